/*
 * Serialises every playlist when constructed and writes the JSON under the playlists key in the
 * background.
 */
package dream.villa.music.player.activities;

/**
 * Saves every playlist, so the next start reads them back.
 */
public class PlaylistSaveTask extends PrefsHelper.SaveTask {
    public PlaylistSaveTask() {
        super(PrefsHelper.PLAYLISTS, PrefsHelper.playlistsJson());
    }
}
