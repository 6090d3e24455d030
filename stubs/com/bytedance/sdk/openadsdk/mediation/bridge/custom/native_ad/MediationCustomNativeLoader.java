/* Stand-in for GroMore's custom native loader: the host sets the bidding type and reads the reports. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

/**
 * The report methods here only store their arguments, whereas GroMore's loader forwards them to
 * the mediation SDK.
 */
public abstract class MediationCustomNativeLoader {
    public volatile int biddingType;
    public volatile List<? extends MediationCustomNativeAd> loadedAds;
    public volatile Integer failCode;
    public volatile String failMessage;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        loadedAds = ads;
    }

    public void callLoadFail(int code, String message) {
        failCode = code;
        failMessage = message;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void onDestroy() {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, ? extends Object> adm) {
    }
}
