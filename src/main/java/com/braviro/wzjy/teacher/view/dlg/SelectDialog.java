/*
 * Shows a list of caller-supplied items and returns the single item the user taps. onCreate
 * inflates the layout, sizes the window and calls initView, which fills in the title and list and
 * installs the tap handler. A tap passes that item to the listener and dismisses at once, with no
 * confirm step. Touching outside cancels the dialog without calling the listener.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.dlg.adapter.FilterPopAdapter;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog {

    private onValueSelectListener listener;
    private Context context;
    private List<SelectItem> list = new ArrayList<>();

    private ListView lvaddress;
    private FilterPopAdapter adapter;
    private TextView edAddress;
    private TextView mTextview;
    private String type_code = "";
    private TextView tvTitle;
    private String title = "";

    /**
     * Leaves title empty, so the title view shows no text.
     */
    public SelectDialog(Context context, List<SelectItem> list, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.list = list;
        this.listener = listener;
        this.context = context;
    }

    public SelectDialog(Context context, List<SelectItem> list, onValueSelectListener listener, String title) {
        super(context, R.style.commonDialog);
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_pop_vie);
        //设置触摸对话框意外的地方取消对话框
        this.setCanceledOnTouchOutside(true);
        // Created before initView, which attaches it to the list view and gives it the items.
        adapter = new FilterPopAdapter(context);
        //按屏幕比例设置对话框大小
        android.view.WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outDisplayMetrics);
        android.view.WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();

        // Same proportions as the multi-select dialog: 40% of the width by 60% of the height,
        // which is 768x648 pixels on a 1920x1080 display.
        layoutParams.width = (int) (outDisplayMetrics.widthPixels * 0.4);
        layoutParams.dimAmount = 0.6f; // 背景变暗程度
        layoutParams.height = (int) (outDisplayMetrics.heightPixels * 0.6);
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }


    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        lvaddress = (ListView) findViewById(R.id.lvAddressPop);
        lvaddress.setAdapter(adapter);
        adapter.setData(list);
        lvaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
                // index is taken as a position in list, so the adapter must show the items one per
                // row in the same order. The item object itself is passed to the listener.
                listener.onValueSelect(list.get(index));
                dismiss();
            }
        });
    }

    /**
     * type_code is private and never assigned here, so this returns the empty string it starts
     * with.
     */
    public String getType_code() {
        return type_code;
    }

    public interface onValueSelectListener {
        void onValueSelect(SelectItem selectItem);
    }
}
