package com.seldador.sdk.gromore.huawei;

import com.huawei.hms.ads.BiddingInfo;

import o.ed1;
import o.lb1;

/** Prices a Huawei ad for GroMore. */
public final class JuheGmHuaweiEcpm {
    public static final JuheGmHuaweiEcpm INSTANCE = new JuheGmHuaweiEcpm();

    private JuheGmHuaweiEcpm() {
    }

    /** Huawei's bid, in yuan per thousand shows, as GroMore's fen, rounded; 0 without a bid. */
    public final int finalizeGroMoreFen(ed1 slot, BiddingInfo biddingInfo, lb1 unified) {
        if (biddingInfo == null || biddingInfo.getPrice() == null) {
            return 0;
        }
        return Math.round(biddingInfo.getPrice() * 100);
    }
}
