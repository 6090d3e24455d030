/* Stand-in for Huawei Ads' AdListener: the events of a request and of the ad it loaded. */
package com.huawei.hms.ads;

public class AdListener {
    public void onAdFailed(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
