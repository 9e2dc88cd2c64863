/*
 * Holds one recents row's artwork, title and subtitle views and changes how the row looks while a
 * touch gesture holds it. onItemSelected sets a fixed highlight background and raises the row by
 * 12 units of translation Z. onItemClear undoes both by restoring the page color resource and zero
 * elevation.
 */
package dream.villa.music.player.fragments.RecentsFragment;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.music.player.R;
import dream.villa.music.player.recycler.TouchViewHolder;

public class RecentViewHolder  extends RecyclerView.ViewHolder
        implements TouchViewHolder {
    TextView title, subtitle;
    ImageView artwork;
    final RecentsAdapter owner;

    public RecentViewHolder(RecentsAdapter owner, View view) {
        super(view);
        this.owner = owner;
        artwork = view.findViewById(R.id.img_2);
        title = view.findViewById(R.id.title_2);
        subtitle = view.findViewById(R.id.url_2);
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.parseColor("#ececec"));
       // Translation Z exists only from Lollipop onward, so older devices get only the background
       // change.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setTranslationZ(12.0F);
        }
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundResource(R.color.page);
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.setTranslationZ(0.0F);
        }
    }
}
