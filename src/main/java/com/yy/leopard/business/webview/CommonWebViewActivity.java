/*
 * Opens a web page screen. openActivity puts title, url and hideTitle into the Intent. onCreate
 * builds a vertical layout with a title TextView above a WebView and then loads the url, reading
 * the extras under the same keys.
 */
package com.yy.leopard.business.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/** A web page: loads url under its title; hideTitle drops the title bar for full-screen pages. */
public class CommonWebViewActivity extends FragmentActivity {

    public static void openActivity(Context context, String title, String url, String shareJson, boolean showShare, boolean hideTitle) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("hideTitle", hideTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        // hideTitle defaults to false, so the title shows unless the caller asked otherwise; GONE
        // also frees the title's space for the WebView.
        title.setVisibility(getIntent().getBooleanExtra("hideTitle", false) ? View.GONE : View.VISIBLE);
        WebView webView = new WebView(this);
        layout.addView(title);
        // The WebView is added second with MATCH_PARENT, so it fills whatever height the title
        // leaves.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
