/*
 * Turns headset broadcasts into calls on the receiving context. An unplug event calls
 * onHeadsetUnplugged, and media key presses call play/pause, next or previous.
 */
package dream.villa.music.player.headsetHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class HeadSetReceiver extends BroadcastReceiver{
    HeadsetCallback callback;
    @Override
    public void onReceive(Context context, Intent intent) {

        // The cast throws ClassCastException unless the context delivering the broadcast
        // implements HeadsetCallback.
        callback = (HeadsetCallback)context;
        if(intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)){
            // A state of 0 means unplugged. The -1 fallback covers a missing extra, and any value
            // other than 0 is ignored.
            int state = intent.getIntExtra("state",-1);
            switch (state){
                case 0: callback.onHeadsetUnplugged();
            }
        }
        if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            int keyCode =event.getKeyCode();
            int keyAction = event.getAction();
            // Only ACTION_DOWN counts, so a press that also delivers ACTION_UP fires once. The
            // headset hook key acts as play/pause.
            if ((keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK) && keyAction == KeyEvent.ACTION_DOWN){
                callback.onPlayPause();
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT && keyAction == KeyEvent.ACTION_DOWN){
                callback.onNextTrack();
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS && keyAction == KeyEvent.ACTION_DOWN){
                callback.onPreviousTrack();
            }
        }
    }
}
