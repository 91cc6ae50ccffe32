/*
 * Shows a grade list in a RecyclerView whose first row is a header and whose other rows are
 * selectable names. setDate installs the list and puts a blank placeholder item in front of it for
 * that header. getItemViewType sends position 0 to the header layout and every other position to
 * an item row, and onBindViewHolder shows each item's selected flag. A tap clears every flag,
 * marks the tapped item, redraws all rows and passes the item to the OnNianJiSelect listener, so
 * setOnMyChannelItemClickListener must be called before any row is tapped.
 */
package com.braviro.wzjy.teacher.adapter.zzxx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.NianjiItemBean;

import java.util.ArrayList;
import java.util.List;

public class NianjiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<NianjiItemBean> mMyChannelItems;
    private LayoutInflater mInflater;

    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;

    public NianjiAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The placeholder is inserted into the caller's own list at index 0. A list of 3 grades
     * therefore becomes 4 entries, and each real grade moves up one position.
     */
    public void setDate(List<NianjiItemBean> myChannelItems) {
        this.mMyChannelItems = myChannelItems;
        if (mMyChannelItems == null)
            mMyChannelItems = new ArrayList<NianjiItemBean>();
        NianjiItemBean bean = new NianjiItemBean();
        mMyChannelItems.add(0, bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is a header, which matches the slot where setDate puts the placeholder.
        if (position == 0)
            return TYPE_MY_CHANNEL_HEADER;
        else
            return TYPE_MY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_nianji, parent, false);
                MyViewHolder myHolder = new MyViewHolder(view);
                holder = myHolder;
                break;
            case TYPE_MY_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.item_nianji_header, parent, false);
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
            // Both branches set the selected state, so a recycled view always shows the flag of
            // the bean it is now bound to.
            if (mMyChannelItems.get(position).isSelect()){
                myHolder.tv.setSelected(true);
            }else {
                myHolder.tv.setSelected(false);
            }
            myHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all flags before marking the tapped item leaves exactly one item
                    // selected. The full notifyDataSetChanged rebinds every row, which also gives
                    // each click listener the position it now holds.
                    clearSelect();
                    mMyChannelItems.get(position).setSelect(true);
                    notifyDataSetChanged();
                    mChannelItemClickListener.onItemClick(mMyChannelItems.get(position));
                }
            });
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder holder1 = (MyChannelHeaderViewHolder) holder;
        }
    }


    @Override
    public int getItemCount() {
        // Before setDate runs the count is 1, so only the header at position 0 is drawn, and
        // binding a header never reads the list.
        return mMyChannelItems == null ? 1 : mMyChannelItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private View mainView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            tv = (TextView) mainView.findViewById(R.id.tv);
        }
    }

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnNianJiSelect mChannelItemClickListener;

    public void setOnMyChannelItemClickListener(OnNianJiSelect itemClickListener) {
        this.mChannelItemClickListener = itemClickListener;
    }


    public interface OnNianJiSelect {
        void onItemClick(NianjiItemBean nianjiItemBean);

    }

    /**
     * The loop also resets the header placeholder at index 0.
     */
    private void clearSelect(){
        for (int i=0;i<mMyChannelItems.size();i++){
            mMyChannelItems.get(i).setSelect(false);
        }
    }
}
