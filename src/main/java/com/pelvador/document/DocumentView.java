/*
 * Hosts a JavaScript document and whiteboard page in a WebView, and turns each Java call into a
 * script call on that page. The constructors load HOST and register DoodleJS, through which the
 * page sends drawing data back; that data reaches listeners on the UI thread. Call init first: it
 * stores the room id and options, and it reads the reference width and height from the options.
 * onSizeChanged uses that reference to fit the view to the same aspect ratio. It then sends the
 * fitted size as a resize call. Most drawing and page-turning calls do nothing unless
 * setEditable(true) has been called.
 */
package com.pelvador.document;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DocumentView 封装文档 js-sdk 方法，通过 initConfig 加载默认的地址，
 * 可通过设置{@link #setHost(String)}来重新设置加载地址
 */

public class DocumentView extends WebView implements IDocument {
    private static final String TAG = "DocumentView";
    /**
     * The page reaches DoodleJS under this name, for example by calling doodlesdk.toServer(data).
     */
    private static final String JSNAME = "doodlesdk";

    /**
     * HOST is static and shared by every instance. initConfig reads it in the constructor, and the
     * retry logic reads it again. So setHost only affects views created after it is called.
     */
    private static String HOST = "https://static.docsdk.example/jssdk/doc-sdk/dist/1.2.2/mobile.html";
    public static String backgroundColor = "#ffffff";

    private Context mContext;
    private WebSettings mSettings;
    /**
     * mWidth and mHeight hold the fitted content size in pixels, set by onSizeChanged. They stay 0
     * until the first layout, so a resize sent before then is dropped by setSize.
     */
    private int mWidth = 0; //页面宽度
    private int mHeight = 0;//页面高度
    /**
     * initWidth and initHeight give the reference aspect ratio, taken from the "basic" object in
     * the options. They are 0 until init has parsed them.
     */
    private double initWidth = 0;
    private double initHeight = 0;
    /**
     * mMode only gates setWhiteboardColor. setDoc re-sends mType and mAction so that a newly set
     * document keeps the current tool.
     */
    private Mode mMode = Mode.DOCUMENT;
    private DrawType mType = DrawType.PATH;
    private DrawAction mAction = DrawAction.ADD;
    /**
     * Starts false, so every call gated on this flag is dropped until setEditable(true).
     */
    private boolean mEditable = false;
    private boolean mCacheable = false;
    /**
     * onPageFinished sets this to true, and nothing here sets it back to false.
     */
    private boolean mReady = false;
    /**
     * One retry budget is shared by onPageStarted and shouldOverrideUrlLoading for the whole life
     * of the view. Successful loads do not restore it.
     */
    private int mRetryTimes = 5;
    private String cid = "";//房间号
    private String docId = "";//文档id
    private String opts = "";
    /**
     * The create methods switch this between "board" and "document", the same values as DOC_BOARD
     * and DOC_DOCUMENT.
     */
    private String type = "document";
    private Handler handler;

    /**
     * Adding a listener twice has no effect. notifyListener iterates over a snapshot, so a
     * listener can add or remove listeners from inside onEvent.
     */
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<EventListener>();


    public int getmWidth() {
        return this.mWidth;
    }

    public int getmHeight() {
        return this.mHeight;
    }

    /**
     * 设置文档地址
     * @param host 文档地址
     */
    public static void setHost(String host) {
        // A null or empty host is ignored, and the previous address stays in place.
        if (!TextUtils.isEmpty(host)) HOST = host;
    }

    public boolean isReady() {
        return this.mReady;
    }

    public boolean isCacheable() {
        return this.mCacheable;
    }

    public boolean isEditable() {
        return this.mEditable;
    }

    public DocumentView(Context context) {
        super(context);
        // Only this constructor forces MATCH_PARENT. The XML constructors get their layout params
        // from the inflater.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initConfig(context);
    }

    public DocumentView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        initConfig(context);
    }

    public DocumentView(Context context, AttributeSet paramAttributeSet, int paramInt) {
        super(context, paramAttributeSet, paramInt);
        initConfig(context);
    }

    /**
     * The settings, the script bridge and the client are all set up before loadUrl, so the very
     * first load already uses them.
     */
    private void initConfig(Context context) {
        handler = new Handler();
        mContext = context;
        mSettings = getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setBlockNetworkImage(false);
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 17) {
            mSettings.setMediaPlaybackRequiresUserGesture(false);//设置多媒体播放不需要用户手势
        }
        // addJavascriptInterface exposes the public @JavascriptInterface methods of DoodleJS to
        // scripts running on the page.
        addJavascriptInterface(new DoodleJS(), JSNAME);//java wrap javasript
        setWebViewClient(new MyWebViewClient());
        loadUrl(HOST);

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getLayoutParams().width = LayoutParams.MATCH_PARENT;
        getLayoutParams().height = LayoutParams.MATCH_PARENT;
        setLayoutParams(getLayoutParams());
    }

    @Override
    public void init(String cid, String opts) {
        // init must run before createBoard or createDocument, because both reject empty options.
        this.cid = cid;
        this.opts = opts;
        computeScaling(opts);
    }

    @Override
    public void createBoard(String userId) {
        if (cid == null || TextUtils.isEmpty(opts)) {
            throw new IllegalStateException("please init document first !");
        }
        type = "board";
        // The board is created before passThrough sends the user id and document id. passThrough
        // gets whatever docId an earlier createDocument stored, which is "" at first.
        executeJS("createBoard(" + jsString(cid) + "," + jsString(opts) + ")");
        executeJS("passThrough(" + jsString(userId) + "," + jsString(docId) + ")");//透传用户id和文档id
        // This re-sends the current fitted size in dp. Before the first layout both values are 0,
        // and setSize skips the call.
        this.setSize(px2dp(mContext, mWidth), px2dp(mContext, mHeight));
    }

    @Override
    public void createDocument(String userId, String docId) {
        this.docId = docId;
        if (cid == null || TextUtils.isEmpty(opts)) {
            throw new IllegalStateException("please document init first !");
        }
        type = "document";
        executeJS("createDocument(" + jsString(cid) + "," + jsString(opts) + ")");
        executeJS("passThrough(" + jsString(userId) + "," + jsString(docId) + ")");
        this.setSize(px2dp(mContext, mWidth), px2dp(mContext, mHeight));
    }

    /**
     * For example, options of {"basic":{"width":1024,"height":768}} set the reference to 1024 by
     * 768, a ratio of about 1.333.
     */
    private void computeScaling(String opts) {
        try {
            // opts must be a JSON object with a "basic" object; without it the scaling is left as
            // it was. Absent numbers become NaN.
            JSONObject _object = new JSONObject(opts);
            JSONObject _basic = _object.getJSONObject("basic");
            this.initWidth = _basic.optDouble("width");
            this.initHeight = _basic.optDouble("height");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAllPageData(String jsonArray) {
        executeJS("setAllPageData(" + jsString(jsonArray) + ")");

    }

    @Override
    public void setIsVod(boolean isVod) {
        // The boolean and the double are joined as JavaScript literals, for example setIsVod(true)
        // or vodTime(12.5).
        executeJS("setIsVod(" + isVod + ")");
    }

    @Override
    public void vodTime(double curTime) {
        executeJS("vodTime(" + curTime + ")");
    }


    @Override
    public void vodData(String stepJson) {
        executeJS("vodData(" + jsString(stepJson) + ")");
    }

    @Override
    public void vodAllCids() {
        executeJS("vodAllCids()");
    }

    @Override
    public void vodAllWatchStatus() {
        executeJS("vodAllWatchStatus()");
    }

    /**
     * 设置编辑模式
     * @param editable 设置文档或者白板是否可编辑
     */
    @Override
    public void setEditable(boolean editable) {
        // The flag is stored on the Java side at once. The script call runs asynchronously.
        this.mEditable = editable;
        executeJS("editable(" + this.mEditable + ")");
    }

    /**
     * 是否缓存文档，当前不支持文档缓存
     * @param cacheable 是否缓存
     */
    @Override
    @Deprecated
    public void setCacheable(boolean cacheable) {
    }

    /**
     * 设置文档显示大小
     * @param width  宽度 dp
     * @param height 高度 dp
     */
    @Override
    public void setSize(int width, int height) {
        // A zero or negative size, such as before the first layout, is never sent to the page.
        if (width <= 0 || height <= 0) {
            return;
        } else {
            executeJS("resize(" + width + "," + height + ")");
        }
    }

    /**
     * 设置白板或者文档 区域
     * @param mode 模式有{@link Mode#WHITEBOARD} or  {@link Mode#DOCUMENT}
     */
    @Override
    public void setMode(Mode mode) {
        this.mMode = mode;
    }

    /**
     * 设置白板颜色
     * @param color int 颜色值
     */
    @Override
    public void setWhiteboardColor(int color) {
        // The call is silently ignored unless the view is editable and in WHITEBOARD mode.
        if (!mEditable) return;
        if (mMode != Mode.WHITEBOARD) return;
        // The int is written as decimal text inside quotes, so 0xFFFFFFFF is sent as
        // setBackgroundColor('-1').
        executeJS("setBackgroundColor('" + color + "')");
    }

    /**
     * 设置绘制动作
     * @param action {@link DrawAction#ADD} or {@link DrawAction#MODIFY} or {@link DrawAction#DELETE}
     */
    @Override
    public void setAction(DrawAction action) {
        if (!mEditable) return;
        this.mAction = action;
        // ADD sends the current type's code, for example confirm(1) for PATH. MODIFY sends
        // confirm(-1), and DELETE calls eraser().
        switch (mAction) {
            case ADD:
                executeJS("confirm(" + mType.getCode() + ")");
                break;
            case MODIFY:
                executeJS("confirm(-1)");
                break;
            case DELETE:
                executeJS("eraser()");
                break;
            default:
                break;
        }
    }

    /**
     * 设置绘制类型
     * @param type {@link DrawType}
     */
    @Override
    public void setDrawType(DrawType type) {
        if (!mEditable) return;
        // mType only changes while the view is editable. The script gets the same confirm call
        // that ADD sends.
        this.mType = type;
        executeJS("confirm(" + type.getCode() + ")");
    }

    /**
     * 设置绘制颜色与线条粗细
     * @param color #c20c0c
     * @param size  2
     */
    @Override
    public void setDrawOption(String color, int size) {
        if (!mEditable) return;
        try {
            // With ("#c20c0c", 2), the script receives an object literal like
            // onOptionSettingHandler({"stroke":"#c20c0c","strokeWidth":2}), inserted as an object
            // and not as a string.
            JSONObject _object = new JSONObject();
            _object.put("stroke", color);
            _object.put("strokeWidth", size);
            executeJS("onOptionSettingHandler(" + _object.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        if (!mEditable) return;
        executeJS("clear()");
    }

    /**
     * 加载图片到文档或白板，当前为空实现
     * @param imgurl 图片链接
     */
    @Override
    public void uploadImage(String imgurl) {
    }

    /**
     * 设置文档或者白板的绘制步骤数据
     * @param stepJson 绘制步骤
     */
    @Override
    public void doodle(String stepJson) {
        // The step JSON is sent as a quoted string to the page's setData.
        executeJS("setData(" + jsString(stepJson) + ")");
    }

    /**
     * 刷新文档
     * @param hash 文档hash值
     * @param opts 文档配置
     */
    @Override
    public void setDoc(String hash, String opts) {
        // An empty hash sends nothing and fires no event.
        if (TextUtils.isEmpty(hash)) return;
        executeJS("setDoc(" + jsString(hash) + "," + jsString(opts) + ")");
        // The current action and type are re-applied to the new document. Both calls do nothing
        // while the view is not editable.
        setAction(mAction);
        setDrawType(mType);
        // evaluateJavascript does not wait for the page, so this event fires once the calls are
        // queued, not when the page has finished them.
        notifyListener(EVENT_DOC_LOADED, opts);
    }

    /**
     * 文档翻到上一页
     */
    @Override
    public void preSlide() {
        // Page and step navigation, here and in the methods below, is dropped while the view is
        // not editable.
        if (!mEditable) return;
        executeJS("prevPage()");
    }

    /**
     * 文档翻到下一页
     */
    @Override
    public void nextSlide() {
        if (!mEditable) return;
        executeJS("nextPage()");
    }

    /**
     * 文档切换到指定页
     * @param page 页码
     */
    @Override
    public void gotoSlide(int page) {
        if (!mEditable) return;
        executeJS("gotoPage(" + page + ")");
    }

    /**
     * 文档动画上一步
     */
    @Override
    public void preStep() {
        if (!mEditable) return;
        executeJS("prevStep()");
    }

    /**
     * 文档动画下一步
     */
    @Override
    public void nextStep() {
        if (!mEditable) return;
        executeJS("nextStep()");
    }

    /**
     * 文档动画跳至指定step
     * @param step 目标step页
     */
    @Override
    public void gotoStep(int step) {
        if (!mEditable) return;
        executeJS("gotoStep(" + step + ")");
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void executeJS(String js) {
        String methodName = "javascript:" + js;
        Log.i(TAG, methodName);
        evaluateJavascript(methodName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    private static String jsString(String value) {
        // JSONObject.quote adds double quotes and escapes quotes and backslashes, so a"b becomes
        // "a\"b". String.valueOf turns null into the text "null".
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * Bridge methods run on a WebView background thread. Each one posts to the UI thread before
     * notifying listeners, and drops empty data.
     */
    class DoodleJS {
        //js2java
        @JavascriptInterface
        public void toServer(final String data) {
            // toServer reports EVENT_DOODLE_BACK, and toServerEvent reports EVENT_DOODLE.
            if (!TextUtils.isEmpty(data)) DocumentView.this.post(new Runnable() {
                @Override
                public void run() {
                    notifyListener(EVENT_DOODLE_BACK, data);
                }
            });
        }

        @JavascriptInterface
        public void toServerEvent(final String data) {
            if (!TextUtils.isEmpty(data)) DocumentView.this.post(new Runnable() {
                @Override
                public void run() {
                    notifyListener(EVENT_DOODLE, data);
                }
            });
        }
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.d(TAG, "onReceivedError: ");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A certificate error always cancels that load.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Any page that starts outside the SDK path reloads HOST while retries remain. With
            // the budget of 5, the first five such pages reload, and every later one reports
            // EVENT_LOADED_FAILED.
            if (!url.contains("/jssdk/doc-sdk/dist/")) {
                if (mRetryTimes > 0) {
                    webView.loadUrl(HOST);
                    mRetryTimes--;
                } else {
                    notifyListener(EVENT_LOADED_FAILED, "加载失败,请重试");
                }
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // This runs for every finished load, whatever its URL.
            mReady = true;
            notifyListener(EVENT_PAGE_LOADED, "界面加载完成");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Returning true blocks the navigation, whether HOST is reloaded or failure is
            // reported. URLs inside the SDK path are passed to the default handling.
            if (!url.contains("/jssdk/doc-sdk/dist/")) {
                if (mRetryTimes > 0) {
                    view.loadUrl(HOST);
                    mRetryTimes--;
                } else {
                    notifyListener(EVENT_LOADED_FAILED, "加载失败,请重试");
                }
                return true;
            } else return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // This rounds to the nearest dp. At density 3.0, 1080px gives 1080/3+0.5 = 360.5, which
        // becomes 360.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout params are set to the fitted size further down. The next call then arrives
        // with that same size and returns here, which ends the cycle.
        if (w == mWidth && h == mHeight) return;
        if (w > 0 && h > 0) {
            double _standardWidth = this.initWidth;
            double _standardHeight = this.initHeight;
            // A 1920x1080 view (ratio 1.78) with a 1024x768 reference (ratio 1.33) is wider, so
            // the height stays 1080 and the width becomes 1024*1080/768 = 1440. A 1080x1920 view
            // is narrower, so the width stays 1080 and the height becomes 810.
            if ((w * 1.000f / h) > (_standardWidth * 1.000 / _standardHeight)) {
                //需要缩小宽度
                mHeight = h;
                mWidth = (int) (_standardWidth * mHeight / _standardHeight);
            } else if ((w * 1.000f / h) < (_standardWidth * 1.000 / _standardHeight)) {
                //需要收缩高度
                mWidth = w;
                mHeight = (int) (mWidth * _standardHeight / _standardWidth);
            } else {
                mWidth = w;
                mHeight = h;
            }
            this.setSize(px2dp(mContext, mWidth), px2dp(mContext, mHeight));
            // setLayoutParams requests a new layout, so it is posted to run after the current
            // layout pass instead of inside it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getLayoutParams().width = mWidth;
                    getLayoutParams().height = mHeight;
                    setLayoutParams(getLayoutParams());
                }
            });
        }
    }

    /**
     * 添加文档或者白板事件回调
     * @param listener {@link EventListener}
     */
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * 移除文档或者白板事件回调
     * @param listener {@link EventListener}
     */
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * 通知文档或者白板事件
     * @param type 事件类型
     * @param msg  消息内容
     */
    public void notifyListener(int type, String msg) {
        // Listeners are called in the order they were added, on the caller's thread. For bridge
        // and WebViewClient events, that is the UI thread.
        for (EventListener listener : listeners) {
            listener.onEvent(type, msg);
        }
    }

    /**
     * 事件回调
     * {@link #EVENT_DOC_LOADED}{@link #EVENT_PAGE_LOADED}{@link #EVENT_LOADED_FAILED}{@link #EVENT_DOODLE}{@link #EVENT_DOODLE_BACK}
     */
    public interface EventListener {
        /**
         * @param type {@link #EVENT_DOC_LOADED}{@link #EVENT_PAGE_LOADED}{@link #EVENT_LOADED_FAILED}{@link #EVENT_DOODLE}{@link #EVENT_DOODLE_BACK}
         * @param msg  消息内容
         */
        void onEvent(int type, String msg);
    }

    /**
     * {@link #EVENT_DOC_LOADED}文档切换
     */
    public static final int EVENT_DOC_LOADED = 2;

    /**
     * {@link #EVENT_PAGE_LOADED}页面加载完成
     */
    public static final int EVENT_PAGE_LOADED = 1;

    /**
     * {@link #EVENT_LOADED_FAILED}文档加载失败
     */
    public static final int EVENT_LOADED_FAILED = 5;

    /**
     * {@link #EVENT_DOODLE}绘制事件
     */
    public static final int EVENT_DOODLE = 4;

    /**
     * {@link #EVENT_DOODLE_BACK}绘制回放
     */
    public static final int EVENT_DOODLE_BACK = 6;
    /**
     * These match the values that createBoard and createDocument store in type.
     */
    public static final String DOC_BOARD = "board";
    public static final String DOC_DOCUMENT = "document";

    public String getCid() {
        // Returns "" until init has stored a room id.
        return cid;
    }

    public String getType() {
        return type;
    }

    public String getDocId() {
        return docId;
    }

    public void destroy() {
        // Listeners are cleared first. Bridge callbacks that were posted but run after destroy
        // then find nobody to notify.
        listeners.clear();
        super.destroy();
    }
}
