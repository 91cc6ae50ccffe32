/*
 * Lists GKKItemBean entries as rows of item_live, each showing an image, a name and a number, and
 * opening ClassDetailActivity with the item's curriculum id on tap. Callers load data with setDate
 * and append more with addDate; both redraw the whole list. The type string given at construction
 * decides whether the count is capped at five. Each holder binds its views through ButterKnife in
 * its constructor and fills them in setData.
 */
package com.braviro.wzjy.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.ClassDetailActivity;
import com.braviro.wzjy.teacher.model.GKKItemBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveItemAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<GKKItemBean> mMyChannelItems;
    Context context;
    String type;

    public LiveItemAllAdapter(Context context,String type) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        this.type=type;
    }

    /**
     * A null list is stored as an empty one, so getItemCount then returns 0.
     */
    public void setDate(List<GKKItemBean> MyChannelItem) {
        this.mMyChannelItems = MyChannelItem == null ? new ArrayList<GKKItemBean>() : MyChannelItem;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by setDate, so setDate must have run first; a null argument adds
     * nothing.
     */
    public void addDate(List<GKKItemBean> MyChannelItem) {
        List<GKKItemBean> _MyChannelItems = MyChannelItem == null ? new ArrayList<GKKItemBean>() : MyChannelItem;
        mMyChannelItems.addAll(_MyChannelItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_live, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setData(mMyChannelItems.get(position));
    }

    @Override
    public int getItemCount() {
        if (mMyChannelItems == null) {
            return 0;
        }
        // type must not be null. With type "1" at most five rows show: 8 items give 5, 3 items
        // give 3.
        if(type.equals("1")){
            return mMyChannelItems.size()<5?mMyChannelItems.size():5;
        }
        return mMyChannelItems.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        View contentView;

        @Bind(R.id.live_icon)
        MyImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_persons_num)
        TextView tvNum;

        public void setData(final GKKItemBean data) {
            if (data == null) {
                return;
            }

            // The listener is set again on every bind, so a recycled row opens the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ClassDetailActivity.class).putExtra("id",data.getCurriculumId()));
                }
            });

            ImageLoaderUtil.loadImg(data.getImageAddress(), ivIcon);
            tvTitle.setText(data.getCurriculumName());
            // Prefixing "" turns the value into a String, so setText never reads it as a resource
            // id.
            tvNum.setText(""+data.getMaxPerson());
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }


}
