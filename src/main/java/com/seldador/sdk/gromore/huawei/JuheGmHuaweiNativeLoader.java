/*
 * Adapts Huawei native ads to GroMore's custom native loader. load() hands off to a background
 * task that resolves the Activity and slot, and a main-thread task then issues the Huawei request.
 * The loaded callback lands in onNativeLoaded, which prices the ad, creates a NativeView, wraps
 * both in JuheGmHuaweiNativeAd and reports success. packAd and storedBiddingInfo hold the current
 * ad and its bidding info and are cleared on destroy and before each new request.
 */
package com.seldador.sdk.gromore.huawei;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import o.ed1;
import o.lb1;
import o.uu;

public final class JuheGmHuaweiNativeLoader extends MediationCustomNativeLoader {

    private static final String TAG = "JuheGmHuaweiNative";

    /**
     * The current wrapped ad. onNativeLoaded writes it, and onDestroy and the reload task read it.
     */
    JuheGmHuaweiNativeAd packAd;
    /**
     * Null before the first load, after onDestroy and once a new request starts; in those cases
     * receiveBidResult passes null on.
     */
    BiddingInfo storedBiddingInfo;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Returns at once; the result arrives later through callLoadSuccess or callLoadFail.
        JuheGmHuaweiAdnBridge.INSTANCE.runOnBg(new JuheGmHuaweiNativeLoader$load$1(context, this, serviceConfig));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Huawei ad before the reference is dropped.
        if (packAd != null) {
            packAd.destroyHuawei();
        }
        packAd = null;
        storedBiddingInfo = null;
    }

    @Override
    public void receiveBidResult(
        boolean win,
        double winnerPrice,
        int loseReason,
        Map<String, ? extends Object> adm
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        JuheGmHuaweiGroMoreSupport.INSTANCE.dispatchBidResult(
            storedBiddingInfo,
            win,
            winnerPrice,
            loseReason
        );
    }

    /** 信息流样式类型提示（期望 1=ADN 模板渲染） */
    final void logAdStyleType(MediationCustomServiceConfig serviceConfig) {
        int style = serviceConfig.getAdStyleType();
        String pid = serviceConfig.getADNNetworkSlotId();
        new StringBuilder().append("adStyleType=").append(style)
            .append(" (期望1=ADN模板渲染) placement=").append(pid);
        // Only style 1 is expected. Other values only trigger a hint, and loading continues.
        if (style != 1) {
            new StringBuilder()
                .append("GroMore 信息流层建议选「ADN 提供渲染」；当前 style=")
                .append(style)
                .append(" 可能导致宿主模板渲染失败");
        }
    }

    final void onNativeLoaded(Activity activity, ed1 slot, NativeAd ad) {
        // Kept so that receiveBidResult can use it after GroMore's auction.
        storedBiddingInfo = ad.getBiddingInfo();
        lb1 unified = JuheGmHuaweiSlotFactory.INSTANCE.unifiedInfo(slot);
        int priceFen = JuheGmHuaweiEcpm.INSTANCE.finalizeGroMoreFen(slot, ad.getBiddingInfo(), unified);
        // The holder is made before the view so that the close callback can hold it. Its element is
        // filled in below, only after the wrapper exists.
        Ref.ObjectRef<JuheGmHuaweiNativeAd> pack = new Ref.ObjectRef<>();
        NativeView nativeView = uu.a.f(
            activity,
            ad,
            new JuheGmHuaweiNativeLoader$onNativeLoaded$nativeView$1(pack)
        );
        // On failure the Huawei ad is destroyed here, because no wrapper will own it.
        if (nativeView == null) {
            callLoadFail(
                -1,
                "native bind failed creativeType=" + ad.getCreativeType()
            );
            ad.destroy();
            return;
        }

        // Screen width less 32 dp of side margin; for example, 1080 px at density 3.0 gives 1080 −
        // 96 = 984 px.
        int widthPx = activity.getResources().getDisplayMetrics().widthPixels
            - (int) (32 * activity.getResources().getDisplayMetrics().density);
        int contentWidthPx = RangesKt.coerceAtLeast(widthPx, 1);

        JuheGmHuaweiNativeAd packed = new JuheGmHuaweiNativeAd(
            nativeView,
            ad,
            priceFen,
            slot.h(),
            contentWidthPx
        );
        pack.element = packed;
        packAd = packed;

        List<JuheGmHuaweiNativeAd> list = CollectionsKt.listOf(packed);
        // Both callbacks report the same one-element list. Which one runs is left to
        // notifyLoadSuccess, given the bidding type and price.
        JuheGmHuaweiGroMoreSupport.INSTANCE.notifyLoadSuccess(
            getBiddingType(),
            slot,
            priceFen,
            price -> {
                callLoadSuccess(list);
                return Unit.INSTANCE;
            },
            () -> {
                callLoadSuccess(list);
                return Unit.INSTANCE;
            }
        );
        new StringBuilder().append("native load ok placement=").append(slot.h())
            .append(" priceFen=").append(priceFen);
    }
}
