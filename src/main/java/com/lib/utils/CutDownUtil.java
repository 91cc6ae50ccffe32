/*
 * Counts down seconds on a java.util.Timer and reports each tick as a message to the caller's
 * Handler, so the timer-thread callbacks reach the handler's own thread. Starting again cancels
 * any running timer and resets the count.
 */
package com.lib.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class CutDownUtil {
    public final static int CUTING=1101;
    public final static int DOWN=1100;
    private Timer TOut=null;
    private int time=0;
    private Handler handler;

    public CutDownUtil(Handler handler){
        this.handler=handler;
    }

    /**
     * 启动定时器
     * @param t 倒计时秒数
     */
    public void startTimer(int t){
        this.time=t;
        if(TOut!=null){
            stopTimer();
        }
        TOut=new Timer();
        // The first tick comes after 100 ms, then one every second: for t=3 the handler gets
        // CUTING with arg1 3, 2 and 1, then DOWN on the fourth tick, which also cancels the timer.
        TOut.schedule(new TimerTask() {
            @Override
            public void run() {
                if(time<=0){
                    handler.sendEmptyMessage(DOWN);
                    stopTimer();
                }else {
                    Message message = handler.obtainMessage();
                    message.arg1 = time;
                    message.what = CUTING;
                    handler.sendMessage(message);
                    time--;
                }
            }
        },100,1000);
    }

    /**
     * 停止定时器
     */
    public void stopTimer(){
        if(TOut!=null) {
            TOut.cancel();
            TOut = null;
        }
    }
}
