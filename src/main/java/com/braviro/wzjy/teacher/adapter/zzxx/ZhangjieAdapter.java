/*
 * Shows a chapter list in a RecyclerView in which each entry is either a section header or a
 * tappable lesson row. The choice is made per item from whether its chapter-name field is empty.
 * getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills a header with the chapter name or a row with the item name. Tapping a row
 * passes that item to the listener set through setOnZhangjieChange, so that listener must be set
 * before any row is tapped.
 */
package com.braviro.wzjy.teacher.adapter.zzxx;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.ZhangjieItem;

import java.util.ArrayList;
import java.util.List;

public class ZhangjieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<ZhangjieItem> mMyChannelItems;
    private LayoutInflater mInflater;

    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;

    public ZhangjieAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * No placeholder is inserted here, because the headers come from the data itself. A null
     * argument becomes an empty list, which gives 0 rows.
     */
    public void setDate(List<ZhangjieItem> myChannelItems) {
        this.mMyChannelItems = myChannelItems;
        if (mMyChannelItems == null)
            mMyChannelItems = new ArrayList<ZhangjieItem>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // When there are no items to inspect, the single row that getItemCount reports for a null
        // list is drawn as a header.
        if (mMyChannelItems == null || mMyChannelItems.size() == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        }
        // TextUtils.isEmpty treats null and "" alike, so an item with no chapter name becomes a
        // lesson row and an item that has one becomes a header. For example, the items [chapter
        // "Unit 1", lesson "A", lesson "B"] give a header, then a row, then a row.
        if (TextUtils.isEmpty(mMyChannelItems.get(position).getZhangjiename())) {
            return TYPE_MY;
        } else {
            return TYPE_MY_CHANNEL_HEADER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_zhangjie, parent, false);
                MyViewHolder myHolder = new MyViewHolder(view);
                holder = myHolder;
                break;
            case TYPE_MY_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.item_zhangjie_header, parent, false);
                MyChannelHeaderViewHolder holderEdit = new MyChannelHeaderViewHolder(view);
                holder = holderEdit;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.tv.setText(mMyChannelItems.get(position).getName());
            myHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChannelItemClickListener.onItemClick(mMyChannelItems.get(position));
                }
            });
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            // This check covers the null-list case, where position 0 is a header with no item
            // behind it to read.
            if (mMyChannelItems == null || mMyChannelItems.size() == 0) {
                return;
            }
            MyChannelHeaderViewHolder holder1 = (MyChannelHeaderViewHolder) holder;
            holder1.tvTitle.setText(mMyChannelItems.get(position).getZhangjiename());
        }
    }


    @Override
    public int getItemCount() {
        // With a null list, one empty header row appears before any data arrives. After
        // setDate(null) the count is 0 instead, because the list has become empty.
        return mMyChannelItems == null ? 1 : mMyChannelItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private View mainView;

        /**
         * Paint.setFlags replaces every existing paint flag, so anti-aliasing is switched on after
         * the underline is set. Swapping those two calls would turn anti-aliasing off.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            tv = (TextView) mainView.findViewById(R.id.tv);
            //下划线
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //抗锯齿
            tv.getPaint().setAntiAlias(true);
        }
    }

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    private OnZhangjieSelect mChannelItemClickListener;

    public void setOnZhangjieChange(OnZhangjieSelect itemClickListener) {
        this.mChannelItemClickListener = itemClickListener;
    }


    public interface OnZhangjieSelect {
        void onItemClick(ZhangjieItem itemBean);

    }

    private void clearSelect() {
        for (int i = 0; i < mMyChannelItems.size(); i++) {
            mMyChannelItems.get(i).setSelect(false);
        }
    }
}
