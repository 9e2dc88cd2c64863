/*
 * Action strings shared by notification buttons and MediaPlayerService.handleIntent. An intent's
 * action must equal one of them, ignoring case, to reach a transport control. LOG_TAG labels
 * MediaSessionCallback's log lines.
 */
package dream.villa.music.player.notificationManager;

public class MediaActions {
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_REWIND = "action_rewind";
    public static final String ACTION_FAST_FORWARD = "action_fast_foward";
    public static final String ACTION_NEXT = "action_next";
    public static final String ACTION_PREVIOUS = "action_previous";
    public static final String ACTION_STOP = "action_stop";
    public static final String LOG_TAG = "MediaService";
}
