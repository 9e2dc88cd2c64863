package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Used as a ViewHolder for the AdGridAdapter
 */

class AdViewHolder {

    /**
     * The adapter that created this holder, set once.
     */
    final AdGridAdapter owner;

    TextView appName;
    NetworkImageView icon ;

    AdViewHolder(AdGridAdapter owner) { this.owner = owner; }
}
