/*
 * Hosts the home screen and the persistent player, and owns the static state every screen reads:
 * songs, playlists, queue, recents and favorites. onCreate loads songs first, then resolves saved
 * playlists and track lists against them, builds the views and adds the player fragment. Playback
 * moves through request flags and currentIndex: next, previous, position changes and headset or
 * notification commands set them, then PlayerFragment.playTrack plays playQueue at currentIndex.
 * Shuffle reorders the queue in place and keeps a snapshot so the original order can be restored.
 */
package dream.villa.music.player.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lantouzi.wheelview.WheelView;

import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AdGridAdapter;
import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AdsListener;
import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AdsManager;
import dream.villa.music.player.R;
import dream.villa.music.player.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import dream.villa.music.player.fragments.AllPlaylistsFragment.PlaylistsAdapter;
import dream.villa.music.player.fragments.NewPlaylistFragment.NewPlaylistFragment;
import dream.villa.music.player.fragments.NewPlaylistFragment.PlaylistActionListener;
import dream.villa.music.player.fragments.PlayerFragment.PlayerCallback;
import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.music.player.fragments.RecentsFragment.RecentsAdapter;
import dream.villa.music.player.fragments.RecentsFragment.RecentsFragment;
import dream.villa.music.player.fragments.SettingsFragment.SettingsFragment;
import dream.villa.music.player.fragments.SettingsFragment.ThemeListener;
import dream.villa.music.player.fragments.ViewPlaylistFragment.ViewPlaylistFragment;
import dream.villa.music.player.headsetHandler.HeadSetReceiver;
import dream.villa.music.player.headsetHandler.HeadsetCallback;
import dream.villa.music.player.model.Playlist;
import dream.villa.music.player.model.PlaylistCollection;
import dream.villa.music.player.model.Queue;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.model.ThemeSettings;
import dream.villa.music.player.model.TrackEntry;
import dream.villa.music.player.model.TrackList;
import dream.villa.music.player.notificationManager.AudioPlayerBroadcastReceiver;
import dream.villa.music.player.notificationManager.MediaPlayerService;
import dream.villa.music.player.notificationManager.PlayerControl;
import dream.villa.music.player.notificationManager.ServiceBinder;
import dream.villa.music.player.provider.FragmentProvider;
import dream.villa.music.player.utils.comparators.SongTitleComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The launcher and the home screen: playlists, a preview of the recents, the bottom bar and the
 * player. It keeps the songs, playlists, queue and recents that every screen reads, and decides
 * what the player plays next.
 */
public class HomeActivity extends AppCompatActivity implements PlaylistActionListener, ThemeListener,
        HeadsetCallback, PlayerControl, FragmentProvider, AdsListener, PlayerCallback {
    /**
     * Static so that SaveTask can reach a Context from its background thread; it is set in
     * onCreate.
     */
    public static Context context;
    /**
     * RecentTrackTask uses this instance to refresh the recents preview.
     */
    public static HomeActivity activity;
    public static float density;
    /**
     * The list that PrefsHelper.entries resolves stored ids against, so it must be loaded before
     * playlists, recents or favorites are read.
     */
    public static List<Song> allSongs = new ArrayList<>();
    /**
     * Songs picked for a new playlist; SaveSelectedSongsListener turns them into entries and
     * onClearSelection empties the list.
     */
    public static List<Song> selectedSongs = new ArrayList<>();
    public static PlaylistCollection allPlaylists = new PlaylistCollection();
    public static Queue playQueue = new Queue();
    /**
     * Index into playQueue's entries of the track that plays; it must be inside the queue whenever
     * playTrack or shuffle runs.
     */
    public static int currentIndex;
    public static TrackList recentsStore = new TrackList();
    public static TrackList favoritesStore = new TrackList();
    /**
     * The same list object is handed to the preview adapter, so it is refilled in place and never
     * replaced.
     */
    public static List<TrackEntry> recentPreviewItems = new ArrayList<>();
    /**
     * Set by openPlaylist just before the playlist screen is shown.
     */
    public static int selectedPlaylistPosition;
    public static boolean playlistFragmentShown;
    public static boolean hideBottomMargin = true;
    /**
     * Its hue drives baseHue and accentHue in onThemeUpdated.
     */
    public static int currentThemeColor;
    public static NotificationManager notificationManager;

    public FragmentManager fragmentManager;
    public ThemeSettings themeHelper;
    public View themedBar;
    public ImageView firstAccentIcon, secondAccentIcon, thirdAccentIcon, fourthAccentIcon;
    public RecyclerView playlistsView;
    public View emptyPlaylistsView;
    public PlaylistsAdapter playlistsAdapter;
    public RecentsAdapter recentPreviewAdapter;
    public PlayerFragment playerFragment;

    /**
     * advanceRequested and replayRequested are one-shot requests that onPlaybackAdvance reads and
     * clears. isPlayerOpen sends back presses and screen changes to collapse the full player
     * first.
     */
    public boolean autoPlayNext, advanceRequested, replayRequested, repeatOne, repeatAll, shuffleOn, isBusy, isPlayerOpen;
    public float baseHue, accentHue;

    /**
     * Sleep timer state; pending callbacks on sleepTimerHandler are all removed in onDestroy.
     */
    boolean sleepTimerSet, sleepTimerExpired;
    int sleepTimerMinutes;
    long sleepTimerStartTime;
    Handler sleepTimerHandler = new Handler();

    /**
     * The queue order saved by enableShuffle; disableShuffle restores it.
     */
    List<TrackEntry> unshuffledEntries = new ArrayList<>();
    AdsManager adsManager;
    /**
     * Starts empty, so the exit dialog's grid shows nothing until onAdsLoaded replaces the list.
     */
    ArrayList<AdItem> adItems = new ArrayList<>();
    HeadSetReceiver headSetReceiver = new HeadSetReceiver();
    AudioPlayerBroadcastReceiver controlReceiver = new AudioPlayerBroadcastReceiver();
    /**
     * When the service binds, the activity hands itself to the service through attachPlayer.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ((ServiceBinder) binder).getService().attachPlayer(HomeActivity.this);
        }

        // Nothing needs undoing here; the receivers and the binding are released in onDestroy.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Statics outlive the activity, so the queue, index and bottom-margin flag are reset here. If
     * savedColor reads 0, nothing was stored and ThemeSettings keeps its default colour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // VisualizerView2 reads the density when it is inflated.
        density = getResources().getDisplayMetrics().density;
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(R.layout.activity_home);
        fragmentManager = getSupportFragmentManager();

        themeHelper = new ThemeSettings();
        int savedColor = PrefsHelper.getPreference("pref_theme_color", this);
        if (savedColor != 0)
            themeHelper.setColor(savedColor);
        currentThemeColor = themeHelper.getColor();

        // Must come before the three reads below, since they match stored ids against allSongs;
        // ids with no loaded song are dropped.
        loadSongs();
        allPlaylists = PrefsHelper.getPlaylists(this);
        recentsStore.setEntries(PrefsHelper.getTracks(PrefsHelper.RECENTS, this));
        favoritesStore.setEntries(PrefsHelper.getTracks(PrefsHelper.FAVORITES, this));
        playQueue = new Queue();
        currentIndex = 0;
        hideBottomMargin = true;

        themedBar = findViewById(R.id.themed_bar);
        firstAccentIcon = findViewById(R.id.nav_home);
        secondAccentIcon = findViewById(R.id.nav_playlists);
        thirdAccentIcon = findViewById(R.id.nav_recents);
        fourthAccentIcon = findViewById(R.id.nav_settings);
        // Popping with a null name and INCLUSIVE clears the whole back stack, which brings back
        // the home screen.
        firstAccentIcon.setOnClickListener(v -> fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        secondAccentIcon.setOnClickListener(v -> showScreen(new AllPlaylistsFragment(), "allPlaylists"));
        thirdAccentIcon.setOnClickListener(v -> showScreen(new RecentsFragment(), "recents"));
        fourthAccentIcon.setOnClickListener(v -> openSettings());
        findViewById(R.id.new_playlist_btn).setOnClickListener(v -> showScreen(new NewPlaylistFragment(), "newPlaylist"));
        findViewById(R.id.sleep_timer_btn).setOnClickListener(v -> showSleepTimerDialog());

        playlistsView = findViewById(R.id.playlists_recycler);
        emptyPlaylistsView = findViewById(R.id.empty_playlists);
        playlistsView.setLayoutManager(new LinearLayoutManager(this));
        playlistsAdapter = new PlaylistsAdapter(this);
        playlistsView.setAdapter(playlistsAdapter);
        updatePlaylistsView();

        RecyclerView recentPreview = findViewById(R.id.recent_preview_recycler);
        recentPreview.setLayoutManager(new LinearLayoutManager(this));
        recentPreviewAdapter = new RecentsAdapter(recentPreviewItems, null, this);
        recentPreview.setAdapter(recentPreviewAdapter);
        updateRecentPreview();

        themedBar.setBackgroundColor(currentThemeColor);
        for (ImageView icon : Arrays.asList(firstAccentIcon, secondAccentIcon, thirdAccentIcon, fourthAccentIcon))
            icon.getDrawable().setColorFilter(currentThemeColor, PorterDuff.Mode.SRC_ATOP);
        // playerFragment is still null on a first creation, so this call only works out the hues;
        // the null check in onThemeUpdated skips applyTheme.
        onThemeUpdated();

        // After a recreation the fragment manager has already restored the player under this tag,
        // so a second one is added only when none exists. commitNow attaches it at once.
        playerFragment = (PlayerFragment) fragmentManager.findFragmentByTag("player");
        if (playerFragment == null) {
            playerFragment = new PlayerFragment();
            fragmentManager.beginTransaction().add(R.id.player_container, playerFragment, "player").commitNow();
        }

        // Each receiver registered here is unregistered in onDestroy; the two must stay paired or
        // the receivers leak.
        IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        registerReceiver(headSetReceiver, headsetFilter);
        IntentFilter controlFilter = new IntentFilter("fingertouch.ex.music.player.ACTION_PLAY_PAUSE");
        controlFilter.addAction("fingertouch.ex.music.player.ACTION_NEXT");
        controlFilter.addAction("fingertouch.ex.music.player.ACTION_PREV");
        registerReceiver(controlReceiver, controlFilter);
        bindService(new Intent(this, MediaPlayerService.class), serviceConnection, BIND_AUTO_CREATE);

        // Its results come back through onAdsLoaded.
        adsManager = new AdsManager(this);
    }

    @Override
    protected void onDestroy() {
        // Reverses what onCreate set up, then releases the shared MediaPlayer so no audio survives
        // the activity.
        unregisterReceiver(headSetReceiver);
        unregisterReceiver(controlReceiver);
        unbindService(serviceConnection);
        sleepTimerHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        super.onDestroy();
    }

    /**
     * The music of the media store, sorted by title.
     */
    void loadSongs() {
        // allSongs is replaced, not cleared, so a null cursor leaves it empty. Only rows flagged
        // as music are read, and they are sorted by title after the cursor is closed.
        allSongs = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        if (cursor == null)
            return;
        while (cursor.moveToNext()) {
            allSongs.add(new Song(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)),
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))));
        }
        cursor.close();
        Collections.sort(allSongs, new SongTitleComparator());
    }

    /**
     * Collapses the full player first so the new screen is visible. Each screen goes on the back
     * stack under its tag, and executePendingTransactions makes the fragment's views exist when
     * this returns.
     */
    void showScreen(Fragment fragment, String tag) {
        if (isPlayerOpen)
            playerFragment.showFullPlayer(false);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).addToBackStack(tag).commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * INVISIBLE keeps each view's space, so the layout does not move when it switches between list
     * and empty message.
     */
    public void updatePlaylistsView() {
        boolean empty = allPlaylists.getPlaylists().isEmpty();
        playlistsView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        emptyPlaylistsView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        playlistsAdapter.refresh();
    }

    /**
     * The home preview shows the first ten recents.
     */
    public void updateRecentPreview() {
        // Takes at most the first ten entries: 25 recents give 10, 4 give 4, none gives an empty
        // preview.
        recentPreviewItems.clear();
        List<TrackEntry> recents = recentsStore.getEntries();
        recentPreviewItems.addAll(recents.subList(0, Math.min(10, recents.size())));
        recentPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * The playlist screen reads the chosen position from the static field, so it has to be set
     * before the screen is created.
     */
    public void openPlaylist(int position) {
        selectedPlaylistPosition = position;
        showScreen(new ViewPlaylistFragment(), "playlist");
    }

    /**
     * Plays a copy of entries from index on, shuffled when shuffle is on.
     */
    public void playEntries(List<TrackEntry> entries, int index) {
        // The queue list is cleared and refilled, not replaced, so other holders of playQueue's
        // list see the new tracks. When shuffle is on, enableShuffle moves entries[index] to the
        // front and sets currentIndex to 0.
        List<TrackEntry> queue = playQueue.getEntries();
        queue.clear();
        queue.addAll(entries);
        currentIndex = index;
        if (shuffleOn)
            enableShuffle();
        autoPlayNext = true;
        playerFragment.playTrack();
    }

    /**
     * Shared by the three naming dialogs, which differ only in the title and the confirm listener
     * they attach.
     */
    Dialog nameDialog(String title) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_playlist_name);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        dialog.show();
        return dialog;
    }

    /**
     * RenamePlaylistListener gets the field and dialog so it can read the name and close the
     * dialog.
     */
    public void showRenameDialog() {
        Dialog dialog = nameDialog("Rename playlist");
        EditText name = dialog.findViewById(R.id.playlist_name_edit);
        dialog.findViewById(R.id.playlist_name_confirm).setOnClickListener(new RenamePlaylistListener(this, name, dialog));
    }

    /**
     * SaveQueueAsPlaylistListener gets the same name field and dialog to read from and close.
     */
    public void showSaveQueueDialog() {
        Dialog dialog = nameDialog("Save queue as playlist");
        EditText name = dialog.findViewById(R.id.playlist_name_edit);
        dialog.findViewById(R.id.playlist_name_confirm).setOnClickListener(new SaveQueueAsPlaylistListener(this, name, dialog));
    }

    /**
     * The new-playlist screen calls this; SaveSelectedSongsListener builds the playlist from
     * selectedSongs.
     */
    @Override
    public void onSavePlaylist() {
        Dialog dialog = nameDialog("New playlist");
        EditText name = dialog.findViewById(R.id.playlist_name_edit);
        dialog.findViewById(R.id.playlist_name_confirm).setOnClickListener(new SaveSelectedSongsListener(this, name, dialog));
    }

    @Override
    public void onClearSelection() {
        selectedSongs.clear();
    }

    /**
     * The wheel's labels are plain strings; SetSleepTimerListener gets the wheel so it can read
     * the chosen item.
     */
    void showSleepTimerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_sleep_timer);
        WheelView wheel = dialog.findViewById(R.id.sleep_wheel);
        wheel.setItems(Arrays.asList("5", "10", "15", "20", "30", "45", "60", "90", "120"));
        dialog.findViewById(R.id.set_timer_btn).setOnClickListener(new SetSleepTimerListener(this, wheel, dialog));
        dialog.findViewById(R.id.cancel_timer_btn).setOnClickListener(new CancelSleepTimerListener(this, dialog));
        dialog.show();
    }

    /**
     * Order matters: a full player collapses first, then a pushed screen pops, and only on the
     * bare home screen does back ask to exit.
     */
    @Override
    public void onBackPressed() {
        if (isPlayerOpen)
            playerFragment.showFullPlayer(false);
        else if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStackImmediate();
        else
            showExitDialog();
    }

    /**
     * Asks before the app closes, and shows the grid of ads that have arrived.
     */
    void showExitDialog() {
        // A click counts the ad through the ads manager and then opens the store page for its
        // package; exit dismisses the dialog before finishing so the window is not left open.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        GridView grid = dialog.findViewById(R.id.ads_grid);
        grid.setAdapter(new AdGridAdapter(this, R.layout.row_grid_ad, adItems));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String packageName = adItems.get(position).getPackageName();
            adsManager.updateCount(packageName);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        });
        dialog.findViewById(R.id.exit_btn).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * The new list is used the next time the exit dialog is built.
     */
    @Override
    public void onAdsLoaded(ArrayList<AdItem> adItems) {
        this.adItems = adItems;
    }

    /**
     * Keeps the theme hue and its opposite. For a hue of 300, accentHue is (300 + 180) % 360 =
     * 120.
     */
    @Override
    public void onThemeUpdated() {
        float[] hsv = new float[3];
        Color.colorToHSV(currentThemeColor, hsv);
        baseHue = hsv[0];
        accentHue = (hsv[0] + 180) % 360;
        if (playerFragment != null)
            playerFragment.applyTheme();
    }

    /**
     * The player fragment shows or hides the bottom bar through this.
     */
    @Override
    public void onPanelVisibilityChanged(int visibility) {
        findViewById(R.id.bottom_bar).setVisibility(visibility);
    }

    /**
     * The static player is nulled and isReady cleared, so isPlaying and onResetClicked see no
     * player afterwards. Calling it twice is harmless.
     */
    public void releasePlayer() {
        if (PlayerFragment.mediaPlayer != null) {
            PlayerFragment.mediaPlayer.release();
            PlayerFragment.mediaPlayer = null;
        }
        PlayerFragment.isReady = false;
    }

    /**
     * Ignores positions outside the queue and the track already playing: with 5 entries, position
     * 5 or the current index does nothing.
     */
    public void onPositionChanged(int position) {
        if (position >= 0 && position < playQueue.getEntries().size() && position != currentIndex) {
            currentIndex = position;
            playerFragment.playTrack();
        }
    }

    /**
     * The FragmentProvider access to the single player fragment.
     */
    @Override
    public PlayerFragment getPlayerFragment() {
        return playerFragment;
    }

    /**
     * A replay plays the current track again. Otherwise the next one plays: the same one when a
     * track finished under repeat one, the first one after the last under repeat all, and none
     * after the last without it.
     */
    @Override
    public void onPlaybackAdvance() {
        // With no request pending, next stays currentIndex and the same track plays. With 3
        // entries and currentIndex 2, an advance gives 3; under repeat all that wraps to 0,
        // otherwise the method returns early and currentIndex stays 2.
        int next = currentIndex;
        if (replayRequested) {
            replayRequested = false;
        } else if (advanceRequested) {
            advanceRequested = false;
            if (!(PlayerFragment.completionPending && repeatOne))
                next++;
            if (next >= playQueue.getEntries().size()) {
                if (!repeatAll)
                    return;
                next = 0;
            }
        }
        currentIndex = next;
        playerFragment.playTrack();
    }

    /**
     * At index 0 there is no earlier track, so the first one plays again.
     */
    @Override
    public void onPlaybackRewind() {
        if (currentIndex > 0)
            currentIndex--;
        playerFragment.playTrack();
    }

    /**
     * Setting the flag first makes onPlaybackAdvance move on instead of replaying.
     */
    @Override
    public void onNextClicked() {
        advanceRequested = true;
        onPlaybackAdvance();
    }

    @Override
    public void onPreviousClicked() {
        onPlaybackRewind();
    }

    /**
     * Works only with a prepared player: it seeks to the start and, if paused, starts playback
     * through togglePlayback.
     */
    @Override
    public void onResetClicked() {
        if (PlayerFragment.isReady) {
            PlayerFragment.mediaPlayer.seekTo(0);
            if (!PlayerFragment.mediaPlayer.isPlaying())
                playerFragment.togglePlayback();
        }
    }

    /**
     * Clears the busy and completed flags before refreshing, so the player's views read the new
     * state.
     */
    @Override
    public void onPlayerPrepared() {
        isBusy = false;
        PlayerFragment.isCompleted = false;
        playerFragment.refresh();
        if (playerFragment.refreshListener != null)
            playerFragment.refreshListener.refresh();
    }

    @Override
    public void openSettings() {
        showScreen(new SettingsFragment(), "settings");
    }

    /**
     * Names are added in the collection's order, so a list position is also the playlist's index
     * for AddSongToPlaylistListener. The name field and its confirm button create a new playlist
     * holding the entry.
     */
    @Override
    public void addToPlaylist(TrackEntry entry) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_to_playlist);
        List<String> names = new ArrayList<>();
        for (Playlist playlist : allPlaylists.getPlaylists())
            names.add(playlist.getName());
        ListView list = dialog.findViewById(R.id.playlist_picker);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AddSongToPlaylistListener(this, entry, dialog));
        EditText name = dialog.findViewById(R.id.playlist_name_edit);
        dialog.findViewById(R.id.playlist_name_confirm).setOnClickListener(new CreatePlaylistWithSongListener(this, name, entry, dialog));
        dialog.show();
    }

    /**
     * Shuffles the queue in place; the current track moves to the front and stays current.
     */
    @Override
    public void enableShuffle() {
        // The snapshot is taken before anything is removed, which keeps the original order. For
        // [A,B,C,D] at index 2, C is taken out, the rest are shuffled (say to [D,A,B]), and C goes
        // back in front, giving [C,D,A,B] at index 0. currentIndex must be inside the queue.
        List<TrackEntry> queue = playQueue.getEntries();
        unshuffledEntries = new ArrayList<>(queue);
        TrackEntry current = queue.remove(currentIndex);
        Collections.shuffle(queue);
        queue.add(0, current);
        currentIndex = 0;
    }

    /**
     * Puts the saved order back and finds the current track in it by indexOf. After the example
     * above, C is at index 2 again.
     */
    @Override
    public void disableShuffle() {
        List<TrackEntry> queue = playQueue.getEntries();
        TrackEntry current = queue.get(currentIndex);
        queue.clear();
        queue.addAll(unshuffledEntries);
        currentIndex = queue.indexOf(current);
    }

    /**
     * Only pauses; togglePlayback flips state, so calling it while paused would start playback.
     */
    @Override
    public void onHeadsetUnplugged() {
        if (isPlaying())
            playerFragment.togglePlayback();
    }

    /**
     * The headset and notification callbacks all go through sendCommand to the player fragment.
     */
    @Override
    public void onNextTrack() {
        sendCommand(2);
    }

    @Override
    public void onPreviousTrack() {
        sendCommand(3);
    }

    @Override
    public void onPlayPause() {
        sendCommand(6);
    }

    @Override
    public void updatePlayback() {
        playerFragment.refresh();
    }

    @Override
    public void sendCommand(int action) {
        playerFragment.performAction(action);
    }

    /**
     * Records the wish only; the player fragment acts on playRequested.
     */
    @Override
    public void setPlaying(boolean b) {
        playerFragment.playRequested = b;
    }

    /**
     * False when there is no player, for example after releasePlayer.
     */
    @Override
    public boolean isPlaying() {
        return PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying();
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return PlayerFragment.mediaPlayer;
    }
}
