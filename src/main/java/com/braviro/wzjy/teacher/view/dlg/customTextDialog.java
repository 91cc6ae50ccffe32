/*
 * Shows a modal two-button message dialog with a title and body text, sized to a share of the
 * screen. It reports which button was pressed to a listener and then closes. The constructor only
 * stores the texts. onCreate inflates the layout, binds views through ButterKnife and only then
 * fills them, since the bound fields are empty before bind runs.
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

public class customTextDialog extends Dialog{
    private Context context;
    private String title = "";
    private String content = "";
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_content) TextView tv_content;


    private onValueSelectListener listener;

    public customTextDialog(Context context, String title,String content, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_custom);
        ButterKnife.bind(this);
        // Touches outside the dialog no longer close it. The back key still can, and in that case
        // the listener is not called.
        setCanceledOnTouchOutside(false);

        // Sizes the window from the display. On a 1080 x 1920 screen the dialog becomes 756 wide
        // and 1152 tall, and the dim layer behind it is set to 60 percent.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (outMetrics.widthPixels * 0.7);
        lp.dimAmount = 0.6f;
        lp.height= (int) (outMetrics.heightPixels * 0.6);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        initView();
    }



    private void initView() {
        tv_title.setText(title);
        tv_content.setText(content);
    }

    /**
     * Reports 1 for the OK button, then closes.
     */
    @OnClick(R.id.btn_ok)
    void btnOK_Click() {
        listener.onValueSelect(1);
        dismiss();
    }

    /**
     * Reports 2 for cancel, then closes. The listener runs before dismiss, so it is called while
     * the dialog is still showing.
     */
    @OnClick(R.id.btn_cancel)
    void btnCancel_Click() {
        listener.onValueSelect(2);
        dismiss();
    }


    /**
     * Receives the button code: 1 for OK, 2 for cancel.
     */
    public interface onValueSelectListener {
        void onValueSelect(int value);
    }
}
