/*
 * An immutable record of one installed app for the per-app proxy list: the label and icon loaded
 * from the package manager, the package name that serves as the key in the saved selection, and
 * whether the system flag was set.
 */
package com.jimbovpn.jimbo2023.app.v2ray.dto;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the per-app proxy list shows it.
 */
public class AppInfo {
    private final String appName;
    private final String packageName;
    private final Drawable appIcon;
    private final boolean systemApp;

    public AppInfo(String appName, String packageName, Drawable appIcon, boolean systemApp) {
        this.appName = appName;
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.systemApp = systemApp;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public boolean isSystemApp() {
        return systemApp;
    }
}
