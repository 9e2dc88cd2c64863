/*
 * Shows the playlist at HomeActivity.selectedPlaylistPosition with its name and entries, wiring
 * the back and rename buttons to HomeActivity and row touches to EntryTouchListener. The playlist
 * is looked up once, when the view is created, so selectedPlaylistPosition must be set before
 * then, and a later change to it does not affect this screen. playlistFragmentShown is set while
 * this view exists and cleared when the view is destroyed.
 */
package dream.villa.music.player.fragments.ViewPlaylistFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.fragments.RecentsFragment.RecentsAdapter;
import dream.villa.music.player.model.Playlist;

/**
 * One playlist (tag "playlist"): HomeActivity.selectedPlaylistPosition. A tap on an entry plays
 * the playlist from it, a long press edits the song's tags.
 */
public class ViewPlaylistFragment extends Fragment {
    HomeActivity homeActivity;
    TextView nameText;
    RecentsAdapter adapter;
    Playlist playlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_playlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        HomeActivity.playlistFragmentShown = true;
        // Throws IndexOutOfBoundsException if the position is outside the playlist list.
        playlist = HomeActivity.allPlaylists.getPlaylists().get(HomeActivity.selectedPlaylistPosition);
        nameText = view.findViewById(R.id.playlist_name);
        view.findViewById(R.id.playlist_back_btn).setOnClickListener(v -> homeActivity.onBackPressed());
        view.findViewById(R.id.rename_playlist_btn).setOnClickListener(v -> homeActivity.showRenameDialog());
        RecyclerView recyclerView = view.findViewById(R.id.playlist_entries_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows the playlist's own entry list, so refresh alone picks up added or
        // removed entries.
        adapter = new RecentsAdapter(playlist.getEntries(), null, homeActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new EntryTouchListener(this, recyclerView));
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeActivity.playlistFragmentShown = false;
    }

    /**
     * Re-reads the name, so after a rename of this same playlist object a call here updates the
     * title.
     */
    public void refresh() {
        nameText.setText(playlist.getName());
        adapter.notifyDataSetChanged();
    }
}
