/*
 * Base for playback sessions; it holds the shared player, view, watermark and quality state and
 * exposes webinar-level flags for document and whiteboard use. Its Builder picks the concrete
 * class from a flag string: "h5" gives WatchPlaybackH5, and anything else, including null, gives
 * WatchPlaybackFlash. Subclasses supply the actual player controls through the abstract methods.
 */
package com.pelvador.business;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.Constants;
import com.pelvador.player.vod.VodPlayerView;

import java.util.List;

abstract class Playback extends Watch {

    static class Builder extends WatchPlayback.Builder {

        public Playback build(String flag) {
            Playback playback = null;
            if ("h5".equals(flag)) {
                playback = new WatchPlaybackH5(this);
            } else {
                playback = new WatchPlaybackFlash(this);
            }
            return playback;
        }

    }

    protected boolean flag = false;
    protected SurfaceView surfaceView;
    protected VodPlayerView vodPlayerView;
    protected Context context;
    protected Handler mDelivery;
    protected long mSavePlayerPoint = 0;
    protected WatchPlayback.DocumentEventCallback docEventCallback;
    protected List<String> qualities;
    protected String mCurrentDpi = "same";
    protected String waterMarkUrl = "";
    protected int waterMarkGravity = 0;
    protected float waterMarkAlpha = 0;
    public static final String SHOW_DOC_KEY = "showDoc";
    public static final String BOARD_KEY = "board";

    /**
     * Treats documents as in use when no webinar info is loaded yet; otherwise returns true only
     * when use_doc equals 1.
     */
    public boolean isUseDoc() {
        if (webinarInfo == null) {
            return true;
        }
        return webinarInfo.use_doc == 1;
    }

    /**
     * Unlike isUseDoc, this defaults to false without webinar info and returns true only when
     * use_white_board is 1.
     */
    public boolean isUseBoard() {
        if (webinarInfo == null) {
            return false;
        }
        return webinarInfo.use_white_board == 1;
    }

    /**
     * Both setters write straight into the shared WebinarInfo and are ignored while it is null.
     */
    public void setIsUseBoard(int flag) {
        if (webinarInfo != null) {
            webinarInfo.use_white_board = flag;
        }
    }

    public void setIsUseDoc(int flag) {
        if (webinarInfo != null) {
            webinarInfo.use_doc = flag;
        }
    }

    /**
     * Returns null, not an empty list, before webinar info is set.
     */
    public List<String> getQualities() {
        if (webinarInfo == null) return null;
        return webinarInfo.qualities;
    }

    protected abstract void onResume();

    protected abstract void onPause();

    protected abstract float setSpeed(float speed);

    protected abstract void seekTo(long position);

    protected abstract Constants.State getPlayerState();

    protected abstract void sendComment(String s, RequestCallback callback);

    protected abstract long getCurrentPosition();

    protected abstract long getDuration();

}
