/*
 * Three states; Validator.checkNotDefaultStatus takes one of them.
 */
package app.animation;

public enum AnimationState {
    START,
    NONE,
    DEFAULT
}
