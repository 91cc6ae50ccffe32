/*
 * Posts one delayed task on the caller's Handler that sends an empty message with what 0 after the
 * delay in milliseconds; stopTimer removes a pending task, and both methods return this for
 * chaining.
 */
package com.lib.utils;

import android.os.Handler;

public class TimerUtil {
    private Handler handler;

    public TimerUtil(Handler handler){
        this.handler=handler;
    }

    public TimerUtil startTimer(int time){
        handler.postDelayed(task,time);
        return this;
    }

    public TimerUtil stopTimer(){
        handler.removeCallbacks(task);
        return this;
    }

    private Runnable task=new Runnable() {
        @Override
        public void run() {
            // Removing the task first means that if it was posted twice, only the first run sends
            // a message.
            stopTimer();
            handler.sendEmptyMessage(0);
        }
    };
}
