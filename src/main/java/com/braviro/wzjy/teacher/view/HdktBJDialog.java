/*
 * Shows a list of maps in a six-column grid inside a dialog sized to 80% of the screen, or an
 * empty-state text when there is nothing to show. onCreate binds the views and builds the grid and
 * adapter, so setDate works only after the dialog has been created, usually by show(); before that
 * the bound fields are null.
 */
package com.braviro.wzjy.teacher.view;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HdktBJDialog extends Dialog{

    private onValueSelectListener listener;
    private Context context;
    private ArrayList<String> urls = new ArrayList<>();
    HDKTBJItemAdapter adapter;
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.recv_container)
    RecyclerView recv_container;

    public interface onValueSelectListener {
        void onValueSelect(int position, int index, String qId);

    }

    public HdktBJDialog(Context context, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bj);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = (int) (outMetrics.widthPixels * 0.8); // 宽度

        lp.dimAmount = 0.8f;

        lp.height = (int) (outMetrics.heightPixels * 0.8); // 高度

        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 背景变暗
        initView();
    }

    private void initView() {
        // Every item returns a span of 1, so each row holds six items whatever their view type.
        final GridLayoutManager manager = new GridLayoutManager(context, 6);
        recv_container.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // Adds two RecyclerItemDecoration instances, one sized 0.6 dp and one 4 dp, each converted
        // to pixels for this screen's density.
        recv_container.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context,0.6f)));
        recv_container.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(context,4.0f)));
        adapter = new HDKTBJItemAdapter(context);
        recv_container.setAdapter(adapter);
    }

    public void setDate(List<Map> ctjBeanList) {
        // Null and empty lists are handled alike: the grid is hidden and tvNull is shown, and the
        // adapter keeps whatever data it had before.
        if (ctjBeanList == null || ctjBeanList.size() == 0) {
            recv_container.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
            return;
        }
        // A non-empty list goes to the adapter and the visibility is switched back, so repeated
        // calls can move between the empty and filled states.
        adapter.setData(ctjBeanList);
        recv_container.setVisibility(View.VISIBLE);
        tvNull.setVisibility(View.GONE);
    }



}
