/*
 * Shows one week at a time on two WeekCalenderMainView pages taken from the inflated layout, and
 * flips between them on horizontal swipes. Each swipe moves both the incoming and the outgoing
 * page to the same new week. Every touch reaches the gesture detector first through
 * dispatchTouchEvent. onDown clears the fling flag, onFling sets it, and onInterceptTouchEvent
 * reads it to keep the finger-up that ends a swipe away from the pages. initDate wires both pages
 * to the outside date listener and marks today; setClickDay and setTasks send the same input to
 * both pages.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.WeekHDKTItem;
import com.braviro.wzjy.teacher.utils.DateUtils;

import java.util.List;

public class FipperWeekCalenderHDKTView extends ViewFlipper implements GestureDetector.OnGestureListener {
    WeekCalenderMainView weekCalender1;
    WeekCalenderMainView weekCalender2;
    private GestureDetector detector;
    private ViewFlipper flipper;
    /**
     * Set by onFling and cleared on each new press; while it is true, the next ACTION_UP is
     * intercepted.
     */
    private boolean fling = false;
    /**
     * Typed with FipperWeekCalenderView's listener interface rather than the one nested here; it
     * receives every date either page reports.
     */
    public FipperWeekCalenderView.OnSetDateListener onSetDateListener;
    /**
     * Last day given to initDate or setClickDay.
     */
    String currentDay;
    Context mcontext;
    public FipperWeekCalenderHDKTView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        View.inflate(context, R.layout.layout_fipper_weekcalender_hdkt,this);
        detector = new GestureDetector(this);
        // The flipper that animates is the ViewFlipper1 child from the layout, not this view
        // itself.
        flipper = (ViewFlipper) findViewById(R.id.ViewFlipper1);
        weekCalender1 = (WeekCalenderMainView) findViewById(R.id.weekCalender1);
        weekCalender2 = (WeekCalenderMainView) findViewById(R.id.weekCalender2);

    }

    /**
     * Call after setOnSetDateListener. Both pages get forwarding listeners, but only weekCalender1
     * is marked with today's date.
     */
    public void initDate() {
        initCal(weekCalender1);
        initCal(weekCalender2);
        weekCalender1.setClickDay(DateUtils.getCurrentDate());
        currentDay=DateUtils.getCurrentDate();
    }

    private void initCal(WeekCalenderMainView weekCalender) {
        weekCalender.setOnSetDateListener(new WeekCalenderMainView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                // Calls the listener passed to setOnSetDateListener, which must already be set
                // when a page reports a date.
                onSetDateListener.onSetDate(date);
            }
        });
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        fling = true;
        // A fling counts as a swipe only past 120 px of horizontal travel. Start x 400 and end x
        // 250 give 150 > 120, a move to the next week. Travel between -120 and 120 returns false
        // and leaves the week alone.
        if (e1.getX() - e2.getX() > 120) {
            flipper.setInAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_left_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(mcontext,
                    R.anim.push_left_out));
            // The hidden page is moved to the next week before showNext, so it slides in already
            // updated. The outgoing page is moved afterwards, so both pages end on the same week.
            // With two children, showNext from index 1 wraps to 0.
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
            weekCalender1.setSelectDay(0);
            weekCalender2.setSelectDay(0);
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
            weekCalender1.setSelectDay(0);
            weekCalender2.setSelectDay(0);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new press starts with no fling. The return value has no effect, because
        // dispatchTouchEvent ignores what the detector returns.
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
            // After a fling, taking the ACTION_UP here makes the child page get a cancel instead
            // of the up. That way a swipe is not also read as a tap on a day.
            fling = false;
        } else if (fling && ev.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before normal dispatch, so swipes are caught even when a
        // child page consumes the touch.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSetDateListener(FipperWeekCalenderView.OnSetDateListener onSetDateListener) {
        this.onSetDateListener = onSetDateListener;
    }

    /**
     * The same day goes to both pages, so whichever page is showing after a flip carries it.
     */
    public void setClickDay(String selected_date) {
        currentDay=selected_date;
        weekCalender1.setClickDay(selected_date);
        weekCalender2.setClickDay(selected_date);
    }

    /**
     * Both pages get the list, so the hidden page already has the tasks when it is flipped in.
     */
    public void setTasks(List<WeekHDKTItem> currBeanList) {
        weekCalender1.setTasks(currBeanList);
        weekCalender2.setTasks(currBeanList);
    }


    public interface OnSetDateListener {
        void onSetDate(String date);
    }
}
