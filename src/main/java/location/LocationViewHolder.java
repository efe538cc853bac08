/*
 * Holds the views of one location row, taken from its binding, so an adapter can fill the name,
 * flag, arrow and nested server list without looking them up again.
 */
package location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ItemLocationBinding;

/**
 * Holder of a location row.
 */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView flagImage;
    public final ImageView arrowImage;
    public final View serverPanel;
    public final View header;
    public final RecyclerView serverList;

    public LocationViewHolder(ItemLocationBinding binding) {
        // The binding's root card becomes the holder's itemView.
        super(binding.root);
        this.nameText = binding.name;
        this.flagImage = binding.flag;
        this.arrowImage = binding.arrow;
        this.serverPanel = binding.serverPanel;
        this.header = binding.header;
        this.serverList = binding.serverList;
    }
}
