/*
 * Main-thread step of a load: it drops any previous ad, builds the AdParam for the slot and a
 * Huawei NativeAdLoader, and starts the request. Video starts muted, multiple images are
 * requested, and the choices position is set to 2. A loaded ad goes through deliverLoaded to the
 * loader's onNativeLoaded with the same Activity and slot. Other listener events go to
 * JuheGmHuaweiNativeLoader$load$1$1$2.
 */
package com.seldador.sdk.gromore.huawei;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.ed1;
import o.ou;

final class JuheGmHuaweiNativeLoader$load$1$1 extends Lambda<Unit> implements Function0<Unit> {
    final Activity activity;
    final ed1 slot;
    final JuheGmHuaweiNativeLoader loader;

    public JuheGmHuaweiNativeLoader$load$1$1(JuheGmHuaweiNativeLoader loader, Activity activity, ed1 slot) {
        super(0);
        this.loader = loader;
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The earlier ad is destroyed and its bidding info cleared first, so a reload cannot leak
        // the old ad or report stale bidding info.
        JuheGmHuaweiNativeAd juheGmHuaweiNativeAd = this.loader.packAd;
        if (juheGmHuaweiNativeAd != null) {
            juheGmHuaweiNativeAd.destroyHuawei();
        }
        this.loader.packAd = null;
        this.loader.storedBiddingInfo = null;
        AdParam adParam = ou.a.e(this.activity, this.slot);
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(true).build();
        NativeAdConfiguration nativeAdConfiguration = new NativeAdConfiguration.Builder().setChoicesPosition(2).setVideoConfiguration(videoConfiguration).setRequestMultiImages(true).build();
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(this.activity, this.slot.h());
        // Copied into finals so the anonymous listener captures this request's loader, Activity
        // and slot.
        final JuheGmHuaweiNativeLoader nativeLoader = this.loader;
        final Activity loadActivity = this.activity;
        final ed1 loadSlot = this.slot;
        builder.setNativeAdOptions(nativeAdConfiguration).setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                JuheGmHuaweiNativeLoader$load$1$1.deliverLoaded(nativeLoader, loadActivity, loadSlot, nativeAd);
            }
        }).setAdListener(new JuheGmHuaweiNativeLoader$load$1$1$2(this.loader)).build().loadAd(adParam);
    }

    /**
     * Static bridge called from the listener. It passes its arguments to dy and hands the ad on
     * unchanged.
     */
    private static void deliverLoaded(JuheGmHuaweiNativeLoader loader, Activity activity, ed1 slot, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(slot, "$slot");
        Intrinsics.checkNotNullExpressionValue(nativeAd, "ad");
        loader.onNativeLoaded(activity, slot, nativeAd);
    }
}
