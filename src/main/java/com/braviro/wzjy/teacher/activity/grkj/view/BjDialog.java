/*
 * Dialog that shows one text note under a fixed title. In onCreate it sizes its window to 60% of
 * the screen in both width and height and dims what lies behind. It closes on an outside touch or
 * on the confirm button.
 */
package com.braviro.wzjy.teacher.activity.grkj.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;

/**
 * 查看文字笔记
 */
public class BjDialog extends Dialog {
    private String content;

    public BjDialog(Context context, String content) {
        // The content is only stored here and is written to the view in onCreate, once the layout
        // exists.
        super(context, R.style.commonDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_content_pop_tip);
        setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The size comes from the full display metrics. For example, a 1080×1920 screen gives a
        // 648×1152 dialog, with each product truncated to int.
        lp.width = (int) (outMetrics.widthPixels * 0.6);
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is added after the
        // attributes are set.
        lp.dimAmount = 0.6f;
        lp.height = (int) (outMetrics.heightPixels * 0.6);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((TextView) findViewById(R.id.tv_title)).setText("笔记");
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // Confirm only dismisses the dialog and reports nothing back.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
