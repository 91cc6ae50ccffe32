/*
 * Shows a dimmed modal prompt with one text and two buttons. Confirm calls the supplied OkListener
 * and then closes; cancel or a tap outside just closes. The window is sized from the screen when
 * the dialog is created.
 */
package com.braviro.wzjy.teacher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class UpdateDialog extends Dialog {
    private Context context;
    private Button btnCancel;
    private Button btnConfrm;
    private OkListener oklistener;
    private String title;
    TextView tvTitle;
    public UpdateDialog(Context context, OkListener oklistener) {
        super(context, R.style.commonDialog);
        this.oklistener = oklistener;
        this.context = context;
    }

    /**
     * The title is the body text shown in tv_content; with the two-argument constructor it stays
     * null.
     */
    public UpdateDialog(Context context, OkListener oklistener, String title) {
        super(context, R.style.commonDialog);
        this.oklistener = oklistener;
        this.context = context;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // A tap outside dismisses the dialog without calling ok().
        setCanceledOnTouchOutside(true);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The size is a share of the screen, truncated by the int cast: a 1920 by 1200 display
        // gives 864 wide and 720 tall.
        lp.width = (int)(outMetrics.widthPixels * 0.45);
        lp.dimAmount=0.6f;
        lp.height = (int)(outMetrics.heightPixels * 0.6);
        this.getWindow().setAttributes(lp);
        // dimAmount only darkens the background once FLAG_DIM_BEHIND is set.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();

    }

    private void initView() {
        tvTitle= (TextView) findViewById(R.id.tv_content);
        tvTitle.setText(title);
        btnConfrm = (Button) findViewById(R.id.btn_confirm);
        btnCancel = (Button) findViewById(R.id.btn_cancle);
        btnConfrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ok() runs before dismiss(), so the listener acts while the dialog is still
                // showing.
                oklistener.ok();
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface OkListener {
        public abstract void ok();
    }


}
