/*
 * Wraps a SimpleExoPlayer as a VHPlayer that plays HLS or progressive URLs into either a client
 * SurfaceView, which it resizes itself, or a VodPlayerView. ExoPlayer state and video-size
 * callbacks go to two inner listeners. These map playback states to Constants.State, forward them
 * to the client listener on the main thread, and refit the display. The resume point
 * (startPosition) survives pause and restart, and the furthest position reached (maxSeek) can cap
 * forward seeks. An optional LogReport, created by setLogParam, is fed by player calls and state
 * changes and sends periodic statistics from a timer.
 */
package com.pelvador.player.vod;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.pelvador.player.AsyncHttpsURLConnection;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayer;
import com.pelvador.player.VHPlayerInnerListener;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class VodPlayer extends SimpleExoPlayer implements VHPlayer {

    private static final String TAG="VodPlayer";
    private Context mContext;
    private PlayerEventListener eventListener;
    private VideoListener videoListener;

    /**
     * Shared by every instance created through newInstance, and read directly by LogReport to fill
     * its traffic fields.
     */
    private static BandwidthMeter singletonBandwidthMeter;


    private int					windownOrientation;
    private int					videoWidth,videoHeight;
    /**
     * Parent sizes used by changeVideoSize: the portrait pair is read once and cached, while the
     * landscape pair is re-read on every call.
     */
    private int					surWP,surHP,surWL,surHL;

    private SurfaceView surfaceView;
    private VodPlayerView playerView;

    private MediaSource mediaSource;

    private String userAgent;

    private Handler mDispatch;

    private VHPlayerListener mListener;
    private VHPlayerInnerListener innerListener;

    /**
     * Buffer durations in milliseconds; newInstance reads them at call time, so
     * setBufferDurationsMs only affects players created after it.
     */
    private static int minBufferMs = 15000;
    private static int maxBufferMs = 30000;
    private static int bufferForPlaybackMs = 2500;
    private static int bufferForPlaybackAfterRebufferMs = 5000;

    /**
     * Resume point in milliseconds; C.TIME_UNSET means startPlay lets the player choose the
     * default start.
     */
    private int startWindow = C.INDEX_UNSET;
    private long startPosition = C.TIME_UNSET;
    private boolean buffering = false;
    private Constants.State state = Constants.State.NONE;
    /**
     * Furthest position in milliseconds that playback or a seek has reached; forward seeks past it
     * are refused when freeSeekAble is false.
     */
    private long maxSeek = 0;
    private boolean freeSeekAble = true;

    /**
     * Draw mode used by changeVideoSize: 0 stretches to the parent, 1 uses the larger scale ratio,
     * 2 the smaller.
     */
    private int mode = 0;

    private LogReport logReport;
    /**
     * Passes straight to the superclass; listeners, the main-thread handler and the user agent are
     * set up only by the constructor at 112, which newInstance uses.
     */
    protected VodPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        super(context, renderersFactory, trackSelector, loadControl, drmSessionManager, bandwidthMeter, analyticsCollectorFactory, looper);
    }

    protected VodPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsCollectorFactory, Clock clock, Looper looper) {
        super(context, renderersFactory, trackSelector, loadControl, drmSessionManager, bandwidthMeter, analyticsCollectorFactory, clock, looper);
    }

    protected VodPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl, BandwidthMeter bandwidthMeter, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, Looper looper) {
        super(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, drmSessionManager, looper);
        // Registers both inner listeners so that state and size changes reach this class, and
        // builds a main-looper handler so client callbacks run on the UI thread whatever thread
        // ExoPlayer reports on.
        mContext = context;
        eventListener = new PlayerEventListener();
        addListener(eventListener);
        videoListener = new VideoListener();
        addVideoListener(videoListener);
        state = Constants.State.IDLE;
        mDispatch = new Handler(Looper.getMainLooper());
        userAgent = Util.getUserAgent(context, "VHallPlayer3");
    }

    /**
     * Lazily builds one bandwidth meter; the synchronized static method keeps concurrent first
     * calls from creating two.
     */
    private static synchronized BandwidthMeter getDefaultBandwidthMeter(Context context) {
        if (singletonBandwidthMeter == null) {
            singletonBandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        }
        return singletonBandwidthMeter;
    }

    public static VodPlayer newInstance(Context context){
        // Applies the current static buffer durations; with the defaults, playback may start after
        // 2500 ms are buffered, and after 5000 ms following a rebuffer.
        LoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(minBufferMs,maxBufferMs,bufferForPlaybackMs,bufferForPlaybackAfterRebufferMs).createDefaultLoadControl();
        // Passes no DRM session manager, so only clear content is set up; the looper comes from
        // the calling thread as resolved by Util.getLooper.
        VodPlayer vodPlayer = new VodPlayer(context, new DefaultRenderersFactory(context), new DefaultTrackSelector(), loadControl, getDefaultBandwidthMeter(context), null, Util.getLooper());
        return vodPlayer;
    }

    public static void setBufferDurationsMs(int minBufferMs,
                                            int maxBufferMs,
                                            int bufferForPlaybackMs,
                                            int bufferForPlaybackAfterRebufferMs){
        VodPlayer.minBufferMs = minBufferMs;
        VodPlayer.maxBufferMs = maxBufferMs;
        VodPlayer.bufferForPlaybackMs = bufferForPlaybackMs;
        VodPlayer.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public boolean isFreeSeekAble() {
        return freeSeekAble;
    }

    public void setFreeSeekAble(boolean freeSeekAble) {
        this.freeSeekAble = freeSeekAble;
    }

    public long getMaxSeek() {
        return maxSeek;
    }

    public void setMaxSeek(long maxSeek) {
        this.maxSeek = maxSeek;
    }

    public boolean isHasDispatch() {
        return hasDispatch;
    }

    public void setHasDispatch(boolean hasDispatch) {
        this.hasDispatch = hasDispatch;
    }

    @Deprecated
    public void prepare(MediaSource mediaSource, Uri uri) {
        super.prepare(mediaSource);
    }


    private Uri currentUri;
    /**
     * When true, startPlay skips its URL comparison, so maxSeek and startPosition carry over even
     * when a different URL is played.
     */
    private boolean hasDispatch = false;

    /**
     * Sets how the video is scaled in its view.
     *
     * @param mode draw mode: 0, 1 or 2
     */
    @Override
    public void setDrawMode(int mode) {
        this.mode = mode;
        // A VodPlayerView takes precedence; the surface is resized by hand only when no player
        // view was given.
        if (playerView != null) {
            playerView.setDrawMode(mode);
            playerView.setVideoWH(videoWidth, videoHeight);
        }else if (surfaceView != null) {
            changeVideoSize();
        }

    }

    /**
     * Sizes the SurfaceView inside its parent from the video size and draw mode. In portrait, a
     * 1280x720 video in a 1080x1920 parent gives ratios 1.185 and 0.375. Mode 1 takes 1.185 and
     * yields 1080x608, which fits inside. Mode 2 takes 0.375 and yields 3414x1920, which fills and
     * overflows. Mode 0 uses the parent size.
     */
    private void changeVideoSize(){
        float rate = 0.0f;
        int showWidth = 0;
        int showHeight = 0;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            windownOrientation = Configuration.ORIENTATION_PORTRAIT;
            // The parent's portrait size is cached on first use; later layout changes in portrait
            // keep the first values.
            if(surWP == 0 || surHP== 0) {
                surWP =  ((View) surfaceView.getParent()).getWidth();
                surHP =  ((View) surfaceView.getParent()).getHeight();
            }
            // scale factor between video and parent, chosen by draw mode
            if (this.mode == 1) {
                rate = Math.max((float) videoWidth / surWP, (float) videoHeight / surHP);
            } else if (this.mode == 2) {
                rate = Math.min((float) videoWidth / surWP, (float) videoHeight / surHP);
            }
            if (this.mode == 0) {
                showWidth = surWP;
                showHeight = surHP;
            } else {
                showWidth = (int) Math.ceil((float) videoWidth / rate);
                showHeight = (int) Math.ceil((float) videoHeight / rate);
            }
        } else {
            windownOrientation = Configuration.ORIENTATION_LANDSCAPE;
            // Width and height are read into swapped-looking fields, but they are used swapped
            // back below, so surHL is the parent width and surWL the parent height.
            surWL =  ((View) surfaceView.getParent()).getHeight();
            surHL =  ((View) surfaceView.getParent()).getWidth();
            // scale factor between video and parent, chosen by draw mode
            if (this.mode == 1) {
                rate = Math.max((float) videoWidth / surHL, (float) videoHeight / surWL);
            } else if (this.mode == 2) {
                rate = Math.min((float) videoWidth / surHL, (float) videoHeight / surWL);
            }
            if (this.mode == 0) {
                showWidth = surHL;
                showHeight = surWL;
            } else {
                showWidth = (int) Math.ceil((float) videoWidth / rate);
                showHeight = (int) Math.ceil((float) videoHeight / rate);
            }
        }

        // A zero size becomes -1, which is MATCH_PARENT. Before a video size is known, the ratio
        // is 0 and 0/0 gives NaN, which casts to 0 and ends up here.
        showWidth = showWidth==0?-1 : showWidth;
        showHeight = showHeight == 0?-1:showHeight;

        surfaceView.getLayoutParams().width = showWidth;
        surfaceView.getLayoutParams().height = showHeight;
        // Centers the resized surface for the two parent layout types handled; any other layout
        // keeps its own placement.
        if (surfaceView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)surfaceView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (surfaceView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)surfaceView.getLayoutParams()).gravity = Gravity.CENTER;
        }
    }

    @Override
    public Constants.State getState() {
        return state;
    }

    /**
     *  provider by client {@link SurfaceView}
     *
     * @param surfaceView defaultSurfaceView
     */
    @Override
    public void setDisplay(final SurfaceView surfaceView) {
        if (surfaceView == null) return;
        this.surfaceView = surfaceView;
        // Recomputes the size on every layout change of the surface, so rotation or parent
        // resizing refits the video.
        this.surfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener(){
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                changeVideoSize();
            }
        });
        setVideoSurfaceView(this.surfaceView);
    }

    /**
     *  provider by client {@link VodPlayerView}
     *
     * @param playerView player UI
     */
    public void setDisplay(VodPlayerView playerView) {
        if (playerView == null) return;
        this.playerView = playerView;
        // Renders to the view's TextureView; scaling is then left to VodPlayerView through
        // setDrawMode and setVideoWH.
        setVideoTextureView(this.playerView.getTextureView());
    }

    @Override
    public void startPlay(String url) {
        // The pull-start report is sent before the URL is checked, so an empty URL is still
        // reported before the error callback.
        if(logReport != null) {
            logReport.setURL(url);
            try {
                logReport.sendReport(LogReport.kPullStart);
            } catch (JSONException e) {

                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(url)) {
            sendError(-1, 0, "播放失败");
            return;
        }

        // A new URL clears the resume point and seek limit. Playing the same URL again keeps
        // startPosition, so after pause playback restarts where it stopped.
        if (!hasDispatch){
            Uri uri = Uri.parse(url);
            if (!uri.equals(currentUri)){
                currentUri = uri;
                maxSeek = 0;
                startPosition = C.TIME_UNSET;
            }
        }

        setPlayWhenReady(true);
        // May throw IllegalStateException for DASH or SmoothStreaming URLs, because
        // buildMediaSource accepts only HLS and other types.
        this.mediaSource = buildMediaSource(Uri.parse(url), null);
        boolean haveStartPosition = startPosition != C.TIME_UNSET;
        // Seeking before prepare, and preparing with resetPosition false, makes playback begin at
        // the stored position; with no stored position, the player resets to the default start.
        if (haveStartPosition) {
            seekTo(startPosition);
        }
        prepare(mediaSource, !haveStartPosition, false);

    }

    @Override
    public void pause() {
        // Stores the current position so a later startPlay with the same URL resumes from here.
        startPosition = getCurrentPosition();
        setPlayWhenReady(false);

    }

    @Override
    public void resume() {
        setPlayWhenReady(true);
    }

    /**
     *  release source
     */
    @Override
    public void release() {
        // The superclass is released first; the listeners are then detached and nulled, so
        // callbacks already posted find mListener null and do nothing.
        super.release();

        removeListener(eventListener);
        removeVideoListener(videoListener);
        videoListener = null;
        mListener = null;
        innerListener = null;
        eventListener = null;

        state = Constants.State.NONE;
        startPosition = C.TIME_UNSET;
        if(logReport != null) {
            logReport.release();
        }

    }

    @Override
    public void seekto(long position) {
        // Raises the seek limit to the current position before checking. After playing to 120000
        // ms with free seeking off, a seek to 200000 is ignored and a seek to 60000 is allowed.
        if (maxSeek < getPosition())maxSeek = getPosition();
        if (!freeSeekAble && position  > maxSeek){
            return;
        }

        // startSeekTo counts the time played up to the jump and finishSeekTo moves the baseline to
        // the target, so the skipped span is not counted as played time.
        if (logReport != null){
            logReport.startSeekTo();
        }

        // Kept as the resume point so a following startPlay of the same URL starts from the seek
        // target.
        startPosition = position ;
        seekTo(position);

        if (logReport != null){
            logReport.finishSeekTo();
        }
    }

    @Override
    public void setLogParam(String log){
        // The old report's timer and worker thread are stopped before it is replaced, after it
        // sends a final data-pack report.
        if (logReport!=null){
            logReport.release();
            logReport = null;
        }
        logReport = new LogReport(log,this);
    }

    @Override
    public void setVideoPlayer(IVHVideoPlayer player) {

    }

    @Override
    public void setAudioPlayer(IVHAudioPlayer player) {

    }

    @Override
    public float setSpeed(float speed){
        // Returns the requested value unchanged, without reading back what the player applied.
        PlaybackParameters para = new PlaybackParameters(speed);
        setPlaybackParameters(para);
        return speed;
    }

    @Override
    public long getContentPosition(){
        return super.getContentPosition();
    }

    @Override
    public long getPosition() {
        return getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        // True only while the last READY state had playWhenReady set; buffering, pausing or ending
        // all clear it.
        return state == Constants.State.START;
    }


    /**
     *  setListener for this player
     *
     * @param listener player callback
     */
    @Override
    public void setListener(VHPlayerListener listener) {
        // A null argument leaves the current listener in place rather than clearing it.
        if (listener != null)mListener = listener;
    }

    private void sendEvent(final int eventReason,final String msg){
        if (mListener != null) {
            // The listener is checked again inside the runnable because release may null it
            // between posting and running.
            mDispatch.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) mListener.onEvent(eventReason,msg);
                }
            });
        }
    }

    private void sendError(final int errorReason,final int innerErrorReason,final String errorMsg){
        if (mListener != null) {
            mDispatch.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) mListener.onError(errorReason,innerErrorReason,errorMsg);
                }
            });
        }
    }

    /**
     * Posts the value passed in, so the client sees the state at the time of the change even if
     * the field changes before the runnable runs.
     */
    private void onStateChanged(final Constants.State state){
        mDispatch.post(new Runnable() {
            @Override
            public void run() {
                if (mListener!=null)mListener.onStateChanged(state);
            }
        });
    }

    public void setInnerListener(VHPlayerInnerListener listener){
        innerListener = listener;
    }

    private class PlayerEventListener implements Player.EventListener{
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if(logReport != null){
                logReport.stateChanged(playWhenReady,playbackState);
            }
            switch (playbackState) {
                case Player.STATE_IDLE:
                    VodPlayer.this.state = Constants.State.IDLE;
                    onStateChanged(state);
                    break;
                case Player.STATE_BUFFERING:
                    VodPlayer.this.state = Constants.State.BUFFER;
                    // Repeated BUFFERING reports while already buffering are swallowed, so the
                    // client and inner listener hear of a stall once until READY clears the flag.
                    if (buffering){
                        return;
                    }
                    buffering = true;
                    onStateChanged(state);
                    if (innerListener!=null)innerListener.onEvent(4,"");
                    break;
                case Player.STATE_READY:
                    buffering =false;
                    // READY maps to START or STOP depending on playWhenReady, so pausing while
                    // ready reports STOP.
                    VodPlayer.this.state = playWhenReady?Constants.State.START :Constants.State.STOP;
                    onStateChanged(state);
                    if (innerListener!=null)innerListener.onEvent(5,"");
                    break;
                case Player.STATE_ENDED:
                    VodPlayer.this.state = Constants.State.END;
                    onStateChanged(state);
                    // After the end is reached, the whole duration counts as watched, so any seek
                    // is then allowed.
                    maxSeek = getDuration();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (logReport != null){
                logReport.playerError();
            }
            // Errors go to the inner listener when one is set; the client error callback is used
            // only without it.
            if(innerListener!=null){
                innerListener.onEvent(3,"");
            }else{
                sendError(-1,0,"");
            }

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }


    }

    private class VideoListener implements com.google.android.exoplayer2.video.VideoListener{

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Stores the size for later display changes, then refits using the same precedence as
            // setDrawMode.
            videoWidth = width;
            videoHeight = height;
            if (playerView != null) {
                playerView.setDrawMode(mode);
                playerView.setVideoWH(width, height);
            }else if (surfaceView != null) {
                changeVideoSize();
            }
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            if (surfaceView != null) {
                changeVideoSize();
            }
        }
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // The type is inferred from the URI's file extension: HLS playlists get an HLS source,
        // while types reported as other get a progressive extractor source.
        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);
        // A new HTTP data source factory is built per call, carrying the user agent set in the
        // constructor.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                new DefaultHttpDataSourceFactory(userAgent));
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory()).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Collects playback statistics (played time, stall count and duration, bandwidth readings) and
     * sends them as GET requests. Player state changes drive startPlayer and stopPlayer. A Timer
     * sends periodic reports while playing. A worker thread drains a queue of runnables whenever
     * it is notified.
     */
    public class LogReport{
        private String logId,sessionId,mExtendParam = "{}",mHost ="",mFD="",mStreamName="";
        private SimpleExoPlayer exoPlayer;
        /**
         * Report codes sent as the k query parameter; sendReport adds extra fields for some of
         * them.
         */
        private final int kPullStop = 92002,kPullALive=92003,kPullPasue=92004,kPullDataPack=92005,kPullCaton=94001;
        private boolean isStartBuffer;
        /**
         * Stall totals are kept twice: catonAllTimes is cleared each minute after the alive and
         * stall reports, and catonDatePackTimes after each data-pack report.
         */
        private long startBufferTime,stopBufferTime,pasueTime,catonAllTimes,catonDatePackTimes,catonTimes;
        private int catonCount,catonDatePackCount;
        /**
         * Previous bandwidth-meter reading, shared by the alive and data-pack reports to compute
         * their tf difference.
         */
        private long downloadByte;
        /**
         * Timer periods are just above 30 and 60 seconds (30100 and 60100 ms).
         */
        private final long halfMinuteMS = 30100;
        private long oneMinuteDelayTimes;
        private final long oneMS = 1000;
        private final long oneMinuteMS =  60100;

        private long mNewStartTimes = 0;
        private long startTime;
        private long lastPlayTime;
        /**
         * Played milliseconds since the last data-pack report (mRunTimes) and since the last
         * per-minute reset (mOneMinuteRunTimes).
         */
        private int mRunTimes ;
        private int mOneMinuteRunTimes ;

        private AtomicBoolean quit;
        private final Object syncThread;
        private final Queue<Runnable> mRunOnThread;
        protected static final int kPullStart = 92001;

        private boolean isStopPlay;
        private Timer timer;
        private final String TAG = "LogReport";
        private Long pauseTimes;

        public LogReport(String logString, SimpleExoPlayer player){

            this.isStartBuffer  = false;
            this.startBufferTime = 0;
            this.stopBufferTime = 0;
            this.catonCount = 0;
            this.catonDatePackCount = 0;
            this.timer = null;
            this.downloadByte = 0;
            this.oneMinuteDelayTimes = this.oneMinuteMS;
            this.startTime = 0;
            this.syncThread = new Object();
            this.quit = new AtomicBoolean(false);
            this.mRunTimes = 0;
            this.mOneMinuteRunTimes = 0;
            exoPlayer = player;
            if (logString != null){
                mExtendParam = logString;
            }
            quit.set(false);
            catonCount = 0;
            catonDatePackCount = 0;
            // sessionId has no initializer, so this branch always runs here; each sendReport later
            // overwrites it with the s key of the parameter JSON.
            if (sessionId == null || sessionId.length() <= 0){
                sessionId = "Android" + System.currentTimeMillis();
            }
            mRunOnThread = new LinkedList<>();
            // Worker loop: it waits on syncThread while the queue is empty, runs everything queued
            // after each wake-up, and stops once quit is set.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while(!quit.get()){
                        synchronized (syncThread){
                            try {
                                if (mRunOnThread.isEmpty()) syncThread.wait();
                            } catch (InterruptedException e) {
                            }
                        }
                        runAll(mRunOnThread);
                    }
                }
            }).start();
        }
        /**
         * Derives report fields from the URL. The path /a/b/index.m3u8 splits into "", a, b and
         * index.m3u8, giving stream name b. The path /a/clip.mp4 gives clip.mp4. mFD is the URL up
         * to the first question mark.
         */
        public void setURL(String urlString){
            Uri uri = Uri.parse(urlString);
            mHost = uri.getHost();
            String path = uri.getPath();
            if (path != null && path.contains("/")){
                String[] temp = path.split("/");
                if (temp != null && temp.length >= 2){
                    if (path.endsWith(".mp4")){

                        mStreamName = temp[temp.length-1];
                    }else{
                        mStreamName = temp[temp.length-2];
                    }
                }
            }
            if(!TextUtils.isEmpty(urlString)){
                if (urlString.contains("?")){
                    mFD = urlString.split("[?]")[0];
                }else{
                    mFD = urlString;
                }
            }
        }
        /**
         * Example: last sample at 50000 ms, seek issued at 53000 ms, so 3000 ms is added to both
         * played-time counters.
         */
        public void startSeekTo(){
            long seekPosition = exoPlayer.getContentPosition();
            mRunTimes += (int)(seekPosition - lastPlayTime);
            mOneMinuteRunTimes += (int)(seekPosition - lastPlayTime);
            lastPlayTime = seekPosition;
        }

        public void finishSeekTo(){
            lastPlayTime = exoPlayer.getContentPosition();
        }

        /**
         * The first call records startTime; later calls record the restart time. A pause report is
         * sent only when resuming after stopPlayer.
         */
        public void startPlayer(){
            long curTime = System.currentTimeMillis();

            if (startTime == 0) {
                startTime = curTime;
            }else{
                mNewStartTimes = curTime;
            }

            try {
                if (isStopPlay){
                    sendReport(kPullPasue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The timer and its three tasks are created once per play stretch; stopPlayer cancels
            // it, so the next start schedules afresh.
            if (timer == null ) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            sendReport(kPullALive);
                            sendReport(kPullCaton);
                            refreshReportDataClear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, oneMinuteDelayTimes, oneMinuteMS);
                // Sends a data-pack report every 30100 ms, which also resets the per-pack
                // counters.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        try {
                            sendReport(kPullDataPack);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, halfMinuteMS, halfMinuteMS);

                // Every second, adds the content position advance since the last sample to both
                // played-time counters; a backward position change subtracts.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        long playtime = exoPlayer.getContentPosition();
                        mRunTimes  += (int)(playtime - lastPlayTime);
                        mOneMinuteRunTimes += (int)(playtime - lastPlayTime);
                        lastPlayTime = playtime;
                    }
                }, oneMS,oneMS);
            }
            isStartBuffer = false;
            isStopPlay = false;

        }

        public void stop(){
            stopPlayer();
        }

        /**
         * Stamps the pause time, sends the stop and data-pack reports, then cancels the timer so
         * no periodic reports go out while stopped.
         */
        private void stopPlayer(){
            pasueTime = System.currentTimeMillis();
            pauseTimes = System.currentTimeMillis();
            isStopPlay = true;
            try {
                sendReport(kPullStop);
                sendReport(kPullDataPack);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (timer != null){
                timer.cancel();
                timer = null;
            }
        }

        public void playerError(){
            try {
                sendReport(kPullDataPack);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends a last data-pack report, cancels the timer, wakes the worker and sets quit so its
         * loop ends once it checks the flag.
         */
        public void release(){
            try {
                sendReport(kPullDataPack);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (timer != null){
                timer.cancel();
                timer = null;
            }
            synchronized (syncThread){
                syncThread.notify();
            }
            quit.set(true);
        }

        public void stateChanged(boolean playWhenReady,int playbackState){

            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    isStartBuffer = true;
                    startBufferTime = System.currentTimeMillis();
                    break;
                case Player.STATE_READY:
                    // The first READY after buffering only stamps stopBufferTime, so the initial
                    // load is not counted. Later ones count as stalls: buffering at T and ready at
                    // T+1800 adds 1800 ms to both totals and one to both counts.
                    if (isStartBuffer) {
                        if (stopBufferTime == 0) {
                            stopBufferTime = System.currentTimeMillis();
                        }else{
                            catonCount ++;
                            catonDatePackCount++;
                            catonTimes = System.currentTimeMillis() - startBufferTime ;
                            catonAllTimes += catonTimes;
                            catonDatePackTimes += catonTimes;
                        }
                    }
                    if(playWhenReady == true){
                        // Calls go to the outer player's current logReport field rather than to
                        // this object.
                        logReport.startPlayer();
                    }else{
                        logReport.stopPlayer();
                    }
                    break;

            }
        }
        private void sendReport(int kStatus) throws  JSONException, UnsupportedEncodingException {
            // mExtendParam must hold a JSON object; otherwise JSONException reaches the caller,
            // where most callers only print it.
            JSONObject jObject = new JSONObject(mExtendParam);
            // A non-empty aid value from the parameters takes priority over the stream name parsed
            // from the URL.
            if(jObject.has("aid") && !TextUtils.isEmpty(jObject.optString("aid"))){
                jObject.put("p",jObject.optString("aid"));
            }else{
                jObject.put("p",mStreamName);
            }
            jObject.put("sd",mHost);
            jObject.put("fd",mFD);
            // Stall report: per-minute played time and stall totals.
            if (kStatus == kPullCaton) {
                jObject.put("tt", "" + mOneMinuteRunTimes);
                jObject.put("_bt",""+catonAllTimes);
                jObject.put("_bc",catonCount);
            }
            if (kStatus == kPullALive){
                jObject.put("tt",(""+mOneMinuteRunTimes ));
                // 缓冲次数
                jObject.put("_bc",catonCount);
                // tf is the current bitrate estimate minus the previous reading, floored at 0; the
                // current estimate then becomes the new baseline.
                long totalFlow = 0;
                if(VodPlayer.singletonBandwidthMeter != null){
                    totalFlow = VodPlayer.singletonBandwidthMeter.getBitrateEstimate();
                }
                long flow = totalFlow - downloadByte;
                jObject.put("tf",flow > 0 ?flow:0);
                downloadByte = totalFlow;
            }
            if (kStatus == kPullDataPack){
                long currentBandWidth = 0;
                if (VodPlayer.singletonBandwidthMeter != null) {
                    currentBandWidth = VodPlayer.singletonBandwidthMeter.getBitrateEstimate();
                }
                long differBand =  currentBandWidth - downloadByte;
                jObject.put("tf",differBand > 0?differBand:0);
                downloadByte = currentBandWidth;

                jObject.put("tt",mRunTimes);
                jObject.put("_bt",""+catonDatePackTimes);
                jObject.put("_bc",catonDatePackCount);

                // The per-pack stall values and mRunTimes are cleared only after being written, so
                // each data pack covers the span since the previous one.
                catonDatePackCount = 0;
                catonDatePackTimes = 0;
                catonTimes = 0;
                mRunTimes = 0;
            }
            // The request goes to the host value from the parameters; a missing key yields an
            // empty string, so the URL starts with a bare question mark.
            String LOGURL = jObject.optString("host") + "?";
            sessionId = jObject.optString("s");
            int bu = jObject.optInt("bu");
            String jsonStr = jObject.toString();
            // id is made unique per request from the current time; bu is 0 when the parameters
            // lack it.
            String params = "k="+kStatus+"&id=Android"+System.currentTimeMillis()+"&s="+sessionId+"&bu="+bu;
            // The whole JSON object travels Base64-encoded in the token parameter. NO_WRAP keeps
            // it on one line inside the URL, but it is not URL-encoded.
            String url = LOGURL + params +"&token="+new String(Base64.encode(jsonStr.getBytes(), Base64.NO_WRAP), StandardCharsets.UTF_8);

            AsyncHttpsURLConnection conn = new AsyncHttpsURLConnection(url,null);

            conn.get();
            // Wakes the worker thread after each report so anything queued by runOnThread runs.
            synchronized (syncThread){
                syncThread.notify();
            }
        }
        /**
         * Runs after each per-minute alive and stall pair, restarting the per-minute counters.
         */
        private void refreshReportDataClear(){
            catonCount = 0;
            catonAllTimes = 0;
            mOneMinuteRunTimes = 0;
            pauseTimes = 0l;
            oneMinuteDelayTimes  = oneMinuteMS;
        }
        /**
         * Drains the queue under its lock, so runOnThread callers block while queued runnables
         * execute.
         */
        private void runAll(Queue<Runnable> queue) {
            synchronized (queue) {
                while (!queue.isEmpty()) {
                    queue.poll().run();
                }
            };
        }
        /**
         * Only enqueues; the runnable runs when the worker is next woken, by a report or by
         * release, or when it finds the queue non-empty before waiting.
         */
        protected void runOnThread(Runnable r) {
            synchronized (mRunOnThread) {
                mRunOnThread.add(r);
            };

        }
    }
}
