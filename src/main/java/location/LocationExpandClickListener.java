/*
 * Toggles whether a location row is expanded and asks the adapter to rebind that row, which
 * redraws it in its new state.
 */
package location;

import android.view.View;

import app.perapp.LocationAppAdapter;

import com.jimbovpn.jimbo2023.app.dto.LocationModel;

/**
 * Header click of a location row: expands or collapses the location's servers.
 */
public final class LocationExpandClickListener implements View.OnClickListener {
    public final LocationAppAdapter adapter;
    public final int position;
    public final int variant;

    public LocationExpandClickListener(LocationAppAdapter adapter, int position, int i) {
        this.variant = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item at the captured position must be a LocationModel, or the cast throws. The
        // position is the one fixed at construction.
        LocationModel locationModel = (LocationModel) this.adapter.items.get(this.position);
        locationModel.setExpanded(!locationModel.isExpanded());
        this.adapter.notifyItemChanged(this.position);
    }
}
