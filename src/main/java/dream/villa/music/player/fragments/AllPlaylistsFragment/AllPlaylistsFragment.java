/*
 * Shows the full list of playlists in a recycler. The view comes from the fragment layout, and the
 * adapter is made once the view exists; it is separate from the one on the home screen.
 * updatePlaylist passes a single position to that adapter to refresh one item.
 */
package dream.villa.music.player.fragments.AllPlaylistsFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;

/**
 * Lists every playlist (tag "allPlaylists").
 */
public class AllPlaylistsFragment extends Fragment {
    PlaylistsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.all_playlists_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the hosting HomeActivity, so this fragment only works inside that
        // activity.
        adapter = new PlaylistsAdapter((HomeActivity) getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * adapter is set only in onViewCreated, so this must not be called before the view exists.
     */
    public void updatePlaylist(int position) {
        adapter.updateItem(position);
    }
}
