package com.seldador.sdk.gromore.huawei;

import com.huawei.hms.ads.BiddingInfo;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import o.ed1;

/** GroMore's side of a Huawei load: which success path to report, and the auction's notices. */
public final class JuheGmHuaweiGroMoreSupport {
    public static final JuheGmHuaweiGroMoreSupport INSTANCE = new JuheGmHuaweiGroMoreSupport();

    /** GroMore's bidding type for client bidding. */
    public static final int BIDDING_TYPE_CLIENT = 1;

    private JuheGmHuaweiGroMoreSupport() {
    }

    /** onBidding for a priced ad under client bidding, else onNormal. */
    public final void notifyLoadSuccess(int biddingType, ed1 slot, int priceFen,
                                        Function1<Integer, Unit> onBidding, Function0<Unit> onNormal) {
        if (biddingType == BIDDING_TYPE_CLIENT && priceFen > 0) {
            onBidding.invoke(priceFen);
        } else {
            onNormal.invoke();
        }
    }

    /** Sends the auction's result to the win or loss notice URL of the bidding info, off the main thread. */
    public final void dispatchBidResult(BiddingInfo biddingInfo, boolean win, double winnerPrice, int loseReason) {
        String url = biddingInfo == null ? null : win ? biddingInfo.getNurl() : biddingInfo.getLurl();
        if (url == null || StringsKt.isBlank(url)) {
            return;
        }
        String notice = url + (url.contains("?") ? "&" : "?")
                + "winPrice=" + winnerPrice + "&lossReason=" + loseReason;
        JuheGmHuaweiAdnBridge.INSTANCE.runOnBg(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(notice).openConnection();
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // Dropped: the auction is over either way.
            }
            return Unit.INSTANCE;
        });
    }
}
