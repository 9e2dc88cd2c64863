/*
 * Runs playback for the home screen: playTrack loads the queue entry at HomeActivity.currentIndex
 * into one shared MediaPlayer, and the listener objects it sets on that player finish the work
 * once preparation ends. Player state lives in static fields, so PlaybackController, the listeners
 * and other classes read the same player and flags without holding this fragment. The view holds a
 * small play bar and a full player that share the current song, and showFullPlayer switches which
 * seek bar the two timer tasks drive. Views must exist before playTrack or refresh runs, since
 * both write to them directly.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.fragments.RecentsFragment.RecentsAdapter;
import dream.villa.music.player.image.ImageLoader;
import dream.villa.music.player.model.OnlineTrack;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.model.TrackEntry;
import dream.villa.music.player.snappyrecyclerview.ArtAdapter;
import dream.villa.music.player.snappyrecyclerview.SnappyRecyclerView;
import dream.villa.music.player.visualizers.VisualizerView2;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * The player: a bar at the bottom of the home screen once a track is loaded, which opens the
 * full player with the cover flow, the controls and the queue. It plays
 * HomeActivity.playQueue from HomeActivity.currentIndex through one MediaPlayer.
 */
public class PlayerFragment extends Fragment {
    /**
     * Kept across playTrack calls: created once, then reset for each new track.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * isReady is false from the start of playTrack until the player is prepared;
     * PlaybackController and updatePlayback ignore input while it is false.
     */
    public static boolean isReady, isCompleted, completionPending, isSongMode;
    public static Song currentSong;
    public static OnlineTrack currentTrack;
    public static VisualizerView2 colorIndicator;
    public static Activity hostActivity;

    public HomeActivity homeActivity;
    public PlayerCallback playerCallback;
    public Refreshable refreshListener;
    public PlaybackController playbackController = new PlaybackController();
    public boolean ignorePlayRequest;
    public Timer timer;
    public ImageView albumArtView;
    public TextView titleView;

    public boolean playRequested;
    boolean isSeeking, isFavorite;
    long seekStartTime, seekEndTime;
    Pair<String, String> elapsedTime;
    TextView elapsedTimeText, totalTimeText, barTitle;
    // The seek bar that the timer tasks move: the full player's while it is open, else the bar's.
    SeekBar seekBar, fullSeekBar, barSeekBar;
    View loadingView, controlsLayout, seekLayout, overflowAnchor, fullPlayer, playBar;
    ImageView playPauseButton, barPlayButton, favoriteButton, repeatButton, shuffleButton;
    SnappyRecyclerView coverFlow;
    ArtAdapter coverAdapter;
    RecentsAdapter queueAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity that also implements PlayerCallback; any other context
        // makes these casts throw ClassCastException.
        homeActivity = (HomeActivity) context;
        playerCallback = (PlayerCallback) context;
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fullPlayer = view.findViewById(R.id.full_player);
        playBar = view.findViewById(R.id.play_bar);
        titleView = view.findViewById(R.id.player_title);
        barTitle = view.findViewById(R.id.bar_title);
        albumArtView = view.findViewById(R.id.bar_art);
        elapsedTimeText = view.findViewById(R.id.elapsed_time);
        totalTimeText = view.findViewById(R.id.total_time);
        loadingView = view.findViewById(R.id.loading_view);
        controlsLayout = view.findViewById(R.id.controls_layout);
        seekLayout = view.findViewById(R.id.seek_layout);
        overflowAnchor = view.findViewById(R.id.player_options);
        playPauseButton = view.findViewById(R.id.play_pause_btn);
        barPlayButton = view.findViewById(R.id.bar_play_btn);
        favoriteButton = view.findViewById(R.id.favorite_btn);
        repeatButton = view.findViewById(R.id.repeat_btn);
        shuffleButton = view.findViewById(R.id.shuffle_btn);
        colorIndicator = view.findViewById(R.id.color_indicator);
        fullSeekBar = view.findViewById(R.id.seek_bar);
        barSeekBar = view.findViewById(R.id.bar_seek_bar);
        // Starts on the bar's seek bar; showFullPlayer changes it.
        seekBar = barSeekBar;

        // Each listener gets this fragment and acts through its fields and methods.
        playPauseButton.setOnClickListener(new PlayButtonClickListener(this));
        barPlayButton.setOnClickListener(new PlayBarClickListener(this));
        view.findViewById(R.id.next_btn).setOnClickListener(new NextClickListener(this));
        view.findViewById(R.id.previous_btn).setOnClickListener(new PreviousClickListener(this));
        view.findViewById(R.id.bar_previous_btn).setOnClickListener(new MaybePauseClickListener(this));
        view.findViewById(R.id.bar_next_btn).setOnClickListener(new PauseClickListener(this));
        view.findViewById(R.id.forward_btn).setOnClickListener(new RestartClickListener(this));
        view.findViewById(R.id.replay_btn).setOnClickListener(new ResetClickListener(this));
        view.findViewById(R.id.stop_btn).setOnClickListener(new StopClickListener(this));
        repeatButton.setOnClickListener(new RepeatClickListener(this));
        shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        overflowAnchor.setOnClickListener(new OptionsClickListener(this));
        // The two seek bars get different listener classes, so a drag on either is handled
        // separately.
        fullSeekBar.setOnSeekBarChangeListener(new SeekListener(this));
        barSeekBar.setOnSeekBarChangeListener(new SeekTrackingListener(this));
        barTitle.setOnClickListener(v -> showFullPlayer(true));
        view.findViewById(R.id.collapse_btn).setOnClickListener(v -> showFullPlayer(false));
        view.findViewById(R.id.save_queue_btn).setOnClickListener(v -> homeActivity.showSaveQueueDialog());

        // The cover flow and the queue list are built over this same list object, so a change to
        // the play queue needs notifyDataSetChanged on both adapters, as playTrack and refresh do.
        List<TrackEntry> queue = HomeActivity.playQueue.getEntries();
        coverFlow = view.findViewById(R.id.cover_flow);
        coverFlow.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        coverAdapter = new ArtAdapter(getContext(), coverFlow, queue);
        coverFlow.setAdapter(coverAdapter);
        coverFlow.setActivity(homeActivity);

        RecyclerView queueList = view.findViewById(R.id.queue_list);
        queueList.setLayoutManager(new LinearLayoutManager(getContext()));
        queueAdapter = new RecentsAdapter(queue, null, homeActivity);
        queueList.setAdapter(queueAdapter);
        queueList.addOnItemTouchListener(new PlaylistTouchListener(this, queueList));
        applyTheme();

        // The two tasks each run once a second, offset by half a second, on the Timer's own
        // background thread rather than the main thread.
        timer = new Timer();
        timer.scheduleAtFixedRate(new ProgressTimerTask(this), 0, 1000);
        timer.scheduleAtFixedRate(new PositionTimerTask(this), 500, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops both tasks, so they no longer run against this fragment after it is
        // destroyed; a Timer cannot be restarted once cancelled.
        timer.cancel();
    }

    public void applyTheme() {
        playBar.setBackgroundColor(HomeActivity.currentThemeColor);
        controlsLayout.setBackgroundColor(HomeActivity.currentThemeColor);
    }

    public void showFullPlayer(boolean open) {
        fullPlayer.setVisibility(open ? View.VISIBLE : View.GONE);
        // Keeps the activity's flag, and the seek bar the timers move, in step with what is on
        // screen.
        homeActivity.isPlayerOpen = open;
        seekBar = open ? fullSeekBar : barSeekBar;
    }

    /**
     * Loads the queue entry at HomeActivity.currentIndex; PreparedListener starts it once it is
     * prepared. With an empty queue there is nothing to load.
     */
    public void playTrack() {
        // Without this, get(currentIndex) below would throw on an empty queue; any other
        // currentIndex must be within the queue.
        if (HomeActivity.playQueue.getEntries().isEmpty())
            return;
        TrackEntry entry = HomeActivity.playQueue.getEntries().get(homeActivity.currentIndex);
        // The mode flag and the song are taken from the entry before loading, so refresh and the
        // listeners see the new track.
        isSongMode = entry.isSelected();
        currentSong = entry.getSong();
        // Stays false until preparation ends, so the seek and play controls ignore input during
        // loading.
        isReady = false;
        homeActivity.isBusy = true;
        HomeActivity.hideBottomMargin = false;
        playBar.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        // The covers are redrawn and the cover flow moves to the new entry before the player is
        // touched, so the screen changes even if loading fails.
        coverAdapter.notifyDataSetChanged();
        coverFlow.scrollToPosition(homeActivity.currentIndex);
        refresh();
        try {
            if (mediaPlayer == null)
                mediaPlayer = new MediaPlayer();
            // The listeners are set again on every call, each bound to this fragment.
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
            mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
            // reset returns the player to its idle state, the only state in which MediaPlayer
            // accepts setDataSource, whether it was playing, paused or never used.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(currentSong.getPath());
            // prepareAsync returns at once, and the track starts later from the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            homeActivity.isBusy = false;
            e.printStackTrace();
        }
    }

    /**
     * Redraws the title, cover, times, heart and queue for the current song.
     */
    public void refresh() {
        // There is nothing to draw before the first playTrack sets currentSong.
        if (currentSong == null)
            return;
        titleView.setText(currentSong.getTitle());
        barTitle.setText(currentSong.getTitle());
        new ImageLoader(getContext()).displayImage(currentSong.getPath(), albumArtView);
        // Before preparation the duration is shown as 0, because MediaPlayer reports a duration
        // only once prepared.
        int duration = isReady ? mediaPlayer.getDuration() : 0;
        fullSeekBar.setMax(duration);
        barSeekBar.setMax(duration);
        // For example, 185000 ms gives (3, 05) and the text 3:05.
        Pair<String, String> total = formatTime(duration);
        totalTimeText.setText(total.first + ":" + total.second);
        // The heart follows whether the current song's id is in the favorites store.
        isFavorite = favoritePosition() >= 0;
        favoriteButton.setImageResource(isFavorite ? R.drawable.ic_fillfavorite_player : R.drawable.ic_borderfavorite_player);
        queueAdapter.notifyDataSetChanged();
    }

    /**
     * Plays when paused and pauses when playing.
     */
    void updatePlayback() {
        if (mediaPlayer == null || !isReady)
            return;
        // The icon is read after the toggle, so it shows the action the next tap will take: pause
        // while playing, play while paused.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
        else
            mediaPlayer.start();
        int icon = mediaPlayer.isPlaying() ? R.drawable.ic_pause_splayer : R.drawable.ic_play_splayer;
        playPauseButton.setImageResource(icon);
        barPlayButton.setImageResource(icon);
        // refreshListener is optional and is told after every toggle.
        if (refreshListener != null)
            refreshListener.refresh();
    }

    public void togglePlayback() {
        updatePlayback();
    }

    /**
     * The codes of PlayerControl.sendCommand: 2 next, 3 previous, 6 play or pause.
     */
    public void performAction(int action) {
        // Any other code is ignored.
        switch (action) {
            case 2:
                playerCallback.onNextClicked();
                break;
            case 3:
                playerCallback.onPreviousClicked();
                break;
            case 6:
                togglePlayback();
                break;
        }
    }

    void stopPlayback() {
        // Clearing isReady makes the seek and play controls ignore input; notification 1 is
        // removed along with the views.
        isReady = false;
        HomeActivity.hideBottomMargin = true;
        fullPlayer.setVisibility(View.GONE);
        playBar.setVisibility(View.GONE);
        NotificationManagerCompat.from(getContext()).cancel(1);
    }

    int favoritePosition() {
        List<TrackEntry> favorites = HomeActivity.favoritesStore.getEntries();
        // A linear search by song id that returns the first matching index, or -1 when the song is
        // not a favorite; currentSong must be set.
        for (int i = 0; i < favorites.size(); i++)
            if (favorites.get(i).getSong().getId() == currentSong.getId())
                return i;
        return -1;
    }

    void addToFavorites() {
        HomeActivity.favoritesStore.addEntry(new TrackEntry(true, currentSong, null));
    }

    void removeFromFavorites() {
        // Removes only the first matching entry, and does nothing if the song is not a favorite.
        int position = favoritePosition();
        if (position >= 0)
            HomeActivity.favoritesStore.removeEntry(HomeActivity.favoritesStore.getEntries().get(position));
    }

    /**
     * Milliseconds as minutes and two-digit seconds, e.g. 65000 as ("1", "05").
     */
    Pair<String, String> formatTime(int millis) {
        // Integer division drops the remainder: 65999 ms is 65 s, which gives (1, 05).
        int seconds = millis / 1000;
        return new Pair<>(String.valueOf(seconds / 60), String.format(Locale.US, "%02d", seconds % 60));
    }
}
