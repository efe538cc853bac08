package appcontext;

import android.content.Context;

import com.jimbovpn.jimbo2023.app.App;

/**
 * Gives code without a Context of its own the application context.
 */
public final class AppContextHolder {
    public static Context getContext() {
        return App.instance.getApplicationContext();
    }
}
