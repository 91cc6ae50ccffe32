/*
 * Shows class check-in progress for a list of students and updates it live as check-ins arrive.
 * Students are split into two five-column grids, not checked in and checked in, with counts in the
 * title and two labels. onCreate binds views and sizes the window, initView builds both grids, and
 * setDate splits the list and refreshes the counts. While the dialog is shown, each CheckInEvent
 * marks the matching student and reruns setDate on the stored list, so setDate must have received
 * a list first. The ok and cancel buttons report 1 or 2 to the listener and close the dialog.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.AppLog;
import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.checkinItemAdapter;
import com.braviro.wzjy.teacher.event.CheckInEvent;
import com.braviro.wzjy.teacher.model.hdkt.studentBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HdktCheckInDialog extends Dialog {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.recyclerheadview2)
    RecyclerView recyclerheadview2;
    @Bind(R.id.recyclerheadview)
    RecyclerView recyclerheadview;
    @Bind(R.id.tv_title)
    TextView tv_title;
    private onValueSelectListener listener;
    private Context context;
    private String title = "";


    /**
     * Holds the last list given to setDate; onCheckIn changes its beans in place and passes it
     * back to setDate.
     */
    List<studentBean> list;
    checkinItemAdapter adapter;
    /**
     * Adapter for the second grid, recyclerheadview2, which shows students already checked in.
     */
    checkinItemAdapter adapter2;

    public HdktCheckInDialog(Context context, String title, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
    }

    public interface onValueSelectListener {
        void onValueSelect(int flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hdkt_checkin_dlg);
        ButterKnife.bind(this);
        // Tapping outside the window does not close this dialog.
        setCanceledOnTouchOutside(false);
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Registered each time the dialog shows; unregistered in onStop when it is dismissed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initView() {
        // First grid with five columns, backed by adapter, which shows students not yet checked
        // in.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        recyclerheadview.setLayoutManager(manager);
        recyclerheadview.setAdapter(adapter = new checkinItemAdapter(context));
        recyclerheadview.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context, 0.6f)));
        recyclerheadview.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(context, 0.6f)));

        GridLayoutManager manager2 = new GridLayoutManager(context, 5);
        recyclerheadview2.setLayoutManager(manager2);
        recyclerheadview2.setAdapter(adapter2 = new checkinItemAdapter(context));
        recyclerheadview2.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context, 0.6f)));
        recyclerheadview2.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(context, 0.6f)));
        tv_title.setText(title);


    }


    /**
     * Reports flag 1 to the listener before closing.
     */
    @OnClick(R.id.btn_ok)
    void btnOK_Click() {
        listener.onValueSelect(1);
        dismiss();
    }

    /**
     * Reports flag 2 to the listener before closing.
     */
    @OnClick(R.id.btn_cancel)
    void btnCancel_Click() {
        listener.onValueSelect(2);
        dismiss();
    }


    /**
     * Rebuilds both sublists on every call, so repeated calls with the same list just redraw the
     * current state. A null list is not accepted because its size is read at once.
     */
    public void setDate(List<studentBean> list) {

        List<studentBean> listornow = new ArrayList<>();
        List<studentBean> listordone = new ArrayList<>();
        this.list = list;

        int isCheck = 0;

        for (int i = 0; i < list.size(); i++) {
            studentBean data = list.get(i);

            // Only an isCheck value of exactly "1" counts as checked in; null or any other value
            // puts the student in the first grid.
            if (data.getIsCheck() != null && data.getIsCheck().equals("1")) {
                isCheck++;
                listordone.add(data);
            } else {
                listornow.add(data);
            }
        }

        adapter.setData(listornow);
        adapter2.setData(listordone);
        // Example: 30 students, 12 with isCheck "1", give the title "title(12/30)", an unchecked
        // count of 18 in tv1 and a checked count of 12 in tv2.
        tv_title.setText(title + "(" + isCheck + "/" + list.size() + ")");
        tv1.setText("未签到人数" + (list.size() - isCheck));
        tv2.setText("已签到人数" + isCheck);
    }


    /**
     * MAIN mode delivers the event on the UI thread, so the handler can touch views even when the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckIn(CheckInEvent event) {
        AppLog.e("eee", "onEvent");

        // Checks every student rather than stopping at the first match, so every bean whose userId
        // equals the event's id is marked.
        for (int i = 0; i < list.size(); i++) {
            studentBean bean = list.get(i);
            if (bean.getUserId().equals(event.getStuId())) {
                bean.setIsCheck("1");
            }

        }

        // Running setDate again rebuilds both grids and counts from the changed list, which moves
        // the student from the first grid to the second.
        setDate(list);
    }


}
