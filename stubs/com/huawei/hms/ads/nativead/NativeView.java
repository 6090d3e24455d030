/* Stand-in for Huawei Ads' NativeView: its click and showing go to its ad's request's AdListener. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        setOnClickListener(view -> ad.adListener.onAdClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.adListener.onAdImpression();
        }
    }
}
