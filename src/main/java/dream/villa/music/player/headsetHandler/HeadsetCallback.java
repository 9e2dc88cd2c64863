/*
 * Callbacks that HeadSetReceiver invokes on its context for unplug and media key events.
 */
package dream.villa.music.player.headsetHandler;

public interface HeadsetCallback {
    void onHeadsetUnplugged();
    void onNextTrack();
    void onPreviousTrack();
    void onPlayPause();
}
