/*
 * Shows one web page. createIntent packs a URL and a title as Intent extras, and onCreate reads
 * both back, sets the title, and loads the URL in a WebView that fills the content.
 */
package com.seldador.sdk.core.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The SDK's web page: loads the Intent's URL in a WebView, under the Intent's title. */
public final class JuheAdWebViewActivity extends Activity {
    public static final Companion Companion = new Companion();
    /**
     * createIntent and onCreate share these extra keys, and the Mine page test reads the URL back
     * under "url".
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        // With a plain WebViewClient set, links the page follows stay inside this WebView instead
        // of going to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    public static final class Companion {
        public Intent createIntent(Context context, String url, String title) {
            return new Intent(context, JuheAdWebViewActivity.class)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title);
        }
    }
}
