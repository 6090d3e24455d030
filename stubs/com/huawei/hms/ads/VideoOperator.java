/* Stand-in for Huawei Ads' VideoOperator: whether an ad has a video. */
package com.huawei.hms.ads;

public class VideoOperator {
    private final boolean hasVideo;

    public VideoOperator(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }
}
