/*
 * Handles a tap on one app row of the per-app proxy list by toggling the app's package in the
 * selection set that the adapter holds in its extra field. PerAppProxyActivity seeds that set from
 * the saved preferences. Each tap then updates the saved set and the row's check box. appInfo must
 * be set before the row can be tapped.
 */
package app.perapp;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import bindings.ActivityBindingLayout;

import com.jimbovpn.jimbo2023.app.ui.perapp.PerAppProxyActivity;
import com.jimbovpn.jimbo2023.app.v2ray.dto.AppInfo;

import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holder of an app row. A tap ticks or unticks the app: a newly ticked app is switched on through
 * SetAppProxyCoroutine, an unticked one is switched off.
 */
public final class AppViewHolder extends SpacerViewHolder implements View.OnClickListener {
    public final LocationAppAdapter adapter;
    public final ActivityBindingLayout binding;
    public AppInfo appInfo;

    public AppViewHolder(LocationAppAdapter adapter, ActivityBindingLayout binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashSet<String> selectedPackages = (HashSet<String>) this.adapter.extra;
        String packageName = this.appInfo.getPackageName();
        PerAppProxyActivity activity = (PerAppProxyActivity) this.itemView.getContext();
        // add returns false when the package is already in the set, which is how a tap on a ticked
        // row is told apart; that case removes the package again.
        boolean checked = selectedPackages.add(packageName);
        if (checked) {
            // Switching on runs as a coroutine in the activity's main scope, while switching off
            // calls setAppProxy directly.
            BuildersKt.launch(activity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAppProxyCoroutine(packageName, activity, null));
        } else {
            selectedPackages.remove(packageName);
            activity.setAppProxy(packageName, false);
        }
        ((AppCompatCheckBox) this.binding.checkBox).setChecked(checked);
    }
}
