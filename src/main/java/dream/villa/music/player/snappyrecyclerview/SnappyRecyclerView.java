package dream.villa.music.player.snappyrecyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.fragments.PlayerFragment.PlayerFragment;

public class SnappyRecyclerView extends RecyclerView {
    Context context;
    HomeActivity activity;
    private int currentPosition;

    /**
     * this is the constructor
     *
     * @param context - application context
     */
    public SnappyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * this is the constructor
     *
     * @param context - application context
     * @param attrs   - attributes
     */
    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * this is the constructor
     *
     * @param context  - application context
     * @param attrs    - attributes
     * @param defStyle - defstyle
     */
    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    /**
     * this is the callback when the view is flung
     *
     * @param velocityX - fling velocity along x-axis
     * @param velocityY - fling velocity along y-axis
     * @return - always true
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // This cast throws ClassCastException unless the layout manager is a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        // Uses the full screen width, not this view's width. Centering is only right when the view
        // spans the screen.
        DisplayMetrics defaultDisplay = Resources.getSystem().getDisplayMetrics();

        View childOne = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        View childTwo = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());

        int width = defaultDisplay.widthPixels;
        // Example: with width 1080 and childOne 800 wide, offset is 140 and offsetTwo is 940. If
        // childOne's left is 300, scrollLeft is 160. If childTwo's right is 1000, scrollRight is
        // -60.
        int offset = (width - childOne.getWidth()) / 2;
        int offsetTwo = (width - childTwo.getWidth()) / 2 + childTwo.getWidth();

        int left = childOne.getLeft();
        int right = childTwo.getRight();

        int scrollLeft = left - offset;
        int scrollRight = offsetTwo - right;

        // A fling below 1000 in either direction picks its target by which edge has crossed
        // mid-screen. Only if neither has does it go by the sign of velocityX. Faster flings go by
        // direction alone.
        if (Math.abs(velocityX) < 1000) {
            if (left > width / 2)
                smoothScrollBy(-scrollRight, 0);
            else if (right < width / 2)
                smoothScrollBy(scrollLeft, 0);
            else if (velocityX > 0)
                smoothScrollBy(scrollLeft, 0);
            else
                smoothScrollBy(-scrollRight, 0);

        } else
            if (velocityX > 0)
            smoothScrollBy(scrollLeft, 0);
        else
            smoothScrollBy(-scrollRight, 0);

        // Always returns true, so every fling is handled here.
        return true;
    }


    /**
     * callback on scrollstatechange
     *
     * @param state - state of the scroll
     */
    @Override
    public void onScrollStateChanged(int state) {
        // super runs first so the base state change happens before the snap and position update.
        super.onScrollStateChanged(state);

        // Snaps only once scrolling has stopped. If neither edge has crossed mid-screen, nothing
        // is scrolled, but the position is still updated.
        if (state == SCROLL_STATE_IDLE) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

            DisplayMetrics defaultDisplay = Resources.getSystem().getDisplayMetrics();

            View childOne = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View childTwo = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());

            int width = defaultDisplay.widthPixels;
            int offset = (width - childOne.getWidth()) / 2;
            int offsetTwo = (width - childTwo.getWidth()) / 2 + childTwo.getWidth();

            int left = childOne.getLeft();
            int right = childTwo.getRight();

            int scrollLeft = left - offset;
            int scrollRight = offsetTwo - right;

            if (left > width / 2) {
                smoothScrollBy(-scrollRight, 0);

            } else if (right < width / 2) {
                smoothScrollBy(scrollLeft, 0);
            }
            updateCurrentPosition();
        }
    }


    /**
     * get the current poistion of the view
     *
     * @return - the current position of the view
     */
    public int getCurrentPosition() {
        return currentPosition;
    }


    /**
     * set the current position of the view
     *
     * @param currentPosition - the current position of the view
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    /**
     * update the cuurent position of the view
     */
    public void updateCurrentPosition() {
        // activity must be set through setActivity first. Otherwise this throws
        // NullPointerException whenever the position differs from HomeActivity.currentIndex.
        this.currentPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

        // Both directions do the same work. An equal position does nothing.
        if(currentPosition > HomeActivity.currentIndex){
            getAdapter().notifyDataSetChanged();
            activity.onPositionChanged(currentPosition);

        }else if(currentPosition < HomeActivity.currentIndex){
            getAdapter().notifyDataSetChanged();
            activity.onPositionChanged(currentPosition);
        }
    }

    public void setTransparency(){
        // The result is cast to ArtViewHolder, so the adapter must create only that holder type.
        // It may be null and is checked before use.
        ArtViewHolder holder = (ArtViewHolder) findViewHolderForAdapterPosition(currentPosition);

        // Alpha goes to 0.9 whether or not the player is playing. Nothing happens when
        // PlayerFragment.mediaPlayer is null.
        if(PlayerFragment.mediaPlayer != null){
            if(PlayerFragment.mediaPlayer.isPlaying()){
                if(holder != null && holder.albumArt != null){
                    holder.albumArt.animate().alpha(0.9f);
                }

            }else{
                if(holder != null && holder.albumArt != null){
                    holder.albumArt.animate().alpha(0.9f);
                }
            }
        }
    }

    public void setActivity(HomeActivity ac){
        this.activity = ac;
    }
}
