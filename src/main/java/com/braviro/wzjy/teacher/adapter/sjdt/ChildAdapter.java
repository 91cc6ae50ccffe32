/*
 * Adapter that shows child questions as a row of cells numbered from 1 and highlights one of them.
 * onBindViewHolder stores each row's question id in its tag and records the row view in the views
 * map under its position. setSelected uses that map to move the highlight without rebinding.
 * setData replaces the list, empties the map and resets the selection to the first row.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTestChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CorrectCourseTestChildBean> mMyChannelItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnMyChannelItemClickListener mChannelItemClickListener;

    // item views keyed by their position, used to update the selection state
    private Map<String, View> views = new HashMap<>();

    // position currently highlighted, restored whenever a row is rebound
    private int selectedPosition = 0;

    Context context;

    public ChildAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_child_index,
                parent, false);
        MyViewHolder myHolder = new MyViewHolder(view);
        return myHolder;
    }

    /**
     * A tap hands the listener the bound position and the question id read back from the tag. The
     * listener must be set before the first tap, because onClick calls it without a null check.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CorrectCourseTestChildBean questionItem = mMyChannelItems.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.mainView.setTag("" + questionItem.getQuestionChildId());
        myHolder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qId = (String) v.getTag();
                mChannelItemClickListener.onItemClick(v, position, "" + qId);
            }
        });
        // Every bind restores the highlight of the currently selected position.
        if (position == selectedPosition) {
            myHolder.mainView.setSelected(true);
        } else {
            myHolder.mainView.setSelected(false);
        }
        // A recycled view is still stored under the position it showed before. Removing it first
        // keeps each view under one key, so setSelected cannot reach it through an old position.
        // For example, a view bound at 2 and then rebound at 14 ends up only under "14".
        views.values().remove(myHolder.mainView);
        views.put("" + position, myHolder.mainView);
        myHolder.tv.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return mMyChannelItems.size();
    }

    /**
     * The new list is used as is, not copied, and the first cell is highlighted on its next bind.
     */
    public void setData(List<CorrectCourseTestChildBean> questionItemList) {
        mMyChannelItems = questionItemList;
        views = new HashMap<>();
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * The argument is looked up as a position key. Every recorded view is cleared first, so only
     * the matching one stays highlighted. A null argument sets selectedPosition to -1 and matches
     * no key. A position with no bound view is still remembered and applied when that row is
     * bound.
     */
    public void setSelected(Integer id) {
        selectedPosition = id == null ? -1 : id;
        for (Map.Entry<String, View> entry : views.entrySet()) {
            entry.getValue().setSelected(false);
        }
        View v = views.get("" + id);
        if (v != null) {
            v.setSelected(true);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View mainView;
        private TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int i, String id);
    }
}
