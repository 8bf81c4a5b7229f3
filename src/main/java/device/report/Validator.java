/*
 * Precondition checks that throw IllegalArgumentException for bad arguments and
 * IllegalStateException for a session in the wrong state. Most session checks read a Boolean from
 * a numbered bridge call on the AdSession and throw when it has the wrong value. Two checks
 * instead fetch the session's WebViewPlugin the same way and reject it when a session manager or
 * view tween is already set. requireBound makes a further bridge call on the session, but only
 * after its check passes.
 */
package device.report;

import android.text.TextUtils;

import app.animation.AdSession;
import app.animation.AnimationState;
import app.webview.bridge.plugin.WebViewPlugin;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public class Validator {
    /**
     * Throws when bridge call 273 returns false.
     */
    public static void ensureInitialized() {
        Boolean visible = (Boolean) ObfuscationBridge.obfuscate(273,null,null);
        if(!visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("296eeb77d0b20278601cd3e23d809abaf0b8869682b2587620402da38ea232dfc201863a3d301d6772dd1eae87adece9"));
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Equal length passes: a 10-character value with maxLength 10 is accepted. A null value throws
     * NullPointerException rather than IllegalArgumentException.
     */
    public static void checkMaxLength(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        // TextUtils.isEmpty counts both null and zero-length strings as empty, so both throw;
        // whitespace-only strings pass.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotDefaultStatus(AnimationState state) {
        // equals is called on state, so state must be non-null.
        if (state.equals(AnimationState.DEFAULT)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("059e9ca12ded97417d1a1f4c873bf6f80d8cbac95e5b261f31bb3a683c4675ef"));
        }
    }

    public static void checkNotOpen(AdSession adSession) {
        // The polarity is the reverse of checkReady: this throws when the bridge result is true.
        Boolean visible = ((Boolean) ObfuscationBridge.obfuscate(274,adSession,null));
        if(visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("10825e40037c74fdb84306104cca9f44d4944ecb941f3152414b5702cc595e6c"));
        }
    }

    /**
     * Called only from requireBound. It throws unless bridge call 281 returns true.
     */
    private static void checkBound(AdSession adSession) {
        Boolean visible = ((Boolean) ObfuscationBridge.obfuscate(281,adSession,null));
        if (!visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("5b2213819b0c622032087d798aa34a2289a0eaeafb61510455017c299517de7b"));
        }
    }

    public static void requireBound(AdSession adSession) {
        // The bound check comes first, so bridge call 276 never runs for a session that fails it.
        checkBound(adSession);
        ObfuscationBridge.obfuscate(276,null,new Object[]{adSession});
    }

    public static void checkNoSessionManager(AdSession adSession) {
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(277,adSession,null);
        // Passes only while the plugin returned by bridge call 277 has no session manager.
        if (driver.getSessionManager() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("165d14f3ae2b0c239c44f7d2f55cddc3a63d94a5d557dec8020ac6c3dbe4b3f67cadbc904553fb6380735539db6e75dd"));
        }
    }

    public static void checkReady(AdSession adSession) {
        Boolean visible = ((Boolean) ObfuscationBridge.obfuscate(279,adSession,null));
        if (!visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("0dbe0d2ad571a6077ba536ad39cc79bf66ae47611dac78a261ce76c554735b74074ba71117f70c2eac128364b68e08110bb777d3bfd7cebe4290f53bd6370e99"));
        }
    }

    public static void checkNotReleased(AdSession adSession) {
        // Throws when bridge call 275 returns true.
        Boolean visible = ((Boolean) ObfuscationBridge.obfuscate(275,adSession,null));
        if(visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("2851303f149e4a769032685e02452263de141ecc23b5d6e31808dbfded2f176a"));
        }
    }

    public static void checkAttached(AdSession adSession) {
        // Throws unless bridge call 280 returns true.
        Boolean visible = ((Boolean) ObfuscationBridge.obfuscate(280,adSession,null));
        if (!visible) {
            throw new IllegalStateException(StringDecryptor.decryptString("5bd033c2bc3d90e107f8893a55acf5e04727bb2177248910fe246091cf48b683c223c92216b23ad7c55d7be10e42fcc4a8a0e344a6bb7a50c447d8c400bc814d"));
        }
    }

    public static void checkNoViewTween(AdSession adSession) {
        WebViewPlugin driver = (WebViewPlugin) ObfuscationBridge.obfuscate(278,adSession,null);
        // Passes only while the plugin returned by bridge call 278 has no view tween.
        if (driver.getViewTween() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("8e9a55cd7c173b0c503fbd73decaaa5d2ec5b9b1345e0383b5406d272f4cf6f730946b10aa621fd7ce2f97847ee53f57"));
        }
    }
}
