/*
 * Checks that the main screen shows a dialog on start and that the Builder's settings reach the
 * built views. It also checks that a button with a null listener dismisses, and that the show
 * limit stored in SharedPreferences blocks a second showing while a dialog without a limit still
 * appears.
 */
package com.jimbovpn.jimbo2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;

import io.prinovel.diaIog.PrinoVelDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * Collects TextViews depth-first in child order. Buttons are TextViews too, so the list
     * follows layout order: title, message, then the row's buttons.
     */
    private static void texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void theMainScreenShowsTheDialogBuiltFromStaticSettings() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theBuilderSettingsReachTheViewsAndTheShowCountIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrinoVelDialog.Builder builder = new PrinoVelDialog.Builder(activity).setTitle("News").setTitleSize(22).setTitleColor(0xFF112233)
                .setMessage("Version 2 is out").setMessageSize(15).setMessageColor(0xFF445566)
                .setPositive("OK", null).setPositiveSize(14).setPositiveColor(0xFF00AA00)
                .setNegative("Later", v -> { }).setNegativeSize(13).setNegativeColor(0xFFAA0000)
                .setCancelable(true).setDialogDimAmount(0.5f).setShowTimes(1, "news_dialog");
        builder.create().show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        float scaled = activity.getResources().getDisplayMetrics().scaledDensity;
        // The negative button is added to the row before the positive one, so "Later" precedes
        // "OK".
        String[] expectedTexts = {"News", "Version 2 is out", "Later", "OK"};
        int[] expectedSizes = {22, 15, 13, 14};
        int[] expectedColors = {0xFF112233, 0xFF445566, 0xFFAA0000, 0xFF00AA00};
        for (int i = 0; i < 4; i++) {
            assertEquals(expectedTexts[i], views.get(i).getText().toString());
            // Sizes were set in sp, so the pixel size is the sp value times scaledDensity; for
            // example, 22 at 2.0 gives 44 px.
            assertEquals(expectedSizes[i] * scaled, views.get(i).getTextSize(), 0.01f);
            assertEquals(expectedColors[i], views.get(i).getCurrentTextColor());
        }
        assertEquals(0.5f, dialog.getWindow().getAttributes().dimAmount, 0.001f);

        // OK was given a null listener, so clicking it dismisses the dialog.
        views.get(3).performClick();
        assertFalse(dialog.isShowing());

        // Same builder and prefName with a limit of 1: the stored count is already 1, so show()
        // returns early and no new dialog becomes the latest.
        builder.create().show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Without setShowTimes the limit stays 0, so this dialog always shows and becomes the
        // latest.
        new PrinoVelDialog.Builder(activity).setTitle("Every time").create().show();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }
}
