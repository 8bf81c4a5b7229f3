/*
 * Holds an immutable set of request settings: a sleep value, a parallel validation count, a
 * bulk-response flag, a redirect count, a maximum redirect time and a list of SessionInfo entries,
 * all fixed in the constructor. The componentN methods and the get accessors both return these
 * same fields. Changed copies are built through copy, or through copyWithDefaults$default, which
 * fills each slot with either the current value or a supplied one before calling copy. equals,
 * hashCode and toString all cover the same six final fields.
 */
package app.ads.request;

import core.shared.common.c.CollectionType;

import java.util.ArrayList;
import java.util.List;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

import android.support.annotation.NonNull;

import core.shared.common.BundleServiceHolder;
import core.shared.lang.checks.Preconditions;

public final class NetConfig {
    private int spareInt;
    @CollectionType(collection = ArrayList.class, element = SessionInfo.class)
    @NonNull
    private List<SessionInfo> validationAlt;
    private List spareValidation;
    private int spareValidateA;
    private int spareValidateB;
    private int spareValidateC;
    private int spareValidateD;
    private boolean spareBulkA;
    private boolean spareBulkB;
    private long spareRedirectTime;
    private long spareSleepA;
    private long spareSleepB;
    private long spareSleepC;
    private final long sleep;
    private final int validateParallel;
    private final boolean bulkResponse;
    private final int numOfRedirect;
    private final long maxRedirectTime;
    private final List validation;

    public NetConfig() {
        // The no-argument form sets every number to zero and the flag to false, and takes the list
        // from BundleServiceHolder.defaultList.
        this(0L, 0, false, 0, 0L, BundleServiceHolder.defaultList());
    }

    public NetConfig(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime,
            @NonNull List<SessionInfo> validation) {
        // Before any field is set, the list goes to the bridge call with index 766 together with a
        // decrypted string, the same string that copy passes with its list to
        // checkParameterIsNotNull.
        ObfuscationBridge.obfuscate(766, null,
                new Object[]{validation, StringDecryptor.decryptString("b5209ca804713aecef8012f5bfb9ec94")});
        this.sleep = sleep;
        this.validateParallel = validateParallel;
        this.bulkResponse = bulkResponse;
        this.numOfRedirect = numOfRedirect;
        this.maxRedirectTime = maxRedirectTime;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through getValidation and component6.
        this.validation = validation;
    }

    /**
     * Example: mask 0x21 sets bits 1 and 0x20, so the current sleep and validation are kept and
     * the other four values come from the arguments, while mask 0 takes all six from the
     * arguments; marker is never read.
     */
    @NonNull
    public static NetConfig copyWithDefaults$default(NetConfig netConfig, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int mask, Object marker) {
        // each set bit in mask keeps the current value of that component
        return netConfig.copy((mask & 1) != 0 ? netConfig.sleep : sleep, (mask & 2) != 0 ? netConfig.validateParallel : validateParallel,
                (mask & 4) != 0 ? netConfig.bulkResponse : bulkResponse, (mask & 8) != 0 ? netConfig.numOfRedirect : numOfRedirect,
                (mask & 0x10) != 0 ? netConfig.maxRedirectTime : maxRedirectTime, (mask & 0x20) != 0 ? netConfig.validation : validation);
    }

    /**
     * component1 to component6 return the fields in constructor order, so a config can be taken
     * apart by position.
     */
    public final long component1() {
        return this.sleep;
    }

    public final int component2() {
        return this.validateParallel;
    }

    public final boolean component3() {
        return this.bulkResponse;
    }

    public final int component4() {
        return this.numOfRedirect;
    }

    public final long component5() {
        return this.maxRedirectTime;
    }

    @NonNull
    public final List<SessionInfo> component6() {
        return this.validation;
    }

    @NonNull
    public final NetConfig copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NonNull List<SessionInfo> list) {
        // A null list is rejected here before the new instance is built; copy needs every value
        // given explicitly, unlike copyWithDefaults$default.
        Preconditions.checkParameterIsNotNull(list, StringDecryptor.decryptString("b5209ca804713aecef8012f5bfb9ec94"));
        return new NetConfig(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, list);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise obj must be a NetConfig whose five
        // primitive fields match exactly and for whose list the bridge call with index 767 returns
        // true.
        if (this != obj) {
            if (obj instanceof NetConfig) {
                NetConfig netConfig = (NetConfig) obj;
                if ((this.sleep == netConfig.sleep) && this.validateParallel == netConfig.validateParallel && this.bulkResponse == netConfig.bulkResponse && this.numOfRedirect == netConfig.numOfRedirect && this.maxRedirectTime == netConfig.maxRedirectTime
                        && (Boolean) ObfuscationBridge.obfuscate(767, null, new Object[]{this.validation, netConfig.validation})) {
                    return true;
                }
            }
            // A null or non-NetConfig argument, or any field mismatch, ends here as not equal.
            return false;
        }
        return true;
    }

    /**
     * These getters return the same fields as component1 to component6.
     */
    public final boolean getBulkResponse() {
        return this.bulkResponse;
    }

    public final long getMaxRedirectTime() {
        return this.maxRedirectTime;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    public final long getSleep() {
        return this.sleep;
    }

    public final int getValidateParallel() {
        return this.validateParallel;
    }

    @NonNull
    public final List<SessionInfo> getValidation() {
        return this.validation;
    }

    @Override
    public int hashCode() {
        long sleepValue = this.sleep;
        // Each long is folded to an int by XORing its high and low 32 bits, and each field's term
        // is added and then multiplied by 31. Example: sleep 1 and validateParallel 2 give
        // (1*31+2)*31 = 1023 before bulkResponse is added.
        int result = (((int) ((sleepValue >>> 32) ^ sleepValue)) * 31 + this.validateParallel) * 31;
        // bulkResponse adds 1 for true and 0 for false.
        int bulk = this.bulkResponse ? 1 : 0;
        result = ((result + bulk) * 31 + this.numOfRedirect) * 31;
        long redirectTime = this.maxRedirectTime;
        result = (result + (int) ((redirectTime >>> 32) ^ redirectTime)) * 31;
        List list = this.validation;
        // A null list adds nothing, so the hash then ends on the last multiplication by 31.
        if (list != null) {
            return result + list.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Puts a decrypted string before each field and another after the list; the list prints
        // through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decryptString("eda81efc1c42061205c38e295d1dd2dde5c9623b536b4954f42fbfe2d3614032"));
        sb.append(this.sleep);
        sb.append(StringDecryptor.decryptString("582305daeb22cff5cb3b06824d5fbe9d11884683c5fc856787f78ce52ff2619d"));
        sb.append(this.validateParallel);
        sb.append(StringDecryptor.decryptString("5621b37d97bda4ded266bc3e9c65b866"));
        sb.append(this.bulkResponse);
        sb.append(StringDecryptor.decryptString("47b3814009ea2092616a279555c4bfade5c9623b536b4954f42fbfe2d3614032"));
        sb.append(this.numOfRedirect);
        sb.append(StringDecryptor.decryptString("49d49b4fd3fb93c750f1e19a63298eab60da461273f07e6e893c9f473d60224b"));
        sb.append(this.maxRedirectTime);
        sb.append(StringDecryptor.decryptString("6967151a17d72d4a1bebdd5a7f4c0061"));
        sb.append(this.validation);
        sb.append(StringDecryptor.decryptString("293e8b4aa9d349002f57b4ce06e90e79"));
        return sb.toString();
    }
}
