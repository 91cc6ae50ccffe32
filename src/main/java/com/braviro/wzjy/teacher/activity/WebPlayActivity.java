/*
 * Plays a curriculum's lessons in a WebView next to two lists showing the same lessons. On
 * creation it reads curriculumId and a start position from the Intent and configures the WebView.
 * getClassList then fetches the lessons, marks the start item as playing in both adapters, reports
 * it through play and loads its address. A tap in either list repeats those steps for the new
 * index, and the OK button reports the current lesson finished through studyOver. Full-screen
 * video is shown by moving the WebChromeClient's custom view into a holder on the window's decor
 * view, and the back key closes that first.
 */
package com.braviro.wzjy.teacher.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.live.PlayKSLBListAdapter;
import com.braviro.wzjy.teacher.adapter.live.PlayKSLBListAdapter2;
import com.braviro.wzjy.teacher.model.live.ClassKeshiliebiaoItem;
import com.braviro.wzjy.teacher.model.live.PlayListResp;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 公开课
 */
public class WebPlayActivity extends CommonActivity {
    /**
     * Created in onCreateViewCompleted; exit posts through it so finish runs on that thread.
     */
    private Handler handler;
    /**
     * The two adapters hold the same course list, one per ListView, and every index-based change
     * is applied to both so they stay in step.
     */
    private PlayKSLBListAdapter mAdapter;
    private PlayKSLBListAdapter2 mAdapter2;

    private WebView webView;
    private FrameLayout fullscreenContainer;
    /**
     * Non-null only while a video is full screen; showCustomView, hideCustomView and onKeyUp use
     * it as that state flag.
     */
    private View customView;
    /**
     * Callback received with the full-screen view, notified when that view is dismissed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    ListView lv1;
    ListView lv2;
    /**
     * Two panels switched by ivOpen and ivClose; exactly one of them is visible at any time.
     */
    LinearLayout ll1, ll2;
    ImageView ivOpen, ivClose;
    /**
     * courseId holds the lesson last passed to play, which is what studyOver reports as completed.
     */
    String courseId = "", curriculumId = "";
    /**
     * mPosition is the index of the playing lesson; mOldPosition is set to the same value and lets
     * a tap on the current item be ignored.
     */
    int mPosition = 0, mOldPosition = 0;
    private Button btOK;
    @Override
    protected int getContentView() {
        return R.layout.activity_web_play;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreateViewCompleted() {

        handler = new Handler();
        curriculumId = getIntent().getStringExtra("curriculumId");
        // Defaults to 0, the first lesson, when the Intent carries no position.
        mPosition =getIntent().getIntExtra("position",0);
        mOldPosition = mPosition;
        webView = (WebView) findViewById(R.id.wv1);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so each lesson switch fetches fresh
        // content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        WebViewClient webViewc = new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("onReceivedError======",description);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                //页面js加载成功后播放
                String videoJs = "javascript: var v = document.getElementsByTagName('video'); v[0].play();";
                webView.loadUrl(videoJs);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation in this WebView, and office-document links are first
                // rewritten by getPlayUrl.
                webView.loadUrl(getPlayUrl(url));//强制在当前webView中加载url
                // Returning true tells the WebView this method handled the URL, so it does not
                // also load the original.
                return true;
            }

        };
        webView.setWebViewClient(webViewc);

        webView.requestFocus();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String message, JsResult jsResult) {
                Log.v("message==========",message);
                return super.onJsAlert(webView, s, message, jsResult);
            }

            // 视频加载时进程loading
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size layout is returned as the loading view while video buffers.
                FrameLayout frameLayout = new FrameLayout(WebPlayActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            // 视频播放时显示处理
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);

            }

            // 视频关窗隐藏处理
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Downloads are handed to another app through ACTION_VIEW rather than saved here.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        initView();
        getClassList();
    }

    @Override
    protected void onResume() {
        // Forwarding resume and pause lets the WebView resume or pause its page processing along
        // with the activity.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }
    /**
     * Black backdrop for full-screen video; onTouchEvent returns true so touches reaching it are
     * consumed instead of falling through to the views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }
    /**
     * Shared match-parent params, used both for the video inside the holder and for the holder on
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // If a full-screen view is already showing, the new one is dismissed at once through
            // its own callback, so only one is attached at a time.
            callback.onCustomViewHidden();
            return;
        }

        // The decor view is the window's root, so a child added to it covers the whole window
        // above the normal layout.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        // Set after attaching, which marks full screen as active for hideCustomView and the back
        // key.
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;

    }

    /**
     * 视频播放全屏，画面缩小隐藏处理
     **/
    private void hideCustomView() {
        // Nothing to undo when no full-screen view is active, so repeated calls do nothing.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder is detached and both fields reset before the callback is notified, so a later
        // showCustomView starts from a clear state.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);

    }
    /**
     * 全屏时隐藏状态栏
     **/
    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask: passing 0 clears FLAG_FULLSCREEN and passing
        // the flag sets it, which hides the status bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 回退关闭视频
     **/
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes full screen first, then steps back through the page history, and finishes
        // only when there is no history; returning true consumes the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }



    /**
     * 初始化视图
     */
    private void initView() {
        lv1 = (ListView) findViewById(R.id.mListview);
        mAdapter = new PlayKSLBListAdapter(this);
        lv1.setAdapter(mAdapter);


        lv2 = (ListView) findViewById(R.id.mListview2);
        mAdapter2 = new PlayKSLBListAdapter2(mActivity);
        lv2.setAdapter(mAdapter2);


        ll1 = (LinearLayout) findViewById(R.id.ll_1);
        ll2 = (LinearLayout) findViewById(R.id.ll_2);
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivOpen = (ImageView) findViewById(R.id.iv_open);
        ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
            }
        });

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // A tap on the index that is already playing does nothing, so that lesson is
                // neither reloaded nor reported again.
                if(i==mOldPosition) return;
                mOldPosition=mPosition=i;
                // After clearPlay on each adapter, only the tapped index is given isPlay "1".
                // Index i from lv1 is also used on mAdapter2, which works because both adapters
                // hold the same list.
                mAdapter.clearPlay();
                ((ClassKeshiliebiaoItem) mAdapter.getDatas().get(i)).setIsPlay("1");
                mAdapter.notifyDataSetChanged();
                mAdapter2.clearPlay();
                ((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(i)).setIsPlay("1");
                mAdapter2.notifyDataSetChanged();
                // play stores courseId for studyOver and reports the lesson before its page is
                // loaded.
                play(((ClassKeshiliebiaoItem) mAdapter.getDatas().get(i)).getCourseId());
                webView.loadUrl(getPlayUrl(((ClassKeshiliebiaoItem) mAdapter.getDatas().get(i)).getPlayAddress()));

            }
        });

        // Same steps as lv1's listener, but reading the lesson from mAdapter2; both adapters hold
        // the same list, so either gives the same item.
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==mOldPosition) return;
                mOldPosition=mPosition=i;
                mAdapter.clearPlay();
                ((ClassKeshiliebiaoItem) mAdapter.getDatas().get(i)).setIsPlay("1");
                mAdapter.notifyDataSetChanged();
                mAdapter2.clearPlay();
                ((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(i)).setIsPlay("1");
                mAdapter2.notifyDataSetChanged();
                play(((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(i)).getCourseId());
                webView.loadUrl(getPlayUrl(((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(i)).getPlayAddress()));
            }
        });

        btOK = (Button) findViewById(R.id.bt_study_ok);
        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studyOver();
            }
        });
    }



    public void exit() {
        // Posting defers finish to the thread that created handler, so callers on another thread
        // still finish on that thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Removing every child of the decor view takes the WebView and any full-screen holder off
        // screen before the activity closes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through moveBackStep, which steps back through the WebView history before
        // finishing.
        moveBackStep();
    }

    public void moveBackStep() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
        if (webView != null)
            webView.stopLoading();
    }

    public void getClassList() {
        // The token stored in preferences is sent as userId in all four requests in this class.
        String actionID = "/currs/queryStudyCourseList";
        Map<String, String> paramsMap = new HashMap<String, String>();
        String userId = SharedPreferencesUtil.getToken(mActivity);
        paramsMap.put("curriculumId", curriculumId);
        paramsMap.put("userId", userId);

        NSCallback<PlayListResp> callback = new NSCallback<PlayListResp>(mActivity, PlayListResp.class) {
            @Override
            public void onSuccess(PlayListResp bean) {
                // Both adapters receive the same list, which the index-based handlers depend on.
                mAdapter.setData(bean.getCourseList());
                mAdapter2.setData(bean.getCourseList());
                // The start position is used only if the list is long enough. For example,
                // position 3 with three lessons (indices 0 to 2) fails 3 > 3, so nothing is marked
                // or loaded.
                if(bean!=null&&bean.getCourseList()!=null&&bean.getCourseList().size()>mPosition){
                    // Only lv1 is scrolled to the starting lesson.
                    lv1.setSelection(mPosition);
                    mAdapter.clearPlay();
                    ((ClassKeshiliebiaoItem) mAdapter.getDatas().get(mPosition)).setIsPlay("1");
                    mAdapter.notifyDataSetChanged();
                    mAdapter2.clearPlay();
                    ((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(mPosition)).setIsPlay("1");
                    mAdapter2.notifyDataSetChanged();
                    // Reports the start lesson and sets courseId before loading its address.
                    play(((ClassKeshiliebiaoItem) mAdapter.getDatas().get(mPosition)).getCourseId());
                    webView.loadUrl(getPlayUrl(((ClassKeshiliebiaoItem) mAdapter.getDatas().get(mPosition)).getPlayAddress()));
                }
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    /**
     * Records the given lesson as started for this curriculum and keeps it in courseId; the
     * success body is not used.
     */
    public void play(String courseId) {
        this.courseId=courseId;
        String actionID = "/currs/addStudyCourse";
        Map<String, String> paramsMap = new HashMap<String, String>();
        String userId = SharedPreferencesUtil.getToken(mActivity);
        paramsMap.put("courseId", courseId);
        paramsMap.put("userId", userId);
        paramsMap.put("currId", curriculumId);

        NSCallback<String> callback = new NSCallback<String>(mActivity, String.class) {
            @Override
            public void onSuccess(String bean) {

            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    /**
     * Reports courseId as completed. On success, the item at mPosition gets isComplete "2" in both
     * adapters, which assumes mPosition still indexes the lesson that play last reported.
     */
    public void studyOver() {
        String actionID = "/currs/addCompleteCourse";
        Map<String, String> paramsMap = new HashMap<String, String>();
        String userId = SharedPreferencesUtil.getToken(mActivity);
        paramsMap.put("courseId", courseId);
        paramsMap.put("userId", userId);
        paramsMap.put("currId", curriculumId);

        NSCallback<String> callback = new NSCallback<String>(mActivity, String.class) {
            @Override
            public void onSuccess(String bean) {
                ((ClassKeshiliebiaoItem) mAdapter.getDatas().get(mPosition)).setIsComplete("2");
                mAdapter.notifyDataSetChanged();
                ((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(mPosition)).setIsComplete("2");
                mAdapter2.notifyDataSetChanged();
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }
    /**
     * Word and Excel addresses (ending .doc, .docx, .xls or .xlsx) are appended as the src
     * parameter of the online office viewer; anything else is returned unchanged. For example, a
     * path ending in .docx is wrapped, but one ending in .mp4 is not. The suffix match is
     * case-sensitive, so .DOCX is not wrapped.
     */
    private String getPlayUrl(String url) {
        String url1="";
        if(url.endsWith(".doc")||url.endsWith(".docx")||url.endsWith(".xls")||url.endsWith(".xlsx")){
            url1 = "https://view.officeapps.live.com/op/view.aspx?src="+url;
        }else{
            url1=url;
        }
        return url1;
    }

    /**
     * Fetches the list again and marks the item at mOldPosition complete with isComplete "2" in
     * both adapters; unlike getClassList, it sends no play request and loads no page.
     */
    public void getClassList2() {
        String actionID = "/currs/queryStudyCourseList";
        Map<String, String> paramsMap = new HashMap<String, String>();
        String userId = SharedPreferencesUtil.getToken(mActivity);
        paramsMap.put("curriculumId", curriculumId);
        paramsMap.put("userId", userId);

        NSCallback<PlayListResp> callback = new NSCallback<PlayListResp>(mActivity, PlayListResp.class) {
            @Override
            public void onSuccess(PlayListResp bean) {
                mAdapter.setData(bean.getCourseList());
                mAdapter2.setData(bean.getCourseList());
                // The size test uses mPosition but the items changed use mOldPosition; both are
                // set together when the screen opens and on each tap.
                if(bean!=null&&bean.getCourseList()!=null&&bean.getCourseList().size()>mPosition){
                    // Scrolls lv1 back to the lesson that was playing, since setData has just
                    // replaced the adapter's contents.
                    lv1.setSelection(mOldPosition);
                    mAdapter.clearPlay();
                    ((ClassKeshiliebiaoItem) mAdapter.getDatas().get(mOldPosition)).setIsComplete("2");
                    mAdapter.notifyDataSetChanged();
                    mAdapter2.clearPlay();
                    ((ClassKeshiliebiaoItem) mAdapter2.getDatas().get(mOldPosition)).setIsComplete("2");
                    mAdapter2.notifyDataSetChanged();
                }
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

}
