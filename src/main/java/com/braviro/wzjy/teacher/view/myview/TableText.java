/*
 * A horizontal-layout cell that inflates layout_table_item_text into itself and shows one
 * underlined, anti-aliased title whose colour setDate picks from a numeric type.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;

/**
 * describe:下面表格栏目
 */

public class TableText extends LinearLayout {
    private TextView tvTitle;
    private Context mContext;

    public TableText(Context context) {
        super(context);
        mContext = context;
        View.inflate(context, R.layout.layout_table_item_text, this);
        tvTitle = findViewById(R.id.tv_center_title);
        initView();
    }

    private void initView(){
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on afterwards.
        tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvTitle.getPaint().setAntiAlias(true);//抗锯齿
    }

    public void setDate(String text,int type){
        tvTitle.setText(text);
        // Only types 3 and 2 get their own colours; any other value, including 0 or a negative,
        // falls through to the last colour.
        if(type==3){
            tvTitle.setTextColor(0XFFF44F52);
        }else if(type==2){

            tvTitle.setTextColor(0XFFFDB348);
        }else {
            tvTitle.setTextColor(0XFF1992FB);
        }
    }
}
