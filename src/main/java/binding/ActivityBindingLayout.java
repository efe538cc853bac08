package binding;

import android.view.LayoutInflater;
import android.view.View;

import com.jimbovpn.jimbo2023.R;

/**
 * Binding of the layouts with a status view, an action button and a cancel button: the two-button
 * dialog and the main and disconnect screens.
 */
public final class ActivityBindingLayout {
    public final View rootLayout;
    public final View contentLayout;
    public final View statusView;
    public final View actionButton;
    public final View cancelButton;

    private ActivityBindingLayout(View rootLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = rootLayout.findViewById(R.id.content_layout);
        this.statusView = rootLayout.findViewById(R.id.status_view);
        this.actionButton = rootLayout.findViewById(R.id.action_button);
        this.cancelButton = rootLayout.findViewById(R.id.cancel_button);
    }

    public static ActivityBindingLayout bind(View rootLayout) {
        return new ActivityBindingLayout(rootLayout);
    }

    /** Inflates the two-button dialog layout. */
    public static ActivityBindingLayout inflate(LayoutInflater inflater) {
        return new ActivityBindingLayout(inflater.inflate(R.layout.dialog_two_button, null, false));
    }
}
