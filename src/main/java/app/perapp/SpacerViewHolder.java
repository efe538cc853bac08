package app.perapp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the per-app proxy list's rows; on its own, the empty spacer row at the top.
 */
public class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
