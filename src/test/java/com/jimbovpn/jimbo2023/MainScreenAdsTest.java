/*
 * Drives the splash and main screens under Robolectric to check how remote-config flags decide
 * which disconnect ad is loaded, how the action button waits on that load, and what a disconnect
 * broadcasts. Each test sets remote values with config first, then builds an activity, then runs
 * the main looper with idle or one task at a time so posted ad loads and broadcast deliveries
 * happen before the assertions. Ad loads answer on the main looper, with an ad for a non-empty
 * unit id and a failure for an empty one. Support's helpers read back the analytics log and the
 * broadcast intents, so the broadcast expectations check order as well as content.
 */
package com.jimbovpn.jimbo2023;

import static com.jimbovpn.jimbo2023.Support.broadcasts;
import static com.jimbovpn.jimbo2023.Support.config;
import static com.jimbovpn.jimbo2023.Support.idle;
import static com.jimbovpn.jimbo2023.Support.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adholder.SplashAdHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AdDisconnectCallback;

import com.google.android.gms.ads.AdError;
import com.jimbovpn.jimbo2023.app.ui.ConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;
import com.jimbovpn.jimbo2023.app.ui.home.MainActivity;
import com.jimbovpn.jimbo2023.app.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import notifier.ConnectionNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenAdsTest {
    /**
     * broadcasts() reports an intent without an "event" extra by its action, so the expected lists
     * compare against this exact string.
     */
    private static final String STOP = "bisivpnStopV2rayServiceAndDisconnectIntentFilter";
    /**
     * Sending this action is what makes MainActivity treat itself as connected, as the connected
     * field shows after delivery.
     */
    private static final String CONNECTED = "bisivpnchangeUiStateToConnectedBroadCastIntentFilter";

    /**
     * Idles after the broadcast so that the receiver and any ad load it posts have both run;
     * callers see the settled state, not the disabled button in between.
     */
    private static MainActivity connectedMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(CONNECTED));
        idle();
        return activity;
    }

    /**
     * The state the button returns to once a disconnect ad load settles, whether it succeeded or
     * failed. 0xFFFFFFFF is opaque white in ARGB, and the background must come from the given
     * resource id.
     */
    private static void assertActionButtonReady(MainActivity activity) {
        TextView button = (TextView) activity.getBinding().actionButton;
        assertTrue(button.isEnabled());
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        assertEquals(2131231513, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, activity.getBinding().statusView.getVisibility());
    }

    @Test
    public void theSplashOpensTheMainScreen() {
        config();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // config() left every ad flag false, so the splash starts the main screen at once,
        // finishes, and never sets adPending.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(splash.adPending);
    }

    @Test
    public void theSplashKeepsALoadedSmartDisconnectAdAndClearsItOnFailure() {
        // With the flag on and a non-empty unit id, the splash starts a load and sets adPending.
        // The ad only arrives once idle runs the posted callback.
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "smart-unit");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.adPending);
        idle();
        assertNotNull(splash.interstitialAd);
        // The loaded ad is the same instance held in the static SplashAdHolder field.
        assertSame(splash.interstitialAd, SplashAdHolder.interstitialAd);
        assertTrue(logged("SmartDisconnectAd Loaded78.0", "Interstitial", "ByVPN"));
        // show() plays the ad through to dismissal synchronously, so the holder is already cleared
        // and adPending is false on the very next lines.
        SplashAdHolder.interstitialAd.show(splash);
        assertTrue(logged("SmartDisconnectAd DismissedFullScreenContent78.0", "Interstitial", "ByVPN"));
        assertNull(SplashAdHolder.interstitialAd);
        assertFalse(splash.adPending);

        // An empty unit id makes the load fail. logged() only needs the detail to begin with this
        // text, so the rest of the error is not pinned down.
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "");
        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(logged("SmartDisconnectAd Failed78.0", "Interstitial", "ByVPN - Error: domain: "));
        assertNull(failed.interstitialAd);
        assertNull(SplashAdHolder.interstitialAd);
        assertFalse(failed.adPending);
    }

    @Test
    public void connectingRequestsTheDisconnectAdWithTheButtonDisabledUntilItLoads() {
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(CONNECTED));
        // Runs a single queued task, the broadcast delivery, and leaves the ad load posted. The
        // test can then see the in-between state: connected, button disabled, status view visible.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(activity.connected);
        assertFalse(activity.getBinding().actionButton.isEnabled());
        assertEquals(View.VISIBLE, activity.getBinding().statusView.getVisibility());
        // Now the load callback runs, which stores the ad and restores the button.
        idle();
        assertNotNull(activity.disconnectInterstitialAd);
        assertTrue(logged("IntDisAdLoaded78.0", "InterstitialDisconnect", "ByVPN"));
        assertActionButtonReady(activity);
    }

    @Test
    public void disconnectShowsTheInterstitialWhoseDismissalStopsAndNotifies() {
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        MainActivity activity = connectedMainScreen();
        List<String> received = new ArrayList<>();
        // A real receiver on ConnectionNotifier.ACTION shows the event is actually delivered, not
        // only recorded as sent.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra(ConnectionNotifier.EXTRA_EVENT));
            }
        }, new IntentFilter(ConnectionNotifier.ACTION), Context.RECEIVER_NOT_EXPORTED);
        // The click shows the loaded ad, which plays to dismissal synchronously. The log, the
        // cleared field and the broadcast order (STOP before the notifier event) can therefore be
        // checked without idling.
        activity.getBinding().actionButton.performClick();
        assertTrue(logged("IntDisAdDismissedFullScreenContent78.0", "InterstitialDisconnect", "ByVPN"));
        assertNull(activity.disconnectInterstitialAd);
        assertEquals(Arrays.asList(CONNECTED, STOP, "event:disconnect"), broadcasts());
        // Broadcasts are delivered only when the looper runs, so received stays empty and the
        // state text stays unchanged until here.
        idle();
        assertEquals(Collections.singletonList("disconnect"), received);
        assertFalse(activity.connected);
        assertEquals("Disconnected", ((TextView) activity.findViewById(R.id.state_text)).getText().toString());

        // connected again without a new ad: disconnecting opens the disconnect screen
        config();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(CONNECTED));
        idle();
        activity.getBinding().actionButton.performClick();
        assertEquals(DisConnectingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShowFailureStopsWithoutTheNotice() {
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        MainActivity activity = connectedMainScreen();
        // Calls the callback's failure path directly with code 3 and domain "test". The log shows
        // them as "domain: test, code: 3".
        new AdDisconnectCallback(activity, 0).onAdFailedToShowFullScreenContent(new AdError(3, "no fill", "test"));
        assertTrue(logged("IntDisAdFailedToShowFullScreenContent78.0", "InterstitialDisconnect", "ByVPN - Error:domain: test, code: 3"));
        assertNull(activity.disconnectInterstitialAd);
        // STOP is sent but "event:disconnect" is not, and that missing event is the notice the
        // test name refers to.
        assertEquals(Arrays.asList(CONNECTED, STOP), broadcasts());
    }

    @Test
    public void theRewardedAdGoesFirstAndNotifiesTheRewardAsItShows() {
        // Both the rewarded and the plain interstitial are enabled. After connecting, only the
        // rewarded field is filled and the plain one stays null.
        config("REW_INT_DIS_ACTIVE", true, "REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT", "rewarded-unit",
                "INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        MainActivity activity = connectedMainScreen();
        assertNotNull(activity.rewardedInterstitialAd);
        assertNull(activity.disconnectInterstitialAd);
        assertTrue(logged("RewIntDisAdLoaded78.0", "RewardedInterstitialDisconnect", "ByVPN"));
        assertActionButtonReady(activity);

        activity.getBinding().actionButton.performClick();
        // "event:reward" lands between CONNECTED and STOP because the ad runs its reward before
        // reporting dismissal.
        assertEquals(Arrays.asList(CONNECTED, "event:reward", STOP), broadcasts());
        assertNull(activity.rewardedInterstitialAd);
        assertFalse(activity.connected);
    }

    @Test
    public void aFailedLoadRestoresTheButtonAndConnectConnectsThroughTheConnectingScreen() {
        // The empty unit id fails the load, yet the button is still restored to its ready state.
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "");
        MainActivity activity = connectedMainScreen();
        assertTrue(logged("IntDisAdFailedToLoad78.0", "InterstitialDisconnect", "ByVPN - Error:domain: "));
        assertNull(activity.disconnectInterstitialAd);
        assertActionButtonReady(activity);

        // A fresh main screen that never received CONNECTED, so its button starts
        // ConnectingActivity instead of disconnecting.
        MainActivity disconnected = Robolectric.buildActivity(MainActivity.class).setup().get();
        disconnected.findViewById(R.id.action_button).performClick();
        Intent connecting = shadowOf(disconnected).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        // Building the connecting screen from the intent the main screen started passes it the
        // same extras. idle lets it finish connecting.
        ConnectingActivity screen = Robolectric.buildActivity(ConnectingActivity.class, connecting).setup().get();
        idle();
        assertEquals("Connected", ((TextView) screen.findViewById(R.id.status_view)).getText().toString());
        assertTrue(screen.isFinishing());
        // The earlier main screen, still alive, also reads Connected, so the connecting screen's
        // outcome reaches it too.
        assertEquals("Connected", ((TextView) disconnected.findViewById(R.id.state_text)).getText().toString());
    }
}
