/*
 * Holds the host app's privacy policy URL, user agreement URL and optional web Activity class in
 * one process-wide instance. Each field is volatile, so a value set on one thread is seen by reads
 * on other threads. Each value stays null until the host sets it.
 */
package com.seldador.sdk.core;

import android.app.Activity;

/** The host app's privacy policy and user agreement URLs, and its own web Activity, if any. */
public final class JuheAdHostRegistry {
    public static final JuheAdHostRegistry INSTANCE = new JuheAdHostRegistry();

    private volatile String privacyPolicyUrl;
    private volatile String userAgreementUrl;
    /**
     * When this is null, the Mine page tests expect a tap to open JuheAdWebViewActivity instead of
     * a host Activity.
     */
    private volatile Class<? extends Activity> webViewActivityClass;

    private JuheAdHostRegistry() {
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String url) {
        privacyPolicyUrl = url;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public void setUserAgreementUrl(String url) {
        userAgreementUrl = url;
    }

    public Class<? extends Activity> getWebViewActivityClass() {
        return webViewActivityClass;
    }

    public void setWebViewActivityClass(Class<? extends Activity> activityClass) {
        webViewActivityClass = activityClass;
    }
}
