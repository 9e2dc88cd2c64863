/*
 * Click handler for one swatch: reads the color string at its fixed position in the adapter's list
 * and passes it to the owning fragment's applyThemeColor.
 */
package dream.villa.music.player.fragments.SettingsFragment;

import android.view.View;

class ColorClickListener implements View.OnClickListener{
    final ColorGridAdapter adapter;
    final int position;
    ColorClickListener(ColorGridAdapter colorGridAdapter, int position) {
        this.adapter=colorGridAdapter;
        this.position=position;
    }


    @Override
    public void onClick(View view) {
        adapter.owner.applyThemeColor(adapter.colors.get(position));
    }
}
