/*
 * Displays a month grid in a RecyclerView, with one item_calendar cell per DateEntity in the
 * supplied list. Binding shows the day number for in-month days. When a day has calendar items,
 * binding tints the cell by getType and adds one TableText per item to the cell's container.
 * Tapping a cell passes its DateEntity to the OnItemListener, if one is set. Tapping an item's
 * text opens one of two activities, chosen by that item's status.
 */
package com.braviro.wzjy.teacher.calendarutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.hdkt.KeChenXiangQingActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktActivity;
import com.braviro.wzjy.teacher.model.hdkt.HdktCalendarItem;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.view.myview.TableText;

import java.util.ArrayList;
import java.util.List;

public class CalendarRecycleViewAdapter extends RecyclerView.Adapter<CalendarRecycleViewAdapter.ViewHolder> {
    private Context             mContext;
    /**
     * Kept by reference, not copied, and read directly by binding and getItemCount, so the caller
     * must notify the adapter after changing it.
     */
    private ArrayList<DateEntity> mDateEntityList;
    private OnItemListener mItemListener;

    public CalendarRecycleViewAdapter(Context context, ArrayList<DateEntity> dateEntityList) {
        mContext = context;
        mDateEntityList = dateEntityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar, viewGroup, false);
        ViewHolder viewHolder =new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final DateEntity entity = mDateEntityList.get(position);
        // The cell click handler is attached only when a listener is already set at bind time, so
        // setting one later affects only cells bound afterwards.
        if(mItemListener!=null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(entity);
                }
            });
        }
        viewHolder.tv_day.setText(String.valueOf(entity.day));
        // Days outside the shown month hide their number and item container and turn white. The
        // item branch below still makes the container visible again if such a day carries calendar
        // items.
        if(!entity.isSelfMonthDate){
            viewHolder.tv_day.setVisibility(View.GONE);
            viewHolder.llContainer.setVisibility(View.GONE);
            viewHolder.rlParent.setBackgroundColor(Color.WHITE);
        }else{
            viewHolder.tv_day.setVisibility(View.VISIBLE);
        }

        // Recycled holders keep their last styling, so every branch resets the background, day
        // circle and text color explicitly.
        if(entity.calendarItems!=null && entity.calendarItems.size()>0){
            viewHolder.llContainer.setVisibility(View.VISIBLE);
            // Clears TableTexts left from an earlier binding of this holder; without this, items
            // would pile up while scrolling.
            viewHolder.llContainer.removeAllViews();
            // Course wins over homework: a day with any course is type 3 even if it also has
            // homework, a day with homework only is type 2, and anything else is type 1.
            int type = getType(entity.calendarItems);
            if(type == 3) {
                viewHolder.rlParent.setBackgroundColor(0xfff7dddd);
                viewHolder.tv_day.setBackgroundResource(R.drawable.shape_oval_calendar3);
                viewHolder.tv_day.setTextColor(Color.WHITE);
            } else if(type == 2) {
                viewHolder.rlParent.setBackgroundColor(0xfffffaec);
                viewHolder.tv_day.setBackgroundResource(R.drawable.shape_oval_calendar2);
                viewHolder.tv_day.setTextColor(Color.WHITE);
            } else if(type == 1){
                viewHolder.rlParent.setBackgroundColor(0xffe1f2fe);
                viewHolder.tv_day.setBackgroundResource(R.drawable.shape_oval_calendar1);
                viewHolder.tv_day.setTextColor(Color.WHITE);
            } else {
                viewHolder.rlParent.setBackgroundColor(Color.WHITE);
                viewHolder.tv_day.setBackgroundResource(0);
                viewHolder.tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }

            for(int i=0;i<entity.calendarItems.size();i++) {
                // Copied into final locals so each click handler keeps its own item's values.
                final String currId = entity.calendarItems.get(i).getCurrId();
                final String kechengName = entity.calendarItems.get(i).getCurrName();
                final int currStatus = entity.calendarItems.get(i).getCurrStatus();
                TableText textView = new TableText(mContext);
                textView.setDate(entity.calendarItems.get(i).getCurrName(), type);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 2 opens hdktActivity with a todayTeacHdCurrBean under the key
                        // tthdcb. Any other status opens KeChenXiangQingActivity with the id under
                        // currId.
                        if (currStatus == 2) {
                            todayTeacHdCurrBean tthdcb = new todayTeacHdCurrBean();
                            tthdcb.setCurrId(currId);
                            tthdcb.setCurrName(kechengName);
                            Intent intent = new Intent(mContext, hdktActivity.class);
                            intent.putExtra("tthdcb", tthdcb);
                            mContext.startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, KeChenXiangQingActivity.class).putExtra("currId", currId));
                        }
                    }
                });
                viewHolder.llContainer.addView(textView);
            }
        }else{
            viewHolder.llContainer.setVisibility(View.GONE);
            viewHolder.rlParent.setBackgroundColor(Color.WHITE);
            viewHolder.tv_day.setBackgroundResource(0);
            viewHolder.tv_day.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        return mDateEntityList.size();
    }

    public void setOnItemListener(OnItemListener onItemListener){
        mItemListener = onItemListener;
    }
    interface OnItemListener{
        void onItemClick(DateEntity entity);
    }
    /**
     * Looks up the root layout, item container and day label once per created view, so binding
     * does not search for them again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_day;
        private LinearLayout llContainer;
        private RelativeLayout rlParent;
        public ViewHolder(View itemView) {
            super(itemView);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            llContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
            tv_day =(TextView) itemView.findViewById(R.id.tv_day);
        }
    }

    //3：有课程，2：有作业，1：其他
    private int getType(List<HdktCalendarItem> items) {
        // The whole list is scanned for a course before any homework check, so order within the
        // list does not matter. For items [homework, course], the first loop finds the course and
        // returns 3. An empty list returns 1.
        int state = 1;
        for(int i=0;i<items.size();i++) {
            if(items.get(i).isHaveCurr()) {
                state = 3;
                return state;
            }
        }
        for(int i=0;i<items.size();i++) {
            if(items.get(i).isHaveHomeWork()) {
                state = 2;
                return state;
            }
        }
        return state;
    }
}
