/*
 * Lists HomeActivity.recentsStore in a RecyclerView and lets ItemTouchHelper reorder and remove
 * rows through the adapter. The adapter works on the store's own entry list and receives this
 * fragment as its drag and data-change listener. So a drag can start through onStartDrag, and
 * changes reach the home preview through onDataChanged.
 */
package dream.villa.music.player.fragments.RecentsFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.recycler.ItemTouchCallback;

/**
 * The recents (tag "recents"): a long press drags a row to a new place, a swipe removes it. The
 * home preview follows both.
 */
public class RecentsFragment extends Fragment implements OnStartDragListener, OnDataChangeListener {
    RecentsAdapter adapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recents_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentsAdapter(HomeActivity.recentsStore.getEntries(), this, getActivity());
        // Only moves are observed here; a drag fires one move per step, and each step refreshes
        // the home preview.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onDataChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        // The adapter is the ItemTouchListener, so drags and swipes change the store's list
        // directly.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag at once, without waiting for a long press.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDataChanged() {
        ((HomeActivity) getActivity()).updateRecentPreview();
    }
}
