/*
 * A two-page week calendar that flips between weeks on horizontal swipes. It builds its two
 * WeekCalenderView pages in code and adds them to the ViewFlipper1 child of the inflated layout.
 * Touches pass through the gesture detector in dispatchTouchEvent. The fling flag set in onFling
 * lets onInterceptTouchEvent take the finger-up that ends a swipe. setClickDay passes true to the
 * page on screen and false to the hidden one. currentDay records the chosen day for callers of
 * getCurrentDay.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.utils.DateUtils;

import java.util.List;
import java.util.Map;

public class FipperWeekCalenderView extends ViewFlipper implements GestureDetector.OnGestureListener {
    WeekCalenderView weekCalender1;
    WeekCalenderView weekCalender2;
    private GestureDetector detector;
    private ViewFlipper flipper;
    /**
     * Set by onFling and cleared on each press; while it is true, the ACTION_UP that follows is
     * intercepted.
     */
    private boolean fling = false;
    public OnSetDateListener onSetDateListener;
    /**
     * Last day from initDate, setClickDay or setCurrentDay; getCurrentDay returns it.
     */
    String currentDay;
    Context mcontext;
    public FipperWeekCalenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        View.inflate(context, R.layout.layout_fipper_weekcalender,this);
        detector = new GestureDetector(this);
        flipper = (ViewFlipper) findViewById(R.id.ViewFlipper1);

        weekCalender1 = new WeekCalenderView(context,attrs);
        // Pages get MATCH_PARENT width and WRAP_CONTENT height as LinearLayout params.
        // weekCalender1 is added first, and onFling and setClickDay treat child index 0 as
        // weekCalender1.
        weekCalender1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekCalender2 = new WeekCalenderView(context,attrs);
        weekCalender2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flipper.addView(weekCalender1);
        flipper.addView(weekCalender2);
    }

    /**
     * Must follow setOnSetDateListener, because each page forwards its dates to that listener.
     * weekCalender1 is marked with today and the flag true, which is the value setClickDay uses
     * for the displayed page.
     */
    public void initDate() {
        weekCalender1.setOnSetDateListener(new WeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                onSetDateListener.onSetDate(date);
            }
        });
        weekCalender1.setClickDay(DateUtils.getCurrentDate(),true);
        currentDay=DateUtils.getCurrentDate();
        weekCalender2.setOnSetDateListener(new WeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                onSetDateListener.onSetDate(date);
            }
        });
    }

    private void initCal(WeekCalenderView weekCalender) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        fling = true;
        // Horizontal travel must exceed 120 px. Start x 400 and end x 250 give 150, so the next
        // week is shown. Travel from -120 to 120 returns false.
        if (e1.getX() - e2.getX() > 120) {
            flipper.setInAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_left_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_left_out));
            // The hidden page is advanced before showNext so it animates in already on the new
            // week. The outgoing page is advanced afterwards so both pages match. With two
            // children, showNext from index 1 wraps to 0.
            int nowIndex = flipper.getDisplayedChild();
            if (nowIndex == 0) {
                weekCalender2.nextWeek();
            }else{
                weekCalender1.nextWeek();
            }
            flipper.showNext();
            if (nowIndex == 0) {
                weekCalender1.nextWeek();
            }else{
                weekCalender2.nextWeek();
            }
            return true;
        } else if (e1.getX() - e2.getX() < -120) {
            flipper.setInAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_right_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_right_out));
            int nowIndex = flipper.getDisplayedChild();
            if (nowIndex == 0) {
                weekCalender2.previewWeek();
            }else{
                weekCalender1.previewWeek();
            }
            flipper.showPrevious();
            if (nowIndex == 0) {
                weekCalender1.previewWeek();
            }else{
                weekCalender2.previewWeek();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Starts each press with no fling. The return value is ignored, because dispatchTouchEvent
        // drops the detector's result.
        fling = false;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // After a fling, intercepting ACTION_UP sends the child page a cancel instead, so the
            // swipe is not also taken as a tap on a day.
            fling = false;
        } else if (fling && ev.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Feeding the detector before normal dispatch lets it see swipes even when a child page
        // consumes the touch.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSetDateListener(OnSetDateListener onSetDateListener) {
        this.onSetDateListener = onSetDateListener;
    }

    public void setClickDay(String selected_date) {
        currentDay=selected_date;
            // The displayed page gets true and the hidden one false. For example, after one left
            // swipe from the start, child 1 (weekCalender2) is shown, so weekCalender2 receives
            // true.
            if(flipper.getDisplayedChild()==0){
                weekCalender1.setClickDay(selected_date,true);
                weekCalender2.setClickDay(selected_date,false);
            }else{
                weekCalender2.setClickDay(selected_date,true);
                weekCalender1.setClickDay(selected_date,false);
            }
    }

    public void setTasks(List<Map> currBeanList) {
        // Both pages get the list, so the hidden page already has the tasks when it flips in.
        weekCalender1.setTasks(currBeanList);
        weekCalender2.setTasks(currBeanList);
    }


    public interface OnSetDateListener {
        void onSetDate(String date);
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(String currentDay) {
        // Only the stored day changes; unlike setClickDay, neither page is told.
        this.currentDay = currentDay;
    }
}
