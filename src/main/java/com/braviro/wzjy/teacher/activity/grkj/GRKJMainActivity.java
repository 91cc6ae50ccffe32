/*
 * Personal-space screen with seven tabs, each backed by its own fragment in a shared container.
 * Three parallel structures must stay aligned by index: TAB_NAMES, TAB_FRAGMENTS and the order in
 * which mFragList is filled. The tab bar reports a clicked index to showFragment. showFragment
 * hides the current fragment and adds or shows the chosen one, and when the chosen fragment
 * already exists it posts a refresh event on EventBus for that tab.
 */
package com.braviro.wzjy.teacher.activity.grkj;

import android.support.v4.app.FragmentTransaction;

import butterknife.Bind;

import com.braviro.wzjy.teacher.Constants;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjBjFragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjFxFragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjKqyxFragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjTkxl2Fragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjZb2Fragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjZy2Fragment;
import com.braviro.wzjy.teacher.activity.grkj.fragment.GrkjZzxx2Fragment;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人空间：课前预习、复习、作业、笔记、直播、自主学习、题库训练
 */
public class GRKJMainActivity extends CommonActivity {
    @Bind(R.id.dtt_table)
    DetailTopTablet table;

    private static final String[] TAB_NAMES = {"课前预习", "复习", "作业", "笔记", "直播", "自主学习", "题库训练"};
    /**
     * 每个标签对应的Constants.FRAGMENT_*，切回已打开的标签时用ReflushEvent刷新
     */
    private static final int[] TAB_FRAGMENTS = {Constants.FRAGMENT_KQYX, Constants.FRAGMENT_FX, Constants.FRAGMENT_ZY,
            Constants.FRAGMENT_BJ, Constants.FRAGMENT_ZB, Constants.FRAGMENT_ZZXX, Constants.FRAGMENT_TKXL};

    /**
     * Index i here must be the fragment for TAB_NAMES[i] and TAB_FRAGMENTS[i]; showFragment uses
     * the same index for all three.
     */
    private List<BaseFragment> mFragList = new ArrayList<BaseFragment>();
    /**
     * Index of the visible fragment. It starts at 0 because only the first fragment is added at
     * startup.
     */
    private int currentTabIndex;

    @Override
    protected int getContentView() {
        return R.layout.activity_grkj_main;
    }

    @Override
    protected void onCreateViewCompleted() {
        // The order of these adds decides which fragment each tab opens, so it must follow
        // TAB_NAMES.
        mFragList.add(new GrkjKqyxFragment());
        mFragList.add(new GrkjFxFragment());
        mFragList.add(new GrkjZy2Fragment());
        mFragList.add(new GrkjBjFragment());
        mFragList.add(new GrkjZb2Fragment());
        mFragList.add(new GrkjZzxx2Fragment());
        mFragList.add(new GrkjTkxl2Fragment());
        List<TabItem> tabs = new ArrayList<TabItem>();
        for (String name : TAB_NAMES) {
            TabItem tab = new TabItem();
            tab.setName(name);
            tabs.add(tab);
        }
        table.setDate(tabs);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });
        // Only the first fragment goes into the container at startup; the others are added the
        // first time their tab is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragList.get(0)).commit();
        currentTabIndex = 0;
    }

    public void showFragment(int index) {
        // Tapping the tab that is already showing does nothing, so no refresh event is posted.
        if (currentTabIndex == index) {
            return;
        }
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // The old fragment is hidden, not removed, so it keeps its view and state for the next
        // switch.
        trx.hide(mFragList.get(currentTabIndex));
        // The first visit adds the fragment, which loads itself. Later visits post ReflushEvent
        // instead; for example, index 2 posts FRAGMENT_ZY so that tab reloads.
        if (!mFragList.get(index).isAdded()) {
            trx.add(R.id.fragment_container, mFragList.get(index));
        } else {
            EventBus.getDefault().post(new ReflushEvent(TAB_FRAGMENTS[index]));
        }
        // commitAllowingStateLoss lets a switch go through even after the activity has saved its
        // state, where commit would throw.
        trx.show(mFragList.get(index)).commitAllowingStateLoss();
        currentTabIndex = index;
    }
}
