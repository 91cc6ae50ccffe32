/*
 * Builds one tab of the detail tab bar: a title from a TabItem above an underline view. Selecting
 * the tab turns both the title and the underline blue; deselecting gives black text and a white
 * underline. setLineGone removes the underline from the layout entirely.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.TabItem;

public class DetailTabItemView extends LinearLayout {

    private TextView tvTitle;
    private TabItem tabBean;
    private LinearLayout ll_container;
    private View line;

    private Context context;

    public DetailTabItemView(Context context, TabItem bean) {
        super(context);
        this.context = context;
        this.tabBean = bean;
        initView();
    }

    /**
     * tabBean stays null on this path, so initView leaves the title unset.
     */
    public DetailTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Each branch sets both colours, so the result depends only on the latest call.
     */
    public void setItemSelect(boolean isSelect){
        if(!isSelect){
            tvTitle.setTextColor(getResources().getColor(R.color.color_txt_black));
            line.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            tvTitle.setTextColor(getResources().getColor(R.color.blue));
            line.setBackgroundColor(getResources().getColor(R.color.blue));
        }
    }

    private void initView(){
        View.inflate(context, R.layout.layout_detail_tab_item_view, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        // setItemSelect and setLineGone rely on the views found here. Both constructors run
        // initView, so those views are in place once construction finishes.
        if (tabBean != null) {
            tvTitle.setText(tabBean.getName());
        }
        line = (View)findViewById(R.id.line);
    }

    /**
     * GONE frees the underline's space. Later setItemSelect calls still recolour it but do not
     * make it visible again.
     */
    public void setLineGone(){
        line.setVisibility(GONE);
    }
}
