package dream.villa.music.player.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.ListeningStatsTask;
import dream.villa.music.player.activities.RecentTrackTask;

/**
 * Runs when the player finishes preparing. It clears the pending-completion and play-request
 * flags, marks the player ready, tells the callback, shows the pause icon and calls the fragment's
 * playback update.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerFragment fragment;

    PreparedListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        PlayerFragment.completionPending = false;
        fragment.playRequested = false;
        // Setting ready lets the timer tasks start reading the playback position on their next
        // tick.
        PlayerFragment.isReady = true;
        fragment.playerCallback.onPlayerPrepared();

        if (fragment.homeActivity.autoPlayNext) {
            fragment.playPauseButton.setVisibility(View.VISIBLE);
            fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        } else {
            fragment.playPauseButton.setVisibility(View.VISIBLE);
            fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        }
        // The playback update runs after playRequested has been cleared above, so it sees the
        // freshly prepared state.
        fragment.updatePlayback();

        // Hides the loading view and shows the controls and seek row, undoing the buffering
        // layout.
        fragment.loadingView.setVisibility(View.GONE);
        fragment.controlsLayout.setVisibility(View.VISIBLE);
        fragment.seekLayout.setVisibility(View.VISIBLE);

        // Moves the cover flow to the activity's current index so the shown cover matches the
        // prepared track.
        fragment.coverFlow.setCurrentPosition(fragment.homeActivity.currentIndex);

        // The recent-track and listening-stats tasks run on the shared thread pool, off the UI
        // thread.
        RecentTrackTask  recentTrackTask =  new RecentTrackTask();
        recentTrackTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        ListeningStatsTask listeningStatsTask = new ListeningStatsTask();
        listeningStatsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
