/*
 * Checks the per-app proxy screen: it lists installed packages, ticks those found in the "apps"
 * string set of the per_app_proxy preferences, and toggles a package in or out of that set on a
 * tap. Before each test installApps registers one ordinary and one system package with
 * Robolectric's package manager. openList builds the screen and forces measure and layout so the
 * RecyclerView creates row views, which row() then finds by package name. saved() reads the set
 * back from the same preferences file the screen writes.
 */
package com.jimbovpn.jimbo2023;

import static com.jimbovpn.jimbo2023.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimbovpn.jimbo2023.app.ui.perapp.PerAppProxyActivity;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PerAppProxyTest {
    @Before
    public void installApps() {
        install("org.example.browser", "Browser", 0);
        install("org.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * nonLocalizedLabel gives the app a label without a string resource, and flags lets a package
     * count as a system app.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static RecyclerView openList() {
        PerAppProxyActivity activity = Robolectric.buildActivity(PerAppProxyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Measure and layout give the RecyclerView a 2000-pixel-tall area so every row is bound
        // and attached. Without them getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static View row(RecyclerView list, String packageName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView packageView = list.getChildAt(i).findViewById(R.id.tv_pkg);
            if (packageView != null && packageName.contentEquals(packageView.getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails with the package name instead of a null pointer later.
        throw new AssertionError("no row for " + packageName);
    }

    private static Set<String> saved() {
        // The empty-set default means saved() never returns null before anything is written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("per_app_proxy", Context.MODE_PRIVATE)
                .getStringSet("apps", Collections.emptySet());
    }

    @Test
    public void appsShowUnderASpacerTickedFromTheSavedSet() {
        // commit() writes synchronously, so the set is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("per_app_proxy", Context.MODE_PRIVATE).edit()
                .putStringSet("apps", Collections.singleton("org.example.settings")).commit();
        RecyclerView list = openList();
        // The first child is a spacer of zero height, above the app rows.
        assertEquals(0, list.getChildAt(0).getHeight());
        View settings = row(list, "org.example.settings");
        // The system package's label is prefixed with "** ", while the ordinary one below shows
        // its plain label.
        assertEquals("** Settings", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((CheckBox) settings.findViewById(R.id.check)).isChecked());
        View browser = row(list, "org.example.browser");
        assertEquals("Browser", ((TextView) browser.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(((CheckBox) browser.findViewById(R.id.check)).isChecked());
    }

    @Test
    public void aTapSwitchesTheAppOnAndTheNextTapOff() {
        RecyclerView list = openList();
        View browser = row(list, "org.example.browser");
        // Idling lets any posted work from the tap, such as saving and the toast, run before the
        // checks.
        browser.performClick();
        idle();
        assertTrue(((CheckBox) browser.findViewById(R.id.check)).isChecked());
        assertEquals(Collections.singleton("org.example.browser"), saved());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.per_app_proxy_enabled), ShadowToast.getTextOfLatestToast());

        // A freshly opened screen shows the tick too, so the choice is read back from preferences
        // and not only kept in the first screen's memory.
        assertTrue(((CheckBox) row(openList(), "org.example.browser").findViewById(R.id.check)).isChecked());

        // A second tap on the same row removes the package, leaving the stored set empty.
        browser.performClick();
        idle();
        assertFalse(((CheckBox) browser.findViewById(R.id.check)).isChecked());
        assertTrue(saved().isEmpty());
    }
}
