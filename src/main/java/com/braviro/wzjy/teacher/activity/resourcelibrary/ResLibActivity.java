/*
 * Hosts a five-tab resource-library screen that switches fragments inside one container. After
 * binding, initView fills the tab strip, creates the five fragments in tab order and attaches only
 * the first. Each tab click then goes to showFragment, which hides the visible fragment and adds
 * or shows the chosen one. leftList and mFragList share the same 0-based order, and
 * currentTabIndex records which fragment is visible.
 */
package com.braviro.wzjy.teacher.activity.resourcelibrary;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ResLibResExam2Fragment;
import com.braviro.wzjy.teacher.fragment.ResLibResExamFragment;
import com.braviro.wzjy.teacher.fragment.ResLibResFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源库首页上 教务方面
 */
public class ResLibActivity extends CommonActivity {
    @Bind(R.id.dtt_table)
    DetailTopTablet table;
    @Bind(R.id.reslib_tv_grade)
    TextView reslib_tv_grade;
    @Bind(R.id.reslib_tv_xueke)
    TextView reslib_tv_xueke;
    private List<TabItem> leftList;
    private FragmentTransaction trx;
    private List<BaseFragment> mFragList = new ArrayList<>();
    public ResLibResFragment mFirstFragment, mSecondFragment, mThirdFragment;//课件，微课，任务单
    public ResLibResExam2Fragment mFourthFragment;//我的试题
    public ResLibResExamFragment mFifthFragment;//我的试卷
    /**
     * This is the position in mFragList of the visible fragment. It starts at 0 because initView
     * attaches only the first fragment.
     */
    private int currentTabIndex;


    @Override
    protected int getContentView() {
        return R.layout.activity_reslib;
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
        mFragList.clear();

        mFirstFragment = new ResLibResFragment();
        // setIndex values run from 1 to 5 while list positions run from 0 to 4, so the fragment at
        // position i gets index i+1.
        mFirstFragment.setIndex(1);
        mFragList.add(mFirstFragment);

        mSecondFragment = new ResLibResFragment();
        mSecondFragment.setIndex(2);
        mFragList.add(mSecondFragment);

        mThirdFragment = new ResLibResFragment();
        mThirdFragment.setIndex(3);
        mFragList.add(mThirdFragment);

        mFourthFragment = new ResLibResExam2Fragment();
        mFourthFragment.setIndex(4);
        mFragList.add(mFourthFragment);

        mFifthFragment = new ResLibResExamFragment();
        mFifthFragment.setIndex(5);
        mFragList.add(mFifthFragment);

        reslib_tv_grade.setVisibility(View.GONE);
        reslib_tv_xueke.setVisibility(View.GONE);

        // Only the first fragment is attached here. The other four are added the first time
        // showFragment selects them.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFirstFragment).commit();
        currentTabIndex = 0;
    }


    private void initLeftTableData() {
        leftList = new ArrayList<>();

        TabItem t1 = new TabItem();
        t1.setName("课件资源");

        TabItem t2 = new TabItem();
        t2.setName("微课资源");

        TabItem t3 = new TabItem();
        t3.setName("任务单");

        TabItem t4 = new TabItem();
        t4.setName("我的试题");

        TabItem t5 = new TabItem();
        t5.setName("我的试卷");

        leftList.add(t1);
        leftList.add(t2);
        leftList.add(t3);
        leftList.add(t4);
        leftList.add(t5);

        // Click indexes go straight to showFragment, so they must match mFragList positions 0 to
        // 4.
        table.setDate(leftList);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });
    }


    /**
     * Selecting the visible tab does nothing. For example, moving from 0 to 3 the first time hides
     * fragment 0, adds fragment 3 because it is not attached yet, shows it, and sets
     * currentTabIndex to 3. Returning to 0 later only hides 3 and shows 0.
     */
    public void showFragment(int index) {
        if (currentTabIndex != index) {
            // The grade and xueke labels appear only for position 4, the ResLibResExamFragment
            // tab.
            if (index == 4) {
                reslib_tv_grade.setVisibility(View.VISIBLE);
                reslib_tv_xueke.setVisibility(View.VISIBLE);
            } else {
                reslib_tv_grade.setVisibility(View.GONE);
                reslib_tv_xueke.setVisibility(View.GONE);
            }

            trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragList.get(currentTabIndex));
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state is
            // saved, but that change is lost if the state is later restored.
            trx.show(mFragList.get(index)).commitAllowingStateLoss();

            currentTabIndex = index;
        }
    }

}
