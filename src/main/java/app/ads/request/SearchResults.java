/*
 * Wraps a single list of SessionState entries as an immutable value whose equality, hash and text
 * depend only on that list. The constructor and copy each pass the list, with a decrypted string,
 * to a bridge call before using it. copyWithDefaults$default uses bit 1 of mask to choose between
 * the current list and a supplied one, then hands that choice and the source instance to another
 * bridge call.
 */
package app.ads.request;

import core.shared.common.c.CollectionType;

import java.util.ArrayList;
import java.util.List;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import android.support.annotation.NonNull;

public final class SearchResults {
    private List spareResultsB;
    @CollectionType(collection = ArrayList.class, element = SessionState.class)
    @NonNull
    private List<SessionState> resultsAlt;
    private List spareResultsA;
    private final List results;

    public SearchResults(@NonNull List<SessionState> list) {
        ObfuscationBridge.obfuscate(842, null,
                new Object[]{list, StringDecryptor.decryptString("63c88224cf069cd2204d503d34d20422")});
        // The reference is kept as passed, not copied.
        this.results = list;
    }

    @NonNull
    public static SearchResults copyWithDefaults$default(SearchResults searchResults, List list, int mask, Object marker) {
        // With mask 1 the current results reference is reused; with mask 0 the list argument is
        // used. The object returned by the bridge call with index 843 is cast to SearchResults.
        return (SearchResults) ObfuscationBridge.obfuscate(843, searchResults, new Object[]{(mask & 1) != 0 ? searchResults.results : list});
    }

    @NonNull
    public final List<SessionState> component1() {
        return this.results;
    }

    @NonNull
    public final SearchResults copy(@NonNull List<SessionState> list) {
        // This bridge call with the list runs, and then the constructor runs the same kind of call
        // again inside new SearchResults.
        ObfuscationBridge.obfuscate(844, null, new Object[]{list, StringDecryptor.decryptString("63c88224cf069cd2204d503d34d20422")});
        return new SearchResults(list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResults) {
                SearchResults searchResults = (SearchResults) obj;
                // List equality is decided by the bridge call with index 845.
                if ((Boolean) ObfuscationBridge.obfuscate(845, null, new Object[]{this.results, searchResults.results})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NonNull
    public final List<SessionState> getResults() {
        return this.results;
    }

    @Override
    public int hashCode() {
        List list = this.results;
        // A null list hashes to 0; otherwise the hash is the list's own hash.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decryptString("26d715c00cb0374b2f9e9184bfd8db3dcfe5099cd7f51484821173fc400ee165"));
        sb.append(this.results);
        sb.append(StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79"));
        return sb.toString();
    }
}
