/*
 * Playback operations a context exposes so AudioPlayerBroadcastReceiver can drive it after casting
 * the context.
 */
package dream.villa.music.player.notificationManager;

import android.media.MediaPlayer;

public interface PlayerControl {
    void updatePlayback();
    void sendCommand(int action);
    void setPlaying(boolean b);
    boolean isPlaying();
    MediaPlayer getMediaPlayer();
}
