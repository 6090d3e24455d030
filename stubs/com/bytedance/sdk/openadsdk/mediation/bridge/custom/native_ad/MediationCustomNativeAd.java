/* Stand-in for GroMore's custom native ad: what the adapter sets and reports is kept for the host to read. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import java.util.Map;

/**
 * Each call and set method here only records its arguments in public fields for tests to read,
 * whereas GroMore's class passes them on to the mediation SDK.
 */
public class MediationCustomNativeAd {
    public boolean expressAd;
    public double biddingPrice;
    public String title, description, source, actionText, imageUrl, renderFail, dislike;
    public int adImageMode, interactionType, shows, clicks, renders;
    public float renderWidth, renderHeight;
    public Map<String, Object> mediaExtraInfo;

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public void callAdShow() {
        shows++;
    }

    public void callAdClick() {
        clicks++;
    }

    public void callRenderFail(View view, int code, String message) {
        renderFail = code + " " + message;
    }

    public void callDislikeSelected(int position, String value) {
        dislike = position + " " + value;
    }

    public void callRenderSuccess(float width, float height) {
        renders++;
        renderWidth = width;
        renderHeight = height;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }
}
