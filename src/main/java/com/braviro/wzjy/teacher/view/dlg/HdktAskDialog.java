/*
 * Lists questions in a dialog and passes the tapped one, with its position, to a selection
 * callback, then closes. onCreate binds views through ButterKnife, sizes the window to 80% of the
 * screen, and calls initView, which attaches an AskListAdapter and shows the empty state. Callers
 * then supply data through setDate, which needs the views and adapter created in onCreate. The
 * list stored by setDate is what the tap handler indexes.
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
import com.braviro.wzjy.teacher.adapter.hdkt.AskListAdapter;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;

import java.util.ArrayList;
import java.util.List;

public class HdktAskDialog extends Dialog {
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lvkejianpop)
    ListView lvkejianpop;
    private AskListAdapter mAdapter;

    private onValueSelectListener listener;
    private Context context;
    private String title = "";
    /**
     * Starts as an empty list in initView and is replaced only by a non-empty list passed to
     * setDate.
     */
    List<getHdQuesListBean> list;

    public interface onValueSelectListener {
        void onValueSelect(int flag, int value, getHdQuesListBean item);
    }

    public HdktAskDialog(Context context, String title, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_ask);
        // Must follow setContentView so the @Bind fields find their views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        WindowManager wm = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080x1920 screen gives an 864x1536 px window.
        lp.width = (int) (outMetrics.widthPixels * 0.8); // 设置宽度
        lp.dimAmount = 0.8f;
        lp.height = (int) (outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }


    private void initView() {
        list = new ArrayList<>();

        mAdapter = new AskListAdapter(
                context, new AskListAdapter.onValueAdapterSelectListener() {
            @Override
            public void onValueSelect(int flag, int value) {
                // The adapter's value is used as an index into list, which holds the items last
                // stored by setDate, so the callback receives the bean at that position.
                listener.onValueSelect(flag, value,list.get(value));
                dismiss();
            }
        });
        lvkejianpop.setAdapter(mAdapter);
        // Passing the empty list makes the dialog start with tvNull shown and the list hidden.
        setDate(list);
        tv_title.setText(title);
    }

    public void setDate(List<getHdQuesListBean> list) {
        // Null or empty input hides the list and shows tvNull; the stored list and the adapter's
        // earlier data are left unchanged.
        if (list == null || list.size() == 0) {
            lvkejianpop.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            this.list=list;
            mAdapter.setData(list);
            lvkejianpop.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        }
    }


}
