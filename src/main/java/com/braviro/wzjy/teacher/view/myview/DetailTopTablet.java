/*
 * Shows a row of DetailTabItemView tabs built from a TabItem list, with one tab highlighted at a
 * time. setDate rebuilds the row and highlights tab 0 without notifying the listener. A click maps
 * the tab's tag back to its index and calls setSelected. setSelected unhighlights the tab at
 * mPrevIndex, highlights the new one, tells the listener and then stores the index. viewList keeps
 * the tabs in list order.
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

public class DetailTopTablet extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private int mPrevIndex;


    private BottomTableItemClick listener;

    private LinearLayout llParent;

    private List<TabItem> tabList;
    private List<DetailTabItemView> viewList;

    public DetailTopTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPrevIndex = 0;
        mContext = context;
        View.inflate(context, R.layout.layout_detail_top_tab, this);
        llParent = (LinearLayout) findViewById(R.id.ll_parent);

        viewList = new ArrayList<>();
    }

    public void setListener(BottomTableItemClick listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list leaves the existing tabs untouched.
     */
    public void setDate(List<TabItem> list){
        this.tabList = list;

        if(tabList == null || tabList.size() == 0)
            return;

        llParent.removeAllViews();
        viewList.clear();

        for (int i = 0; i < tabList.size(); i++) {
            DetailTabItemView view = new DetailTabItemView(mContext, tabList.get(i));
            // Each tab is a fixed 200 px wide with no weight, so tabs do not stretch to fill the
            // row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            llParent.addView(view);
            viewList.add(view);
            view.setTag(i);
            view.setOnClickListener(this);

        }
        // The first tab is marked selected without calling the listener, and mPrevIndex is reset
        // to it.
        setItemSelected(0, true);
        mPrevIndex = 0;

    }

    /**
     * Ignores negative indices and the already selected tab, so repeated taps on it stay silent.
     * The index must be a valid tab position, and setListener must have been called beforehand.
     */
    public void setSelected(int index){
        if (index < 0 || mPrevIndex == index){
            return ;
        }

        setItemSelected(mPrevIndex, false);
        setItemSelected(index, true);

        listener.onItemClick(index);

        mPrevIndex = index;
    }

    /**
     * Only recolours one tab; the selection index and the listener are left alone.
     */
    public void setItemSelected(int index, boolean isSelected){
       viewList.get(index).setItemSelect(isSelected);
    }


    @Override
    public void onClick(View v) {
        // setDate set this tag to the tab's position, so it maps directly to an index in viewList.
        int id = (Integer) v.getTag();
        setSelected(id);
    }

    /**
     * From the third tab onward, tabs become invisible or visible again. Hidden tabs keep their
     * width, so the first two tabs stay in place.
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
