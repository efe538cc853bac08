// Stand-in for AndroidX ViewBinding's lookup helper (its AAR is not served here): the view with the
// id under the root, or null.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
