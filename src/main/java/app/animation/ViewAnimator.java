/*
 * Declares the stop, addViewEntry, attachView and start operations for an animator. Its static
 * factory makes bridge calls 170 to 172, passing initial and from with decoded messages, and then
 * returns an AdSession built from the same two arguments.
 */
package app.animation;

import android.view.View;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public abstract class ViewAnimator {
  public abstract void stop();

  public abstract void addViewEntry(View view);

  public abstract void attachView(View view);

  public abstract void start();

  public static ViewAnimator create(TransitionSpec initial, AdContext from) {
    ObfuscationBridge.obfuscate(170, null, null);
    ObfuscationBridge.obfuscate(171, null,
        new Object[]{initial,
        StringDecryptor.decryptString("598a2e07891ec50ddedf05851c8d6448a2a4b70dc129d0448eab07db5fcbdfff")});
    ObfuscationBridge.obfuscate(172, null,
        new Object[]{from,
        StringDecryptor.decryptString("63e843ac0b34dbcd288a9e9d68f224c51864b2745f89e00f33fec3144e8bea99")});

    return new AdSession(initial, from);
  }
}
