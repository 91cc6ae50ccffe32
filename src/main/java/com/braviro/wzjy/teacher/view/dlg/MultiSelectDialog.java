/*
 * Lets the user tick any number of items from a caller-supplied list and returns the ticked ones
 * on confirm. Each row tap flips that item's select flag in place and redraws the list. Pressing
 * the next button gathers every selected item in list order, hands them to the listener and
 * dismisses. The flags live on the caller's own SelectItem objects, so items already selected on
 * entry start ticked, and the caller sees the changed flags afterward.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.dlg.adapter.FilterPopAdapter;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends Dialog {

    private onValueSelectListener listener;
    private Context context;
    private List<SelectItem> list = new ArrayList<>();

    private ListView lvaddress;
    private Button btn_next;
    private FilterPopAdapter adapter;
    private TextView edAddress;
    private TextView mTextview;
    private String type_code = "";
    private TextView tvTitle;
    private String title = "";

    /**
     * Leaves title empty, so the title view shows no text.
     */
    public MultiSelectDialog(Context context, List<SelectItem> list, onValueSelectListener listener) {
        super(context, R.style.commonDialog);
        this.list = list;
        this.listener = listener;
        this.context = context;
    }

    public MultiSelectDialog(Context context, List<SelectItem> list, onValueSelectListener listener, String title) {
        super(context, R.style.commonDialog);
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_multiselect_pop);
        //设置触摸对话框意外的地方取消对话框
        this.setCanceledOnTouchOutside(true);
        // The adapter is created here, before initView attaches it to the list view and feeds it
        // the items.
        adapter = new FilterPopAdapter(context);
        //按屏幕比例设置对话框大小
        android.view.WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outDisplayMetrics);
        android.view.WindowManager.LayoutParams layoutParams = getWindow()
                .getAttributes();

        // Narrow and tall: 40% of the screen width and 60% of its height, so a 1920x1080 display
        // gives 768x648 pixels.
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
                // index is used directly as a position in list, so the adapter's rows must line up
                // one-to-one with its items. A second tap on the same row unticks it.
                list.get(index).setSelect(!(list.get(index).isSelect()));
                adapter.notifyDataSetChanged();
            }
        });
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 // With nothing ticked, the listener is still called, with an empty list.
                 List<SelectItem> result=new ArrayList<>();//用于保存选中的值
                for (int i=0;i<list.size();i++){
                    SelectItem s=list.get(i);
                    if(s.isSelect()){
                        result.add(s);
                    }
                }
                listener.onValueSelect(result);//返回值
                dismiss();
            }
        });
    }

    /**
     * type_code is private and never assigned in this class, so this returns the empty string it
     * starts with.
     */
    public String getType_code() {
        return type_code;
    }

    public interface onValueSelectListener {
        void onValueSelect(List<SelectItem> selected);
    }
}
