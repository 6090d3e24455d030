/*
 * Wraps one loaded Huawei native ad and its bound NativeView as a GroMore custom express ad. The
 * constructor sets the bid price and copies several values into the GroMore fields: the non-empty
 * Huawei texts, the main image URL, the mapped image mode and interaction type, and a
 * placement/creative-type extra. GroMore then calls render() and getExpressView(). Callers forward
 * impression, click, render failure and close events through the onHuawei* and onUserClosed
 * methods. The impressionNotified and renderNotified flags limit show and render reports to one
 * each, and destroyHuawei() releases the Huawei ad.
 */
package com.seldador.sdk.gromore.huawei;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 分装 Ad
 */
public final class JuheGmHuaweiNativeAd extends MediationCustomNativeAd {

    private static final String TAG = "JuheGmHuaweiNativeAd";
    /**
     * 103 appears in both arrays, and mapHuaweiImageMode tests this video array first.
     */
    private static final int[] VIDEO_CREATIVE_TYPES = { 103, 106, 107, 108 };
    private static final int[] SMALL_IMAGE_CREATIVE_TYPES = { 3, 6, 103 };

    private final NativeView nativeView;
    private final com.huawei.hms.ads.nativead.NativeAd nativeAd;
    private final String placementId;
    private final int contentWidthPx;

    /**
     * Makes repeated Huawei impression callbacks produce a single callAdShow.
     */
    private boolean impressionNotified;
    /**
     * Set once callRenderSuccess has been sent. After that, both render() and onHuaweiRenderFail
     * return early, so a late failure cannot follow a reported success.
     */
    private boolean renderNotified;

    public JuheGmHuaweiNativeAd(
        NativeView nativeView,
        com.huawei.hms.ads.nativead.NativeAd nativeAd,
        int groMorePriceFen,
        String placementId,
        int contentWidthPx
    ) {
        this.nativeView = nativeView;
        this.nativeAd = nativeAd;
        this.placementId = placementId;
        this.contentWidthPx = contentWidthPx;

        // Marks the ad as express, so GroMore takes the view from getExpressView and drives it
        // through render.
        setExpressAd(true);
        // Price in fen, as computed by the loader.
        setBiddingPrice(groMorePriceFen);

        applyGroMoreMetadata(nativeAd, placementId);
    }

    /**
     * Any field whose Huawei value is null or empty is skipped, which leaves GroMore's default in
     * place instead of blank text.
     */
    private void applyGroMoreMetadata(com.huawei.hms.ads.nativead.NativeAd ad, String placementId) {
        String title = ad.getTitle();
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }

        String desc = ad.getDescription();
        if (desc != null && !desc.isEmpty()) {
            setDescription(desc);
        }

        String source = ad.getAdSource();
        if (source != null && !source.isEmpty()) {
            setSource(source);
        }

        String action = ad.getCallToAction();
        if (action != null && !action.isEmpty()) {
            setActionText(action);
        }

        String mainImage = resolveMainImageUrl(ad);
        if (mainImage != null && !mainImage.isEmpty()) {
            setImageUrl(mainImage);
        }

        setAdImageMode(mapHuaweiImageMode(ad));
        setInteractionType(mapHuaweiInteractionType(ad));

        setMediaExtraInfo(MapsKt.mapOf(new Pair[] {
            TuplesKt.to("juhe_huawei_placement_id", placementId),
            TuplesKt.to("huawei_creative_type", ad.getCreativeType())
        }));
    }

    /**
     * The checks run in a fixed order. A video operator that has a video returns 5 whatever the
     * creative type is. Otherwise the creative-type arrays decide, and a type in neither array
     * gives 3.
     */
    private int mapHuaweiImageMode(com.huawei.hms.ads.nativead.NativeAd ad) {
        VideoOperator video = ad.getVideoOperator();
        if (video != null && video.hasVideo()) {
            return 5;
        }
        int creativeType = ad.getCreativeType();
        if (ArraysKt.contains(VIDEO_CREATIVE_TYPES, creativeType)) {
            return 5;
        }
        if (ArraysKt.contains(SMALL_IMAGE_CREATIVE_TYPES, creativeType)) {
            return 2;
        }
        return 3;
    }

    // 华为交互类型映射为 GroMore 交互类型
    private int mapHuaweiInteractionType(com.huawei.hms.ads.nativead.NativeAd ad) {
        // Huawei types 2 and 4 map to 4, and 3 maps to 5. Every other value, including unknown
        // ones, falls back to 3; for example, Huawei 3 gives 5 and Huawei 7 gives 3.
        switch (ad.getInteractionType()) {
            case 2:
            case 4:
                return 4;
            case 3:
                return 5;
            default:
                return 3;
        }
    }

    private void notifyExpressRenderIfNeeded() {
        if (renderNotified) {
            return;
        }
        // Width is measured with EXACTLY and height with UNSPECIFIED, so the measured height is
        // what the bound view needs at that width.
        int widthPx = RangesKt.coerceAtLeast(contentWidthPx, 1);
        nativeView.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int heightPx = RangesKt.coerceAtLeast(nativeView.getMeasuredHeight(), 1);
        // The flag is set before calling GroMore so that a re-entrant render() cannot report
        // twice.
        renderNotified = true;
        new StringBuilder().append("callRenderSuccess ").append(widthPx).append("x").append(heightPx)
            .append(" placement=").append(placementId);
        callRenderSuccess(widthPx, heightPx);
    }

    public void onHuaweiImpression() {
        if (impressionNotified) {
            return;
        }
        impressionNotified = true;
        callAdShow();
    }

    /**
     * Not deduplicated: every Huawei click is reported.
     */
    public void onHuaweiClick() {
        callAdClick();
    }

    /**
     * Ignored once render success has been reported.
     */
    public void onHuaweiRenderFail(int code, String msg) {
        if (renderNotified) {
            return;
        }
        callRenderFail(nativeView, code, msg);
    }

    public void onUserClosed() {
        new StringBuilder().append("callDislikeSelected placement=").append(placementId);
        // Reports the user's close as dislike choice 0 with a fixed close label.
        callDislikeSelected(0, "关闭广告");
    }

    public void destroyHuawei() {
        // The loader calls this on destroy and before each new request.
        nativeAd.destroy();
    }

    @Override
    public View getExpressView() {
        return nativeView;
    }

    @Override
    public void render() {
        notifyExpressRenderIfNeeded();
    }

    /**
     * Returns null in four cases: the image list is null, the first image is null, getUri
     * yields null, or the URL is blank.
     */
    private static String resolveMainImageUrl(com.huawei.hms.ads.nativead.NativeAd ad) {
        List<Image> list = ad.getImages();
        if (list == null) {
            return null;
        }
        Image first = CollectionsKt.firstOrNull(list);
        if (first == null) {
            return null;
        }
        // 通过反射读取 Uri
        try {
            // getUri is looked up by reflection. Any Throwable from the lookup or the call is
            // swallowed and yields null, so a missing main image never breaks construction.
            Object uri = first.getClass().getMethod("getUri").invoke(first);
            if (uri == null) {
                return null;
            }
            String url = uri.toString();
            return (url != null && !StringsKt.isBlank(url)) ? url : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
