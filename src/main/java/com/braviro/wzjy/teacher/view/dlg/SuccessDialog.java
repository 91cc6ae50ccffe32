/*
 * A confirmation popup that shows a title and a description, with confirm and cancel buttons. Each
 * button calls its own listener and then closes the dialog. onCreate sets the layout, sizes the
 * window to a share of the screen and dims what is behind it, then initView fills the text and
 * wires the buttons.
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

public class SuccessDialog extends Dialog {

    private Context context;
    private TextView tvTitle,tvDesc;
    private TextView edAddress;

    private Button btnConfrm;
    private Button btnCancel;

    private OkListener oklistener;
    private CancelListener cancelListener;
    /**
     * The three-argument constructor leaves these empty, so that form shows blank title and
     * description.
     */
    private String title="";
    private String desc="";

    public SuccessDialog(Context context, OkListener okListener, CancelListener cancelListener) {
        super(context, R.style.commonDialog);
        this.oklistener = okListener;
        this.cancelListener = cancelListener;
        this.context = context;
        
    }
    
    public SuccessDialog(Context context, OkListener okListener, CancelListener cancelListener,String title,String desc) {
        super(context, R.style.commonDialog);
        this.oklistener = okListener;
        this.cancelListener = cancelListener;
        this.context = context;
        this.title = title;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_pop_success);
        setCanceledOnTouchOutside(true);
        //设置窗口大小
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The window is 45% of the screen width and 60% of its height, truncated; a 1920x1080
        // display gives 864x648.
        lp.width = (int)(outMetrics.widthPixels*0.45);
        lp.dimAmount = 0.6f;
        lp.height =(int)(outMetrics.heightPixels * 0.6);
        getWindow().setAttributes(lp);
        // This flag is required for the 0.6 dimAmount to darken the screen behind the dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }

    private void initView() {
        // The lookups work only after setContentView, which is why initView runs at the end of
        // onCreate.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvDesc.setText(desc);
        btnConfrm = (Button) findViewById(R.id.btn_confirm);
        btnCancel = (Button) findViewById(R.id.btn_cancle);
        btnConfrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners are called without a null check, so callers must pass non-null
                // ones. A tap outside the dialog closes it without calling either listener.
                oklistener.ok();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelListener.cancel();
                dismiss();
            }
        });



    }

    public interface OkListener{
        void ok();
    }
    public interface CancelListener{
        void cancel();
    }
}
