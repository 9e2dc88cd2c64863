/*
 * Forwards three custom broadcast actions to the context, which must implement PlayerControl.
 * Play/pause marks playback as playing, updates it and sends command 6. Next sends command 2 and
 * previous sends command 3.
 */
package dream.villa.music.player.notificationManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioPlayerBroadcastReceiver extends BroadcastReceiver {

    PlayerControl control;
    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast is outside the try blocks, so a context that is not a PlayerControl throws
        // ClassCastException.
        control = (PlayerControl) context;
        String action = intent.getAction();
        // Actions compare ignoring case. Any exception from the control calls is caught and
        // dropped.
        if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PLAY_PAUSE")) {
            try {
                //check is already playing
                if(!control.isPlaying()){
                    control.setPlaying(true);
                }

                control.updatePlayback();
                control.sendCommand(6);
            } catch (Exception e) {
            }
        }
        else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_NEXT")) {
            try {
                control.sendCommand(2);
            } catch (Exception e) {
            }

        }
        else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PREV")) {
            try {
                control.sendCommand(3);
            } catch (Exception e) {
            }
        }
    }

}
