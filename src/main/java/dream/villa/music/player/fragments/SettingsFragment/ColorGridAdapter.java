/*
 * Feeds a GridView one tinted swatch per color string in the list, and a tap on a swatch applies
 * that color as the theme through the owning SettingsFragment. getCount and getItem read the list
 * directly, and an item's id is its position.
 */
package dream.villa.music.player.fragments.SettingsFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dream.villa.music.player.R;

import java.util.ArrayList;

public class ColorGridAdapter extends BaseAdapter {

    ArrayList<String> colors;
    private LayoutInflater inflater;
    final SettingsFragment owner;

    public ColorGridAdapter(SettingsFragment settingsFragment,Context context, ArrayList colorList) {
        this.owner=settingsFragment;
        this.colors = colorList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A recycled view is reused; only a fresh view is inflated, and it gets no parent.
        if (v == null) {
            v = inflater.inflate(R.layout.row_grid_color, null);
        }

        ImageView imageView = v.findViewById(R.id.img_colorselection_row);
        imageView.setImageResource(R.drawable.img_color);
        // MULTIPLY tints the shared swatch drawable with this color; a string that
        // Color.parseColor cannot read throws IllegalArgumentException here.
        imageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colors.get(position)),PorterDuff.Mode.MULTIPLY));
        // A new listener is set on each bind because a recycled view may now show another
        // position.
        imageView.setOnClickListener(new ColorClickListener(this,position));

        return v;
    }
}
