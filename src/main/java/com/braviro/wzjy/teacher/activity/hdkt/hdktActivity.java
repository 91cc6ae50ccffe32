/*
 * Runs the teacher's side of an interactive class. Course material loads into a WebView, the
 * teacher can draw over it on a PaletteView, and setOrders sends numbered commands as JSON over a
 * WebSocket client. Socket callbacks post to mHandler, which turns incoming messages into EventBus
 * events and switches the connect icon. A message that reschedules itself checks the link every
 * CONNECT_TIME ms and either reconnects or sends a probe. Toolbar clicks fetch lists from UserApi
 * or GrkjApi, show a dialog, and on selection load a URL, send a command or open a result screen.
 * tthdcb comes from the intent in onCreateViewCompleted and must be set before initView or any
 * command.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.ColorPicker;

import com.lib.utils.AppLog;
import com.lib.utils.AppTips;
import com.lib.utils.MyEasyPermissions;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.CheckInEvent;
import com.braviro.wzjy.teacher.event.HDRetryEvent;
import com.braviro.wzjy.teacher.event.HuDongEvent;
import com.braviro.wzjy.teacher.event.HuDongFaQiEvent;
import com.braviro.wzjy.teacher.event.HuDongJieShuEvent;
import com.braviro.wzjy.teacher.event.HuDongTestEvent;
import com.braviro.wzjy.teacher.event.PicShareEvent;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.model.hdkt.classTestBean;
import com.braviro.wzjy.teacher.model.hdkt.getHdCurrPreviewListBean;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.quesInfoBean;
import com.braviro.wzjy.teacher.model.hdkt.studentBean;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.model.imageBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.HdktBJDialog;
import com.braviro.wzjy.teacher.view.dlg.ComfirmDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktAskDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktCheckInDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktKeJianDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktTestDialog;
import com.braviro.wzjy.teacher.view.myview.PaletteView;
import com.yongchun.library.view.ImageSelectorActivity;
import com.yorhp.recordlibrary.OnScreenShotListener;
import com.yorhp.recordlibrary.ScreenRecordUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 互动课堂界面
 */
public class hdktActivity extends CommonActivity implements PaletteView.Callback {
    /**
     * Set by ButterKnife.bind in onCreate through the generated ViewBinder, so none of these views
     * can be used before that call.
     */
    @Bind(R.id.ll_lock)
    LinearLayout ll_lock;
    @Bind(R.id.ll_unlock)
    LinearLayout ll_unlock;
    @Bind(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @Bind(R.id.ll_brush)
    LinearLayout ll_brush;
    @Bind(R.id.ll_palette)
    LinearLayout ll_palette;
    @Bind(R.id.ll_rubber)
    LinearLayout ll_rubber;
    @Bind(R.id.ll_clear)
    LinearLayout ll_clear;

    @Bind(R.id.wb_webview)
    WebView webView;

    @Bind(R.id.palette)
    PaletteView mPaletteView;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.rl_contain)
    RelativeLayout rlContain;

    @Bind(R.id.lliv_lock)
    ImageView llivLock;
    @Bind(R.id.lltv_lock)
    TextView lltvLock;
    @Bind(R.id.ll_connect)
    LinearLayout llConnect;
    @Bind(R.id.tv_connect)
    TextView tvConnect;
    @Bind(R.id.iv_connect)
    ImageView ivConnect;


    /**
     * Pen colour last picked. initView starts it as black, and doPalette uses it as the colour
     * picker's initial selection.
     */
    private int mCurColor;
    /**
     * Toggled only by doLlLock. True means the last lock-button tap sent command 2 with "1", and
     * the button now shows the unlock icon and label.
     */
    private boolean islocked=false;
    private boolean isconnect =false;

    /**
     * Question last chosen in the question dialog. The push callback and onHuDongFaQi read its id
     * to send command 5.
     */
    private getHdQuesListBean selectBean;
    /**
     * The current class, read from the intent. Every API call and every socket command takes its
     * class id from here.
     */
    private todayTeacHdCurrBean tthdcb;

    /**
     * what-codes for mHandler. UPDATE_TEXT carries a parsed SocketBean in obj, the next two switch
     * the connect button, and 5 drives the periodic connection check.
     */
    protected static final int UPDATE_TEXT = 0;
    protected static final int UPDATE_TEXTVIEW_CONNECT = 1;
    protected static final int UPDATE_TEXTVIEW_UNCONNECT= 2;
    protected static final int UPDATE_TEXTVIEW_CHECKCONNECT =5;

    /**
     * Delay in milliseconds between connection checks, that is 5 seconds.
     */
    public static final int CONNECT_TIME =5000;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case UPDATE_TEXT:
                    // Each message carries its own parsed bean, so later messages do not replace it.
                    SocketBean socketBean = (SocketBean) msg.obj;
                    if (socketBean == null) break;
                    AppLog.e("TTT", "接收" + SharedPreferencesUtil.JsonToString(socketBean));
                    // Incoming type 1 is a check-in and passes the sender's user id on as the
                    // student id. Types 5 and 6 become bare EventBus events, and type 99 is
                    // answered by sending command 100. Any other type is ignored.
                    if (socketBean.getType() == 1) {
                        CheckInEvent cievent = new CheckInEvent();
                        cievent.setStuId(socketBean.getUserId());
                        EventBus.getDefault().post(cievent);
                    } else if (socketBean.getType() == 5){
                        AppLog.e("wqtest","onevent5");
                        EventBus.getDefault().post(new HuDongEvent());
                    }else if(socketBean.getType() == 6){
                        EventBus.getDefault().post(new HuDongTestEvent());
                    }else if(socketBean.getType() == 99){
                        setOrders(100,"");
                    }
                    break;
                case UPDATE_TEXTVIEW_CONNECT: //设置连接成功图标
                    try {
                        AppLog.e("TTT", "连接成功回调");
                        // While connected, the connect button is disabled so a tap cannot call
                        // reconnect. Any exception in this block is swallowed, which leaves the
                        // icon as it was.
                        llConnect.setEnabled(false);
                        ivConnect.setImageResource(R.drawable.hdkt_connect);
                        tvConnect.setText("已连接");
                    }catch (Exception e){
                    }
                    break;
                case UPDATE_TEXTVIEW_UNCONNECT: //设置连接失败图标
                    try {
                        AppLog.e("TTT", "断开连接回调");
                        // Re-enabling the button lets a tap reach onClick, which calls reconnect
                        // by hand in addition to the timed check.
                        llConnect.setEnabled(true);
                        ivConnect.setImageResource(R.drawable.hdkt_unconnect);
                        tvConnect.setText("重连");
                    }catch (Exception e){
                    }
                    break;
                case UPDATE_TEXTVIEW_CHECKCONNECT:
                    try {

                        AppLog.e("TTT", "验证是否连接");
                        AppLog.e("TTT", WebClient.getmWebClient().isOpen()+"--isopen");

                        AppLog.e("TTT", WebClient.getmWebClient().isConnecting()+"--isconnecting");
                        AppLog.e("TTT", WebClient.getmWebClient().isClosed()+"--isclosed");
                        //每5秒检查一次websocket连接
                        mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW_CHECKCONNECT,CONNECT_TIME);
                        // A closed socket is reopened. A socket that is open or still connecting
                        // is sent command 99 instead.
                        if (WebClient.getmWebClient().isClosed()) {
                            WebClient.getmWebClient().reconnect();
                        } else {
                            setOrders(99,"");
                        }
                    }catch (Exception e){
                    }
                break;
                default:
                    break;
            }

        }
    };


    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The layout is bound before EventBus registration. The @Subscribe methods below then
        // receive events until onDestroy unregisters them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // These remove what was queued on the inherited handler. Everything queued on mHandler,
        // including the 5 s check loop, is removed after the socket is dropped.
        handler.removeMessages(UPDATE_TEXT);     //接收消息
        handler.removeMessages(UPDATE_TEXTVIEW_CONNECT);     //连接成功回调
        handler.removeMessages(UPDATE_TEXTVIEW_UNCONNECT);     //断开连接回调
        WebClient.disConnect();
        mHandler.removeCallbacksAndMessages(null);
        // A WebView must not be used after destroy. stopLoading first ends any page still loading.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    protected void onCreateViewCompleted() {
        // initView reads tthdcb at once. A missing extra leaves it null, and the title line in
        // initView then throws.
        tthdcb = (todayTeacHdCurrBean) getIntent().getSerializableExtra("tthdcb");
        setTitleBarDisable();
        initView();
    }

    private void initView() {
        //设置当前课堂标题
        tv_title.setText(tthdcb.getCurrName());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        //初始化websocket 连接
        WebClient.initWebSocket(mActivity, SharedPreferencesUtil.getToken(mActivity),"1",tthdcb.getCurrId(),new WebClient.ReceiveMsgListener() {

            @Override
            public void receiveMsg(String msg) {
                // The text is parsed into a SocketBean before it is posted. If parsing yields
                // null, the UPDATE_TEXT case drops the message.
                mHandler.obtainMessage(UPDATE_TEXT, SharedPreferencesUtil.StringToJson(msg, SocketBean.class)).sendToTarget();
            }

            @Override
            public void onConnect() {
                mHandler.sendEmptyMessage(UPDATE_TEXTVIEW_CONNECT);
            }

            @Override
            public void onDisConnect() {
                mHandler.sendEmptyMessage(UPDATE_TEXTVIEW_UNCONNECT);
            }


        });

        //验证是否连接
        mHandler.sendEmptyMessageDelayed(UPDATE_TEXTVIEW_CHECKCONNECT,CONNECT_TIME);


        mCurColor = Color.BLACK;

        // The screen starts in the unlocked state, with the unlock item shown as selected.
        ll_lock.setSelected(false);
        ll_unlock.setSelected(true);

        // The screen starts in scroll mode. The drawing layer is invisible, so touches reach the
        // WebView beneath it.
        doScroll();

        SetWebViewConfig();

    }

    /**
     * Configures the WebView for course material: JavaScript, DOM storage, file access, no cache,
     * zoom and wide viewport. It also installs the navigation, fullscreen-video and download
     * handlers.
     */
    void SetWebViewConfig() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        //设置H5视频禁止使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);

        WebViewClient webViewc = new WebViewClient() {

            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("onReceivedError======", description);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every page load this injects script that plays the first video element on
                // the page. On a page without one, the error stays inside the page's script.
                String videoJs = "javascript: var v = document.getElementsByTagName('video');" +
                        " v[0].play();";
                webView.loadUrl(videoJs);
            }

            //兼容 office docx等链接地址
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView, and Word and Excel links are first
                // rewritten by getPlayUrl. Returning true tells the WebView that this method has
                // handled the navigation.
                webView.loadUrl(getPlayUrl(url));
                return true;
            }
        };
        webView.setWebViewClient(webViewc);
        webView.requestFocus();
        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            //处理javascript中的alert
            public boolean onJsAlert(WebView webView, String url, String
                    message, final JsResult result) {
                Log.v("message==========", message);
                return super.onJsAlert(webView, url, message, result);

            }

            //播放网络视频时全屏会被调用的方法
            public View getVideoLoadingProgressView() {

                // A full-size empty FrameLayout serves as the loading view while a video enters
                // fullscreen.
                FrameLayout frameLayout = new FrameLayout(hdktActivity.this);
                frameLayout.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            //进入全屏调用
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // Fullscreen video is moved into a black holder on top of the window, and
                // hideCustomView reverses this.
                showCustomView(view, callback);
            }

            //退出全屏调用
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Downloads are not saved here. The URL goes to whatever app handles ACTION_VIEW
                // for it, and startActivity throws ActivityNotFoundException if no app does.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Colour 0 is fully transparent, so the layout behind the page shows through.
        webView.setBackgroundColor(0);

    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * customView is non-null only while a video is fullscreen. onKeyUp checks it so that back
     * leaves fullscreen before any web navigation.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 全屏播放配置
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second fullscreen request while one is showing is refused at once by reporting its
        // view as hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        // The video fills the holder and the holder fills the decor view, so it covers the
        // activity layout.
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 退出全屏，移除布局容器
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Does nothing if no fullscreen view is showing. Otherwise it restores the status bar,
        // removes the holder and tells the page, through the callback saved in showCustomView,
        // that fullscreen has ended.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * One params object, matching the parent in both directions, is shared by both addView calls
     * in showCustomView.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consuming every touch keeps taps on the black holder from reaching the activity views
         * stacked beneath it.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * 隐藏全屏SystemUI
     */
    private void setStatusBarVisibility(boolean visible) {
        // setFlags with the FLAG_FULLSCREEN mask changes only that bit: false sets it to hide the
        // status bar, and true clears it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // On back-key release it first leaves fullscreen, then steps back through web history, and
        // finishes only when there is no history left. Returning true consumes the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }

                }

                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    public void exit(){
        // Queues finish on the inherited handler instead of calling it directly, so it runs when
        // that handler's queue reaches it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void finish()
    {
        // Removes every view from the decor view, including the WebView and any fullscreen holder,
        // before the activity finishes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    /**
     * 重写系统键盘后退键 后退
     */
    @Override
    public void onBackPressed() {
        // Back press goes through moveBackStep, which steps back in web history before closing the
        // screen.
        moveBackStep();
    }

    /**
     * 回退
     */
    public void moveBackStep() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    /**
     * 获取适合webView内部播放的url路径
     * @param playUrl   播放url路径
     * @return  适合的url路径
     */
    private String getPlayUrl(String playUrl) {


        // Example: a URL ending in .docx becomes the online viewer address with the original URL
        // appended as src. A .pdf link, or a .doc link followed by a query string, is returned
        // unchanged because only the exact ending is tested.
        String url = playUrl;

        if (playUrl.endsWith(".doc") || playUrl.endsWith(".docx") ||
                playUrl.endsWith(".xls") || playUrl.endsWith(".xlsx")) {

            url = "https://view.officeapps.live.com/op/view.aspx?src=" + url;
        }

        return url;
    }


    @OnClick(R.id.ll_scroll)
    void doScroll() {
        // Scroll mode disables and hides the palette, rubber and clear tools. The drawing layer
        // becomes invisible but keeps its strokes, since nothing clears it here.
        ll_scroll.setSelected(true);
        ll_brush.setSelected(false);
        ll_rubber.setSelected(false);
        ll_palette.setEnabled(false);
        ll_rubber.setEnabled(false);
        ll_clear.setEnabled(false);
        ll_palette.setVisibility(View.GONE);
        ll_rubber.setVisibility(View.GONE);
        ll_clear.setVisibility(View.GONE);
        mPaletteView.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ll_brush)
    void doBrush() {
        // Brush mode shows and enables the three drawing tools, sets the drawing layer to draw
        // mode and makes it visible again with its earlier strokes.
        ll_scroll.setSelected(false);
        ll_brush.setSelected(true);
        ll_rubber.setSelected(false);
        ll_palette.setEnabled(true);
        ll_rubber.setEnabled(true);
        ll_clear.setEnabled(true);
        ll_palette.setVisibility(View.VISIBLE);
        ll_rubber.setVisibility(View.VISIBLE);
        ll_clear.setVisibility(View.VISIBLE);
        mPaletteView.setMode(PaletteView.Mode.DRAW);
        mPaletteView.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.ll_palette)
    void doPalette() {
        ColorPicker picker = new ColorPicker(this);
        // The picker opens on the current pen colour. Only a picked colour changes mCurColor and
        // the PaletteView pen.
        picker.setInitColor(mCurColor);

        picker.setOnColorPickListener(new ColorPicker.OnColorPickListener() {
            @Override
            public void onColorPicked(int pickedColor) {
                mCurColor = pickedColor;
                mPaletteView.setPenColor(pickedColor);
            }
        });
        picker.show();
    }

    @OnClick(R.id.ll_rubber)
    void doRubber() {
        // Eraser mode changes only the selection and the PaletteView mode. Its button is visible
        // only after doBrush, so the layer is already shown.
        ll_scroll.setSelected(false);
        ll_brush.setSelected(false);
        ll_rubber.setSelected(true);
        mPaletteView.setMode(PaletteView.Mode.ERASER);
    }

    @OnClick(R.id.ll_clear)
    void doClear() {
        // Clears the drawing layer's strokes without changing the mode or the visibility.
        mPaletteView.clear();
    }


    @OnClick(R.id.ll_screenshot)
    void doScreenshot() {
        // Starts a screen capture. The image is saved and uploaded in getScreenShot's callback,
        // not here.
        getScreenShot(webView);
    }

    @OnClick(R.id.ll_wdbj)
    void wdbj() {
        // Fetches this class's notes and shows them in HdktBJDialog. The selection callback does
        // nothing, so the dialog only displays the notes.
        GrkjApi.personTSpaceCurrNote2(tthdcb.getCurrId(), new NSCallback<Map>(mActivity, Map.class) {
            @Override
            public void onSuccess(Map bean) {
                HdktBJDialog dlg = new HdktBJDialog(mActivity, new HdktBJDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, String bean) {

                    }
                });
                dlg.show();
                // For a single-object reply the dialog gets an empty list, and the bean is not
                // shown.
                dlg.setDate(new ArrayList<Map>());
            }

            @Override
            public void onSuccess(List<Map> beans, int size) {
                HdktBJDialog dlg = new HdktBJDialog(mActivity, new HdktBJDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, String bean) {

                    }
                });
                dlg.show();
                if (beans != null && beans.size() > 0) {
                    // For a list reply the notes come from the "noteList" entry of the first item.
                    // An empty or null list shows an empty dialog.
                    dlg.setDate( (List<Map>) beans.get(0).get("noteList"));
                } else {
                    dlg.setDate(new ArrayList<Map>());
                }
            }
        });
    }

    @OnClick(R.id.ll_courseware)
    void doCourseware() {
        // Lists material of kind "1". Choosing an item loads its address in this WebView and sends
        // it as command 3. doClass does the same with kind "2" and command 4.
        UserApi.getHdCurrPreviewList(tthdcb.getCurrId(), "1", new NSCallback<getHdCurrPreviewListBean>(mActivity, getHdCurrPreviewListBean.class) {
            @Override
            public void onSuccess(getHdCurrPreviewListBean bean) {
                HdktKeJianDialog dlg = new HdktKeJianDialog(mActivity, "课件", new HdktKeJianDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, getHdCurrPreviewListBean bean) {
                        webView.loadUrl(bean.getData_address());
                        setOrders(3, bean.getData_address());
                    }
                });
                dlg.show();
                // A single-object reply opens the dialog with a null list.
                dlg.setDate(null);
            }

            @Override
            public void onSuccess(List<getHdCurrPreviewListBean> t, int total) {
                HdktKeJianDialog dlg = new HdktKeJianDialog(mActivity, "课件", new HdktKeJianDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, getHdCurrPreviewListBean bean) {
                        webView.loadUrl(bean.getData_address());
                        setOrders(3, bean.getData_address());
                    }
                });
                dlg.show();
                dlg.setDate(t);
            }
        });
    }
    @OnClick(R.id.ll_class)
    void doClass() {
        // Same flow as doCourseware but with kind "2", a different dialog title and command 4 for
        // the chosen address.
        UserApi.getHdCurrPreviewList(tthdcb.getCurrId(), "2", new NSCallback<getHdCurrPreviewListBean>(mActivity, getHdCurrPreviewListBean.class) {
            @Override
            public void onSuccess(getHdCurrPreviewListBean bean) {
                HdktKeJianDialog dlg = new HdktKeJianDialog(mActivity, "微课", new HdktKeJianDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, getHdCurrPreviewListBean bean) {
                        webView.loadUrl(bean.getData_address());
                        setOrders(4, bean.getData_address());
                    }
                });
                dlg.show();
                dlg.setDate(null);
            }

            @Override
            public void onSuccess(List<getHdCurrPreviewListBean> t, int total) {
                HdktKeJianDialog dlg = new HdktKeJianDialog(mActivity, "微课", new HdktKeJianDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, getHdCurrPreviewListBean bean) {
                        webView.loadUrl(bean.getData_address());
                        setOrders(4, bean.getData_address());
                    }
                });
                dlg.show();
                dlg.setDate(t);
            }
        });
    }


    @OnClick(R.id.ll_question)
    void doQuestion() {
        // Lists this class's questions. Picking one always stores it in selectBean, even for a
        // single-object reply, whose dialog gets a null list.
        UserApi.getHdQues(tthdcb.getCurrId(), new NSCallback<getHdQuesListBean>(mActivity, getHdQuesListBean.class) {
            @Override
            public void onSuccess(getHdQuesListBean bean) {
                HdktAskDialog dlg = new HdktAskDialog(mActivity, "互动问答", new HdktAskDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, getHdQuesListBean bean) {
                        selectBean = bean;
                    }
                });
                dlg.show();
                dlg.setDate(null);
            }

            @Override
            public void onSuccess(List<getHdQuesListBean> t, int total) {
                HdktAskDialog dlg = new HdktAskDialog(mActivity, "互动问答", new HdktAskDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, final getHdQuesListBean bean) {
                        selectBean = bean;
                        if(flag==1)
                        {
                            // flag 1 first pushes the question to the server. Only when that call
                            // succeeds are command 5 with the question id sent and a result screen
                            // opened.
                            UserApi.pushHdQuesContent(tthdcb.getCurrId(),bean.getQuestionId(),new NSCallback<quesInfoBean>(mActivity, quesInfoBean.class) {
                                @Override
                                public void onSuccess(quesInfoBean getHdQuesContentBean) {
                                    setOrders(5, selectBean.getQuestionId());
                                    // Question type "3" opens hdktZhuGuanResultActivity, and every
                                    // other type opens hdktDanXuanResultActivity. Both get the
                                    // question and the class id.
                                    if (selectBean.getQuestionType().equals("3")) {
                                        Intent intent = new Intent(mActivity, hdktZhuGuanResultActivity.class);
                                        intent.putExtra("ghqlb", selectBean);
                                        intent.putExtra("currid", tthdcb.getCurrId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mActivity, hdktDanXuanResultActivity.class);
                                        intent.putExtra("ghqlb", selectBean);
                                        intent.putExtra("currid", tthdcb.getCurrId());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else {
                            //已经发起过
                            if (bean.getQuestionType().equals("3")) {
                                Intent intent = new Intent(mActivity, hdktZhuGuanResultActivity.class);
                                intent.putExtra("ghqlb", bean);
                                intent.putExtra("currid", tthdcb.getCurrId());
                                if (!TextUtils.isEmpty(bean.getFinishTime())) {
                                    intent.putExtra("isfinish", "1");
                                }
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, hdktDanXuanResultActivity.class);
                                intent.putExtra("ghqlb", bean);
                                intent.putExtra("currid", tthdcb.getCurrId());
                                if (!TextUtils.isEmpty(bean.getFinishTime())) {
                                    intent.putExtra("isfinish", "1");
                                }
                                startActivity(intent);
                            }
                        }
                    }
                });
                dlg.show();
                dlg.setDate(t);
            }
        });
    }

    @OnClick(R.id.ll_answer)
    void doAnswer() {
        // Lists this class's tests. In the single-object reply the selection callback does
        // nothing.
        UserApi.getAllTest(tthdcb.getCurrId(), new NSCallback<classTestBean>(mActivity, classTestBean.class) {
            @Override
            public void onSuccess(classTestBean bean) {
                HdktTestDialog dlg = new HdktTestDialog(mActivity, "课堂练习", new HdktTestDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, classTestBean bean) {
                    }
                });
                dlg.show();
                dlg.setDate(null);
            }

            @Override
            public void onSuccess(List<classTestBean> t, int total) {
                HdktTestDialog dlg = new HdktTestDialog(mActivity, "课堂练习", new HdktTestDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int flag, int index, classTestBean bean) {
                        if(flag==1)
                        {
                            // flag 1 starts the test. The push call's reply is ignored, and
                            // command 6 with the paper id and the statistics screen follow at once
                            // without waiting for it.
                            UserApi.pushHdTestTime(tthdcb.getCurrId(), bean.getPaperId(), new NSCallback<quesInfoBean>(mActivity, quesInfoBean.class) {
                                @Override
                                public void onSuccess(quesInfoBean getHdQuesContentBean) {
                                }
                            });
                            setOrders(6,bean.getPaperId());
                            Intent intent = new Intent(mActivity, getHallTestStaticActivity.class);
                            intent.putExtra("currId",bean.getCurrId());
                            intent.putExtra("paperId",bean.getPaperId());
                            startActivity(intent);
                        }else {
                            // For any other flag, only the statistics screen opens and no command
                            // is sent.
                            Intent intent = new Intent(mActivity, getHallTestStaticActivity.class);
                            intent.putExtra("currId",bean.getCurrId());
                            intent.putExtra("paperId",bean.getPaperId());
                            startActivity(intent);
                        }
                    }
                });
                dlg.show();
                dlg.setDate(t);
            }
        });

    }

    @OnClick(R.id.ll_checkin)
    void doCheckin() {
        // The school code comes from the stored user_info JSON and selects which students are
        // listed.
        LoginInfoBean userInfo = SharedPreferencesUtil.StringToJson(SharedPreferencesUtil.getString(mActivity, "user_info", ""), LoginInfoBean.class);

        String schoolcode = userInfo.getSchoolcode();
        UserApi.getAllStudent(schoolcode, new NSCallback<studentBean>(mActivity, studentBean.class) {
            @Override
            public void onSuccess(List<studentBean> t, int total) {
                // Only the list form of the reply is overridden here. Command 1 with "1" goes out
                // when the student list arrives, and command 1 with "2" when the dialog reports a
                // selection.
                setOrders(1,"1");
                HdktCheckInDialog dlg = new HdktCheckInDialog(mActivity, "开始点名", new HdktCheckInDialog.onValueSelectListener() {
                    @Override
                    public void onValueSelect(int index) {
                        setOrders(1,"2");
                    }
                });
                dlg.show();
                dlg.setDate(t);
            }
        });
    }

    @OnClick(R.id.ll_lock)
    void doLlLock(){
       // This is a toggle. From unlocked (false) it sends command 2 with "1", shows the unlock
       // icon and label, and sets islocked to true. The next tap sends "2" and reverts.
       if(islocked){
           llivLock.setImageResource(R.drawable.hdkt_lock);
           lltvLock.setText("锁屏");
           setOrders(2,"2");
           islocked =false;
       }else{
           llivLock.setImageResource(R.drawable.hdkt_unlock);
           lltvLock.setText("解锁");
           setOrders(2,"1");
           islocked =true;
       }
    }

    @OnClick(R.id.ll_unlock)
    void doLlUnLock(){
        // Sends command 2 with "2" and marks the unlock item as selected. islocked and the lock
        // button's icon and label are left as they are.
        ll_lock.setSelected(false);
        ll_unlock.setSelected(true);
        setOrders(2,"2");
    }


    @OnClick(R.id.tv_clear)
    void clearPlay(){

        ComfirmDialog dlg = new ComfirmDialog(mActivity, new ComfirmDialog.OkListener() {
            @Override
            public void ok() {
                // After confirmation, command 7 with an empty URL goes out first, and then the
                // local page is emptied by loading an empty URL.
                setOrders(7,"");
                webView.loadUrl("");
            }
        }, new ComfirmDialog.CancelListener() {
            @Override
            public void cancel() {

            }
        }, "确认清空学生端播放内容？");
        dlg.show();

    }

    /**
     * Required by PaletteView.Callback. Undo and redo state changes are ignored here.
     */
    @Override
    public void onUndoRedoStatusChanged() {
    }

    public void getScreenShot(View view) {

        // ScreenRecordUtil reports the capture through the listener. The image is saved and
        // uploaded before the util's destroy is called.
        ScreenRecordUtil.getInstance().screenShot(this, new OnScreenShotListener() {
            @Override
            public void screenShot() {
                saveImageToGallery(mActivity, ScreenRecordUtil.getInstance().getScreenShot());
                ScreenRecordUtil.getInstance().destroy();

            }
        });
    }

    /**
     * 两图合并
     * @param backBitmap
     * @param frontBitmap
     * @return
     */
    public static Bitmap mergeBitmap(Bitmap backBitmap, Bitmap frontBitmap) {
        // Returns null if either bitmap is null or recycled. Otherwise it draws the front over a
        // mutable ARGB_8888 copy of the back, so the back itself is left unchanged.
        if (backBitmap == null || backBitmap.isRecycled()
                || frontBitmap == null || frontBitmap.isRecycled()) {
            return null;
        }
        Bitmap bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Rect baseRect = new Rect(0, 0, backBitmap.getWidth(),  backBitmap.getHeight());
        Rect frontRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());
        // The front is stretched to the back's full size. For example, a 500x300 front over a
        // 1000x600 back is drawn twice as large in each direction.
        canvas.drawBitmap(frontBitmap, frontRect, baseRect, null);
        return bitmap;
    }


    /**
     * 保存图片
     * @param context
     * @param bmp
     * @return
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wzjy";
        // Images go to a wzjy folder at the root of external storage. mkdir creates only that last
        // folder.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds plus .jpg, so two saves within the same
        // millisecond share a name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The image is compressed as JPEG at quality 60, and compress's result becomes the
            // method's return value.
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //通知系统相册刷新
            Uri uri = Uri.fromFile(file);
            // The media-scan broadcast makes the new file show up in the system gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));

            // The saved file is also uploaded as a picture note for this class. The reply is
            // ignored, and the method returns without waiting for it.
            UserApi.addPictureNote(file, tthdcb.getCurrId(), new NSCallback<imageBean>(mActivity, imageBean.class) {
                @Override
                public void onSuccess(imageBean imagebean) {

                }
            });


        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (isSuccess) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.goback)
    void goback() {
        finish();
    }

    public void setOrders(int flag, String url) {
        // Every command is a SocketBean with the saved token as user id, this class's id, user
        // type 1, the command number and a URL or id string, serialized to JSON. Commands used
        // here: 1 check-in, 2 lock, 3 and 4 material, 5 question, 6 test, 7 clear, 8 picture, 99
        // check, and 100 as the reply to 99.
        SocketBean socketBean = new SocketBean();
        socketBean.setUserId(SharedPreferencesUtil.getToken(mActivity));
        socketBean.setCurrId(tthdcb.getCurrId());
        socketBean.setUserType(1);
        socketBean.setType(flag);
        socketBean.setUrl(url);

        String str = SharedPreferencesUtil.JsonToString(socketBean);
        //只记录指令类型，报文中含有token
        AppLog.e("TTT", "发送" + flag);
        // Any exception from the send is swallowed, so a command that fails is neither reported
        // nor retried.
        try{
            WebClient.getmWebClient().send(str);
        }catch (Exception e){

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //注册成为订阅者，消费事件
    public void onHuDongJieShu(HuDongJieShuEvent quesInfo) {
        // When a question round ends, command 5 goes out with "-1" where a question id would be.
        setOrders(5,"-1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //注册成为订阅者，消费事件
    public void onHuDongRetry(HDRetryEvent event) {
        // Resends command 6 with the paper id carried by the retry event.
        setOrders(6,event.getPaperId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //注册成为订阅者，消费事件
    public void onHuDongFaQi(HuDongFaQiEvent event){
        // Resends command 5 with the id of the question last picked in doQuestion.
        setOrders(5,selectBean.getQuestionId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //注册成为订阅者，消费事件
    public void onPicShare(PicShareEvent event){
        // Shares a picture by sending its URL as command 8.
        setOrders(8,event.getUrl());
    }


    /**
     * 截屏
     */
    public static void takeScreenShot() {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wzjy";
        // Creates the wzjy folder, then runs screencap through Runtime.exec with a timestamped
        // .png name. The command runs as a separate process and is not waited for.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".png";

        String commandStr="screencap -p " + fileName;
        try{
            Runtime.getRuntime().exec(commandStr);
        }catch(Exception e){
            e.printStackTrace();
        }

    }
    @OnClick(R.id.ll_connect)
    public void onClick() {
        // A tap on the connect button asks the socket client to reconnect at once, without waiting
        // for the 5-second check.
        reconnectLocal();
    }

    /**
     * 重连
     */
    private void reconnectLocal() {
        // Any exception from the reconnect attempt is swallowed, and the timed check keeps trying.
        try{
            WebClient.getmWebClient().reconnect();

        }catch (Exception e){
        }

    }

    /**
     * EasyPermissions用法
     *
     * @param requestCode 请求码
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once permission is granted, the image selector opens directly.
        super.onPermissionsGranted(requestCode, perms);
        //获取权限以后自动选择图片
        doAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // On denial the screen only shows a toast, and nothing else is attempted.
        AppTips.showMyToast(mActivity, "您拒绝了相机权限，无法打开相机");
    }


    private void methodRequiresPermission(int requestCode, String[] perms) {
        // If the permissions are already held, the image selector opens at once. Otherwise they
        // are requested, and the grant callback above opens it.
        if (MyEasyPermissions.hasPermissions(this, perms)) {
            doAfterPermission();
        } else {
            MyEasyPermissions.requestPermissions(this, "", requestCode, perms);
        }
    }

    /**
     * 拥有权限后进行的操作
     */
    private void doAfterPermission() {
        //打开图片选择,本次允许选择的数量为1
        ImageSelectorActivity.start(this, 1, 2, true, false, false, true);
    }

}
