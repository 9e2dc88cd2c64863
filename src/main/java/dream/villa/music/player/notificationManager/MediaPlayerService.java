/*
 * Mirrors the player's state into a MediaSessionCompat and an ongoing media notification, as a
 * bound or a started service. attachPlayer or onStartCommand finds the PlayerFragment, registers
 * this service as its refresh listener, rebuilds the session and then applies the incoming
 * intent's action through the session's transport controls. MediaSessionCallback handles those
 * controls by driving the fragment. Each refresh from the fragment reposts notification id 1 with
 * Play or Pause in the middle slot and pushes fresh metadata and playback state to the session.
 * Most state read here lives in static PlayerFragment fields, and no session is built until a
 * fragment has been found.
 */
package dream.villa.music.player.notificationManager;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.activities.PrefsHelper;
import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;
import dream.villa.music.player.fragments.PlayerFragment.Refreshable;
import dream.villa.music.player.provider.FragmentProvider;

public class MediaPlayerService extends Service implements Refreshable {
    /**
     * Set by attachPlayer when the service is bound; the fragment is taken from it.
     */
    FragmentProvider player;
    /**
     * Fragment whose views and fields feed the notification and session. It stays null until
     * attachPlayer or onStartCommand finds one, and initMediaSession and updateMediaSession do
     * nothing while it is null.
     */
    PlayerFragment playerFragment;
    private boolean started = false;
    private MediaSessionCompat mediaSession;
    private MediaPlayer mediaPlayer;
    /**
     * Controller of the current session. handleIntent ignores every action while this is null,
     * that is, until initMediaSession has run with a fragment.
     */
    private MediaControllerCompat mediaController;
    private NotificationManagerCompat notificationManager;
    /**
     * The intent given to onBind, kept so attachPlayer can apply its action once the session
     * exists.
     */
    Intent bindIntent;

    /**
     * Call after binding. It stores the provider, takes its fragment, builds a fresh session and
     * only then replays the bind intent, because handleIntent needs the controller the session
     * provides.
     */
    public void attachPlayer(FragmentProvider player) {
        this.player = player;
        playerFragment = this.player.getPlayerFragment();
        if(playerFragment !=null)
        {
            playerFragment.refreshListener = this;
        }
        initMediaSession();
        handleIntent(bindIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        bindIntent = intent;
        return new ServiceBinder(this);}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null host activity throws NullPointerException and a non-HomeActivity host throws
            // ClassCastException. Both are caught, and playerFragment keeps its earlier value.
            playerFragment = ( (HomeActivity)PlayerFragment.hostActivity).getPlayerFragment();
        }catch(Exception e){
            e.printStackTrace();
        }
        if(playerFragment !=null)
        {
            playerFragment.refreshListener = this;
        }
        initMediaSession();
        handleIntent(intent);
        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent( Intent intent ) {
        // Intents without an action, such as a plain start, have no effect here.
        if( intent == null || intent.getAction() == null )
            return;

        String action = intent.getAction();

        // Every branch also needs the controller, and an unknown action does nothing. Each call
        // goes through the session, so MediaSessionCallback runs the matching handler.
        if( mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_PLAY ) ) {
            mediaController.getTransportControls().play();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_PAUSE ) ) {
            mediaController.getTransportControls().pause();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_FAST_FORWARD ) ) {
            mediaController.getTransportControls().fastForward();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_REWIND ) ) {
            mediaController.getTransportControls().rewind();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_PREVIOUS ) ) {
            mediaController.getTransportControls().skipToPrevious();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_NEXT ) ) {
            mediaController.getTransportControls().skipToNext();
        } else if (  mediaController!=null && action.equalsIgnoreCase( MediaActions.ACTION_STOP ) ) {
            mediaController.getTransportControls().stop();
        }
    }

    /**
     * Builds and posts the media notification under id 1 with Previous, the given action and Next,
     * then refreshes the session.
     */
    void showNotification(NotificationCompat.Action action) {
        // Using MediaStyle, the notification looks like the
        // standard Android music playback notification.
        android.support.v4.media.app.NotificationCompat.MediaStyle style = new android.support.v4.media.app.NotificationCompat.MediaStyle();
        // Index 1 is the middle action added below, so the compact view shows only the given Play
        // or Pause button.
        style.setShowActionsInCompactView(new int[]{1});

        // The session token links the notification's media style to this session.
        style.setMediaSession( mediaSession.getSessionToken() );

        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(MediaActions.ACTION_STOP);
        // Removing the notification sends ACTION_STOP to this service. Request code 1 is shared
        // with createAction, but the PendingIntents stay distinct because their actions differ.
        PendingIntent stopIntent = PendingIntent.getService(getApplicationContext(), 1, intent,0);

        // The subtitle is the current song's artist in song mode, and empty otherwise.
        String DESC = "";
        if(playerFragment !=null) {
            if (PlayerFragment.isSongMode)
                DESC = PlayerFragment.currentSong.getArtist();
        }
        Intent backIntent = new Intent(this, HomeActivity.class);
        // Tapping the notification body opens HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0, backIntent, 0);


        // The album art view's drawable must be a BitmapDrawable. Any other drawable throws
        // ClassCastException here, and the exception is caught.
        Bitmap artwork = null;
        try {
           artwork = ((BitmapDrawable)playerFragment.albumArtView.getDrawable()).getBitmap();
        } catch (Exception e) {
          e.printStackTrace();  // artwork is null, will use default artwork
        }
        if(artwork == null)
        {
            artwork = BitmapFactory.decodeResource(getResources(), R.drawable.ic_defaultmusic);
        }

        PrefsHelper.getPreference("pref_theme_color", getApplicationContext());
        // The title is read from the fragment's title view at call time, so the notification shows
        // whatever text that view holds now.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
                .setStyle( style )
                .setSmallIcon(R.drawable.ic_music_notify)
                // Show controls on lock screen even when user hides sensitive content.
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC )
                .setDeleteIntent( stopIntent )
                // Add media control buttons that invoke intents in your media service
                .addAction(createAction(R.drawable.ic_skip_previous_notif, "Previous", MediaActions.ACTION_PREVIOUS )) // #0
                .addAction(action) // #1
                .addAction( createAction( R.drawable.ic_skip_next_notif, "Next", MediaActions.ACTION_NEXT ) )     // #2
                .setContentTitle(playerFragment.titleView.getText())
                .setContentText(DESC)
                .setLargeIcon(artwork)
                .setPriority(Notification.PRIORITY_MAX)
                .setColor(Color.parseColor("#8e0076"))
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        notification.build();

        // Posting under id 1 replaces the previous notification instead of adding another.
        // onTaskRemoved cancels the same id.
        notificationManager = NotificationManagerCompat.from(getApplicationContext());
        try{notificationManager.notify(1, notification.build());}catch (Exception e){e.printStackTrace();}
        // The session's metadata and state are refreshed with every notification, so both reflect
        // the same fragment state.
        updateMediaSession();
    }

    /**
     * Makes a button that starts this service with the given action, which onStartCommand passes
     * to handleIntent. All buttons use request code 1 and flags 0. Different actions give separate
     * PendingIntents, while a repeat call with the same action returns the existing one.
     */
    final NotificationCompat.Action createAction( int icon, String title, String intentAction ) {
        Intent intent = new Intent( getApplicationContext(), MediaPlayerService.class );
        intent.setAction(intentAction);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);

        return new NotificationCompat.Action.Builder( icon, title, pendingIntent ).build();
    }

    /**
     * Pushes the current title, artist, art and playing state into the existing session without
     * rebuilding it. It does nothing without a fragment and needs mediaSession already created by
     * initMediaSession.
     */
    void updateMediaSession()
    {
        if(playerFragment !=null) {
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);


            MediaMetadataCompat.Builder metadatabuilder = new MediaMetadataCompat.Builder();
            // Song mode reads the local Song. Otherwise it uses the track's title with an empty
            // artist. A null current item leaves the metadata empty.
            if (PlayerFragment.isSongMode)
            {
                if (PlayerFragment.currentSong != null) {
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                }
            }else
            {
                if (PlayerFragment.currentTrack != null) {
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentTrack.getTitle());
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
                }
            }
            // Art is added only from a BitmapDrawable with a non-null bitmap. Because the metadata
            // is rebuilt from scratch, art set by an earlier call is dropped otherwise.
            if (playerFragment.albumArtView.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) playerFragment.albumArtView.getDrawable()).getBitmap()!=null) {
                try {
                    metadatabuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, ((BitmapDrawable) playerFragment.albumArtView.getDrawable()).getBitmap());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mediaSession.setMetadata( metadatabuilder.build() );

            PlaybackStateCompat.Builder pbbuilder = new PlaybackStateCompat.Builder();
            // supported transport actions as a bit mask
            pbbuilder.setActions(566L);
            try {
                if (PlayerFragment.mediaPlayer != null) {
                    // Position -1 is PlaybackStateCompat's unknown position and speed is 1.0, so
                    // only playing versus paused is reported. With no player, the builder's
                    // default state is sent.
                    pbbuilder.setState(PlayerFragment.mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                            -1L, 1.0F);
                }
            }catch (Exception e){e.printStackTrace();}
            mediaSession.setPlaybackState( pbbuilder.build() );
            mediaSession.setActive(true);
        }
    }

    /**
     * Does nothing without a fragment. Otherwise every call releases the previous session, builds
     * a new one, routes media buttons to MediaButtonReceiver, and stores its controller for
     * handleIntent.
     */
    private void initMediaSession() {
        if(playerFragment!=null) {
            playerFragment.refreshListener = this;
            // Media button events for this session are aimed at the support library's
            // MediaButtonReceiver by component name.
            ComponentName mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());
            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mediaButtonReceiver);
            mediaPlayer = PlayerFragment.mediaPlayer;
            // Releasing first keeps only one live session, since this runs again on every start
            // command.
            if (mediaSession != null)
                mediaSession.release();
            // The tag string only labels the session for debugging.
            mediaSession = new MediaSessionCompat(getApplication(), "sample session", mediaButtonReceiver, null);

            mediaSession.setFlags( MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS );

            MediaMetadataCompat.Builder metadatabuilder = new MediaMetadataCompat.Builder();
            if (PlayerFragment.isSongMode)
            {
                if (PlayerFragment.currentSong != null) {
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                }
            }else
            {
                if (PlayerFragment.currentTrack != null) {
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlayerFragment.currentTrack.getTitle());
                    metadatabuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
                }
            }
            // Unlike updateMediaSession, this checks the view for null before reading its
            // drawable.
            if(playerFragment.albumArtView!=null) {
                if (playerFragment.albumArtView.getDrawable() instanceof BitmapDrawable) {
                    if (((BitmapDrawable) playerFragment.albumArtView.getDrawable()).getBitmap() != null) {
                        metadatabuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, ((BitmapDrawable) playerFragment.albumArtView.getDrawable()).getBitmap());
                    }
                }
            }
            mediaSession.setMetadata( metadatabuilder.build() );

            PlaybackStateCompat.Builder pbbuilder = new PlaybackStateCompat.Builder();
            // supported transport actions as a bit mask
            pbbuilder.setActions(566L);
            try {
                if (PlayerFragment.mediaPlayer != null) {
                    pbbuilder.setState(PlayerFragment.mediaPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                            -1L, 1.0F);
                }
            }catch (Exception e){e.printStackTrace();}
            mediaSession.setPlaybackState( pbbuilder.build() );
            mediaSession.setActive(true);
            // The controller is stored and the callback attached after metadata and state are set.
            // Callers run this before handleIntent, which needs both.
            mediaController = mediaSession.getController();
            mediaSession.setCallback( new MediaSessionCallback( this ) );
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the session that initMediaSession created, if it ran with a fragment.
        if (mediaSession != null)
            mediaSession.release();
        // Returns the base default, so onRebind is not requested.
        return super.onUnbind(intent);
    }

    @Override
    public void refresh() {
        if (PlayerFragment.mediaPlayer != null) {
            if (PlayerFragment.mediaPlayer.isPlaying()) {
                showNotification(createAction(R.drawable.ic_pause_notif, "Pause", MediaActions.ACTION_PAUSE));
                return;
            }
        }
        showNotification(createAction(R.drawable.ic_play_notif, "Play", MediaActions.ACTION_PLAY));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        try{
            notificationManager = NotificationManagerCompat.from(getApplicationContext());
            notificationManager.cancel(1);
        }catch (Exception e ){e.printStackTrace();}
    }
}
