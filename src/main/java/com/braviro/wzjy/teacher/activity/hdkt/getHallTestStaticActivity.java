/*
 * Shows classroom exercise statistics on two tabs, student scores and per-question accuracy, each
 * backed by a fragment that receives paperId and currId from the launching intent. Tapping a tab
 * in the DetailTopTablet calls showFragment, which swaps the header column labels and hides one
 * fragment while showing the other. Summary figures arrive as a KtlxTongJiEvent on EventBus and
 * reach the header text views through a delayed Handler message. The retry view posts an
 * HDRetryEvent that carries paperId.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.event.HDRetryEvent;
import com.braviro.wzjy.teacher.event.KtlxTongJiEvent;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ktlxCorrectFragment;
import com.braviro.wzjy.teacher.fragment.ktlxScoreFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class getHallTestStaticActivity extends CommonActivity {
    /**
     * Index into mFragList of the fragment now shown; it starts at 0 because initView adds the
     * score fragment first.
     */
    private int currentTabIndex;
    @Bind(R.id.tv_title)
    TextView tvTitle;//页面标题
    @Bind(R.id.dtt_table)
    DetailTopTablet table;
    @Bind(R.id.tv_content)
    public TextView tvContent;
    @Bind(R.id.tv_answer_num)
    public TextView tvAnswerNum;
    @Bind(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    private List<TabItem> leftList;
    private List<BaseFragment> mFragList = new ArrayList<>();
    String paperId;//主列表id
    String currId;//当前页选中的课时id
    public ktlxScoreFragment mFirstFragment;
    public ktlxCorrectFragment mSecondFragment;
    //表头部分
    @Bind(R.id.ktlx_tv_xuhao)
    TextView ktlxTvXuhao;//序号/小题号
    @Bind(R.id.ktlx_tv_xingming)
    TextView ktlxTvXingming;//姓名
    @Bind(R.id.ktlx_tv_score)
    TextView ktlxTvScore;//客观题得分/正确率
    @Bind(R.id.ktlx_tv_shijian)
    TextView ktlxTvShijian;//客观题用时
    String content;//头标题
    String count;//完成人数
    /**
     * Writes the latest content and count strings into the header. If either view is not bound
     * yet, it re-queues itself 500 ms later and keeps trying until both exist; the message code is
     * not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvContent==null||tvAnswerNum==null){
                handler.sendEmptyMessageDelayed(1,500);
                return;
            }
            tvContent.setText(content);
            tvAnswerNum.setText(count);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_gethallstest_statistics;
    }

    @Override
    protected void onCreateViewCompleted() {
        currId = getIntent().getStringExtra("currId");
        paperId = getIntent().getStringExtra("paperId");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // Registered here, and onDestroy unregisters only if the registration is still in place.
        EventBus.getDefault().register(this);
        tvTitle.setText("课堂练习统计");

        initLeftTableData();

        mFragList.clear();
        mFirstFragment = new ktlxScoreFragment();
        mFirstFragment.setInitData(paperId, currId);
        mFragList.add(mFirstFragment);

        mSecondFragment = new ktlxCorrectFragment();
        mSecondFragment.setInitData(paperId, currId);
        mFragList.add(mSecondFragment);
        // Only the score fragment is added at start; the accuracy fragment is added the first time
        // its tab is chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mFirstFragment).commit();
        currentTabIndex = 0;
    }

    private void initLeftTableData() {
        leftList = new ArrayList<>();

        TabItem item1 = new TabItem();
        item1.setName("学生得分");
        TabItem item2 = new TabItem();
        item2.setName("正确率");
        leftList.add(item1);
        leftList.add(item2);
        table.setDate(leftList);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });
    }

    /**
     * 展示fragment
     *
     * @param index 选择的fragment
     */
    public void showFragment(int index) {
        // Selecting the tab already shown does nothing. index must be 0 or 1, the size of
        // mFragList. Any value other than 0 gets the accuracy header: the name, time and summary
        // line are hidden and the first column reads question number.
        if (currentTabIndex != index) {
            if (index==0){
                ktlxTvXingming.setVisibility(View.VISIBLE);
                ktlxTvShijian.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                ktlxTvScore.setText("客观题得分");
                ktlxTvXuhao.setText("序号");
            }else {
                ktlxTvXingming.setVisibility(View.GONE);
                ktlxTvShijian.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                ktlxTvScore.setText(" 正确率");
                ktlxTvXuhao.setText("小题号");
            }
            trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragList.get(currentTabIndex));

            // A fragment is added only once; later switches just hide and show it, so the same
            // instance stays attached.
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state, where commit would throw.
            trx.show(mFragList.get(index)).commitAllowingStateLoss();
            currentTabIndex = index;
        }
    }
    private FragmentTransaction trx;

    public static void display(Context context) {
        context.startActivity(new Intent(context, getHallTestStaticActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKtlxTongJi(KtlxTongJiEvent event) {
        // For example, totalScore 100 and avgScore 82.5 give 客观题满分：100分     平均分：82.5分, followed by
        // the two rate values as given, with no unit added.
        content = "客观题满分：" + event.getTotalScore() + "分" + "     平均分：" + event.getAvgScore() + "分" + "     优秀率：" + event.getExcellentRate() + "     及格率：" + event.getPassRate();
        count = event.getFinishCount()+"";
        // The text is applied through the handler half a second later rather than directly, so the
        // bound views can be checked first.
        handler.sendEmptyMessageDelayed(1,500);
    }

    @OnClick(R.id.tv_chongxinfaqi)
    public void onViewClicked() {
        HDRetryEvent event=new HDRetryEvent();
        event.setPaperId(paperId);
        EventBus.getDefault().post(event);
        // The toast is shown right after post returns; nothing here waits for or checks a
        // subscriber's reply.
        AppTips.showToast(mActivity,"重新发起成功");

    }


}
