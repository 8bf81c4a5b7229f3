/*
 * Receives a new device volume; ClientFactory implements it and forwards each level to the started
 * sessions.
 */
package app.tracking.sdk.library.core.device;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
