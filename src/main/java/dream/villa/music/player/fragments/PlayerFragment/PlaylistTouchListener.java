/*
 * Registers a touch listener on the given recycler view through the base class and keeps a
 * fragment reference for the callbacks.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import dream.villa.music.player.touch.ClickItemTouchListener;

/**
 * Every callback here does nothing. Both click methods return false, and requests to stop
 * intercepting are ignored.
 */
class PlaylistTouchListener extends ClickItemTouchListener {
    final PlayerFragment fragment;

    /**
     * The recycler view goes to the base constructor, and the fragment is stored afterwards.
     */
    PlaylistTouchListener(PlayerFragment fragment, RecyclerView recyclerView){
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView parent, View clickedView, int position, long id) {
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View clickedView, int position, long id) {
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
