/*
 * A notice dialog that renders an HTML title and content into styled text with HtmlSpanner. It has
 * a single confirm button, which calls the ok listener and closes the dialog. onCreate sets the
 * layout, sizes the window to 60% by 80% of the screen with dimming, then initView fills the text
 * and wires the button.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class WorkSubjectDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private TextView tvContent;

    private Button btnConfrm;

    private OkListener oklistener;

    /**
     * The three-argument constructor leaves the title empty, so only the content is shown.
     */
    private String title="";
    private String content="";


    public WorkSubjectDialog(Context context, OkListener okListener,String content) {
        super(context, R.style.commonDialog);
        this.oklistener = okListener;
        this.context = context;
        this.content=content;
    }
    public WorkSubjectDialog(Context context, OkListener okListener,String title,String content) {
        super(context, R.style.commonDialog);
        this.oklistener = okListener;

        this.context = context;
        this.title=title;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_content_pop_tip);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        //设置窗口大小
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // With a 1920x1080 display this gives a 1152x864 window, since both products are truncated
        // to int.
        lp.width = (int)(outMetrics.widthPixels*0.6);
        lp.dimAmount = 0.6f;
        lp.height =(int)(outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }

    private void initView() {
        // permitAll lifts all StrictMode thread checks for the current thread, and only on API
        // levels above 9. The policy stays in force after the dialog closes, because it belongs to
        // the thread rather than the dialog.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(new HtmlSpanner().fromHtml(title));
        tvContent = (TextView) findViewById(R.id.tv_content);
        // Any exception while rendering the content is swallowed, leaving the content view as the
        // layout set it. The title call above is not wrapped, so a failure there propagates out of
        // onCreate.
        try {
            tvContent.setText(new HtmlSpanner().fromHtml(content));
        } catch (Exception e) {

        }

        btnConfrm = (Button) findViewById(R.id.btn_confirm);
        btnConfrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss and is not null-checked.
                oklistener.ok();
                dismiss();
            }
        });

    }

    public interface OkListener{
        void ok();
    }
}
