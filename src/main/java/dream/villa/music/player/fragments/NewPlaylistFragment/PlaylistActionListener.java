/*
 * Callbacks that the host activity implements for saving the new playlist and clearing the song
 * selection.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

public interface PlaylistActionListener {
    public void onSavePlaylist();
    public void onClearSelection();
}
