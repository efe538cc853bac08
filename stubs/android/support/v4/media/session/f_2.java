// Stand-in for a view-binding helper under its shrunk name: the child view with the id, or null.
package android.support.v4.media.session;

import android.view.View;

public final class f_2 {
    public static View j(View root, int id) {
        return root.findViewById(id);
    }
}
