package com.jimbovpn.jimbo2023.app;

import android.app.Application;

/**
 * The application. Its instance is kept statically so helpers without a Context can reach it.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
