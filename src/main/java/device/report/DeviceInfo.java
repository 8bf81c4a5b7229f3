/*
 * Supplies device descriptors for a report from android.os.Build: a manufacturer-and-model name, a
 * fixed OS name string, and the SDK level as text. buildInfoJson fills a new JSONObject through
 * three pairs of numbered bridge calls.
 */
package device.report;

import android.os.Build;

import org.json.JSONObject;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public final class DeviceInfo {
    public static String getDeviceName() {
        // Manufacturer and model are joined by a separator string taken from StringDecryptor.
        return Build.MANUFACTURER + StringDecryptor.decryptString("0a9f6fff48801163c83a077ffe2170e2") + Build.MODEL;
    }

    public static String getOsName() {
        return StringDecryptor.decryptString("da0fd097863ea6519909e9e12b99e58a");
    }

    public static JSONObject buildInfoJson() {
        JSONObject json = new JSONObject();
        // Each step passes the json, a key, and the result of one numbered bridge call (262, 264,
        // 266) to the next-numbered call (263, 265, 267). The json object is always the first
        // argument.
        ObfuscationBridge.obfuscate(263,null,new Object[]{json, StringDecryptor.decryptString("ea113d739240ab900c454a3c3ed51534"), ObfuscationBridge.obfuscate(262,null,null)});
        ObfuscationBridge.obfuscate(265,null,new Object[]{json, StringDecryptor.decryptString("a5da0e331f8fed774216af09251b4cab"), ObfuscationBridge.obfuscate(264,null,null)});
        ObfuscationBridge.obfuscate(267,null,new Object[]{json, StringDecryptor.decryptString("1986fb228f0b1a790614bbebe56cf4f2"),ObfuscationBridge.obfuscate(266,null,null)});
        return json;
    }

    public static String getSdkVersion() {
        // For example, an API 33 device gives the string "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
