/*
 * Shows one web page. launch puts the URL in the "url" extra, parseIntent reads it back and
 * refuses to open without it, and initView loads it into the layout's WebView.
 */
package com.RenleBex.app.ui.cloudStorage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.umeye.rangerview.R;

/** A WebView that loads the URL it is given. */
public class Ac0723WebActivity extends Ac0723WithBackActivity {

    private String url;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, Ac0723WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_web;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        url = intent.getStringExtra("url");
        // A missing url makes the base class finish the screen before initView runs, so loadUrl
        // never receives null.
        return url != null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        WebView webView = findViewById(R.id.web_view);
        // The pages open inside this screen, and they are script-driven.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
}
