/*
 * Shows a teacher the live results of one subjective question in an interactive class: the
 * question text, a strip of student heads, the answered count and a grid of students who finished.
 * Intent extras supply the question bean, the current id, the isfinish state and an optional paper
 * id. setDate uses isfinish to set the button and the clock, then loads results through one of two
 * UserApi calls, chosen by whether paperId is set. While the question is open, a Timer posts a
 * message every second to mHandler, which updates the clock views on the main thread. The bottom
 * button ends or re-pushes the question, and a HuDongEvent triggers a reload.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.lib.utils.AppLog;
import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.HDKTZhuGuanResultItemAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.HuDongEvent;
import com.braviro.wzjy.teacher.event.HuDongFaQiEvent;
import com.braviro.wzjy.teacher.event.HuDongJieShuEvent;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineShortAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesInfoBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.view.myview.HdktZhuGuanHeadView;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 互动课堂 主观题答题结果
 */
public class hdktZhuGuanResultActivity extends CommonActivity {

    /**
     * An empty value means no paper, and setDate then uses the plain onlineShortAnswer call;
     * initView turns a null extra into "".
     */
    private String paperId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_zgresult;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();

        // Registered after initView, so onHuDong can only reach setDate once the views and
        // gHQLBean are set; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stopping the timer and dropping queued ticks keeps UPDATE_TEXT messages from updating
        // views after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeMessages(UPDATE_TEXT);
        super.onDestroy();
    }

    /**
     * Stops the ticking while the activity is paused. onResume restarts it through setDate, which
     * recreates the timer and task when they are null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTimer != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            mTimer.cancel();
            mTimer = null;
        }
        handler.removeMessages(UPDATE_TEXT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the clock only for an open question. mTimer == null skips the first resume,
        // because initView's setDate already created the timer; the btnNext check guards against
        // the views not having been looked up yet.
        if (TextUtils.isEmpty(isfinish) && mTimer == null && btnNext != null) {
            setDate();
        }
    }

    /**
     * 答题已进行的秒数
     */
    private int second = 0;

    private Timer mTimer;

    private TimerTask mTimerTask;

    /**
     * The message code mHandler accepts for one clock tick.
     */
    protected static final int UPDATE_TEXT = 0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TEXT:
                    // Adds one second, then splits the total into h:m:s. For example, 3725 becomes
                    // 3726, giving s = 6, m = 126 / 60 = 2 and h = 1, shown as 01 02 06.
                    second = second + 1;

                    int s = second % 60;
                    int m = second % 3600 / 60;
                    int h = second / (3600);

                    String hour = String.format("%02d", h);
                    String minute = String.format("%02d", m);
                    // Inside this block, the local String second hides the int field, so the next
                    // lines use the formatted text.
                    String second = String.format("%02d", s);
                    tv_hour.setText("" + hour);
                    tv_minute.setText("" + minute);
                    tv_second.setText("" + second);
                    break;

                default:
                    break;
            }
        }

    };

    private void initView() {
        // Replaces this thread's StrictMode policy with one that permits everything, so
        // main-thread disk or network access is not reported.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

        }

        ll_showtime = (LinearLayout) findViewById(R.id.ll_showtime);
        recv_container = (RecyclerView) findViewById(R.id.recv_container);
        sll_container = (LinearLayout) findViewById(R.id.sll_container);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_minute = (TextView) findViewById(R.id.tv_minute);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_answer_num = (TextView) findViewById(R.id.tv_answer_num);
        btnNext = (Button) findViewById(R.id.btn_next);
        tv_detailcontent = (TextView) findViewById(R.id.tv_detailcontent);

        // display sets only ghqlb and currid, so isfinish, paperId and childId are null when the
        // screen is opened through it.
        gHQLBean = (getHdQuesListBean) getIntent().getSerializableExtra("ghqlb");
        mCurrId = getIntent().getStringExtra("currid");
        isfinish = getIntent().getStringExtra("isfinish");
        paperId = getIntent().getStringExtra("paperId");
        mChildId = getIntent().getStringExtra("childId");
        if (TextUtils.isEmpty(paperId)) {
            paperId = "";
        }
        tvShowOther = (TextView) findViewById(R.id.tv_showother);
        tvShowOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AnswerViewerActivity.class);
                intent.putExtra("urlList", urlList);
                startActivity(intent);
            }
        });
        // Eight columns with a span of one per item, so finished students fill rows of eight
        // cells.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 8);
        recv_container.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // Both decoration sizes are given in dp and converted to pixels for the screen density.
        recv_container.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));
        recv_container.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 4f)));

        adapter = new HDKTZhuGuanResultItemAdapter(mActivity);
        recv_container.setAdapter(adapter);
        // The first load happens here, after all views and extras are set, because setDate reads
        // both.
        setDate();
    }

    private String mChildId;
    RecyclerView recv_container;
    LinearLayout sll_container;
    TextView tvShowOther;

    HDKTZhuGuanResultItemAdapter adapter;

    private getHdQuesListBean gHQLBean;
    private String mCurrId;
    private String isfinish;

    /**
     * 设置数据
     */
    private void setDate() {
        /**
         * isfinish 是否结束回答标识 1 已结束 2已归档 默认null 未结束
         */

        if (TextUtils.isEmpty(isfinish)) {//null 未结束

            // An existing timer and task are reused, so calling setDate again while the question
            // is open (for example from onHuDong) does not add a second tick. After btnNextDo
            // clears the task, a new one is scheduled on the same timer.
            if (mTimer == null) {
                mTimer = new Timer();
            }

            if (mTimerTask == null) {
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(UPDATE_TEXT);
                    }
                };
                // The first tick comes after one second, then one every second. run executes on
                // the Timer thread, so it only posts a message, and mHandler touches the views on
                // the main thread.
                mTimer.schedule(mTimerTask, 1000, 1000);
            }

            btnNext.setText("结束答题");

        } else if (isfinish.equals("2")) {//1 已结束 2已归档

            // Archived questions hide the button and the clock. INVISIBLE keeps the clock's space
            // in the layout.
            btnNext.setVisibility(View.GONE);
            ll_showtime.setVisibility(View.INVISIBLE);
        } else {
            // Any other non-empty value, such as "1", shows the button as a restart.
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("重新发起");
        }

        if (!TextUtils.isEmpty(paperId)) {
            // The test variant also sends the paper and child ids.
            UserApi.onlineShortAnswerForTest(paperId, gHQLBean.getQuestionId(), mChildId, mCurrId, new NSCallback<onLineShortAnswerBean>(mActivity, onLineShortAnswerBean.class) {
                @Override
                public void onSuccess(onLineShortAnswerBean result) {
                    onlineshortanswerbean = result;

                    try {
                        // If the question content is missing or fails to parse, the exception is
                        // ignored and the text is left unchanged.
                        tv_detailcontent.setText(new HtmlSpanner().fromHtml(onlineshortanswerbean.getQuestionContent().getQuestionContent()));
                    } catch (Exception e) {
                    }
                    if (onlineshortanswerbean.getBeginTime() != null) {
                        // Resets the elapsed seconds from the server's begin time and sends one
                        // tick at once, so the clock shows it without waiting. Because the handler
                        // adds one, a value of 90 displays as 00:01:31.
                        second = DateUtils.getSecondFromDate(onlineshortanswerbean.getBeginTime());
                        mHandler.sendEmptyMessage(UPDATE_TEXT);
                    }

                    // The head strip gets every student, while the grid below gets only those who
                    // finished.
                    setStuAnswerDate();
                    // A fresh list replaces urlList, so tvShowOther's click passes the latest
                    // finished answers.
                    urlList = new ArrayList<>();

                    for (int i = 0; i < onlineshortanswerbean.getListanswer().size(); i++) {
                        listanswerBean bean = onlineshortanswerbean.getListanswer().get(i);
                        if (bean.isIsFinish()) {//完成作答
                            urlList.add(bean);
                        }
                    }
                    adapter.setData(urlList);

                }
            });

        } else {
            // Same handling as the paper branch, but without paper or child ids.
            UserApi.onlineShortAnswer(gHQLBean.getQuestionId(), mCurrId, new NSCallback<onLineShortAnswerBean>(mActivity, onLineShortAnswerBean.class) {
                @Override
                public void onSuccess(onLineShortAnswerBean result) {
                    onlineshortanswerbean = result;
                    try {
                        tv_detailcontent.setText(new HtmlSpanner().fromHtml(onlineshortanswerbean.getQuestionContent().getQuestionContent()));
                    } catch (Exception e) {
                    }
                    if (onlineshortanswerbean.getBeginTime() != null) {
                        second = DateUtils.getSecondFromDate(onlineshortanswerbean.getBeginTime());
                        mHandler.sendEmptyMessage(UPDATE_TEXT);
                    }
                    setStuAnswerDate();
                    urlList = new ArrayList<>();
                    for (int i = 0; i < onlineshortanswerbean.getListanswer().size(); i++) {
                        listanswerBean bean = onlineshortanswerbean.getListanswer().get(i);
                        if (bean.isIsFinish()) {//完成作答
                            urlList.add(bean);
                        }
                    }
                    adapter.setData(urlList);
                }
            });

        }

    }

    private onLineShortAnswerBean onlineshortanswerbean;//答题结果信息

    private void setStuAnswerDate() {
        LinearLayout.LayoutParams lp;
        // Clears earlier heads so that each reload does not add duplicates.
        sll_container.removeAllViews();
        List<listanswerBean> students = onlineshortanswerbean.getListanswer();
        for (int i = 0; i < students.size(); i++) {
            HdktZhuGuanHeadView view = new HdktZhuGuanHeadView(mActivity, students.get(i));
            // Each head is 100 pixels wide, since LayoutParams sizes are in pixels, and fills the
            // strip's height.
            lp = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);

            sll_container.addView(view);
        }
        String finish = onlineshortanswerbean.getAnswered();
        onlineshortanswerbean.getStudentCount();

        // The answered value from the server is shown as it arrives.
        tv_answer_num.setText(finish);


    }

    /**
     * Opens the screen with only the question bean and the current id, so it starts open, with no
     * paper, and the clock runs.
     */
    public static void display(Context context, getHdQuesListBean bean, String currId) {
        Intent intent = new Intent(context, hdktZhuGuanResultActivity.class);
        intent.putExtra("ghqlb", bean);
        intent.putExtra("currid", currId);
        context.startActivity(intent);
    }

    ArrayList<listanswerBean> urlList = new ArrayList<>();

    @OnClick(R.id.btn_next)
    void stopAnswer() {
        String title = "";
        if (TextUtils.isEmpty(isfinish)) {
            title = "确认结束答题？";
        } else {
            title = "确认重新发起答题？";
        }
        customDialog dlg = new customDialog(this, "提示", title, new customDialog.onValueSelectListener() {
            @Override
            public void onValueSelect(int selectIndex) {
                if (selectIndex == 1) {//确定
                    btnNextDo();
                }
            }
        });
        dlg.show();
    }

    @OnClick(R.id.btn_show)
    void showTG() {
        // Opens the question's page through WebTestUtil, using the question id.
        WebTestUtil.goHDWD(mActivity, gHQLBean.getQuestionId());
    }

    TextView tv_hour;
    TextView tv_minute;
    TextView tv_second;
    TextView tv_answer_num;
    TextView tv_detailcontent;
    Button btnNext;
    LinearLayout ll_showtime;

    /**
     * An open question is ended with endCurrQues. A finished one is ended with endHdQuesContent
     * and pushed again, and the push request is only sent after the end request succeeds.
     */
    private void btnNextDo() {
        if (TextUtils.isEmpty(isfinish)) {
            UserApi.endCurrQues(gHQLBean.getQuestionId(), mCurrId, new NSCallback<String>(mActivity, String.class) {
                @Override
                public void onSuccess(String bean) {
                    EventBus.getDefault().post(new HuDongJieShuEvent());
                    // Only the task is cancelled. mTimer stays, so a later restart schedules a new
                    // task on it.
                    if (mTimer != null && mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                        handler.removeMessages(UPDATE_TEXT);
                    }
                    // Marking the question as ended makes setDate show the restart button and
                    // reload the results without starting a tick.
                    isfinish = "1";
                    setDate();
                }
            });

        } else {
            UserApi.endHdQuesContent(mCurrId, gHQLBean.getQuestionId(), new NSCallback<String>(mActivity, String.class) {
                @Override
                public void onSuccess(String result) {
                    UserApi.pushHdQuesContent(mCurrId, gHQLBean.getQuestionId(), new NSCallback<quesInfoBean>(mActivity, quesInfoBean.class) {
                        @Override
                        public void onSuccess(quesInfoBean result) {
                            EventBus.getDefault().post(new HuDongFaQiEvent());
                            // A null value makes setDate treat the question as open again, start a
                            // new tick task and reload the results.
                            isfinish = null;
                            setDate();
                        }
                    });

                }
            });

        }

    }

    /**
     * Delivered on the main thread, because setDate touches views; any HuDongEvent reloads using
     * the current isfinish state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDong(HuDongEvent event) {
        AppLog.e("wqtest", "onHuDong");
        setDate();
    }
}
