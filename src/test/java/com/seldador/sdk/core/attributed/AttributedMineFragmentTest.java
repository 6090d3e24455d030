/*
 * Checks the Mine page under Robolectric. showPage resets the shared registry, makes an Activity,
 * and drives the fragment through onAttach, onCreateView and onViewCreated by hand; each test then
 * reads texts, taps items or starts the SDK's web page. The registry is a process-wide singleton,
 * so resetting it before every test keeps one test's settings from leaking into the next.
 */
package com.seldador.sdk.core.attributed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldador.sdk.core.JuheAdHostRegistry;
import com.seldador.sdk.core.webview.JuheAdWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AttributedMineFragmentTest {
    private final JuheAdHostRegistry registry = JuheAdHostRegistry.INSTANCE;
    private Activity activity;
    private View page;

    @Before
    public void showPage() {
        registry.setPrivacyPolicyUrl("https://host.test/privacy");
        // With no agreement URL set, tapping that item must start nothing, which the tap test
        // checks last.
        registry.setUserAgreementUrl(null);
        registry.setWebViewActivityClass(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A blank label makes the page fall back to its default app name, "未命名应用".
        activity.getApplicationInfo().nonLocalizedLabel = " ";
        AttributedMineFragment fragment = new AttributedMineFragment();
        fragment.onAttach(activity);
        // With no container the page is inflated detached and never shown, but findViewById and
        // performClick still work on it.
        page = fragment.onCreateView(activity.getLayoutInflater(), null, null);
        fragment.onViewCreated(page, null);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionsDefaultNameAndMenu() {
        assertEquals("SDK 版本：1.0.0", text(page, ViewIds.sdk_version));
        assertEquals("未命名应用", text(page, ViewIds.app_name));
        // No version name follows the label in this Activity's package info, so only the label is
        // left.
        assertEquals("版本：", text(page, ViewIds.app_version));
        View agreement = page.findViewById(ViewIds.user_agreement_item);
        assertEquals("用户协议", text(agreement, ViewIds.item_title));
        // The menu item must carry its icon drawable, not just its title.
        assertNotNull(((ImageView) agreement.findViewById(ViewIds.item_icon)).getDrawable());
    }

    @Test
    public void tapOpensSdkPageHostPageOrNothing() {
        page.findViewById(ViewIds.privacy_policy_item).performClick();
        // getNextStartedActivity consumes the Intent it returns, so each check sees only the
        // latest tap, and it gives null when none was started.
        Intent sdkPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(JuheAdWebViewActivity.class.getName(), sdkPage.getComponent().getClassName());
        assertEquals("https://host.test/privacy", sdkPage.getStringExtra("url"));

        // Once a host Activity is registered, the same tap starts that Activity instead of the SDK
        // page.
        registry.setWebViewActivityClass(Activity.class);
        page.findViewById(ViewIds.privacy_policy_item).performClick();
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(ViewIds.user_agreement_item).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webPageLoadsUrlUnderTitle() {
        Intent intent = JuheAdWebViewActivity.Companion.createIntent(activity, "https://host.test/terms", "条款");
        Activity web = Robolectric.buildActivity(JuheAdWebViewActivity.class, intent).setup().get();
        // setContentView makes the WebView the only child of android.R.id.content, so index 0
        // finds it.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's WebView shadow records the URL without fetching it.
        assertEquals("https://host.test/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals("条款", web.getTitle());
    }
}
