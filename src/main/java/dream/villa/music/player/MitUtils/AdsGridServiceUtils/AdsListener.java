package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * The callback listener for determining if ads are loaded.
 */

public interface AdsListener
{
    /**
     * Receives the live adList, not a copy, and that list may grow on a later parse.
     */
    void onAdsLoaded(ArrayList<AdItem> adItems);
}
