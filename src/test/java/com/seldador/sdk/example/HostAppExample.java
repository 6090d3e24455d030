/* The start, which surefire's defaults skip: mvn -B test -Dtest=HostAppExample. It plays both hosts. */
package com.seldador.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.seldador.sdk.core.JuheAdHostRegistry;
import com.seldador.sdk.core.attributed.AttributedMineFragment;
import com.seldador.sdk.gromore.huawei.JuheGmHuaweiNativeLoader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.ViewIds;

/**
 * Runs the whole flow under Robolectric and prints what each step yields. Nothing is asserted, so
 * it shows behaviour rather than checking it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

    @Test
    public void run() throws InterruptedException {
        // The host app, with its own name and version, registers its URLs and shows the Mine page.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the page test's blank label, a real label and version name let the page show the
        // host's own name and version.
        activity.getApplicationInfo().nonLocalizedLabel = "示例宿主";
        // Sets the versionName in the package info that Robolectric's package manager keeps for
        // this app.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "2.3.1";
        JuheAdHostRegistry.INSTANCE.setPrivacyPolicyUrl("https://host.example/privacy");
        JuheAdHostRegistry.INSTANCE.setUserAgreementUrl("https://host.example/agreement");
        AttributedMineFragment fragment = new AttributedMineFragment();
        fragment.onAttach(activity);
        View page = fragment.onCreateView(activity.getLayoutInflater(), null, null);
        // Unlike the tests, the page is set as the Activity's content before onViewCreated.
        activity.setContentView(page);
        fragment.onViewCreated(page, null);
        // Plain TextViews print their own text. Each menu item is a container, so its item_title
        // child is printed instead.
        for (int id : new int[] {ViewIds.app_name, ViewIds.app_version, ViewIds.sdk_version,
                ViewIds.privacy_policy_item, ViewIds.user_agreement_item}) {
            View shown = page.findViewById(id);
            System.out.println(((TextView) (shown instanceof TextView ? shown : shown.findViewById(ViewIds.item_title))).getText());
        }
        // No web Activity is registered in this run, so by the page test's rules this tap starts
        // JuheAdWebViewActivity with the privacy URL in its extras.
        page.findViewById(ViewIds.privacy_policy_item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        System.out.println("tap starts " + opened + " " + opened.getExtras());

        // GroMore loads the Huawei ad served for its slot through the adapter, then renders it.
        NativeAd served = new NativeAd();
        served.title = "夏日清凉节";
        served.description = "全场饮品第二杯半价";
        served.adSource = "华为广告";
        served.callToAction = "立即查看";
        served.creativeType = 2;
        served.interactionType = 2;
        served.images = List.of(new Image(Uri.parse("https://cdn.host.example/summer.jpg")));
        // This bid is priced like the load test's 12.345, which reaches GroMore as 1235 fen. At
        // 100 fen per yuan, rounded, 12.34 comes out as 1234.
        served.biddingInfo = new BiddingInfo(12.34f, null, null);
        // The slot id must match the service config's slot id below for the load to find this ad.
        NativeAdLoader.serve("huawei-native-1", served);
        JuheGmHuaweiNativeLoader loader = new JuheGmHuaweiNativeLoader();
        // Type 1 is GroMore's client bidding, so notifyLoadSuccess reports a priced ad through the
        // bidding path with its fen.
        loader.biddingType = 1;
        loader.load(activity, new AdSlot(), new MediationCustomServiceConfig("huawei-native-1", 1));
        // The report arrives asynchronously and may be posted to the main looper, which
        // Robolectric runs only when idled. The loop sleeps and idles until an ad or a failure
        // appears, for at most 500 rounds of 10 ms.
        for (int i = 0; i < 500 && loader.loadedAds == null && loader.failCode == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("load failure code " + loader.failCode);
        // If the load failed or timed out, loadedAds is null and this line throws.
        MediationCustomNativeAd ad = loader.loadedAds.get(0);
        System.out.println(ad.biddingPrice + " fen | " + ad.title + " | " + ad.description + " | " + ad.source
                + " | " + ad.actionText + " | " + ad.imageUrl + " | image mode " + ad.adImageMode
                + " | interaction " + ad.interactionType + " | " + ad.mediaExtraInfo);
        // Rendering reports its size through callRenderSuccess, and the next line prints that
        // size.
        ad.render();
        System.out.println("render reported " + ad.renderWidth + " x " + ad.renderHeight);
    }
}
