/*
 * A yes/no dialog that shows a title and some content and reports the user's choice as an integer:
 * 1 for OK and 2 for cancel. It closes after either button. onCreate binds the views through
 * ButterKnife and sizes the window to half the screen width and 40% of its height. A tap outside
 * the dialog does not close it.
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

public class customDialog extends Dialog {

    private Context context;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    private onValueSelectListener listener;

    private String title="";
    private String content="";


    public customDialog(Context context, String title, String content,onValueSelectListener listener){
        super(context, R.style.commonDialog);
        this.listener = listener;
        this.context = context;
        this.title=title;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_custom);
        // Binding has to follow setContentView so the ids can be found, and it has to precede
        // initView, which writes to the bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        //设置窗口大小
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // A 1920x1080 display gives a 960x432 window, since both products are truncated to int.
        lp.width = (int)(outMetrics.widthPixels*0.5);
        lp.dimAmount = 0.6f;
        lp.height =(int)(outMetrics.heightPixels * 0.4);
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }

    private void initView() {
        tv_title.setText(title);
        tv_content.setText(content);
    }

    @OnClick(value={R.id.btn_ok})
    void btnOK_Click(){
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        listener.onValueSelect(1);
        dismiss();
    }

    @OnClick(value = {R.id.btn_cancel})

    void btnCancel_Click(){
        listener.onValueSelect(2);
        dismiss();
    }


    /**
     * isSure carries 1 when OK was pressed and 2 when cancel was pressed.
     */
    public interface onValueSelectListener{
        void onValueSelect(int isSure);
    }

}
