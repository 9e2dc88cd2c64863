/*
 * Toggles the current track as a favorite. It swaps the heart icon, flips the fragment's flag and
 * adds the track to or removes it from the stored favorites, then starts a background sync.
 */
package dream.villa.music.player.fragments.PlayerFragment;

import android.os.AsyncTask;
import android.view.View;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.FavoriteSyncTask;

class FavoriteClickListener implements View.OnClickListener {
    final PlayerFragment fragment;


    FavoriteClickListener(PlayerFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View view) {

        // The flag is read before it is flipped, so each click moves between the two states.
        if (fragment.isFavorite) {
            fragment.favoriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
            fragment.isFavorite = false;
            fragment.removeFromFavorites();
        } else {
            fragment.favoriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
            fragment.isFavorite = true;
            fragment.addToFavorites();
        }
        // The sync runs after either branch on the shared thread pool, so the click returns
        // without waiting for it.
        FavoriteSyncTask favoriteSync = new FavoriteSyncTask();
        favoriteSync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
