/*
 * Lays out a horizontal row of CourseWareTabItemView tabs, one per TabItem, and keeps one of them
 * selected. setDate rebuilds the row and marks the first tab. A click reads the tab's index from
 * its tag and goes through setSelected, which moves the highlight, notifies the listener and
 * records the new index in mPrevIndex. viewList holds the tabs in list order, so indices line up
 * with tabList.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.TabItem;

import java.util.ArrayList;
import java.util.List;

public class CourseWareTopTablet extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private int mPrevIndex;


    private BottomTableItemClick listener;

    private LinearLayout llParent;

    private List<TabItem> tabList;
    private List<CourseWareTabItemView> viewList;

    public CourseWareTopTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPrevIndex = 0;
        mContext = context;
        View.inflate(context, R.layout.layout_courseware_top_tab, this);
        llParent = (LinearLayout) findViewById(R.id.ll_parent);

        viewList = new ArrayList<>();
    }

    public void setListener(BottomTableItemClick listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list returns before anything is cleared, so the tabs already shown stay in
     * place even though tabList takes the new value.
     */
    public void setDate(List<TabItem> list){
        this.tabList = list;

        if(tabList == null || tabList.size() == 0)
            return;

        llParent.removeAllViews();
        viewList.clear();

        for (int i = 0; i < tabList.size(); i++) {
            CourseWareTabItemView view = new CourseWareTabItemView(mContext, tabList.get(i));
            // A 200 px base width plus weight 1 lets the tabs share any extra row width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            view.setLayoutParams(lp);
            llParent.addView(view);
            viewList.add(view);
            view.setTag(i);
            view.setOnClickListener(this);

        }
        // Shows tab 0 as selected without notifying the listener. mPrevIndex is reset to 0 here.
        mPrevIndex = 0;
        setItemSelected(0, true);

    }

    /**
     * A negative index or the current index is ignored, so tapping the selected tab again does not
     * call the listener. The index must be below the tab count, and setListener must have been
     * called, before a different tab is chosen.
     */
    public void setSelected(int index){
        if (index < 0 || mPrevIndex == index){
            return ;
        }

        setItemSelected(mPrevIndex, false);
        setItemSelected(index, true);

        listener.onItemClick(index);

        // The index is recorded last, so the next change deselects this tab.
        mPrevIndex = index;
    }

    /**
     * Changes only the look of one tab; it neither notifies the listener nor updates mPrevIndex.
     */
    public void setItemSelected(int index, boolean isSelected){
       viewList.get(index).setItemSelect(isSelected);
    }


    @Override
    public void onClick(View v) {
        int id = (Integer) v.getTag();
        setSelected(id);
    }

    /**
     * Tabs from index 2 onward are hidden or shown. INVISIBLE keeps their space, so the first two
     * tabs do not move. With two tabs or fewer, nothing changes.
     */
    public void hideOther(boolean ishide){
        if (ishide){
            for (int i=2;i<viewList.size();i++){
                viewList.get(i).setVisibility(INVISIBLE);
            }
        }else{
            for (int i=2;i<viewList.size();i++){
                viewList.get(i).setVisibility(VISIBLE);
            }
        }


    }
}
