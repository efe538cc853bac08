/*
 * Drives ConnectingActivity under Robolectric with different remote settings. It checks the order
 * of the broadcasts sent, the analytics events logged, the status text and whether the screen
 * finishes. With LOAD_ADS_BY_VPN the VPN connects before the connect ad shows, and without it the
 * ad's event comes first. Load failures, show failures, the no-ad case, going back and being
 * offline are covered too. Each test sets the config before the screen is built.
 */
package com.jimbovpn.jimbo2023;

import static com.jimbovpn.jimbo2023.Support.broadcasts;
import static com.jimbovpn.jimbo2023.Support.config;
import static com.jimbovpn.jimbo2023.Support.idle;
import static com.jimbovpn.jimbo2023.Support.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import app.disconnect.ConnectingActionRunnable;
import app.disconnect.ConnectingFullScreenCallback;

import com.google.android.gms.ads.AdError;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectingScreenTest {
    /**
     * Broadcast actions the screen is expected to send: start connecting, switch the UI to
     * connected, and stop and disconnect.
     */
    private static final String CONNECT = "bisivpnconnectV2rayBroadCastIntentFilter";
    private static final String CONNECTED = "bisivpnchangeUiStateToConnectedBroadCastIntentFilter";
    private static final String STOP = "bisivpnStopV2rayServiceAndDisconnectIntentFilter";

    /**
     * setup() takes the activity through create, start and resume before idle() is called.
     */
    private static ConnectingActivity open() {
        ConnectingActivity activity = Robolectric.buildActivity(ConnectingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String status(ConnectingActivity activity) {
        return ((TextView) activity.findViewById(R.id.status_view)).getText().toString();
    }

    @Test
    public void byVpnConnectsFirstThenShowsTheAdAndGoesOn() {
        config("LOAD_ADS_BY_VPN", true, "INT_CON_ACTIVE", true, "INTERSTITIAL_CONNECT_AD_UNIT", "connect-unit");
        ConnectingActivity activity = open();
        // The connect event comes after the first connected broadcast and is followed by a second
        // connected.
        assertEquals(Arrays.asList(CONNECT, CONNECTED, "event:connect", CONNECTED), broadcasts());
        assertTrue(logged("IntConAdShowedFullScreenContent78.0", "Interstitial", "ByVPN"));
        assertTrue(logged("IntConAdDismissedFullScreenContent78.0", "Interstitial", "ByVPN"));
        // The dismissal leaves no stored ad.
        assertNull(activity.interstitialAd);
        assertEquals("Connected", status(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutVpnShowsTheAdFirstThenConnectsAndWaitsForTheContinueButton() {
        config("INT_CON_ACTIVE", true, "INTERSTITIAL_CONNECT_AD_UNIT", "connect-unit", "CLICK_TO_CON", true);
        ConnectingActivity activity = open();
        // Without VPN the order flips: the connect event is sent before the connect and connected
        // broadcasts.
        assertEquals(Arrays.asList("event:connect", CONNECT, CONNECTED), broadcasts());
        assertTrue(logged("IntConAdLoaded78.0", "Interstitial", "WithOutVPN"));
        assertEquals("Connected", status(activity));
        // With CLICK_TO_CON set, the screen stays open until the continue button is pressed.
        assertFalse(activity.isFinishing());
        View continueButton = activity.findViewById(R.id.continue_button);
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadFailureConnectsWithoutTheAd() {
        // An empty ad unit makes the load fail, and the screen then counts the ad as finished and
        // connects.
        config("INT_CON_ACTIVE", true, "INTERSTITIAL_CONNECT_AD_UNIT", "");
        ConnectingActivity activity = open();
        assertTrue(logged("IntConAdFailedToLoad78.0", "Interstitial", "WithOutVPN - Error:domain: "));
        assertTrue(activity.adFinished);
        assertEquals(Arrays.asList(CONNECT, CONNECTED), broadcasts());
        assertEquals("Connected", status(activity));
    }

    @Test
    public void aShowFailureGoesOnWithoutTheAd() {
        config("LOAD_ADS_BY_VPN", true);
        // create() only, so nothing is loaded or shown. The callback is driven by hand with an
        // AdError of code 1, message "shown" and domain "test".
        ConnectingActivity activity = Robolectric.buildActivity(ConnectingActivity.class).create().get();
        new ConnectingFullScreenCallback(activity, 0).onAdFailedToShowFullScreenContent(new AdError(1, "shown", "test"));
        assertTrue(logged("IntConAdFailedToShowFullScreenContent78.0", "Interstitial", "ByVPN - Error: domain: test"));
        assertTrue(activity.adFinished);
        assertEquals(Arrays.asList(CONNECT, CONNECTED), broadcasts());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdByVpnReportsConnectedAndGoesOn() {
        config("LOAD_ADS_BY_VPN", true);
        ConnectingActivity activity = open();
        assertTrue(activity.adFinished);
        // With no ad unit set, connected is sent twice and no connect event at all.
        assertEquals(Arrays.asList(CONNECT, CONNECTED, CONNECTED), broadcasts());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backHaltsStopsAndClosesAndActionThreeThenDoesNothing() {
        config("INT_CON_ACTIVE", true, "INTERSTITIAL_CONNECT_AD_UNIT", "connect-unit");
        // Only created, so the ad load is still outstanding when back is pressed.
        ConnectingActivity activity = Robolectric.buildActivity(ConnectingActivity.class).create().get();
        activity.onBackPressed();
        assertTrue(activity.halted);
        assertTrue(activity.disconnectRequested);
        assertTrue(activity.isFinishing());
        idle();
        // the ad loaded after back is not shown
        assertTrue(logged("IntConAdLoaded78.0", "Interstitial", "WithOutVPN"));
        // Runs action 3 after the screen has halted; the only broadcast recorded in the whole test
        // is STOP.
        new ConnectingActionRunnable(activity, 3).run();
        assertEquals(Collections.singletonList(STOP), broadcasts());
    }

    @Test
    public void actionThreeDoesNothingOffline() {
        config();
        // With no active network, isConnected() is false, and the screen sends nothing and stays
        // open.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConnectingActivity activity = open();
        assertFalse(activity.isConnected());
        assertTrue(broadcasts().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
