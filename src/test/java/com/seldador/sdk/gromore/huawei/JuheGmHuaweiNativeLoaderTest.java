/*
 * Tests the Huawei native adapter end to end under Robolectric. Ads are served for slot-1 and
 * loaded through the loader as GroMore would, then the reports left on the loader and its ads are
 * checked. Each test instance gets its own loader and Activity, and the load helper clears the
 * last report first, so one test can load several times. The tests cover rendering, shows and
 * clicks, failures, the mapping of Huawei types, the choice of success path, and win and loss
 * notices.
 */
package com.seldador.sdk.gromore.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class JuheGmHuaweiNativeLoaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final JuheGmHuaweiNativeLoader loader = new JuheGmHuaweiNativeLoader();

    /**
     * Only the creative type, interaction type and bidding info are set, and other fields keep the
     * NativeAd defaults.
     */
    private static NativeAd huaweiAd(int creativeType, int interactionType, BiddingInfo biddingInfo) {
        NativeAd ad = new NativeAd();
        ad.creativeType = creativeType;
        ad.interactionType = interactionType;
        ad.biddingInfo = biddingInfo;
        return ad;
    }

    /** Serves the ad, if any, and loads as GroMore does; waits for the report. */
    private void load(Context context, NativeAd served) throws InterruptedException {
        // With a null ad nothing is served for the slot, which gives the no-ad case of the failure
        // test.
        if (served != null) {
            NativeAdLoader.serve("slot-1", served);
        }
        // Clearing both reports lets the wait loop below tell this load's result from an earlier
        // one.
        loader.loadedAds = null;
        loader.failCode = null;
        loader.load(context, new AdSlot(), new MediationCustomServiceConfig("slot-1", 1));
        // The loop gives up after about five seconds, and the test then fails on the null it
        // reads.
        for (int i = 0; i < 500 && loader.loadedAds == null && loader.failCode == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsPricedAdThatRendersAndShowsOnceAndReportsEvents() throws InterruptedException {
        // The bid is 12.345 yuan per thousand shows, and 12.345f * 100 rounds to 1235 fen.
        load(activity, huaweiAd(2, 3, new BiddingInfo(12.345f, null, null)));
        MediationCustomNativeAd ad = loader.loadedAds.get(0);
        assertEquals(1235.0, ad.biddingPrice, 0);
        ad.render();
        // A second render must not report again, so renders stays at 1.
        ad.render();
        assertEquals(1, ad.renders);
        // The reported width is the screen width in pixels less 32.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels - 32, ad.renderWidth, 0);

        FrameLayout shown = new FrameLayout(activity);
        activity.setContentView(shown);
        // The view is attached, removed and attached again, yet shows stays at 1, so the show is
        // reported once per ad.
        shown.addView(ad.getExpressView());
        shown.removeAllViews();
        shown.addView(ad.getExpressView());
        ad.getExpressView().performClick();
        // Each click on the express view reports one click, so two clicks give clicks 2.
        ad.getExpressView().performClick();
        // A Huawei failure after the ad was handed over goes to the held ad, and renderFail
        // staying null shows that an already rendered ad reports no render failure.
        new JuheGmHuaweiNativeLoader$load$1$1$2(loader).onAdFailed(4);
        ((ViewGroup) ((ViewGroup) ad.getExpressView()).getChildAt(0)).getChildAt(3).performClick();
        assertEquals(1, ad.shows);
        assertEquals(2, ad.clicks);
        assertNull(ad.renderFail);
        assertEquals("0 关闭广告", ad.dislike);
    }

    @Test
    public void loadFailsWithoutActivityOrAdOrView() throws InterruptedException {
        // An Application context unwraps to no Activity, so the load fails with -1 and "need
        // Activity".
        load(activity.getApplication(), null);
        assertEquals("-1 need Activity", loader.failCode + " " + loader.failMessage);
        // With nothing served, the listener's onAdFailed finds no held ad and passes Huawei's
        // no-ad code to callLoadFail.
        load(activity, null);
        assertEquals(NativeAdLoader.ERROR_CODE_NO_AD, (int) loader.failCode);
        NativeAd unbound = huaweiAd(2, 2, null);
        // While the Activity is finishing uu.f builds no view, so the load fails with -1 and the
        // unused ad must be destroyed.
        activity.finish();
        load(activity, unbound);
        assertEquals(-1, (int) loader.failCode);
        assertTrue(unbound.destroyed);
    }

    @Test
    public void mapsImageModeAndInteractionType() {
        // Each row is a creative type, an interaction type, the expected image mode and the
        // expected GroMore interaction type. The two expected values are compared as one number,
        // so {3, 2, 2, 4} expects 24.
        int[][] cases = {{3, 2, 2, 4}, {103, 4, 5, 4}, {107, 3, 5, 5}, {2, 7, 3, 3}};
        for (int[] c : cases) {
            JuheGmHuaweiNativeAd ad = new JuheGmHuaweiNativeAd(null, huaweiAd(c[0], c[1], null), 0, "p", 1);
            assertEquals(c[2] * 10 + c[3], ad.adImageMode * 10 + ad.interactionType);
        }
        NativeAd video = huaweiAd(2, 2, null);
        // Creative type 2 alone maps to image mode 3, as the last row shows, but with a video
        // operator it maps to 5.
        video.videoOperator = new VideoOperator(true);
        assertEquals(5, new JuheGmHuaweiNativeAd(null, video, 0, "p", 1).adImageMode);
    }

    @Test
    public void reportsThroughBiddingOnlyForPricedClientBidding() {
        StringBuilder paths = new StringBuilder();
        // Each row is a bidding type and a price in fen. Only {1, 100} takes the bidding path,
        // because type 0 or a price of 0 falls back to the normal path.
        for (int[] c : new int[][] {{1, 100}, {1, 0}, {0, 100}}) {
            JuheGmHuaweiGroMoreSupport.INSTANCE.notifyLoadSuccess(c[0], null, c[1],
                    price -> { paths.append("bid").append(price); return Unit.INSTANCE; },
                    () -> { paths.append(" normal"); return Unit.INSTANCE; });
        }
        assertEquals("bid100 normal normal", paths.toString());
    }

    @Test
    public void sendsBidNoticesOnlyWhileAnAdIsHeld() throws Exception {
        BlockingQueue<String> notices = new LinkedBlockingQueue<>();
        // Port 0 picks a free local port. The handler queues each request's path and query and
        // answers 204 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            notices.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(204, -1);
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Before any load there is no held ad, so no notice is sent. Otherwise the first poll
        // below would see it.
        loader.receiveBidResult(true, 1, 0, null);
        NativeAd first = huaweiAd(2, 2, new BiddingInfo(1f, base + "/win?id=1", base + "/loss"));
        load(activity, first);
        loader.receiveBidResult(true, 15.5, 0, null);
        // The win URL already has a query, so the parameters join with "&", and the double 15.5
        // prints as "15.5".
        assertEquals("/win?id=1&winPrice=15.5&lossReason=0", notices.poll(5, TimeUnit.SECONDS));
        loader.receiveBidResult(false, 20, 2, null);
        // The loss URL has no query, so "?" starts one, and 20 prints as "20.0".
        assertEquals("/loss?winPrice=20.0&lossReason=2", notices.poll(5, TimeUnit.SECONDS));

        NativeAd second = huaweiAd(2, 2, null);
        load(activity, second);
        // Loading a second ad destroys the first one.
        assertTrue(first.destroyed);
        loader.onDestroy();
        assertTrue(second.destroyed);
        // After onDestroy there is no ad to notify for, and 300 ms without a request confirms
        // that.
        loader.receiveBidResult(true, 1, 0, null);
        assertNull(notices.poll(300, TimeUnit.MILLISECONDS));
        server.stop(0);
    }
}
