/*
 * Holds a name, a URL and a type string that are fixed at construction. create hands each argument
 * to its own bridge call, codes 183 to 185, and then builds the instance. The getters return the
 * stored values unchanged.
 */
package app.animation;

import java.net.URL;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public final class UrlResource {
    private final String name;
    private final URL url;
    private final String type;

    private String cachedName;
    private String cachedTitle;
    private String cachedLabel;
    private String cachedType;
    private String cachedMime;
    private URL cachedUrl;

    /**
     * Stores the arguments as given, with no null defaults, so the getters may return null.
     */
    private UrlResource(String name, URL url, String t) {
        this.name = name;
        this.url = url;
        this.type = t;
    }

    public static UrlResource create(String name, URL url, String t) {
        // Each argument goes to the bridge together with its message.
        ObfuscationBridge.obfuscate(183, null,
                new Object[]{name,
                StringDecryptor.decryptString("b664948cdae55bd5aa570bfd98558f86a017db8d5cf076578ca436eff379043b")});
        ObfuscationBridge.obfuscate(184, null,
                new Object[]{url,
                StringDecryptor.decryptString("e38ef7af10c716b0b00d9dc7cd41a47493efb5eb138240232ad68e8582b11e24")});
        ObfuscationBridge.obfuscate(185, null,
                new Object[]{t,
                StringDecryptor.decryptString("fb0c3d8e9dfe39617d67c1c77cfa5826a0a68dc25469f1335323d06e02bad1482cac66ab8ce52a8ff04508d8028a40d8")});
        // Construction comes only after all three bridge calls have returned.
        return new UrlResource(name, url, t);
    }

    public String getName() { return name; }
    public URL getUrl() { return url; }
    public String getType() { return type; }
}
