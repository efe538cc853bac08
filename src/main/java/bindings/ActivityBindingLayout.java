/*
 * Holds the views of one app row of the per-app proxy list as plain View fields, so callers cast
 * them back, as AppViewHolder does with the check box; root is the view the row's holder is built
 * on.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the per-app proxy list's app row.
 */
public final class ActivityBindingLayout {
    public final View root;
    public final View checkBox;
    public final View iconView;
    public final View nameView;
    public final View packageView;
    public final int variant;

    public ActivityBindingLayout(LinearLayout root, AppCompatCheckBox checkBox, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView packageView, int i) {
        this.variant = i;
        this.root = root;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.nameView = nameView;
        this.packageView = packageView;
    }
}
