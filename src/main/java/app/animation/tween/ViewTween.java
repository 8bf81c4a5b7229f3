/*
 * Turns commands for one AdSession into events on the WebViewPlugin that a bridge call returns for
 * that session. create casts the given ViewAnimator to AdSession, runs bridge calls 135 to 139 on
 * it, builds the tween and registers it with the plugin through setViewTween. Each command method
 * passes the session to one bridge call and then fires a named event on the plugin. changeLevel
 * and startWithLength check their arguments first, then send a JSONObject holding their inputs and
 * a float read through bridge calls.
 */
package app.animation.tween;

import org.json.JSONObject;

import app.animation.AdSession;
import app.animation.ViewAnimator;
import app.webview.bridge.plugin.WebViewPlugin;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

@SuppressWarnings("unused")
public final class ViewTween {
  /**
   * This is the session that all events target; each method gets the plugin from it again through
   * a bridge call rather than keeping a reference.
   */
  private final AdSession view;

  private AdSession cachedView;
  private AdSession cachedTarget;
  private AdSession cachedHost;

  private ViewTween(AdSession view) {
    this.view = view;
  }

  public static ViewTween create(ViewAnimator host) {
    // The cast runs before any bridge call, so a host that is not an AdSession throws
    // ClassCastException and causes no other effects.
    final AdSession view = (AdSession) host;

    ObfuscationBridge.obfuscate(135, null,
        new Object[]{host,
        StringDecryptor.decryptString("092744776702ddef774e4f21dd66a7cd46023821ac4da857213e7f489ca6d1ec")});
    ObfuscationBridge.obfuscate(136, null, new Object[]{view});
    ObfuscationBridge.obfuscate(137, null, new Object[]{view});
    ObfuscationBridge.obfuscate(138, null, new Object[]{view});
    ObfuscationBridge.obfuscate(139, null, new Object[]{view});

    final ViewTween tween = new ViewTween(view);
    // Hands the new tween to the plugin obtained from the session.
    ((WebViewPlugin) ObfuscationBridge.obfuscate(140, view, null))
        .setViewTween(tween);
    return tween;
  }

  /**
   * Accepts values from 0 to 1 inclusive; for example 0.0 and 1.0 pass, while -0.1 and 1.01 throw
   * IllegalArgumentException.
   */
  private void checkFraction(float value) {
    if (value < 0.0F || value > 1.0F) {
      throw new IllegalArgumentException(
          StringDecryptor.decryptString("96b653ce425790e7bb8091a177fb3ea02eb44abc95668fef054773a17c7f0c10"));
    }
  }

  /**
   * Zero is rejected along with negative values; for example 0.0 throws, while 0.001 passes.
   */
  private void checkPositive(float value) {
    if (value <= 0.0F) {
      throw new IllegalArgumentException(
          StringDecryptor.decryptString("2eae2176204039029b3a6cfc954c88fd2a21a840ffe7dafab37cab6d2365af0d"));
    }
  }

  public void pause() {
    // Like the other commands without arguments, this one sends only an event name and no data
    // object.
    ObfuscationBridge.obfuscate(156, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(157, view, null))
        .fireEvent(StringDecryptor.decryptString("6a53551f9c4ad0d25d50f1217945603d"));
  }

  public void resume() {
    ObfuscationBridge.obfuscate(158, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(159, view, null))
        .fireEvent(StringDecryptor.decryptString("df3bff13997d6b2897a5cf3d8217936c"));
  }

  public void clear() {
    ObfuscationBridge.obfuscate(141, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(142, view, null))
        .fireEvent(StringDecryptor.decryptString("f01417b8cafd01317d388dc626bba848"));
  }

  public void changeLevel(float level) {
    // The check comes first, so a level such as 1.5 throws before any bridge call or event.
    checkFraction(level);
    ObfuscationBridge.obfuscate(143, null, new Object[]{view});
    JSONObject data = new JSONObject();
    ObfuscationBridge.obfuscate(144, null,
        new Object[]{data,
        StringDecryptor.decryptString("a00fd85750542246bb29d5e65f280e02daa9194d03f4d91b8a936bb4024ab6f0"), level});
    // Bridge call 145 supplies the target for call 146; unboxing the result to float throws
    // NullPointerException if it is null.
    float currentValue = (Float) ObfuscationBridge.obfuscate(146,
        ObfuscationBridge.obfuscate(145, null, null), null);
    ObfuscationBridge.obfuscate(147, null,
        new Object[]{data, StringDecryptor.decryptString("2e5711f72f3ce08dc57daa0b99a3c635"), currentValue});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(148, view, null))
        .fireEvent(StringDecryptor.decryptString("6cd790f752bd566142672d7f3cd4a126"), data);
  }

  public void startWithLength(float length, float level) {
    // Length is checked before level, so with length 0 and level 2 the exception comes from
    // checkPositive, not checkFraction.
    checkPositive(length);
    checkFraction(level);
    ObfuscationBridge.obfuscate(149, null, new Object[]{view});
    JSONObject data = new JSONObject();
    // The payload gets three entries: length, then level, then the current float.
    ObfuscationBridge.obfuscate(150, null,
        new Object[]{data, StringDecryptor.decryptString("1ac52d58cc3e0a724eb9cf30a33d1346"), length});
    ObfuscationBridge.obfuscate(151, null,
        new Object[]{data,
        StringDecryptor.decryptString("a00fd85750542246bb29d5e65f280e02daa9194d03f4d91b8a936bb4024ab6f0"), level});
    // This reads the current float the same way as changeLevel, through calls 152 and 153, and has
    // the same null-unboxing rule.
    float currentValue = (Float) ObfuscationBridge.obfuscate(153,
        ObfuscationBridge.obfuscate(152, null, null), null);
    ObfuscationBridge.obfuscate(154, null,
        new Object[]{data, StringDecryptor.decryptString("2e5711f72f3ce08dc57daa0b99a3c635"), currentValue});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(155, view, null))
        .fireEvent(StringDecryptor.decryptString("f614091c219dd0029f83b3c848744cec"), data);
  }

  public void reverse() {
    // Reverse, restart and skip each fire their own event name with no data object.
    ObfuscationBridge.obfuscate(160, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(161, view, null))
        .fireEvent(StringDecryptor.decryptString("3b268ed7221f3bbc2636f516223e3c78"));
  }

  public void restart() {
    ObfuscationBridge.obfuscate(162, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(163, view, null))
        .fireEvent(StringDecryptor.decryptString("6c91846cee4429956eceeba4af281edb"));
  }

  public void skip() {
    ObfuscationBridge.obfuscate(164, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(165, view, null))
        .fireEvent(StringDecryptor.decryptString("73d064c499289f120cefaf70e84ab27c"));
  }

  public void hide() {
    // Hide and show are separate events; neither one changes any state held in this class.
    ObfuscationBridge.obfuscate(166, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(167, view, null))
        .fireEvent(StringDecryptor.decryptString("e21130d267f90282a33e989fba788325"));
  }

  public void show() {
    // Uses the same two steps as every command: a bridge call with the session, then fireEvent on
    // the plugin fetched for it.
    ObfuscationBridge.obfuscate(168, null, new Object[]{view});
    ((WebViewPlugin) ObfuscationBridge.obfuscate(169, view, null))
        .fireEvent(StringDecryptor.decryptString("675b517fe16707628ee3738c2ef5e1a2"));
  }
}
