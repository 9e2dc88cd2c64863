/*
 * Holds the thumbnail, title, artist and checkbox views of one song row, looked up once when the
 * row is inflated. SongAdapter fills these views on each bind, and the selection handler looks up
 * the same checkbox id directly in the tapped row view.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.music.player.R;

public class SongViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    TextView titleText;
    TextView subtitleText;
    CheckBox selectedCheckBox;
    /**
     * The adapter that created this holder.
     */
    final SongAdapter adapter;

    public SongViewHolder(SongAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(R.id.img_2);
        titleText = itemView.findViewById(R.id.title_2);
        subtitleText = itemView.findViewById(R.id.url_2);
        selectedCheckBox = itemView.findViewById(R.id.is_selected_checkbox);
    }
}
