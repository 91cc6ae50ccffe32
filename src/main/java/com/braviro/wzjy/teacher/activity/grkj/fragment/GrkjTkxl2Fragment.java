/*
 * Shows four tabbed child fragments under one tab bar and swaps them in a single container with
 * hide and show. initLeftTableData fills the bar and sends each tab click to showFragment.
 * initView builds the fragments in the same order as the tabs, so a tab position is used directly
 * as an index into mFragList. Only the first fragment is added up front; the others are added on
 * their first visit and then kept alive, hidden. Switching to position 1 also relabels the two
 * column headers.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ExamRelFragment;
import com.braviro.wzjy.teacher.fragment.ExamRelFragment4;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import java.util.ArrayList;
import java.util.List;

public class GrkjTkxl2Fragment extends NativeFragment {
    @Bind(R.id.dtt_table)
    DetailTopTablet table;
    @Bind(R.id.tv_caiyong)
    TextView tvCaiyong;
    @Bind(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    private int currentTabIndex;// 当前fragment的index
    /**
     * Holds only the transaction of the latest switch; showFragment begins a new one on each call.
     */
    private FragmentTransaction trx;
    /**
     * Position i here must match position i of leftList; both lists hold their items in the order
     * 1, 4, 3, 2 (by setIndex value and by item number).
     */
    private List<BaseFragment> mFragList = new ArrayList<BaseFragment>();
    public ExamRelFragment mFirstFragment;
    public ExamRelFragment mSecondFragment;
    public ExamRelFragment mThirdFragment;
    public ExamRelFragment4 mFourthFragment;
    private List<TabItem> leftList;
    @Override
    protected int getContentView() {
        return R.layout.activity_examrel;
    }
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initView();
    }
    private void initView() {
        initLeftTableData();
        mFragList.clear();

        // The setIndex values differ from the list positions; for example, position 1 holds the
        // fragment whose index is 4.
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
        // Only the first fragment is attached now, which is why currentTabIndex starts at 0;
        // showFragment attaches the others lazily.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mFirstFragment)
                .commit();

        currentTabIndex = 0;
    }
    /**
     * Runs before mFragList is filled, but clicks are handled only after initView has returned, so
     * showFragment sees the full list.
     */
    private void initLeftTableData() {
        leftList=new ArrayList<>();
        TabItem item1=new TabItem();
        item1.setName("我的试卷库");
        TabItem item2=new TabItem();
        item2.setName("系统试卷库");
        TabItem item3=new TabItem();
        item3.setName("校本试卷库");
        TabItem item4=new TabItem();
        item4.setName("已发布考试");
        // Added in the order 1, 4, 3, 2 to line up with mFragList, so the second tab shows
        // ExamRelFragment4.
        leftList.add(item1);
        leftList.add(item4);
        leftList.add(item3);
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
     * Takes a tab position, not a setIndex value. Re-selecting the current tab does nothing, and a
     * position outside 0-3 throws from mFragList.get. Example: going from 0 to 1 sets the headers
     * to start and end time, hides mFirstFragment, adds mFourthFragment on its first visit, shows
     * it, and sets currentTabIndex to 1.
     */
    public void showFragment(int index) {
        if (currentTabIndex != index) {
            // Any other position restores the 采用 and 状态 labels, so leaving position 1 undoes its
            // relabel.
            if(index==1){
                tvCaiyong.setText("开始时间");
                tvZhuangtai.setText("结束时间");
            }else{
                tvZhuangtai.setText("状态");
                tvCaiyong.setText("采用");
            }
            trx = getChildFragmentManager().beginTransaction();
            trx.hide(mFragList.get(currentTabIndex));
            // The isAdded check keeps a fragment from being added twice on repeat visits.
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            // commitAllowingStateLoss lets the switch run even after the host's state has been
            // saved; the cost is that such a switch may be lost when that state is restored.
            trx.show(mFragList.get(index)).commitAllowingStateLoss();
            currentTabIndex = index;
        }
    }



}
