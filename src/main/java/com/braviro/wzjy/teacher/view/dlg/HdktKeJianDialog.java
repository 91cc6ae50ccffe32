/*
 * Lists preview items in a dialog sized to 80% of the screen and passes the tapped one, with its
 * position, to a selection callback before closing. onCreate binds views through ButterKnife,
 * sizes and dims the window, and calls initView, which attaches a KeJianListAdapter and sets the
 * title. setDate then fills the adapter, so it can only run after onCreate. The tap handler reads
 * items from the list stored by the last non-empty setDate.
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
import com.braviro.wzjy.teacher.adapter.hdkt.KeJianListAdapter;
import com.braviro.wzjy.teacher.model.hdkt.getHdCurrPreviewListBean;

import java.util.List;

public class HdktKeJianDialog extends Dialog {

    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lvkejianpop)
    ListView lvkejianpop;
    private KeJianListAdapter mAdapter;

    private onValueSelectListener listener;
    private Context context;
    private String title = "";
    /**
     * Assigned only by setDate when the input is non-empty; the tap handler in initView indexes
     * it.
     */
    List<getHdCurrPreviewListBean> list;

    public interface onValueSelectListener {
        /**
         * value is the tapped position and item is the bean at that position in list.
         */
        void onValueSelect(int flag, int value, getHdCurrPreviewListBean item);
    }

    public HdktKeJianDialog(Context context, String title, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_kejian);
        ButterKnife.bind(this);
        // Tapping outside the window closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        WindowManager wm = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: a 1080x1920 screen gives an 864x1536 px window; dimAmount takes effect through
        // FLAG_DIM_BEHIND below.
        lp.width = (int) (outMetrics.widthPixels * 0.8); // 设置宽度
        lp.dimAmount = 0.8f;
        lp.height = (int) (outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }


    private void initView() {
        mAdapter = new KeJianListAdapter(
                context, new KeJianListAdapter.onValueAdapterSelectListener() {
            @Override
            public void onValueSelect(int flag, int value) {
                // The adapter's value is used as an index into list, so the callback gets the bean
                // at the tapped position; dismiss follows the callback.
                listener.onValueSelect(flag, value,list.get(value));
                dismiss();
            }
        });
        lvkejianpop.setAdapter(mAdapter);
        // No data is loaded here, so the list and tvNull keep the visibility the layout defines
        // until setDate is called.
        tv_title.setText(title);
    }

    public void setDate(List<getHdCurrPreviewListBean> list) {
        // Null or empty input hides the list and shows tvNull; the stored list and the adapter's
        // earlier data are left as they were.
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
