/*
 * Dialog that shows a titled grid of students and reports the one tapped to an OkListener, then
 * closes itself. Its window is sized in onCreate to 80% of the screen in each direction, with a
 * 0.6 dim behind it. The list is handed to WorkStuItemAdapter, whose item callback is relayed to
 * the caller's listener.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.preview.WorkStuItemAdapter;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseStuBean;

import java.util.List;

/**
 * 批改时选择学生，点击学生后关闭
 */
public class WorkStuListDialog extends Dialog {
    private Context context;
    private OkListener okListener;
    private String title;
    private List<CorrectCourseStuBean> students;

    /**
     * Takes an Activity because a Dialog needs a window token. The same object is kept as the
     * Context used for the layout manager and the adapter.
     */
    public WorkStuListDialog(Activity context, OkListener okListener, String title, List<CorrectCourseStuBean> students) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.okListener = okListener;
        this.title = title;
        this.students = students;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_work_stu_list);
        // A tap outside the dialog cancels it without calling okListener.
        setCanceledOnTouchOutside(true);
        // Reads the full display size, so the 80% is taken of the whole screen rather than of any
        // parent view. For example, a 1080×1920 screen gives an 864×1536 dialog.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (outMetrics.widthPixels * 0.8);
        lp.dimAmount = 0.6f;
        lp.height = (int) (outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        // The dimAmount set above takes effect only with FLAG_DIM_BEHIND, which is added after the
        // attributes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Five students per row, with one-pixel-style dividers 0.6 dp thick.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context, 0.6f)));
        WorkStuItemAdapter adapter = new WorkStuItemAdapter(context, new WorkStuItemAdapter.OkListener() {
            @Override
            public void ok(CorrectCourseStuBean bean, int position) {
                // The listener runs before dismiss, so it sees the dialog still showing. The
                // position is the adapter position passed through unchanged.
                okListener.ok(bean, position);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // The data is given after setAdapter, so the grid fills from the list passed to the
        // constructor.
        adapter.setInitDatas(students);
    }

    public interface OkListener {
        void ok(CorrectCourseStuBean bean, int index);
    }
}
