/*
 * Hosts four exam-paper list fragments behind one tab strip and keeps a single one visible in
 * fragment_container. initView builds the tab labels and the fragment list in matching positions,
 * adds only position 0 and records it as current. A tab click passes the tab position to
 * showFragment. showFragment swaps the two column headings, hides the current fragment, adds the
 * chosen one the first time it is needed and shows it. currentTabIndex ties the tab strip to
 * positions in mFragList.
 */
package com.braviro.wzjy.teacher.activity.examrelease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ExamRelFragment;
import com.braviro.wzjy.teacher.fragment.ExamRelFragment4;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import java.util.ArrayList;
import java.util.List;

public class ExamRelActivity extends CommonActivity {
    @Bind(R.id.dtt_table)
    DetailTopTablet table;
    @Bind(R.id.tv_caiyong)
    TextView tvCaiyong;
    @Bind(R.id.tv_zhuangtai)
    TextView tvZhuangtai;


    /**
     * Their setIndex values (1 to 4) differ from their positions in mFragList, which follow the
     * tab order instead.
     */
    public ExamRelFragment mFirstFragment;
    public ExamRelFragment4 mFourthFragment;
    public ExamRelFragment mSecondFragment;
    public ExamRelFragment mThirdFragment;

    /**
     * Position, in both mFragList and the tab strip, of the fragment now shown; starts at 0.
     */
    private int currentTabIndex;
    private FragmentTransaction trx;
    private List<TabItem> leftList;
    private List<BaseFragment> mFragList = new ArrayList<BaseFragment>();


    @Override
    protected int getContentView() {
        return R.layout.activity_examrel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    private void initView() {
        initLeftTableData();
        // Cleared so that a second call does not append four more fragments after the old ones.
        mFragList.clear();
        // Positions 0 to 3 end up holding setIndex 1, 4, 3, 2, matching the order of the tab
        // labels built in initLeftTableData.
        mFirstFragment = new ExamRelFragment();
        mFirstFragment.setIndex(1);
        mFragList.add(mFirstFragment);
        mFourthFragment = new ExamRelFragment4();
        mFourthFragment.setIndex(4);
        mFragList.add(mFourthFragment);
        mThirdFragment = new ExamRelFragment();
        mThirdFragment.setIndex(3);
        mFragList.add(mThirdFragment);
        mSecondFragment = new ExamRelFragment();
        mSecondFragment.setIndex(2);
        mFragList.add(mSecondFragment);

        // Only the first fragment is added up front; the others are added lazily on first
        // selection in showFragment. Fragments restored after recreation are removed first.
        FragmentTransaction initTrx = getSupportFragmentManager().beginTransaction();
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f != null) {
                    initTrx.remove(f);
                }
            }
        }
        initTrx.add(R.id.fragment_container, mFirstFragment).commit();
        currentTabIndex = 0;
    }

    private void initLeftTableData() {
        leftList = new ArrayList<TabItem>();
        TabItem tab = new TabItem();
        tab.setName("我的试卷库");
        TabItem tab1 = new TabItem();
        tab1.setName("系统试卷库");
        TabItem tab2 = new TabItem();
        tab2.setName("校本试卷库");
        TabItem tab3 = new TabItem();
        tab3.setName("已发布考试");
        // Added out of creation order, so the strip reads: my papers, published exams, school
        // papers, system papers; position 1 is therefore the published-exams tab.
        leftList.add(tab);
        leftList.add(tab3);
        leftList.add(tab2);
        leftList.add(tab1);
        table.setDate(leftList);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });
    }

    public void showFragment(int index) {
        // Reselecting the current tab does nothing, so no transaction hides and shows the same
        // fragment.
        if (currentTabIndex != index) {
            // Position 1 lists published exams, so its columns read start time and end time
            // instead of adoption and status.
            if (index == 1) {
                tvCaiyong.setText("开始时间");
                tvZhuangtai.setText("结束时间");
            } else {
                tvZhuangtai.setText("状态");
                tvCaiyong.setText("采用");
            }
            trx = getSupportFragmentManager().beginTransaction();

            trx.hide(mFragList.get(currentTabIndex));
            // isAdded keeps a fragment from being added a second time, which the fragment manager
            // refuses with an exception.
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            // commitAllowingStateLoss lets the switch go through even after state was saved, at
            // the cost of the change possibly not surviving a restore.
            trx.show(mFragList.get(index)).commitAllowingStateLoss();

            currentTabIndex = index;
        }
    }

}
