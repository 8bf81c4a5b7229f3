/*
 * Holds a start state, an end state and a repeat flag, all fixed at construction and built through
 * create. create passes the start state to two bridge calls before it constructs the object.
 * toJson passes one new JSONObject, a decoded key and each of the three values to bridge calls,
 * then returns that object.
 */
package app.animation;

import org.json.JSONObject;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

@SuppressWarnings("unused")
public class TransitionSpec {

  private final AnimationState startState;
  private final AnimationState endState;
  private final boolean repeat;

  private AnimationState cachedStartState;
  private AnimationState lastStartState;
  private boolean cachedRepeat;
  private AnimationState cachedEndState;
  private AnimationState lastEndState;
  private AnimationState pendingEndState;

  private TransitionSpec(
      AnimationState startState, AnimationState endState, boolean repeat) {
    this.startState = startState;
    // A null end state becomes AnimationState.NONE, so later reads of endState never see null;
    // startState gets no such default and may stay null.
    this.endState = endState == null ? AnimationState.NONE : endState;

    this.repeat = repeat;
  }

  /**
   * The constructor is private, so instances come from here; startState goes through bridge codes
   * 173 and 174 first, while endState and repeat go straight to the constructor.
   */
  public static TransitionSpec create(
      AnimationState startState, AnimationState endState, boolean repeat) {
    ObfuscationBridge.obfuscate(173, null,
        new Object[]{startState,
        StringDecryptor.decryptString("059e9ca12ded97417d1a1f4c873bf6f81864b2745f89e00f33fec3144e8bea99")});
    ObfuscationBridge.obfuscate(174, null, new Object[]{startState});

    return new TransitionSpec(startState, endState, repeat);
  }

  public boolean isAtStart() {
    // This is a reference comparison with START, so a null startState gives false rather than an
    // exception.
    return AnimationState.START == startState;
  }

  public boolean isAtEnd() {
    return AnimationState.START == endState;
  }

  public JSONObject toJson() {
    // Each call builds a new object, so callers never share one result.
    final JSONObject root = new JSONObject();

    ObfuscationBridge.obfuscate(175, null,
        new Object[]{root, StringDecryptor.decryptString("fa289a790666bd72147de1ed6b42555d"), startState});
    ObfuscationBridge.obfuscate(176, null,
        new Object[]{root,
        StringDecryptor.decryptString("aee824963fac1cc1e40dd4ecae96bbfae5c9623b536b4954f42fbfe2d3614032"), endState});
    ObfuscationBridge.obfuscate(177, null,
        new Object[]{root,
        StringDecryptor.decryptString("c56b7b97ac1a003ecb9c633fec4f1816143ae6be57d4849d6ae09ddf6bac33e0"), repeat});

    return root;
  }
}
