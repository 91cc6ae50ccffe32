/*
 * Adapter for question entries in which entries flagged by isTitle render as header rows and all
 * others render as tappable cells. getItemViewType picks the row kind, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder attaches a click handler only to question cells.
 * A cell's selected state lives on its view, is flipped there on each tap and is then reported
 * with the position to the registered listener.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.sjdt.QuestionItem;

import java.util.List;

public class DatiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns this value for title entries and TYPE_MY for all others.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;

    public static final int TYPE_MY = 1;


    private List<QuestionItem> mMyChannelItems;
    private LayoutInflater mInflater;
    private OnMyChannelItemClickListener mChannelItemClickListener;


    Context context;

    /**
     * The list is stored by reference and read on every count and bind, so later changes to it
     * show only after the adapter is notified.
     */
    public DatiAdapter(Context context, List<QuestionItem> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mMyChannelItems = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMyChannelItems.get(position).isTitle())
            return TYPE_MY_CHANNEL_HEADER;
        return TYPE_MY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                View view = mInflater.inflate(R.layout.item_question_header,
                        parent, false);
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                return holder;
            case TYPE_MY:
                View view1 = mInflater.inflate(R.layout.item_question_index,
                        parent, false);
                MyViewHolder myHolder = new MyViewHolder(view1);
                return myHolder;
        }
        return null;
    }

    /**
     * position is captured at bind time, so a tap reports the index from the latest bind of that
     * view. The listener must be set before any tap, since onClick calls it without a null check.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flip happens before the callback, so the listener can read the new state
                    // through view.isSelected().
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                    }
                    mChannelItemClickListener.onItemClick(v, position);
                }
            });

        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder headerHolder = (MyChannelHeaderViewHolder) holder;


        }
    }

    @Override
    public int getItemCount() {
        return mMyChannelItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View mainView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;

        }
    }

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int i);
    }
}
