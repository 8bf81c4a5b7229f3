/*
 * Name/value pair that can be obtained only through create, which hands each argument and its own
 * label to a helper call before constructing.
 */
package app.animation;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public class NameValuePair {
    private final String name;
    private final String value;
    private String valueA;
    private String valueB;
    private String valueC;
    private String labelA;
    private String labelB;
    private String labelC;

    private NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The name goes to helper 181 and then the value to helper 182, both before the private
     * constructor runs.
     */
    public static NameValuePair create(String name, String value) {
        String label1 = StringDecryptor.decryptString("1a4b5009407cd96eea724a19b548b025251f61b727b6ec95fa82c83a66e849ae");
        ObfuscationBridge.obfuscate(181, null, new Object[]{name, label1});
        String label2 = StringDecryptor.decryptString("49e44b7d5e81e6407645f62e8416cc10d855812fd6761cf307b98c3cefbf51ff");
        ObfuscationBridge.obfuscate(182, null, new Object[]{value, label2});
        return new NameValuePair(name, value);
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
