/*
 * Reports the device's music volume to a VolumeListener, once on start and again on each later
 * change. start reads the level, notifies the listener and registers for changes under the system
 * settings URI and its descendants. onChange re-reads the level and notifies only when the value
 * differs from the last one reported, and stop unregisters. ContentObserver delivers onChange
 * through the Handler given to the constructor.
 */
package app.tracking.sdk.library.core.device;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import protect.strings.StringDecryptor;
import runtime.bridge.ObfuscationBridge;

public final class VolumeObserver extends ContentObserver {
    private Context context;
    private final Context appContext;
    private final VolumeCalculator calculator;
    private VolumeListener listenerA;
    private VolumeListener listenerB;
    private final VolumeListener listener;
    private final AudioManager audioManager;
    private VolumeCalculator sessionHolder;
    private AudioManager audioManagerRef;
    /**
     * Last value sent to the listener, and the baseline for the change test in onChange.
     */
    private float lastVolume;
    private float peakVolumeA;
    private float peakVolumeB;
    private float peakVolumeC;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        this.appContext = context;
        this.audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("2a17e2d6e0dfa6a0aa7800487e3e669c"));
        this.calculator = calculator;
        this.listener = listener;
    }

    /**
     * Exact float comparison: any difference, however small, counts as a change.
     */
    private boolean isVolumeChanged(float volume) {
        return volume != this.lastVolume;
    }

    private float readVolumeLevel() {
        // Both the level and its maximum come from the music stream.
        int streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Object[] args = {streamVolume, streamMaxVolume};
        // The raw stream level and its maximum go to the calculator, and its float result is the
        // value reported.
        return (Float) ObfuscationBridge.obfuscate(125, this.calculator, args);
    }

    private void notifyListener() {
        this.listener.onVolumeChanged(this.lastVolume);
    }

    public void start() {
        this.lastVolume = readVolumeLevel();
        // The first reading is always sent, because start skips the change test.
        notifyListener();
        // Any change to the system settings triggers onChange, which re-reads the level.
        ContentResolver resolver = this.appContext.getContentResolver();
        Uri uri = Settings.System.CONTENT_URI;
        resolver.registerContentObserver(uri, true, this);
    }

    public void stop() {
        ContentResolver resolver = this.appContext.getContentResolver();
        resolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = this.readVolumeLevel();
        boolean changed = this.isVolumeChanged(volume);
        // For example, with 0.5 last reported, a new reading of 0.5 sends nothing, while 0.6
        // updates lastVolume and notifies the listener.
        if (changed) {
            this.lastVolume = volume;
            this.notifyListener();
        }
    }
}
