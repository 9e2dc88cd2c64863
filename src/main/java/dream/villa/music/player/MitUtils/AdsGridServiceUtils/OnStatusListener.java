package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

/**
 * Callback for a boolean status change.
 */
public interface OnStatusListener {

    /**
     * Called with the new status value.
     */
    void onStatusChanged(boolean isConnected);
}
