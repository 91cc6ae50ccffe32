/*
 * Shows the teacher the live results of a question pushed to students and lets the teacher end it
 * or launch it again. initView reads the question bean, current id and finish state from the
 * launching Intent and adds a result view. setDate then fetches answer data through
 * UserApi.onLineAnswer and fills in the correct-percentage ring, the answered count and the
 * students whose answers match the correct options. While isfinish is empty, a java.util.Timer
 * posts UPDATE_TEXT every second to mHandler, which advances the shared second counter and redraws
 * hh:mm:ss on the main thread. The button ends the question (isfinish becomes "1") or, once it has
 * ended, re-pushes it (isfinish cleared), and each path calls setDate again. A HuDongEvent
 * triggers a full refresh, and a FilterEvent redraws the student list from the cached response.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.AppLog;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.FilterEvent;
import com.braviro.wzjy.teacher.event.HuDongEvent;
import com.braviro.wzjy.teacher.event.HuDongFaQiEvent;
import com.braviro.wzjy.teacher.event.HuDongJieShuEvent;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesBodyNewBean;
import com.braviro.wzjy.teacher.model.hdkt.quesInfoBean;
import com.braviro.wzjy.teacher.model.hdkt.studentInfoBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.view.myview.CompletedView;
import com.braviro.wzjy.teacher.view.myview.HDKTDanXuanResultView;
import com.braviro.wzjy.teacher.view.myview.HdktHeadView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单选
 */
public class hdktDanXuanResultActivity extends CommonActivity {
    /**
     * Views looked up by id in initView; the ButterKnife binder only wires the click on btn_next,
     * not these fields.
     */
    LinearLayout ll_showtime;
    LinearLayout llContainer;
    LinearLayout sll_container;
    TextView tv_hour;
    TextView tv_minute;
    TextView tv_second;
    TextView tv_answer_num;
    Button btnNext;
    CompletedView adpCircle;

    private HDKTDanXuanResultView hdktdxrview;
    /**
     * Question passed in under the "ghqlb" extra; its question id keys every UserApi call here.
     */
    private getHdQuesListBean gHQLBean;
    /**
     * Last onLineAnswer response; stays null until the first fetch succeeds, which onFilter checks
     * before redrawing.
     */
    onLineAnswerBean onlineanswerbean;
    private String mCurrId;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Elapsed seconds shown by the clock; the handler increments it before formatting, and each
     * successful fetch overwrites it from the begin time.
     */
    private int second = 0;
    /**
     * Finish state from the "isfinish" extra: empty or null means answering is open and the clock
     * runs, "2" hides the button and clock, any other value offers relaunching.
     */
    private String isfinish;
    protected static final int UPDATE_TEXT = (int) 0;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread, so the views can be updated here. Example: second at 3724
            // becomes 3725, giving h=1, m=2, s=5 and the text 01 02 05.
            if (msg.what == UPDATE_TEXT) {
                // 更新textview内容
                second++;
                int s = second % 60;
                int m = second % 3600 / 60;
                int h = second / 3600;
                String hour = String.format("%02d", h);
                String minute = String.format("%02d", m);
                // This local String hides the int field of the same name for the rest of the
                // block.
                String second = String.format("%02d", s);
                tv_hour.setText(hour + "");
                tv_minute.setText(minute + "");
                tv_second.setText(second + "");
            }

        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_dxresult;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is released whenever the screen pauses; onResume starts it again through
        // setDate.
        if (mTimer != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            mTimer.cancel();
            // Nulling the timer makes setDate build a new one, since a cancelled java.util.Timer
            // rejects new tasks.
            mTimer = null;
        }
        handler.removeMessages(UPDATE_TEXT);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the clock only while answering, only when onPause has released the timer, and
        // only after initView has found btnNext.
        if (TextUtils.isEmpty(isfinish) && mTimer == null && btnNext != null) {
            setDate();
        }
    }

    private void initView() {

        // Relaxes this thread's StrictMode policy to permit everything, on API levels above 9.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        ll_showtime = (LinearLayout) findViewById(R.id.ll_showtime);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        sll_container = (LinearLayout) findViewById(R.id.sll_container);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_minute = (TextView) findViewById(R.id.tv_minute);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_answer_num = (TextView) findViewById(R.id.tv_answer_num);
        btnNext = (Button) findViewById(R.id.btn_next);
        adpCircle = (CompletedView) findViewById(R.id.adp_ctj_circle);
        // All three extras are read before setDate, which needs gHQLBean, mCurrId and isfinish.
        gHQLBean = (getHdQuesListBean) getIntent().getSerializableExtra("ghqlb");
        mCurrId = getIntent().getStringExtra("currid");
        isfinish = getIntent().getStringExtra("isfinish");
        // Cleared so the result view added next is the container's only child.
        llContainer.removeAllViews();
        hdktdxrview = new HDKTDanXuanResultView(mActivity, gHQLBean);
        llContainer.addView(hdktdxrview);
        //答题结果列表
        setDate();
    }


    private void setDate() {
        if (TextUtils.isEmpty(isfinish)) {
            // The Timer survives ending and relaunching, and only onPause cancels it, so a new one
            // is needed only on first use or after a pause.
            if (mTimer == null) {
                mTimer = new Timer();
            }
            // The null-task check keeps repeated setDate calls (resume, HuDongEvent, relaunch)
            // from stacking extra tasks on the same timer.
            if (mTimerTask == null) {
                mTimerTask = new TimerTask() {
                    public void run() {
                        hdktDanXuanResultActivity.this.mHandler.sendEmptyMessage(UPDATE_TEXT);
                    }
                };

                // First tick after one second, then every second; the task only posts a message
                // and leaves the view updates to mHandler.
                mTimer.schedule(mTimerTask, 1000, 1000);
            }
            btnNext.setText("结束答题");
        } else if (isfinish.equals("2")) {
            btnNext.setVisibility(View.GONE);
            ll_showtime.setVisibility(View.INVISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("重新发起");
        }

        // Fetched in every state, so the results also refresh after ending or relaunching.
        UserApi.onLineAnswer(gHQLBean.getQuestionId(), mCurrId, new NSCallback<onLineAnswerBean>(mActivity, onLineAnswerBean.class) {
            @Override
            public void onSuccess(onLineAnswerBean data) {
                onlineanswerbean = data;
                hdktdxrview.setDate(data);

                //设置百分比
                int mCorrect = 0;
                try {
                    int correct = Integer.parseInt(onlineanswerbean.getCorrectCount());
                    int total = Integer.parseInt(onlineanswerbean.getFinishCount());
                    // Integer percentage, truncated: 7 correct out of 20 finished gives 700 / 20 =
                    // 35. Zero finishers or non-numeric counts leave the ring at 0.
                    if (total > 0) {
                        mCorrect = (correct * 100) / total;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                adpCircle.setProgress(mCorrect);

                //计算时间
                if (data.getBeginTime() != null) {
                    second = DateUtils.getSecondFromDate(data.getBeginTime());
                    // For state "2" the clock is set to -1, so the single tick below shows 00 00
                    // 00.
                    if (!TextUtils.isEmpty(isfinish) && isfinish.equals("2")) {
                        second = -1;
                    }
                    // One immediate tick draws the loaded time at once; with no task running, as
                    // after ending, the display then stays fixed.
                    hdktDanXuanResultActivity.this.mHandler.sendEmptyMessage(UPDATE_TEXT);
                }

                // The student list reads onlineanswerbean, so it is built only after that field is
                // set above.
                setStuAnswerDate();
            }
        });
    }

    private void setStuAnswerDate() {
        // Cleared first because onFilter and each fetch rebuild the list from scratch.
        sll_container.removeAllViews();
        List<studentInfoBean> students = onlineanswerbean.getStudentInfo();
        for (int i = 0; i < students.size(); i++) {
            studentInfoBean stuBean = students.get(i);
            stuBean.setShowText(stuBean.getName() + ":" + stuBean.getLabel());
            // chooseType 1: a student is shown when a correct option's label starts with the
            // student's label, e.g. correct option "B" and student answer "B".
            if (onlineanswerbean.getQuesInfo().getChooseType() == 1) {
                for (int j = 0; j < onlineanswerbean.getQuesInfo().getQuesBody().size(); j++) {
                    quesBodyNewBean quesBean = onlineanswerbean.getQuesInfo().getQuesBody().get(j);
                    if (quesBean.getIsSelect() == 1) {//如果题目正确
                        if (quesBean.getLabel().startsWith(stuBean.getLabel())) {//且学生的答案也正确
                            HdktHeadView view = new HdktHeadView(mActivity, stuBean);
                            view.SetStatusVisibility(View.INVISIBLE);
                            // Fixed 180-pixel-wide tile that fills the row's height.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, ViewGroup.LayoutParams.MATCH_PARENT);
                            view.setLayoutParams(lp);
                            sll_container.addView(view);
                        }
                    }
                }
            } else {
                // Other types: correct labels are joined in option order, e.g. "A" and "C" give
                // "AC". A student answer of "A,C" becomes "AC" and matches, while "A,B,C" becomes
                // "ABC", which does not contain "AC".
                String selectAnswer = "";
                for (int j = 0; j < onlineanswerbean.getQuesInfo().getQuesBody().size(); j++) {
                    quesBodyNewBean quesBean = onlineanswerbean.getQuesInfo().getQuesBody().get(j);
                    if (quesBean.getIsSelect() == 1) {//如果题目正确
                        selectAnswer += quesBean.getLabel();
                    }
                }
                if (stuBean.getLabel().replaceAll(",", "").contains(selectAnswer)) {
                    HdktHeadView view = new HdktHeadView(mActivity, stuBean);
                    view.SetStatusVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, ViewGroup.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(lp);
                    sll_container.addView(view);
                }
            }

        }

        //更新答题人数
        String finish = onlineanswerbean.getFinishCount();
        onlineanswerbean.getAllStudent();
        // Shows the finished count exactly as returned, without parsing it.
        tv_answer_num.setText(finish);
    }

    /**
     * Starts this screen from any Context with a bare Intent carrying no extras.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, hdktDanXuanResultActivity.class));
    }

    @OnClick(R.id.btn_next)
    void stopAnswer() {
        String content;
        // The prompt follows the state: ending while answering is open, relaunching once it has
        // ended.
        if (TextUtils.isEmpty(isfinish)) {
            content = "确认结束答题？";
        } else {
            content = "确认重新发起答题？";
        }
        customDialog dlg = new customDialog(this, "提示", content, new customDialog.onValueSelectListener() {

            @Override
            public void onValueSelect(int index) {
                // Only index 1 from the dialog goes on to the server calls; any other index does
                // nothing here.
                if (index == 1) {
                    btnNextDo();
                }
            }
        });
        dlg.show();
    }

    private void btnNextDo() {
        // Open question: end it on the server. State changes only in onSuccess, so the screen
        // keeps its current state until the call succeeds.
        if (TextUtils.isEmpty(isfinish)) {
            UserApi.endCurrQues(gHQLBean.getQuestionId(), mCurrId, new NSCallback<String>(mActivity, String.class) {
                @Override
                public void onSuccess(String data) {
                    EventBus.getDefault().post(new HuDongJieShuEvent());
                    // Only the task is cancelled; mTimer is kept so a later relaunch can schedule
                    // a new task on it.
                    if (mTimer != null && mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                        handler.removeMessages(UPDATE_TEXT);
                    }
                    // Setting "1" makes setDate switch the button to relaunch and refetch the
                    // results without restarting the clock.
                    isfinish = "1";
                    setDate();
                }
            });

        } else {
            // Ended question: the push is nested in the end call's success, so the question is
            // pushed again only after the previous round is closed.
            UserApi.endHdQuesContent(mCurrId, gHQLBean.getQuestionId(), new NSCallback<String>(mActivity, String.class) {
                @Override
                public void onSuccess(String data) {
                    UserApi.pushHdQuesContent(mCurrId, gHQLBean.getQuestionId(), new NSCallback<quesInfoBean>(mActivity, quesInfoBean.class) {
                        @Override
                        public void onSuccess(quesInfoBean data) {
                            EventBus.getDefault().post(new HuDongFaQiEvent());
                            // Clearing the state reopens answering, so setDate restarts the clock
                            // and the fetch reloads the begin time.
                            isfinish = null;
                            setDate();
                        }
                    });

                }
            });
        }


    }


    /**
     * Every HuDongEvent refreshes the whole screen through setDate, including a new fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDong(HuDongEvent event) {
        AppLog.e("wqtest", "onHuDong");
        setDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(FilterEvent event) {
        // Events can arrive before the first response arrives; with no data there is nothing to
        // redraw.
        if (onlineanswerbean == null) {
            return;
        }
        setStuAnswerDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the binder, which routes taps on btn_next to stopAnswer through a debouncing
        // listener.
        ButterKnife.bind(this);
    }
}
