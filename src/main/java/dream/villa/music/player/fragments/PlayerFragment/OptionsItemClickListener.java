/*
 * Handles overflow menu picks by matching the item's visible title. It either opens settings or
 * takes the entry at the activity's current index in the shared queue and hands it to the callback
 * for a playlist.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.TrackEntry;

class OptionsItemClickListener implements PopupMenu.OnMenuItemClickListener {

            final OptionsClickListener parent;

            OptionsItemClickListener(OptionsClickListener parent){this.parent = parent;}

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Matching uses the exact title string, so an item whose title differs in any way
                // falls through with no action.
                if (item.getTitle().equals("Settings")) {
                    parent.fragment.playerCallback.openSettings();
                } else if (item.getTitle().equals("Add to playlist")) {
                    TrackEntry song = HomeActivity.playQueue.getEntries().get(parent.fragment.homeActivity.currentIndex);
                    parent.fragment.playerCallback.addToPlaylist(song);
                }

                // Returns true for every item, marking the click as handled even when no title
                // matched.
                return true;
            }
        }
