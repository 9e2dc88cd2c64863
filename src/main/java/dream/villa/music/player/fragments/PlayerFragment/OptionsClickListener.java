/*
 * Opens the overflow popup menu anchored to the fragment's overflow view. Item choices go to a
 * listener that keeps a link back to this object to reach the fragment.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import dream.villa.music.player.R;

class OptionsClickListener implements View.OnClickListener{


        final PlayerFragment fragment;

        OptionsClickListener( PlayerFragment fragment){
            this.fragment =fragment;
        }

        @Override
        public void onClick(View v) {

            PopupMenu popup = new PopupMenu(fragment.getContext(), fragment.overflowAnchor);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.player_overflow_menu, popup.getMenu());

            // A new item listener is made for each popup, and it gets to the fragment through this
            // listener's field.
            popup.setOnMenuItemClickListener(new OptionsItemClickListener(this));
            popup.show();
        }
}
