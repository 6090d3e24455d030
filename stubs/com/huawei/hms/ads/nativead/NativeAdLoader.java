/* Stand-in for Huawei Ads' NativeAdLoader: loadAd answers with the ad the host served for the slot, else no-ad. */
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdLoader {
    public static final int ERROR_CODE_NO_AD = 3;
    private static final Map<String, NativeAd> SERVED = new ConcurrentHashMap<>();

    private final Builder request;

    private NativeAdLoader(Builder request) {
        this.request = request;
    }

    public static void serve(String slotId, NativeAd ad) {
        SERVED.put(slotId, ad);
    }

    public void loadAd(AdParam adParam) {
        // Huawei's loader requests the ad over the network and answers later, but this one answers
        // at once from the ads passed to serve, using each ad only once.
        NativeAd ad = SERVED.remove(request.slotId);
        if (ad == null) {
            request.adListener.onAdFailed(ERROR_CODE_NO_AD);
            return;
        }
        ad.adListener = request.adListener;
        request.loadedListener.onNativeAdLoaded(ad);
    }

    public static class Builder {
        private final String slotId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String slotId) {
            this.slotId = slotId;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
