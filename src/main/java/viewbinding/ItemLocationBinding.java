/*
 * Holds the views of the server list's location row: the root card, a header, the flag, name and
 * arrow, and a panel containing the nested server list.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jimbovpn.jimbo2023.app.ui.cv.TextViewMedium;

/**
 * Binding of the server list's location row.
 */
public final class ItemLocationBinding {
    public final MaterialCardView root;
    public final ImageView arrow;
    public final RelativeLayout header;
    public final ImageView flag;
    public final LinearLayout serverPanel;
    public final RecyclerView serverList;
    public final TextViewMedium name;

    /**
     * Only stores the views it is handed and looks nothing up, so the caller must pass the row's
     * own views.
     */
    public ItemLocationBinding(MaterialCardView root, ImageView arrow, RelativeLayout header, ImageView flag, LinearLayout serverPanel, RecyclerView serverList, TextViewMedium name) {
        this.root = root;
        this.arrow = arrow;
        this.header = header;
        this.flag = flag;
        this.serverPanel = serverPanel;
        this.serverList = serverList;
        this.name = name;
    }
}
