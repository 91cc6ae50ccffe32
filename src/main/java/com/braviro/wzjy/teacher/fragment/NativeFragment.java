/*
 * Base class for the app's native pages, supplying the shared fragment_native frame. In
 * onFrameCreated it finds the frame's title bar, error and container views, inflates the subclass
 * layout from getContentView, binds that layout's @Bind fields with ButterKnife and puts it in the
 * container. The title bar is then hidden and onViewCreated runs, so subclasses can use their
 * bound views there. onDestroyView drops any event bus registration before the view goes away.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.ZMTitleBar;

/**
 * 这是app的原生Fragment页面
 */

public abstract class NativeFragment extends BaseFragment {

    ZMTitleBar titleBar;
    LinearLayout errorLayout, container;
    View titleBarRootView;

    @Override
    protected int getFrameLayout() {
        return R.layout.fragment_native;
    }


    /**
     * Layout resource for the page body. Returning 0 skips inflation and binding and leaves the
     * container as the frame layout has it.
     */
    protected abstract int getContentView();

    @Override
    protected void onFrameCreated() {
        super.onFrameCreated();
        initFrameLayout();//找控件
        int contentView = getContentView();
        if (contentView != 0) {
            View contentV = View.inflate(mContext, contentView, null);   //虚函数是没有body的，所以这里必须获得子类的虚函数体，所以这里会调子类的GetContentView
            ButterKnife.bind(this, contentV);
            setView(contentV);
        }
        setTitleBarDisEnable();//修改title（隐藏）
        onViewCreated();  //在子view创建了后执行
    }

    /**
     * 如果有函数式的回调，则放置在该方法中，它会在mView创建后被调用。
     */
    protected void onViewCreated() {

    }

    /**
     * Subclasses that register with the event bus do so when their view is created, so they are
     * unregistered when it is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Any exception thrown while finding the frame views or building the ZMTitleBar is caught and
     * dropped, and the fields not yet assigned stay unset.
     */
    private void initFrameLayout() {
        try {
            titleBarRootView = rootView.findViewById(R.id.title_bar);  //没有的布局返回null
            errorLayout = (LinearLayout) rootView.findViewById(R.id.rl_error);
            container = (LinearLayout) rootView.findViewById(R.id.ll_container);
            titleBar = new ZMTitleBar(getActivity(), rootView);
        } catch (Exception e) {

        }
    }

    public void setTitleBarDisEnable() {
        titleBarRootView.setVisibility(View.GONE);
    }

    private void setView(View mView) {
        ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The container is cleared first, so calling this again replaces the body instead of
        // adding a second one. The body fills the container in both directions.
        container.removeAllViews();
        container.addView(mView, LAYOUT_PARAMS);
    }


    @Override
    protected String getDisplayTitle() {
        return "";
    }
}
