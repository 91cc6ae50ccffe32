/*
 * Shows a modal notice with a title, a body text and OK/cancel buttons, sized to a share of the
 * screen. The caller passes both strings and a listener to the constructor. onCreate inflates the
 * layout, binds the views and sizes the window, then fills in the texts. Pressing OK reports 1 to
 * the listener and cancel reports 2, and each is followed by dismiss.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braviro.wzjy.teacher.R;

public class HdktNotifyDialog extends Dialog {

    private HdktNotifyDialog.onValueSelectListener listener;
    private Context context;
    private String title = "";
    private String content = "";

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    public HdktNotifyDialog(Context context, String title, String content, HdktNotifyDialog.onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hdkt_notify_dlg);
        // Must follow setContentView, since binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
        //设置触摸对话框以外的地方不取消对话框
        this.setCanceledOnTouchOutside(false);

        //按屏幕比例设置对话框大小
        android.view.WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Width and height are each 60% of the screen, truncated to int, so a 1920x1080 display
        // gives a 1152x648 pixel window.
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outDisplayMetrics);
        android.view.WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();

        layoutParams.width = (int) (outDisplayMetrics.widthPixels * 0.6);
        layoutParams.dimAmount = 0.6f; // 背景变暗程度
        layoutParams.height = (int) (outDisplayMetrics.heightPixels * 0.6);
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Runs last so the bound text views exist when the strings are written into them.
        initView();
    }

    private void initView() {
        tv_title.setText(title);
        tv_content.setText(content);
    }

    @OnClick(R.id.btn_ok)
    void btnOK_Click(){
        listener.onValueSelect(1);
        dismiss();
    }
    @OnClick(R.id.btn_cancel)
    void btnCancel_Click(){
        listener.onValueSelect(2);
        // The back key cancels the dialog without reaching either handler, so the listener hears
        // nothing in that case.
        dismiss();
    }

    public interface onValueSelectListener {
        void onValueSelect(int Select);
    }
}
