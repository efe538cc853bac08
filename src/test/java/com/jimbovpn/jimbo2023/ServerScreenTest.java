/*
 * Checks the server screen built from the SERVER_LIST remote value, a JSON array of locations,
 * each with a name, a flag image URI and its servers. A valid list gives one row per location: the
 * flag loads asynchronously and the header expands to a nested list of servers. An empty or
 * unparseable list shows an update dialog instead, and its button opens a store link or logs when
 * nothing can open it. Each test sets the remote values with config before building the activity.
 */
package com.jimbovpn.jimbo2023;

import static com.jimbovpn.jimbo2023.Support.config;
import static com.jimbovpn.jimbo2023.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimbovpn.jimbo2023.app.ui.servers.ServerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServerScreenTest {
    /**
     * Holds the flag image file and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each round
     * because the flag image arrives asynchronously. Returns null if no drawable ever appears.
     */
    private static Drawable awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return view.getDrawable();
    }

    @Test
    public void locationsShowNameFlagAndExpandToTheirServers() throws Exception {
        File flag = folder.newFile("de.png");
        try (FileOutputStream out = new FileOutputStream(flag)) {
            // Writes a real 30 by 20 PNG so that the Germany flag URI decodes to a bitmap.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // France points at a file that does not exist, to exercise the fallback flag.
        config("SERVER_LIST", "[{\"name\":\"Germany\",\"flag\":\"" + flag.toURI() + "\",\"servers\":[{\"name\":\"Berlin 1\"},{\"name\":\"Berlin 2\"}]},"
                + "{\"name\":\"France\",\"flag\":\"file:///missing/fr.png\",\"servers\":[{\"name\":\"Paris\"}]}]");
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View germany = list.getChildAt(0);
        View france = list.getChildAt(1);
        assertEquals("Germany", ((TextView) germany.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("France", ((TextView) france.findViewById(R.id.tv_location)).getText().toString());
        assertTrue(awaitImage(germany.findViewById(R.id.iv_flag)) instanceof BitmapDrawable);
        // The unreadable flag falls back to a drawable resource instead of staying empty.
        assertEquals(2131231579, shadowOf(awaitImage(france.findViewById(R.id.iv_flag))).getCreatedFromResId());

        ImageView arrow = germany.findViewById(R.id.iv_arrow);
        assertEquals(2131231568, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, germany.findViewById(R.id.ll_servers).getVisibility());
        // After the header click the list is measured and laid out again, and child 0 is fetched
        // anew so the checks see the rebound row.
        germany.findViewById(R.id.rl_header).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View expanded = list.getChildAt(0);
        assertEquals(2131231569, shadowOf(((ImageView) expanded.findViewById(R.id.iv_arrow)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.ll_servers).getVisibility());
        RecyclerView servers = expanded.findViewById(R.id.rv_servers);
        // Germany's two servers from the JSON fill the nested adapter.
        assertEquals(2, servers.getAdapter().getItemCount());
        servers.measure(0, 0);
        servers.layout(0, 0, 480, 400);
        assertEquals("Berlin 2", ((TextView) servers.getChildAt(1)).getText().toString());

        // A second header click collapses the row again.
        expanded.findViewById(R.id.rl_header).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_servers).getVisibility());
    }

    @Test
    public void anEmptyListAsksForAnUpdateThatOpensTheStoreListing() {
        // An empty array counts as no servers. The dialog's button closes the dialog, opens the
        // listing and finishes the screen.
        config("SERVER_LIST", "[]");
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.action_button).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With no GOOGLE_PLAY_LINK value set, the intent opens this fixed listing URL.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnreadableListAsksForAnUpdateThatOpensTheRemoteLink() {
        // Malformed JSON is treated like an empty list, and the remote link replaces the default
        // URL.
        config("SERVER_LIST", "{not json", "GOOGLE_PLAY_LINK", "market://details?id=com.jimbovpn.jimbo2023");
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        assertEquals("market://details?id=com.jimbovpn.jimbo2023", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void whenNothingCanOpenTheListingTheErrorIsLoggedAndTheScreenStays() {
        config();
        // checkActivities(true) makes starting an unresolvable intent throw. The screen then logs
        // under the ServerActivity tag and stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("showInvalidUpdateDialog btnUpdate.setOnClickListener", ShadowLog.getLogsForTag("ServerActivity").get(0).msg);
    }
}
