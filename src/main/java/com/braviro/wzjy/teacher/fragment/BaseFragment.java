/*
 * Base fragment that inflates the layout returned by getFrameLayout into rootView. It then calls
 * onFrameCreated so subclasses can set up their views. Each onResume and onPause are reported to
 * the analytics library as the start and end of one page, named by getDisplayTitle or by the class
 * name.
 */
package com.braviro.wzjy.teacher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类：加载框架布局，子类在onFrameCreated中完成初始化
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;

    protected View rootView;

    /**
     * 框架布局
     */
    protected abstract int getFrameLayout();

    /**
     * 框架布局加载完成
     */
    protected void onFrameCreated() {
    }

    /**
     * 返回需要在友盟中展示的页面名称，为空时使用类名
     */
    protected String getDisplayTitle() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getFrameLayout(), container, false);
        // Called after rootView has been assigned, so subclasses can find their views through it;
        // the default does nothing.
        onFrameCreated();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end always use the same pageName, so each onPageStart has a matching onPageEnd
        // with the same name.
        MobclickAgent.onPageStart(pageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName());
    }

    /**
     * An empty or null title falls back to the class's simple name; for example, GrkjFxFragment
     * with no override reports "GrkjFxFragment".
     */
    private String pageName() {
        String title = getDisplayTitle();
        return TextUtils.isEmpty(title) ? getClass().getSimpleName() : title;
    }
}
