/*
 * Shows a two-button dialog sized relative to the screen and reports which button was tapped to
 * one of two callbacks given at construction. The constructors only store the callbacks and the
 * optional title. onCreate inflates the layout, sizes and dims the window, then calls initView to
 * set the title and wire both buttons. Each button runs its callback first and then dismisses the
 * dialog.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;

public class ComfirmDialog extends Dialog {
    private Context context;
    private OkListener oklistener;
    private CancelListener cancelListener;
    private String title;
    private Button btnConfrm;
    private Button btnCancel;
    TextView tvTitle;


    /**
     * Leaves title null, so the title view is given a null text in initView.
     */
    public ComfirmDialog(Context context, OkListener Oklistener,
                             CancelListener cancelListener) {
        super(context, R.style.commonDialog);
        this.oklistener = Oklistener;
        this.cancelListener = cancelListener;
        this.context = context;
    }

    public ComfirmDialog(Context context, OkListener Oklistener,
                             CancelListener cancelListener,String title) {
        super(context, R.style.commonDialog);
        this.oklistener = Oklistener;
        this.cancelListener = cancelListener;
        this.context = context;
        this.title=title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comfirm);
        // Tapping outside the window closes the dialog without calling either listener.
        setCanceledOnTouchOutside(true);
        WindowManager wm = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: on a 1920x1080 screen the width is 1920*0.45 = 864 px and the height below is
        // 1080*0.6 = 648 px; the int cast drops any fraction.
        lp.width = (int) (outMetrics.widthPixels * 0.45); // 设置宽度
        // dimAmount only takes effect because FLAG_DIM_BEHIND is added below.
        lp.dimAmount = 0.6f;
        lp.height=(int)(outMetrics.heightPixels * 0.6);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Must run after setContentView so findViewById can locate the layout's views.
        initView();
    }


    private void initView() {

        tvTitle =(TextView)findViewById(R.id.tv_title);
        tvTitle.setText(title);

        btnConfrm = (Button) findViewById(R.id.btn_confirm);
        btnCancel = (Button) findViewById(R.id.btn_cancle);

        btnConfrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                oklistener.ok();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.cancel();
                dismiss();
            }
        });
    }

    /**
     * Receives one call per tap on the confirm button, just before the dialog closes.
     */
    public interface OkListener {
        void ok();
    }

    public interface CancelListener {
        void cancel();
    }
}
