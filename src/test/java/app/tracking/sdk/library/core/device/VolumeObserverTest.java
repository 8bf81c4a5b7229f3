/*
 * Checks that VolumeObserver reports the music stream volume as a fraction of its maximum and
 * passes a level to its callback only when it changes.
 */
package app.tracking.sdk.library.core.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {
    @Test
    public void reportsTheFirstLevelThenOnlyChanges() {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Half the maximum, rounded down by integer division: with a maximum of 15 the volume is 7
        // and the fraction 7/15.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        // The observer names its service by a hidden token: this context answers it with the audio service.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return audioManager;
            }
        };
        List<Float> levels = new ArrayList<>();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeCalculator(), levels::add);

        observer.start();
        // Start and this onChange, with the volume unmoved, yield one level between them.
        observer.onChange(false);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        observer.onChange(false);
        observer.stop();

        // Exactly two levels: the first one, then 1 at full volume.
        assertEquals(List.of((float) (max / 2) / max, 1f), levels);
    }
}
