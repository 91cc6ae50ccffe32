/*
 * Activity that hosts one WebView, loads the URL passed in its Intent, and exposes a JSInterface
 * to page scripts under the name "android". The public methods here can be reached from that
 * interface: exit closes the activity, historyList and picAnswer start native screens with the
 * page's ids, and playAudio streams a URL. WebView calls JavaScript interface methods on a
 * background thread, so exit and playAudio move their work onto the UI thread. One MediaPlayer at
 * a time is held, and it is released on the next playback or in onDestroy.
 */
package com.braviro.wzjy.teacher.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.sjdt.LcdaActivity;
import com.braviro.wzjy.teacher.activity.sjdt.RwdPzdtActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 本地网页（assets/vue）的容器，页面通过JSInterface（window.android）调用原生功能
 */
public class WebSiteActivity extends CommonActivity {
    private static final String URL = "url";
    private WebView webView;
    private MediaPlayer mediaPlayer;

    /**
     * The URL goes into the extras, and onCreateViewCompleted loads it exactly as given.
     */
    public static void display(Context context, String url) {
        Intent intent = new Intent(context, WebSiteActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_play2;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void onCreateViewCompleted() {
        webView = (WebView) findViewById(R.id.wv_web);
        WebSettings settings = webView.getSettings();
        // Page scripts need JavaScript and DOM storage, and file access allows pages loaded from
        // local files.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        // Page scripts call into JSInterface through window.android. The interface receives this
        // activity.
        webView.addJavascriptInterface(new JSInterface(this), "android");
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    /**
     * 页面请求关闭
     */
    public void exit() {
        // finish must run on the UI thread, and JavaScript interface calls arrive on a WebView
        // background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 历次答案
     */
    public void historyList(String qId, String childId) {
        // The extra keys "qId" and "childId" must match what LcdaActivity reads.
        Intent intent = new Intent(this, LcdaActivity.class);
        intent.putExtra("qId", qId);
        intent.putExtra("childId", childId);
        startActivity(intent);
    }

    /**
     * 拍照作答，picListstr为已上传图片地址，以逗号分隔
     */
    public void picAnswer(String pid, String qId, String childId, String currid, String picListstr, String type) {
        Intent intent = new Intent(this, RwdPzdtActivity.class);
        intent.putExtra("pId", pid);
        intent.putExtra("qId", qId);
        intent.putExtra("childId", childId);
        intent.putExtra("currId", currid);
        if (!TextUtils.isEmpty(picListstr)) {
            // Splits on commas, so "a,b" becomes ["a", "b"]. A null or empty string leaves the
            // "urls" extra out entirely.
            intent.putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList(picListstr.split(","))));
        }
        // Sent as an int extra only when type is non-empty and all digits. Text such as "x" leaves
        // the "type" extra unset.
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)) {
            intent.putExtra("type", Integer.parseInt(type));
        }
        startActivity(intent);
    }

    /**
     * 播放音频
     */
    public void playAudio(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mediaPlayer != null) {
                        // Any earlier player is released first, so starting a new clip stops the
                        // old one and frees its resources.
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    // Prepares asynchronously so a network stream does not block the UI thread.
                    // Playback starts in onPrepared.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    // Only errors thrown while setting up are caught here. Errors during async
                    // preparation or playback are not reported by this block.
                    alert("音频无法播放");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Releases the player, which stops any playback, before the WebView is destroyed.
            mediaPlayer.release();
        }
        webView.destroy();
        super.onDestroy();
    }
}
