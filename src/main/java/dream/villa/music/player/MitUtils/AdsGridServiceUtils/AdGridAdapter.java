/*
 * Shows each ad as a grid cell with an icon and an app name. getView inflates the cell layout only
 * when no recycled view is passed in, stores the found child views in an AdViewHolder set as the
 * view's tag, and reuses that holder on later calls. It then binds the AdItem at the given
 * position. The icon is fetched through the shared Volley ImageLoader from AppController.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.volley.toolbox.ImageLoader;

import dream.villa.music.player.R;

import java.util.ArrayList;

/**
 * Used as an Adapter for the Ads Grid
 */

public class AdGridAdapter extends ArrayAdapter<AdItem> {

    ArrayList<AdItem> items = new ArrayList<>();

    private int layoutResId;

    Context context;

    public AdGridAdapter(final Context context, final int layoutResId, ArrayList<AdItem> items) {
        super(context, layoutResId,items);
        this.layoutResId = layoutResId;
        this.context = context;

        this.items = items;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        AdViewHolder viewHolder;

        if (convertView == null) {
            // The context given to the constructor must be an Activity, or this cast throws
            // ClassCastException the first time a cell is inflated.
            final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);

            viewHolder = new AdViewHolder(this);

            viewHolder.icon = convertView.findViewById(R.id.appicon);
            viewHolder.appName = convertView.findViewById(R.id.txt_grid_appname);

            // The tag carries the holder, so a recycled view skips the findViewById lookups in the
            // else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdViewHolder) convertView.getTag();
        }

        final AdItem item = items.get(position);

        // AppController.getInstance() must already be set by its onCreate, or this call throws
        // NullPointerException.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        viewHolder.icon.setImageUrl(item.getIconUrl(), imageLoader);
        viewHolder.appName.setText(item.getAppName());
        return convertView;
    }

}
