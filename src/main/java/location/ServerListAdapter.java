/*
 * Lists one location's servers as one text row per server, building each row in code rather than
 * inflating a layout.
 */
package location;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimbovpn.jimbo2023.app.dto.LocationModel;
import com.jimbovpn.jimbo2023.app.dto.ServerModel;

import java.util.List;

/**
 * The servers of one location: a row with each server's name.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The owner sets these fields directly. context and servers must be assigned before the
     * adapter is attached, or getItemCount and onCreateViewHolder dereference null.
     */
    public Context context;
    public List<ServerModel> servers;
    public LocationModel locationModel;

    @Override
    public int getItemCount() {
        return this.servers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(this.context);
        // 8 dp in pixels, truncated; for example, 16 px at density 2.0.
        int padding = (int) (8 * this.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.servers.get(position).getName());
    }
}
