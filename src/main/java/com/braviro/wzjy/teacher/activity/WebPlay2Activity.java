/*
 * Shows a resource URL from the "url" intent extra in a WebView with JavaScript, DOM storage, file
 * access, wide viewport and zoom turned on. Both the first load and every in-page navigation go
 * through getPlayUrl. That method sends Word and Excel files to an online viewer and passes any
 * other URL through unchanged.
 */
package com.braviro.wzjy.teacher.activity;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.braviro.wzjy.teacher.R;

/**
 * 打开资源地址（视频、文档、图片、网页），Word和Excel文档用在线预览打开
 */
public class WebPlay2Activity extends CommonActivity {
    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_play2;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreateViewCompleted() {
        String url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.wv_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // Links clicked inside the page are rewritten by getPlayUrl and loaded in this same
        // WebView. Returning true tells the WebView the app has handled the load itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(getPlayUrl(url));
                return true;
            }
        });
        // If the extra is missing, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(getPlayUrl(url));
        }
    }

    private String getPlayUrl(String url) {
        // This is a case-sensitive suffix check on the whole URL. "x/a.docx" becomes the viewer
        // address followed by "x/a.docx". "x/a.DOCX" and "x/a.doc?v=1" are returned as they are.
        if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx")) {
            return "https://view.officeapps.live.com/op/view.aspx?src=" + url;
        }
        return url;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. This assumes onCreateViewCompleted has
        // already assigned it.
        webView.destroy();
        super.onDestroy();
    }
}
