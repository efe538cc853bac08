/*
 * Drives DisConnectingActivity under Robolectric and checks its timeline. The stop broadcast goes
 * out at once, and two seconds later the action button appears and a configured ad has loaded. The
 * button either shows that ad or closes the screen. A rewarded ad is loaded instead of the
 * interstitial when both are set. A load failure still reveals the button, and a show failure
 * drops the ad and closes the screen. Back opens an exit dialog whose cancel and confirm paths are
 * both followed.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.disconnect.DisconnectAdCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jimbovpn.jimbo2023.app.ui.DisConnectingActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DisconnectScreenTest {
    /**
     * The only action the screen is expected to broadcast: stopping the service and disconnecting.
     */
    private static final String STOP = "bisivpnStopV2rayServiceAndDisconnectIntentFilter";

    private DisConnectingActivity open() {
        DisConnectingActivity activity = Robolectric.buildActivity(DisConnectingActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances the main looper's clock and runs every task falling due meanwhile. Delays add up
     * across calls, so 1 + 1 seconds reaches the two-second mark.
     */
    private static void afterSeconds(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void withNoAdTheScreenStopsAtOnceAndShowsItsButton() {
        config();
        DisConnectingActivity activity = open();
        assertEquals(Collections.singletonList(STOP), broadcasts());
        // The button starts invisible and only appears once two seconds have passed.
        assertEquals(View.INVISIBLE, activity.binding.actionButton.getVisibility());
        afterSeconds(2);
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());
        activity.binding.actionButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInterstitialLoadsTwoSecondsAfterTheStopAndShowsOnTheButton() {
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        DisConnectingActivity activity = open();
        afterSeconds(1);
        // One second in, no ad is stored yet; the next call reaches two seconds.
        assertNull(activity.interstitialAd);
        afterSeconds(1);
        assertTrue(logged("IntDisReqload78.0", "InterstitialDisconnect", "WithoutVPN"));
        assertTrue(logged("IntDisAdLoaded78.0", "InterstitialDisconnect", "WithoutVPN"));
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());

        // the screen stays open while the ad shows; the ad's own callback closes it when dismissed
        DisconnectAdCallback callback = new DisconnectAdCallback(activity, 0);
        // Starts true, so if the show event never arrives the later assertFalse fails.
        boolean[] finishingWhileShown = {true};
        // Wraps the screen's callback so the showing can be observed while both events are still
        // forwarded to it.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                finishingWhileShown[0] = activity.isFinishing();
                callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdDismissedFullScreenContent();
            }
        });
        activity.binding.actionButton.performClick();
        assertFalse(finishingWhileShown[0]);
        // The status already reads Disconnected by the time the button has shown the ad.
        assertEquals("Disconnected", ((TextView) activity.binding.statusView).getText().toString());
        assertTrue(logged("IntDisAdShowedFullScreenContent78.0", "InterstitialDisconnect", "WithoutVPN"));
        assertTrue(logged("IntDisAdDismissedFullScreenContent78.0", "InterstitialDisconnect", "WithoutVPN"));
        assertNull(activity.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRewardedAdGoesFirstAndIsShownWithTheScreenAsRewardListener() {
        config("REW_INT_DIS_ACTIVE", true, "REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT", "rewarded-unit",
                "INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        DisConnectingActivity activity = open();
        afterSeconds(2);
        assertNotNull(activity.rewardedInterstitialAd);
        // With both units set, only the rewarded ad is loaded.
        assertNull(activity.interstitialAd);
        assertTrue(logged("RewIntDisAdLoaded78.0", "RewardedInterstitialDisconnect", "WithoutVPN"));

        activity.binding.actionButton.performClick();
        assertTrue(logged("RewIntDisAdDismissedFullScreenContent78.0", "RewardedInterstitialDisconnect", "WithoutVPN"));
        assertNull(activity.rewardedInterstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyUnitFailsToLoadAndStillShowsTheButton() {
        // An empty unit makes the interstitial load fail.
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "");
        DisConnectingActivity activity = open();
        afterSeconds(2);
        assertTrue(logged("IntDisAdFailedToLoad78.0", "InterstitialDisconnect", "WithoutVPN - Error:domain: "));
        assertNull(activity.interstitialAd);
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());
    }

    @Test
    public void aShowFailureDropsTheAdAndCloses() {
        config("INT_DIS_ACTIVE", true, "INTERSTITIAL_DISCONNECT_AD_UNIT", "disconnect-unit");
        DisConnectingActivity activity = open();
        afterSeconds(2);
        // A reference is kept so the same ad can be put back into the field for the button.
        InterstitialAd ad = activity.interstitialAd;
        ad.show(activity);
        // the ad was watched once already when the button shows it again
        activity.interstitialAd = ad;
        activity.binding.actionButton.performClick();
        assertTrue(logged("IntDisAdFailedToShowFullScreenContent78.0", "InterstitialDisconnect", "WithoutVPN - Error: domain: "));
        assertNull(activity.interstitialAd);
        // The failure still finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensTheExitDialogWhoseConfirmStopsAndCloses() {
        config();
        DisConnectingActivity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog dims by 0.4, and its content is 90% of the screen width, truncated; 1080
        // px would give 972.
        assertEquals(0.4f, dialog.getWindow().getAttributes().dimAmount, 0.001f);
        View content = dialog.findViewById(R.id.content_layout);
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9d), content.getLayoutParams().width);
        assertEquals(activity.getString(R.string.exit_dialog_question), ((TextView) dialog.findViewById(R.id.status_view)).getText().toString());

        // Cancelling only dismisses the dialog; the screen stays open.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The screen's own cancel button opens a second, confirming dialog.
        activity.binding.cancelButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.action_button).performClick();
        assertFalse(confirm.isShowing());
        // Two STOPs: one from opening the screen and one from the confirm button.
        assertEquals(Arrays.asList(STOP, STOP), broadcasts());
        assertTrue(activity.isFinishing());
    }
}
