// Stand-in for the Google Mobile Ads SDK (not in the project): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
