/*
 * Plays a recorded webinar through an MPlayer that start, startPlay or setDefinition create on
 * first use. When a document callback is supplied, it also replays the recorded document, page and
 * board events in step with the video. setWebinarInfo stores the qualities and watermark settings
 * and creates the Document thread. That thread loads the event list, groups it in separateData,
 * then polls the player every 500 ms and posts each due event to the main thread through
 * mDelivery. seekTo moves both the player and the Document replay. The flag field keeps the replay
 * loop alive, and destroy clears it.
 */
package com.pelvador.business;

import com.braviro.wzjy.teacher.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.WebinarInfoRemoteDataSource;
import com.pelvador.business.data.source.PlaybackDocumentDataSource;
import com.pelvador.business.data.source.PlaybackDocumentRepository;
import com.pelvador.business.data.source.UserInfoRepository;
import com.pelvador.business.data.source.WebinarInfoRepository;
import com.pelvador.business.data.source.local.PlaybackDocumentLocalDataSource;
import com.pelvador.business.data.source.local.UserInfoLocalDataSource;
import com.pelvador.business.data.source.remote.PlaybackDocumentRemoteDataSource;
import com.pelvador.business.data.source.remote.UserInfoRemoteDataSource;
import com.pelvador.business.utils.LogManager;
import com.pelvador.business.utils.PhoneUtil;
import com.pelvador.player.Constants;
import com.pelvador.player.MPlayer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：点播相关
 *
 */
public class WatchPlaybackFlash extends Playback {

    private final static String TAG = "WatchPlaybackFlash";
    /**
     * Null until start, startPlay or setDefinition builds it, and releasePlayer sets it back to
     * null, so every method here checks it before use.
     */
    private MPlayer mPlayer;
    /**
     * Only created by setWebinarInfo when a document callback exists; seekTo skips it while it is
     * null.
     */
    Document document;

    /**
     * Keeps at most one display target: a non-null surfaceView wins and vodPlayerView is then
     * ignored.
     */
    WatchPlaybackFlash(Playback.Builder builder) {
        this.context = builder.context;
        if (builder.surfaceView != null) {
            this.surfaceView = builder.surfaceView;
        } else if (builder.vodPlayerView != null) {
            this.vodPlayerView = builder.vodPlayerView;
        }
        this.listener = builder.listener;
        this.docEventCallback = builder.docCallback;
        // Main-thread handler that the watermark download and the Document thread use to hand
        // their results back to UI code.
        this.mDelivery = new Handler(Looper.getMainLooper());
    }


    @Override
    public void setWebinarInfo(WebinarInfo info) {
        super.setWebinarInfo(info);
        // info.watermark is read without a null check, so the info passed in must carry a
        // watermark object.
        qualities = info.qualities;
        if(docEventCallback != null){
            // The Document constructor starts loading events at once, and each call to this method
            // builds a fresh one.
            document = new Document();
        }
        waterMarkUrl = info.watermark.imgUrl;
        waterMarkGravity = info.watermark.imgPosition;
        waterMarkAlpha = info.watermark.imgAlpha;

    }

    @Override
    public void setScaleType(int scaleType) {
        super.setScaleType(scaleType);
        // A player created later picks up the stored scaleType in start instead.
        if (mPlayer != null)
            mPlayer.setDrawMode(scaleType);
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer != null)
            return mPlayer.isPlaying();
        return false;
    }

    @Override
    public void setDefinition(String dpi) {
        mCurrentDpi = dpi;
        // With no player, start builds one using the new mCurrentDpi; otherwise the running player
        // switches definition in place.
        if (mPlayer == null)
            start();
        else
            mPlayer.setDefinition(mCurrentDpi);
    }

    @Override
    public void start() {
        // Only the first call configures a new player; later calls reuse it and only restart the
        // stream and the watermark fetch.
        if (mPlayer == null) {
            mPlayer = new MPlayer(context, 2);
            // getDataCollectionStr gives an empty string when webinarInfo is not yet set.
            mPlayer.setLogParam(getDataCollectionStr());
            if (surfaceView != null)
                mPlayer.setDisplay(surfaceView);
            else {
                mPlayer.setDisplay(vodPlayerView);
            }
            mPlayer.setListener(listener);
            mPlayer.setDefinition(mCurrentDpi);
            mPlayer.setDrawMode(scaleType);
        }
        String strUrl = setRefreshURL();
        // The test matches ".mp4" anywhere in the URL, so "x/a.mp4?t=1" selects mp4_domainname,
        // and anything else, such as "x/a.m3u8", selects hls_domainname.
        if (strUrl.contains(".mp4"))
            mPlayer.setStreamType("mp4_domainname");
        else
            mPlayer.setStreamType("hls_domainname");
        mPlayer.startPlay(strUrl,setDefaultURL());
        // Runs on every start, but the fetched image is applied only while the view has no
        // watermark yet.
        setWaterMark();
    }

    @Override
    public void onPause() {
        if (mPlayer != null) mPlayer.pause();
    }

    @Override
    public void onResume() {
        if (mPlayer != null) mPlayer.resume();
    }

    @Override
    public void stop() {
        if (mPlayer != null) mPlayer.stop();
    }

    @Override
    public void destroy() {
        if (mPlayer != null) mPlayer.release();
        // Clearing flag ends the Document polling loop after its current sleep.
        flag = false;
    }

    /**
     * 设置播放速度
     *
     * @param speedRate 播放速度
     */
    @Override
    public float setSpeed(float speedRate) {
        if (mPlayer != null)
            return mPlayer.setSpeed(speedRate);
        // Zero means no player exists; it is not a rate reported by the player.
        return 0;
    }

    @Override
    public void startPlay(String path) {

        // 释放并保存上个播放器播放位置
        releasePlayer();

        // This path displays on surfaceView, or on vodPlayerView when no surfaceView was given.
        if (mPlayer == null) {
            // releasePlayer has just set mPlayer to null, so this branch always runs. Unlike
            // start, it sets no definition, draw mode or stream type.
            mPlayer = new MPlayer(context, 2);
            mPlayer.setLogParam(getDataCollectionStr());
            mPlayer.setListener(listener);
            if (surfaceView != null)
                mPlayer.setDisplay(surfaceView);
            else
                mPlayer.setDisplay(vodPlayerView);

        }
        mPlayer.startPlay(path);

        // A saved point of 0 starts at the beginning; any other value is the position taken by
        // releasePlayer, in getPosition units.
        if (mSavePlayerPoint != 0)
            mPlayer.seekto(mSavePlayerPoint);
    }

    @Override
    public void releasePlayer() {
        // If getPosition or release throws, the exception is only printed and mPlayer keeps its
        // old reference.
        try {
            if (mPlayer != null) {
                mSavePlayerPoint = mPlayer.getPosition();
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放器当前时间戳
     */
    @Override
    public long getCurrentPosition() {
        if (mPlayer != null)
            return mPlayer.getPosition();
        return 0;
    }

    /**
     * 视频时长
     */
    @Override
    public long getDuration() {
        if (mPlayer != null)
            return mPlayer.getDuration();
        return 0;
    }

    @Override
    public void seekTo(long position) {
        // The Document replay receives the same position and divides it by 1000 before comparing
        // with event created_at values.
        if (mPlayer != null)
            mPlayer.seekto(position);
        if(document != null)
            document.seek(position);
    }

    @Override
    public Constants.State getPlayerState() {
        if (mPlayer != null) {
            return mPlayer.getState();
        }
        return Constants.State.NONE;
    }

    @Override
    public void initWH(int width, int height) {
    }

    /**
     * 原始地址，开启投屏时可用
     */
    @Override
    public String getOriginalUrl(){
        // Returns null unless cast_screen is 1 and a player exists.
        if(webinarInfo.getCast_screen() == 1){
            if (mPlayer != null) {
                return mPlayer.getOriginalUrl();
            }
        }

        return null;
    }

    @Override
    public void sendComment(String text, final RequestCallback callback) {
        UserInfoRepository mRepository = UserInfoRepository.getInstance(UserInfoRemoteDataSource.getInstance(), UserInfoLocalDataSource.getInstance());
        // Reads PelvadorSDK.user.user_id directly, so a user must be set before comments are sent.
        mRepository.sendComment(webinarInfo.webinar_id, text, PelvadorSDK.user.user_id, callback);
    }

    /**
     * 获取历史聊天记录
     *
     * @param limit    每页条数
     * @param pos      当前位置
     * @param callback 数据回传
     */
    public void requestCommentHistory(final String webinar_id, int limit, int pos, final ChatServer.ChatRecordCallback callback) {
        // Failed checks are reported through the callback, except a null callback, which throws.
        if (!checkCommentParameter(limit, pos, callback))
            return;
        WebinarInfoRepository mRepository = WebinarInfoRepository.getInstance(WebinarInfoRemoteDataSource.getInstance());
        // join_id comes from the stored webinarInfo, while the webinar id comes from the caller;
        // results and errors are passed through unchanged.
        mRepository.getCommentHistory(webinarInfo.join_id, webinar_id, String.valueOf(limit), String.valueOf(pos), new ChatServer.ChatRecordCallback() {
            @Override
            public void onDataLoaded(List<ChatServer.ChatInfo> chatList) {
                callback.onDataLoaded(chatList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    private boolean checkCommentParameter(int limit, int pos, final ChatServer.ChatRecordCallback callback) {
        if (callback == null)
            throw new IllegalArgumentException(ErrorCode.CALLBACK_ERROR_STR);
        // Code 20001 means playback info is missing or has no join_id. Both a status of 1 and a
        // bad paging value give 20003, for example limit 0 or pos -1.
        if (!isAvaliable() || TextUtils.isEmpty(webinarInfo.join_id)) {
            //初始化不成功
            callback.onFailed(20001, context.getString(R.string.error_video_info_init));
            return false;
        }
        if (webinarInfo.status == 1) {
            callback.onFailed(20003, context.getString(R.string.playing));
            return false;
        }
        if (limit <= 0 || pos < 0) {
            callback.onFailed(20003, ErrorCode.ERROR_PARAM_STR);
            return false;
        }
        return true;
    }

    /**
     * 获取数据收集参数
     */
    private String getDataCollectionStr() {
        // Stays empty if webinarInfo is null or any put fails; data_report must be non-null, or
        // its field reads throw.
        String define = "";
        if (webinarInfo != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("aid", webinarInfo.webinar_id);
                json.put("s", webinarInfo.session_id);
                json.put("bu", PelvadorSDK.BU);
                json.put("uid", webinarInfo.join_id);
                json.put("guid", webinarInfo.data_report.guid);
                json.put("pf", 5);
                json.put("topic", webinarInfo.data_report.topic);
                json.put("vfid", webinarInfo.data_report.vfid);
                json.put("vid", webinarInfo.data_report.vid);
                json.put("vtype", webinarInfo.data_report.vtype);
                json.put("app_id",PelvadorSDK.APP_KEY);
                json.put("host",webinarInfo.data_report.host);
                if(context != null){
                    // The device identifier is included only when a context exists.
                    json.put("ndi", PhoneUtil.getIMEI(context));
                }
                define = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return define;
    }

    private  void setWaterMark(){
        // The image is downloaded off the main thread, and the view is touched only inside the
        // Runnable posted to mDelivery.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(waterMarkUrl);
                    HttpURLConnection conn = null;
                    // The URL scheme decides whether the connection is cast to HTTPS.
                    if("https".equalsIgnoreCase(url.getProtocol()))
                        conn = (HttpsURLConnection)url.openConnection();
                    else
                        conn = (HttpURLConnection) url.openConnection();
                    // Connect and read each time out after 5 seconds; an IOException is printed
                    // and no watermark is set.
                    conn .setConnectTimeout(5*1000);
                    conn.setReadTimeout(5 * 1000);
                    Bitmap bitmap  = BitmapFactory.decodeStream(conn.getInputStream());
                    final Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only vodPlayerView gets a watermark, and an existing one is never
                            // replaced.
                            if(vodPlayerView !=null && vodPlayerView.getWaterMark() == null){
                                vodPlayerView.setWaterMark(drawable);
                                vodPlayerView.setWaterMarkAlpha(waterMarkAlpha);
                                // Positions 1 to 4 map to left, right, bottom-right and
                                // bottom-left; any other value leaves the view's gravity
                                // unchanged.
                                switch (waterMarkGravity) {
                                    case 1:
                                        vodPlayerView.setWaterMarkGravity(Gravity.LEFT);
                                        break;
                                    case 2:
                                        vodPlayerView.setWaterMarkGravity(Gravity.RIGHT);
                                        break;
                                    case 3:
                                        vodPlayerView.setWaterMarkGravity(Gravity.RIGHT | Gravity.BOTTOM);
                                        break;
                                    case 4:
                                        vodPlayerView.setWaterMarkGravity(Gravity.LEFT | Gravity.BOTTOM);
                                        break;
                                }
                            }
                        }
                    });
                }catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Background thread that replays recorded document events against the playback clock, tracking
     * the next event to deliver and the grouped lists used to rebuild state after a seek.
     */
    class Document extends Thread{

        /**
         * Full event list in its loaded order; run and seek walk it by index.
         */
        private List<MessageServer.MsgInfo> documentList;
        /**
         * Events 19 to 23 in list order, so a prefix of this list is every board event up to some
         * point.
         */
        private CopyOnWriteArrayList<MessageServer.MsgInfo> boardList = new CopyOnWriteArrayList<>();
        /**
         * Keys are "doc/page" strings, step page IDs, or "showDoc"; each list keeps its events in
         * list order.
         */
        private HashMap<String,ArrayList<MessageServer.MsgInfo>> docMap = new HashMap<>();
        /**
         * Index in documentList of the next event run may deliver.
         */
        private int currentPosition = 0;
        /**
         * Set while seek rebuilds state so run does not deliver events in the meantime.
         */
        private boolean seeking = false;

        public Document(){

            // Without webinarInfo nothing is loaded, flag is not set here and the thread is never
            // started.
            if(webinarInfo != null){
                PlaybackDocumentRepository repository = PlaybackDocumentRepository.getInstance(PlaybackDocumentLocalDataSource.getInstance(),PlaybackDocumentRemoteDataSource.getInstance());
                repository.getDocumentList(webinarInfo, new PlaybackDocumentDataSource.LoadDocumentCallback() {
                    @Override
                    public void onLoaded(WebinarInfo webinarInfo,List<MessageServer.MsgInfo> documentList) {
                        Document.this.documentList = documentList;
                        if(Document.this.documentList != null && Document.this.documentList.size()> 0){
                            // flag must be true before start, or run would exit immediately; an
                            // empty or null list sets it false and the thread is not started.
                            flag = true;
                            // Grouping has to finish before the thread starts, because
                            // dealNewPosition and seek read boardList and docMap.
                            separateData();
                            Document.this.start();
                        }else {
                            flag = false;
                        }

                    }

                    @Override
                    public void onDataNotAvailable(String errorMsg) {

                    }
                });
            }
        }
        @Override
        public void run() {
            super.run();
            // Keeps polling until flag is cleared by destroy or an empty load.
            while (flag){
                try {
                    // Events advance only while the player reports State.START, so pauses and
                    // buffering hold the replay.
                    if (mPlayer != null && mPlayer.getState() == Constants.State.START) {
                        if (currentPosition < documentList.size() && !seeking) {
                            final MessageServer.MsgInfo msgInfo = documentList.get(currentPosition);
                            // Example: a position of 12500 gives 12, so an event with created_at
                            // 11 is delivered and one with 12 waits, because the test below is
                            // strict.
                            final long position = mPlayer.getPosition()/1000;
                            if (position > msgInfo.created_at) {
                                mDelivery.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dealNewPosition(msgInfo);
                                    }
                                });
                                // At most one event moves per 500 ms tick, so a burst of past-due
                                // events is delivered two per second.
                                currentPosition++;
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Recomputes page and board state at the given player position and sends it in one pass,
         * then moves currentPosition so run continues from there.
         */
        public void seek(long position){
            LogManager.innerLog(TAG,"seek-->position:"+position);
            if (documentList == null || documentList.size() <= 0 || boardList == null || docMap == null)return;
            // Does nothing until events have loaded and the loop is running.
            if (!flag)return;
            seeking = true;
            String docKey = "";
            int docKeyposition = 0;
            int boardKeyPosition = 0;
            int boardClearkeyPosition = 0;
            for (int i = 0; i < documentList.size(); i++) {
                currentPosition = i;
                MessageServer.MsgInfo msgInfo = documentList.get(i);
                // Example: position 30000 compares against 30, so every event with created_at up
                // to 30 is counted.
                if (msgInfo.created_at > position/1000) {
                    break;
                }
                // boardKeyPosition counts board events so far, and boardClearkeyPosition records
                // that count just after the latest event 23. docKey names the latest 6 or 26 page,
                // and docKeyposition holds the index of the latest page-related event.
                switch (msgInfo.event) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                        boardKeyPosition++;
                        break;
                    case 23:
                        boardKeyPosition++;
                        boardClearkeyPosition = boardKeyPosition;
                        break;
                    case 6:
                    case 26:
                        docKey = msgInfo.doc + "/" + msgInfo.page;
                        docKeyposition = i;
                        break;
                    case 24:
                    case 25:
                    case 32:
                        docKeyposition = i;
                        break;
                    default:
                        break;
                }
            }

            //普通文档事件
            ArrayList<MessageServer.MsgInfo> docSwitchInfoList = docMap.get("showDoc");
            // Sends the showDoc entries no later than the event at docKeyposition, which is the
            // first event when none was seen.
            if (docSwitchInfoList != null && docSwitchInfoList.size() > 0) {
                MessageServer.MsgInfo docMsgInfo = documentList.get(docKeyposition);
                int j = 0;
                for (int k = 0; k < docSwitchInfoList.size(); k++) {
                    if (docSwitchInfoList.get(k).created_at <= docMsgInfo.created_at)
                        j++;
                    else
                        break;
                }
                docEventCallback.onEvent("showDoc", docSwitchInfoList.subList(0, j));
            }

            //处理涂鸦相关数据
            if (boardList != null && boardList.size() > 0) {
                // Board history is resent only if board events follow the latest 23. Example:
                // events 19,19,23,20 give counts 4 and 3, so the first four board events are sent;
                // ending on 23 sends nothing.
                if ((boardKeyPosition - boardClearkeyPosition) > 0) {
                    if(boardKeyPosition > boardList.size())
                        return;
                    docEventCallback.onEvent("board", boardList.subList(0, boardKeyPosition));
                }
            }

            //处理文档相关
            ArrayList<MessageServer.MsgInfo> docPageSwitchInfoList = docMap.get(docKey);
            if (docPageSwitchInfoList != null && docPageSwitchInfoList.size() > 0) {
                // When the latest page-related event is the last one in the list, every stored
                // step for that page is sent.
                if (docKeyposition >= documentList.size() - 1) {

                    docEventCallback.onEvent(docKey, docPageSwitchInfoList);
                } else {
                    MessageServer.MsgInfo docMsgInfo = documentList.get(docKeyposition);
                    int j = 0;
                    if (docPageSwitchInfoList != null && docPageSwitchInfoList.size() > 0) {
                        for (int k = 0; k < docPageSwitchInfoList.size(); k++) {
                            if (docPageSwitchInfoList.get(k).created_at <= docMsgInfo.created_at)
                                j++;
                            else
                                break;
                        }

                        docEventCallback.onEvent(docKey, docPageSwitchInfoList.subList(0, j));
                    }
                }
            } else {
                // With no list for docKey (for example docKey still empty), a bare message with
                // event 6 is sent under the "empty" key instead.
                docPageSwitchInfoList = new ArrayList<>();
                MessageServer.MsgInfo msgInfo = new MessageServer.MsgInfo();
                msgInfo.event = 6;
                docPageSwitchInfoList.add(msgInfo);
                docEventCallback.onEvent("empty", docPageSwitchInfoList);
            }
            // Clearing the flag lets run resume delivery from the currentPosition found above.
            seeking = false;
        }

        /**
         * 处理时间变化事件
         * @param msgInfo
         */
        private void dealNewPosition(MessageServer.MsgInfo msgInfo) {
            // A page switch sends that page's stored steps that happened no later than this event.
            // j counts the leading entries no later than this event, so subList keeps exactly
            // those, and when j is 0 only the message itself is sent.
            if(msgInfo.event == 6){
                String dockey = msgInfo.doc + "/" + msgInfo.page;
                ArrayList<MessageServer.MsgInfo> pageSwitchInfoList = docMap.get(dockey);
                if (pageSwitchInfoList != null && pageSwitchInfoList.size() > 0) {
                    int j = 0;
                    for (int k = 0; k < pageSwitchInfoList.size(); k++) {
                        if (pageSwitchInfoList.get(k).created_at > msgInfo.created_at) {
                            break;
                        }
                        j = k + 1;
                    }
                    if (j == 0) {
                        docEventCallback.onEvent(msgInfo);
                    } else {
                        docEventCallback.onEvent(dockey,pageSwitchInfoList.subList(0, j));
                    }
                }
            } else if (msgInfo.event == 19 && msgInfo.showType==1) {
                // k becomes the index of the first board event with the same created_at. When k is
                // 0, whether found there or not found at all, only this message is sent.
                int k = 0;
                for(int j = 0;j<boardList.size();j++){
                    if(boardList.get(j).created_at == msgInfo.created_at){
                        k = j;
                        break;
                    }
                }
                if(k == 0){
                    docEventCallback.onEvent(msgInfo);
                }else {
                    // Sends board events 0 to k inclusive, so the board is redrawn up to this
                    // event.
                    docEventCallback.onEvent("board",boardList.subList(0,k+1));
                }

            } else {
                docEventCallback.onEvent(msgInfo);
            }
        }


        /**
         * 分离数据
         */
        private void separateData(){

            // Tracks the page of the latest event 6, so later step events without a page ID attach
            // to it.
            String lastKey = "";
            for(int i = 0; i < documentList.size(); i++){
                MessageServer.MsgInfo msgInfo = documentList.get(i);
                String key;
                switch (msgInfo.event){
                    // Only the first event 6 for a page starts its list; a repeat only updates
                    // lastKey.
                    case 6:
                        key = msgInfo.doc + "/" + msgInfo.page;
                        if(!docMap.keySet().contains(key)){
                            // This local list shadows the documentList field inside this case
                            // only.
                            ArrayList<MessageServer.MsgInfo> documentList = new ArrayList<>();
                            documentList.add(msgInfo);
                            docMap.put(key, documentList);
                        }
                        lastKey = key;
                        break;
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        boardList.add(msgInfo);
                        break;
                    case 26:
                        // Every event 26 is kept, in order, under the single "showDoc" key.
                        key = "showDoc";
                        if(!docMap.keySet().contains(key)){
                            ArrayList<MessageServer.MsgInfo> documentList = new ArrayList<>();
                            documentList.add(msgInfo);
                            docMap.put(key, documentList);
                        }else {
                            ArrayList<MessageServer.MsgInfo> documentList = docMap.get(key);
                            if(documentList != null)
                                documentList.add(msgInfo);
                        }
                        break;
                    case 24:
                    case 25:
                    case 32:
                        MessageServer.Step step = msgInfo.step;
                        // A step's own pageID takes priority over the last page seen.
                        if (step != null && !TextUtils.isEmpty(step.pageID))
                            key = step.pageID;
                        else
                            key = lastKey;
                        // A step is dropped when it has no key or its key has no list yet.
                        if(!TextUtils.isEmpty(key)){
                            ArrayList<MessageServer.MsgInfo> documentList = docMap.get(key);
                            if(documentList != null)
                                documentList.add(msgInfo);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
