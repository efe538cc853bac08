package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The remote config keys the app reads. Each key is the constant's name.
 */
public enum RemoteConfigKeys {
    LOAD_ADS_BY_VPN,
    CLICK_TO_CON,
    GOOGLE_PLAY_LINK,
    INT_CON_ACTIVE,
    INTERSTITIAL_CONNECT_AD_UNIT,
    INT_DIS_ACTIVE,
    INTERSTITIAL_DISCONNECT_AD_UNIT,
    REW_INT_DIS_ACTIVE,
    REWARD_INTERSTITIAL_DIS_CONNECT_AD_UNIT,
    SERVER_LIST;

    public boolean getBoolean() {
        return FirebaseRemoteConfig.getInstance().getBoolean(name());
    }

    public String getString() {
        return FirebaseRemoteConfig.getInstance().getString(name());
    }
}
