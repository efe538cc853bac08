package app.disconnect;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel-button handler of the app's two-button dialogs: it only dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DialogCloseListener(Dialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
