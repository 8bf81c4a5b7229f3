/*
 * One shared listener whose volume is 0.0 until the first change. onVolumeChanged stores the level
 * before pushing it, so getDeviceVolume always reports the latest level. Example: a change to 0.5
 * with two started sessions calls publishVolume(0.5f) on both drivers.
 */
package app.webview.bridge;

import app.animation.AdSession;
import app.tracking.sdk.library.core.device.VolumeListener;
import app.tracking.sdk.library.core.registry.SessionRegistry;

/** Holds the device volume and passes each new level to the started sessions' drivers. */
public final class ClientFactory implements VolumeListener {
    private static final ClientFactory INSTANCE = new ClientFactory();

    private float deviceVolume;

    private ClientFactory() {
    }

    public static ClientFactory getInstance() {
        return INSTANCE;
    }

    public float getDeviceVolume() {
        return this.deviceVolume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.deviceVolume = volume;
        for (AdSession session : SessionRegistry.getInstance().getStartedSessions()) {
            session.getDriver().publishVolume(volume);
        }
    }
}
