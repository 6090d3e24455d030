/*
 * The Huawei AdListener of a request. A failure fails the load, or after an ad was handed over,
 * its render. Clicks and the impression go to the held ad.
 */
package com.seldador.sdk.gromore.huawei;

import com.huawei.hms.ads.AdListener;

final class JuheGmHuaweiNativeLoader$load$1$1$2 extends AdListener {
    final JuheGmHuaweiNativeLoader loader;

    JuheGmHuaweiNativeLoader$load$1$1$2(JuheGmHuaweiNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailed(int code) {
        JuheGmHuaweiNativeAd packAd = this.loader.packAd;
        if (packAd == null) {
            this.loader.callLoadFail(code, "huawei load failed code=" + code);
        } else {
            packAd.onHuaweiRenderFail(code, "huawei ad failed code=" + code);
        }
    }

    @Override
    public void onAdClicked() {
        JuheGmHuaweiNativeAd packAd = this.loader.packAd;
        if (packAd != null) {
            packAd.onHuaweiClick();
        }
    }

    @Override
    public void onAdImpression() {
        JuheGmHuaweiNativeAd packAd = this.loader.packAd;
        if (packAd != null) {
            packAd.onHuaweiImpression();
        }
    }
}
