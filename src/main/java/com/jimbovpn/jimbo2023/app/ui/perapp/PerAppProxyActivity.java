/*
 * Lists every installed application with its label, package name, icon and system flag, and lets
 * the user tick which apps the proxy covers. The ticked packages are stored as a string set under
 * key apps in the private per_app_proxy preferences. onCreate gives the adapter a mutable copy of
 * that set, and setAppProxy, called from the rows, rewrites the saved set one package at a time.
 * scope is the main-thread coroutine scope in which the rows launch their switch-on work.
 */
package com.jimbovpn.jimbo2023.app.ui.perapp;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.perapp.LocationAppAdapter;

import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;
import com.jimbovpn.jimbo2023.app.v2ray.dto.AppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The per-app proxy screen: the installed apps, ticked when their traffic goes through the proxy.
 * The ticked packages are saved in the shared preferences.
 */
public class PerAppProxyActivity extends BaseActivity {
    private static final String PREFS = "per_app_proxy";
    private static final String KEY_APPS = "apps";

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        PackageManager packageManager = getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra metadata; system apps are listed too and are only marked by
        // their flag.
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            boolean systemApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            apps.add(new AppInfo(String.valueOf(app.loadLabel(packageManager)), app.packageName, app.loadIcon(packageManager), systemApp));
        }
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Copied into a new HashSet because the rows add and remove entries, and the set returned
        // by getStringSet must not be modified.
        recyclerView.setAdapter(new LocationAppAdapter(this, apps, new HashSet<>(savedApps())));
    }

    private Set<String> savedApps() {
        return getSharedPreferences(PREFS, MODE_PRIVATE).getStringSet(KEY_APPS, new HashSet<>());
    }

    /** Adds the package to the proxied set, or removes it. */
    public void setAppProxy(String packageName, boolean enabled) {
        // Copied again for the same reason. For example, with {a} saved, enabling b writes {a, b};
        // disabling a package that is not in the set writes the set unchanged.
        Set<String> apps = new HashSet<>(savedApps());
        if (enabled) {
            apps.add(packageName);
        } else {
            apps.remove(packageName);
        }
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        editor.putStringSet(KEY_APPS, apps).apply();
    }
}
