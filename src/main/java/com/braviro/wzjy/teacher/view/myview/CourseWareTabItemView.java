/*
 * Builds one tab of the courseware tab bar from its own layout, showing a TabItem's name.
 * Selection is shown by swapping colours: a selected tab gets a solid blue background with white
 * text, and an unselected tab gets a blue outline drawable with blue text. The view keeps no
 * selection state of its own; the containing bar decides which tab is selected and calls
 * setItemSelect.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.TabItem;

public class CourseWareTabItemView extends LinearLayout {

    private TextView tvTitle;
    private TabItem tabBean;
    private LinearLayout ll_container;

    private Context context;

    /**
     * The bean must be stored before initView runs, because initView reads its name.
     */
    public CourseWareTabItemView(Context context, TabItem bean) {
        super(context);
        this.context = context;
        this.tabBean = bean;
        initView();
    }

    /**
     * tabBean is never set by this constructor, so initView leaves the title unset
     * when the view is inflated from XML.
     */
    public CourseWareTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Each branch sets both the background and the text colour, so the look depends only on the
     * latest call.
     */
    public void setItemSelect(boolean isSelect){
        if(!isSelect){
            ll_container.setBackground(getResources().getDrawable(R.drawable.shape_blue_line_bg));
            tvTitle.setTextColor(getResources().getColor(R.color.blue));
        }else{
            ll_container.setBackgroundColor(getResources().getColor(R.color.blue));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void initView(){
        // Inflates the layout into this LinearLayout, so tv_title and ll_container are found as
        // its children.
        View.inflate(context, R.layout.layout_courseware_tab_item_view, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        // The bean's name is read during construction when a bean was given.
        if (tabBean != null) {
            tvTitle.setText(tabBean.getName());
        }
    }
}
