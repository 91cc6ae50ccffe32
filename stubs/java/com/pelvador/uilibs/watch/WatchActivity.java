/*
 * Stand-in for the live SDK's watch screen (com.pelvador.uilibs.watch.WatchActivity), which is
 * not in the first commit and no registry serves: it takes the "param" and "type" extras and
 * shows what it was asked to play (type 1 live, 2 playback).
 */
package com.pelvador.uilibs.watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvador.uilibs.Param;

public class WatchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Param param = (Param) getIntent().getSerializableExtra("param");
        int type = getIntent().getIntExtra("type", 1);
        TextView text = new TextView(this);
        text.setText((type == 1 ? "直播 " : "回放 ") + param.watchId);
        setContentView(text);
    }
}
