/*
 * Holds the store search address used for the more-apps action.
 */
package dream.villa.music.player.activities;

public class AppLinks {
    /**
     * The store's search for the other apps of this maker.
     */
    public static String moreAppsUrl = "market://search?q=dream.villa";
}
