/* Stand-in for Huawei Ads' NativeAd: the host fills in what the ad network would serve. */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public class NativeAd {
    public String title, description, adSource, callToAction;
    public int creativeType, interactionType;
    public List<Image> images;
    public VideoOperator videoOperator;
    public BiddingInfo biddingInfo;
    public boolean destroyed;
    /** The AdListener of the request that loaded this ad. */
    AdListener adListener = new AdListener();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public List<Image> getImages() {
        return images;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public BiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    public void destroy() {
        // destroy here only sets a flag; Huawei's NativeAd releases the ad's resources.
        destroyed = true;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
