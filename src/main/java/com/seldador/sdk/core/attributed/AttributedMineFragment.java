/*
 * Fills the "Mine" page: it inflates the layout, then onViewCreated writes the SDK version, the
 * host app's name, icon and version, and binds two menu rows to the privacy policy and user
 * agreement links from JuheAdHostRegistry. Tapping a row passes through openLink to openWebPage,
 * which does nothing for a missing link. Otherwise it starts either the web activity class
 * registered with JuheAdHostRegistry or the built-in JuheAdWebViewActivity.
 */
package com.seldador.sdk.core.attributed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vapro.vae.stringfog.StringFogRuntime;
import com.seldador.sdk.core.JuheAdHostRegistry;
import com.seldador.sdk.core.SdkRuntime;
import com.seldador.sdk.core.webview.JuheAdWebViewActivity;

import shared.Drawables;
import shared.Layouts;
import shared.Outcome;
import shared.OutcomeFailures;
import shared.StringHelper;
import shared.StringResources;
import shared.StringSlicing;
import shared.ViewIds;

/**
 * “我的”页面 Fragment，展示 SDK 版本、应用信息以及隐私政策和用户协议入口。
 */
public final class AttributedMineFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached here (attachToRoot is false) because the fragment manager adds
        // the returned view to the container itself.
        return inflater.inflate(Layouts.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The SDK version is bound before the app info, but neither step reads the other's result,
        // so the order carries no dependency.
        bindSdkVersion((TextView) view.findViewById(ViewIds.sdk_version));
        bindAppInfo(view);
        // Both link URLs are read once, at view creation, and captured by the click listeners. A
        // URL registered later only takes effect when the view is recreated.
        bindMenuItem(view.findViewById(ViewIds.privacy_policy_item),
                Drawables.ic_privacy_policy,
                getString(StringResources.mine_privacy_policy),
                JuheAdHostRegistry.INSTANCE.getPrivacyPolicyUrl());
        bindMenuItem(view.findViewById(ViewIds.user_agreement_item),
                Drawables.ic_user_agreement,
                getString(StringResources.mine_user_agreement),
                JuheAdHostRegistry.INSTANCE.getUserAgreementUrl());
    }

    private void bindSdkVersion(@NonNull TextView sdkVersionTextView) {
        // Strips a prefix from the version string and keeps only its last 6 characters
        String versionName = StringSlicing.takeLast(StringHelper.replace(
                SdkRuntime.Companion.getInstance().getVersion(),
                StringFogRuntime.decrypt(new byte[]{}, "", "xor"),
                "",
                false,
                4,
                null
        ), 6);
        // If slicing leaves a blank string, a fallback literal is formatted into the label instead
        // of an empty version.
        sdkVersionTextView.setText(getString(StringResources.mine_sdk_version,
                StringHelper.isBlank(versionName) ? StringFogRuntime.decrypt(new byte[]{}, "", "xor") : versionName));
    }

    public final void bindAppInfo(@NonNull View rootView) {
        // requireContext throws IllegalStateException if the fragment is not attached. That cannot
        // happen here, because the method runs from onViewCreated.
        Context context = requireContext();
        String appName = context.getApplicationInfo()
                .loadLabel(context.getPackageManager())
                .toString();
        // A blank application label falls back to the localized default name.
        if (StringHelper.isBlank(appName)) {
            appName = getString(StringResources.mine_default_app_name);
        }
        ((TextView) rootView.findViewById(ViewIds.app_name)).setText(appName);
        ((ImageView) rootView.findViewById(ViewIds.app_icon)).setImageDrawable(
                context.getPackageManager().getApplicationIcon(context.getApplicationInfo())
        );

        Object versionResult;
        // Looking up the package can throw, for example NameNotFoundException. Any Throwable is
        // wrapped as a failure result rather than crashing the page.
        try {
            versionResult = Outcome.wrap(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName);
        } catch (Throwable error) {
            versionResult = Outcome.wrap(OutcomeFailures.create(error));
        }
        // A failed lookup and a null versionName both end up as an empty string. That string then
        // hits the same blank check as a real empty version.
        String versionName = (String) (Outcome.isFailure(versionResult) ? null : versionResult);
        if (versionName == null) {
            versionName = "";
        }
        ((TextView) rootView.findViewById(ViewIds.app_version)).setText(
                getString(StringResources.mine_app_version,
                        StringHelper.isBlank(versionName) ? StringFogRuntime.decrypt(new byte[]{}, "", "xor") : versionName)
        );
    }

    public final void bindMenuItem(@NonNull View itemView,
                                   int iconRes,
                                   @NonNull String text,
                                   @Nullable String url) {
        ((ImageView) itemView.findViewById(ViewIds.item_icon)).setImageResource(iconRes);
        ((TextView) itemView.findViewById(ViewIds.item_title)).setText(text);
        // The lambda captures url and text as they are at bind time and calls the static openLink
        // helper.
        itemView.setOnClickListener(view -> openLink(this, url, text, view));
    }

    private static void openLink(@NonNull AttributedMineFragment fragment,
                                 @Nullable String url,
                                 @NonNull String title,
                                 @NonNull View view) {
        fragment.openWebPage(url, title);
    }

    public final void openWebPage(@Nullable String url,
                                  @NonNull String title) {
        // A null or blank URL makes the click do nothing, with no activity started and no message
        // shown.
        if (url == null || StringHelper.isBlank(url)) {
            return;
        }

        Context context = requireContext();
        Intent intent;
        // An activity class registered by the host takes priority. In that case the URL and title
        // are passed as extras keyed by the decrypted names.
        Class<?> webViewActivityClass = JuheAdHostRegistry.INSTANCE.getWebViewActivityClass();
        if (webViewActivityClass != null) {
            intent = new Intent(context, webViewActivityClass);
            intent.putExtra(StringFogRuntime.decrypt(new byte[]{}, "", "xor"), url);
            intent.putExtra(StringFogRuntime.decrypt(new byte[]{}, "", "xor"), title);
            intent.putExtra(StringFogRuntime.decrypt(new byte[]{}, "", "xor"), url);
            intent.putExtra(StringFogRuntime.decrypt(new byte[]{}, "", "xor"), title);
        } else {
            // With no host class registered, the SDK's own web activity builds its intent from the
            // URL and title.
            intent = JuheAdWebViewActivity.Companion.createIntent(context, url, title);
        }
        // startActivity is called on the fragment, so the launch uses the fragment's own activity
        // context.
        startActivity(intent);
    }
}
