/*
 * Stand-in for the live SDK's watch screen (com.pelvador.uilibs.watch.WatchActivity), which is
 * not in the first commit and no registry serves: it takes the "param" and "type" extras, hands a
 * live course (type 1) to the SDK's WatchLiveH5 and a replay (type 2) to its WatchPlaybackFlash,
 * and lists on the screen the states, events and errors they report.
 */
package com.pelvador.uilibs.watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvador.business.WatchLive;
import com.pelvador.business.WatchPlayback;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.vod.VodPlayerView;
import com.pelvador.uilibs.Param;

public class WatchActivity extends Activity implements VHPlayerListener {
    private TextView state;
    private WatchLive live;
    private WatchPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Param param = (Param) getIntent().getSerializableExtra("param");
        int type = getIntent().getIntExtra("type", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        VodPlayerView video = new VodPlayerView(this);
        container.addView(video);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        state = new TextView(this);
        state.setText((type == 1 ? "直播 " : "回放 ") + param.watchId + "\n");
        root.addView(state);
        setContentView(root);
        if (type == 1) {
            WatchLive.Builder builder = new WatchLive.Builder();
            builder.context = this;
            builder.videoContainer = container;
            builder.videoView = video;
            builder.listener = this;
            live = builder.build();
            live.start(param.watchId, param.key);
        } else {
            playback = WatchPlayback.create(this, video, this);
            playback.start(param.watchId, param.key);
        }
    }

    @Override
    public void onStateChanged(Constants.State state) {
        this.state.append("状态 " + state + "\n");
    }

    @Override
    public void onEvent(int event, String msg) {
        state.append(msg + "\n");
    }

    @Override
    public void onError(int errorCode, int innerErrorCode, String msg) {
        state.append("错误 " + errorCode + "：" + msg + "\n");
    }

    @Override
    protected void onDestroy() {
        if (live != null) live.destroy();
        if (playback != null) playback.destroy();
        super.onDestroy();
    }
}
