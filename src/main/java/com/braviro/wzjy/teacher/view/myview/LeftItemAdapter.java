/*
 * Shows a list of KemuItem entries as rows with their names, keeping one of them marked as
 * selected. Rows are bound from the list by position. Clicking a name reports the item to the
 * registered OnXueKeSelect, clears the select flag on every item, sets it on the clicked item and
 * redraws all rows, so each row container's selected state follows its item's flag. The list can
 * be given in the constructor or replaced through setDate.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.KemuItem;

import java.util.List;

/**
 * 课程左侧导航栏
 */
public class LeftItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list reference as passed in, and select flags are written directly into its items.
     */
    private List<KemuItem> mMyChannelItems;
    private LayoutInflater mInflater;
    Context context;
    /**
     * Must be set through setOnMyChannelItemClickListener before any row is clicked, since the
     * click handler calls it without a check.
     */
    private OnXueKeSelect mOnXueKeSelect;

    public LeftItemAdapter(Context context, List<KemuItem> mMyChannelItems) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mMyChannelItems = mMyChannelItems;
    }

    public LeftItemAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDate(List<KemuItem> datas) {
        this.mMyChannelItems = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_left_xueke, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // 绑定数据
        myHolder.setData(position, mMyChannelItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the context-only constructor, counts as empty.
        return mMyChannelItems == null ? 0 : mMyChannelItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvName;
        @Bind(R.id.ll_parent)
        LinearLayout llParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int postion, final KemuItem data) {
            tvName.setText(data.getName());
            // 绑定点击事件
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the flags change, so during the callback the
                    // previously chosen item is still the one marked selected.
                    mOnXueKeSelect.onItemClick(data);// 回调自定义的接口
                    clearSelect();//先重置
                    data.setSelect(true);//再选中点击的
                    // Redraws every row, so the old selection is cleared on screen as well as the
                    // clicked row being marked.
                    LeftItemAdapter.this.notifyDataSetChanged();
                }
            });
            // Sets the selected state in both branches because holders are reused, and a recycled
            // row would otherwise keep the previous item's state.
            if (data.isSelect()) {
                llParent.setSelected(true);
            } else {
                llParent.setSelected(false);
            }
        }
    }

    /**
     * 自定义接口，用于回调点击事件
     */
    public interface OnXueKeSelect {
        void onItemClick(KemuItem data);
    }

    /**
     * 设置回调接口
     */
    public void setOnMyChannelItemClickListener(OnXueKeSelect listener) {
        this.mOnXueKeSelect = listener;
    }

    private void clearSelect() {
        for (int i = 0; i < mMyChannelItems.size(); i++) {
            mMyChannelItems.get(i).setSelect(false);
        }
    }
}
