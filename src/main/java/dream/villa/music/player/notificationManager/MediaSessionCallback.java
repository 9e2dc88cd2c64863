/*
 * Turns session transport callbacks into actions on the service's PlayerFragment and then redraws
 * the notification to match. Play and pause toggle playback only when the host activity's playing
 * state calls for it. Skips call performAction and restore the Pause button after 100 ms, and fast
 * forward and rewind go to the playback controller. The play, pause and skip handlers do nothing
 * without a fragment and drop any exception.
 */
package dream.villa.music.player.notificationManager;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import dream.villa.music.player.R;

class MediaSessionCallback extends MediaSessionCompat.Callback
{
    /**
     * The delayed runnables read this field to redraw the notification.
     */
    final MediaPlayerService service;
    MediaSessionCallback( MediaPlayerService service ) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        super.onPlay();
        try {
            Log.d(MediaActions.LOG_TAG, "onPlay");
            // ignorePlayRequest skips one toggle and is then cleared, so only the next request is
            // suppressed. A request while already playing toggles nothing. The notification shows
            // Pause either way.
            if (service.playerFragment != null) {
                if(!service.playerFragment.ignorePlayRequest && !service.playerFragment.homeActivity.isPlaying())
                {
                    service.playerFragment.togglePlayback();
                }
                service.playerFragment.ignorePlayRequest = false;
                service.showNotification(service.createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
            }
        }catch(Exception e)
        {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (service.playerFragment!=null) {
                // Toggles only while playing, so it pauses, then shows Play.
                if (service.playerFragment.homeActivity.isPlaying())
                    service.playerFragment.togglePlayback();
                service.showNotification(service.createAction(R.drawable.ic_play_notif, "Play", MediaActions.ACTION_PLAY));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        try {
            if (service.playerFragment!=null) {
                // Code 2 is the same value AudioPlayerBroadcastReceiver sends for its next action.
                service.playerFragment.performAction(2);
                // Handler() binds to the calling thread's looper, so this must run on a looper
                // thread. The 100 ms delay puts the Pause redraw after the current message has
                // finished.
                new Handler().postDelayed(new DelayedPauseAfterNext(this), 100);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSkipToPrevious() {

        super.onSkipToPrevious();
        try {
            if (service.playerFragment!=null) {
                // Code 3 is the same value AudioPlayerBroadcastReceiver sends for its previous
                // action.
                service.playerFragment.performAction(3);
                new Handler().postDelayed(new DelayedPauseAfterPrevious(this), 100);
            }
        } catch (Exception e)
        {
        }
    }

    @Override
    public void onFastForward()
    {
        super.onFastForward();
        Log.d(MediaActions.LOG_TAG, "onFastForward");
        if (service.playerFragment!=null) {
            service.playerFragment.playbackController.fastForward();
        }
        // Unlike the skip handlers, this is posted even when there is no fragment.
        new Handler().postDelayed(new PauseActionRunnable(this), 100);
    }

    @Override
    public void onRewind()
    {
        super.onRewind();
        Log.d(MediaActions.LOG_TAG, "onRewind");
        if (service.playerFragment!=null) {
            service.playerFragment.playbackController.rewind();
        }
        new Handler().postDelayed(new PauseActionRetryRunnable (this), 100);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onSeekTo(long position) {
        super.onSeekTo(position);

    }
}
