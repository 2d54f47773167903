/*
 * Both the title and the page come only from intent extras, so one activity serves every drawer
 * page.
 */
package com.melsalix.com.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.test.digital_seva.R;

/**
 * A titled web page: the privacy policy or the contact form from the drawer. The "toolbartitle"
 * extra is the title and "loadurl" the page.
 */
public class PrivacyWebViewActivity extends Activity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web_view);

        TextView title = findViewById(R.id.toolbartitle);
        // A missing title extra gives null, which leaves the TextView empty.
        title.setText(getIntent().getStringExtra("toolbartitle"));

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("loadurl"));
    }
}
