/*
 * Shows a grid of map entries in a dialog sized to 80% of the screen, and switches to an
 * empty-state text when there are none. onCreate inflates and binds the layout, sizes and dims the
 * window, then calls initView. initView sets up a six-column grid with two spacing decorations and
 * an HDKTBJItemAdapter. setDate hands data to that adapter, so it can only run after onCreate has
 * created it.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.HDKTBJItemAdapter;

import java.util.List;
import java.util.Map;

public class HdktBJDialog2 extends Dialog {
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.recv_container)
    RecyclerView recv_container;

    private onValueSelectListener listener;
    private Context context;
    private String title = "";
    HDKTBJItemAdapter adapter;

    public interface onValueSelectListener {
        void onValueSelect(int flag, int value, String item);
    }

    public HdktBJDialog2(Context context, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bj);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        WindowManager wm = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (outMetrics.widthPixels * 0.8); // 设置宽度
        lp.dimAmount = 0.8f;
        lp.height = (int) (outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }


    private void initView() {

        // Six columns; because each item spans one cell, a row holds six items, so 14 items fill
        // two rows and leave two items on a third.
        GridLayoutManager manager = new GridLayoutManager(context, 6);
        recv_container.setLayoutManager(manager);
        // Returns 1 for every position, so no item ever spans more than one column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // The two decorations differ in their first argument and get different sizes: 0.6 dp here
        // and 4 dp below, each converted before use.
        recv_container.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context, 0.6f)));
        recv_container.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(context, 4.0f)));
        // The adapter is kept in a field so setDate can reach it.
        recv_container.setAdapter(adapter = new HDKTBJItemAdapter(context));

    }


    /**
     * Each map in the list is one grid item passed straight to the adapter.
     */
    public void setDate(List<Map> list) {
        // Null or empty input hides the grid and shows tvNull; the adapter keeps whatever data it
        // had before.
        if (list == null || list.size() == 0) {
            recv_container.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            adapter.setData(list);
            recv_container.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        }
    }


}
