/*
 * Checks Validator's argument checks, which throw IllegalArgumentException on failure, and
 * ensureInitialized, which throws IllegalStateException until SdkCore has been set up.
 */
package device.report;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.animation.AnimationState;
import core.shared.common.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {
    @Test
    public void valueChecksPassOrThrow() {
        // An empty string is not null, so it passes.
        Validator.checkNotNull("", "label");
        assertThrows(IllegalArgumentException.class, () -> Validator.checkNotNull(null, "label"));
        // A length equal to the limit passes, and one over it throws.
        Validator.checkMaxLength("abc", 3, "label");
        assertThrows(IllegalArgumentException.class, () -> Validator.checkMaxLength("abcd", 3, "label"));
        Validator.checkNotEmpty("a", "label");
        assertThrows(IllegalArgumentException.class, () -> Validator.checkNotEmpty("", "label"));
        assertThrows(IllegalArgumentException.class, () -> Validator.checkNotEmpty(null, "label"));
        Validator.checkNotDefaultStatus(AnimationState.NONE);
        assertThrows(IllegalArgumentException.class, () -> Validator.checkNotDefaultStatus(AnimationState.DEFAULT));
    }

    @Test
    public void ensureInitializedNeedsTheSdk() {
        // Clearing SdkCore's static instance by reflection brings back the uninitialised state.
        ReflectionHelpers.setStaticField(SdkCore.class, "instance", null);
        assertThrows(IllegalStateException.class, Validator::ensureInitialized);
        SdkCore.init(RuntimeEnvironment.getApplication());
        Validator.ensureInitialized();
    }
}
