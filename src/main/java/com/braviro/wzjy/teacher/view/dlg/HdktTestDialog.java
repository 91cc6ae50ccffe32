/*
 * Shows a titled list of class tests in a dialog covering most of the screen, and reports which
 * test row was acted on. onCreate binds the views, sizes the window and calls initView, which
 * builds the adapter over an empty list. The dialog therefore opens on its empty-list placeholder
 * until setDate supplies data. When the adapter reports a row, the dialog looks up that row's bean
 * in its current list, passes flag, position and bean to the listener, and dismisses.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.TestListAdapter;
import com.braviro.wzjy.teacher.model.hdkt.classTestBean;

import java.util.ArrayList;
import java.util.List;

public class HdktTestDialog extends Dialog {

    private onValueSelectListener listener;
    private Context context;
    private String title = "";
    List<classTestBean> list;

    @Bind(R.id.lvkejianpop)
    ListView lvkejianpop;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.tv_timev)
    TextView tv_timev;


    private TestListAdapter mAdapter;

    public HdktTestDialog(Context context, String title, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_test);
        ButterKnife.bind(this);
        //设置触摸对话框意外的地方取消对话框
        this.setCanceledOnTouchOutside(true);

        //按屏幕比例设置对话框大小
        android.view.WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outDisplayMetrics);
        android.view.WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();

        // 80% of each screen side, so a 1920x1080 display gives a 1536x864 window, with a dim of
        // 0.8.
        layoutParams.width = (int) (outDisplayMetrics.widthPixels * 0.8);
        layoutParams.dimAmount = 0.8f; // 背景变暗程度
        layoutParams.height = (int) (outDisplayMetrics.heightPixels * 0.8);
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        initView();
    }



    private void initView() {
        list = new ArrayList<>();
        mAdapter = new TestListAdapter(context, new TestListAdapter.onValueAdapterSelectListener() {
            @Override
            public void onValueSelect(int falg,int position) {
                // position indexes the list last given to setDate, which is the same list the
                // adapter shows, so the bean matches the tapped row.
                listener.onValueSelect(falg,position,list.get(position));
                dismiss();
            }
        });
        lvkejianpop.setAdapter(mAdapter);
        setDate(list);
        tv_title.setText(title);
    }

    /**
     * Needs onCreate to have run, since it uses the bound list view and the adapter created in
     * initView. A null or empty list only swaps the visibility to the placeholder; the stored list
     * and the adapter data stay as they were.
     */
    public void setDate(List<classTestBean> list) {
        if(list==null||list.size()==0){
            lvkejianpop.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        }else{
            this.list=list;
            mAdapter.setData(list);
            lvkejianpop.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        }
    }

    public interface onValueSelectListener {
        void onValueSelect(int falg,int position,classTestBean bean);
    }
}
