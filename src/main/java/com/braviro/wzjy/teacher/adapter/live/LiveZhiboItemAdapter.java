/*
 * Feeds a RecyclerView of live broadcast entries from a LiveWatchNewItem list. Each row shows a
 * title, a state label, a start time and an image. The type string given at construction caps the
 * count at five for "1", and chooses ClassDetailActivity for "4" or VideoDetailActivity otherwise
 * as the screen a click opens, passing the item's curriculum id as "id". onBindViewHolder hands
 * the position to the holder, which both fills the views and keeps the position for its click
 * listener.
 */
package com.braviro.wzjy.teacher.adapter.live;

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
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;
import com.braviro.wzjy.teacher.model.live.LiveWatchNewItem;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveZhiboItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    Context context;
    private List<LiveWatchNewItem> liveBeans = new ArrayList<>();

    /**
     * Compared with equals in several places, so it must not be null.
     */
    String type;

    public LiveZhiboItemAdapter(Context context, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the item layout's layout
        // parameters, and the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_live_zhibo, parent,
                false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The holder stores this position, and the listener created once in its constructor reads
        // it on each click.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        if (type.equals("1")) {
            // Caps the rows at five for type "1": 2 items give 2 rows, and 9 items give 5 rows.
            return liveBeans.size() < 5 ? liveBeans.size() : 5;
        } else {
            return liveBeans.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.live_icon)
        MyImageView liveIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_state)
        TextView tvState;
        /**
         * Kept current by setPostion so a recycled holder's click refers to the item it now
         * displays.
         */
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches send the same curriculum id under "id" and differ only in the
                    // activity they open.
                    if (type.equals("4")) {
                        Intent intent = new Intent(context, ClassDetailActivity.class);
                        intent.putExtra("id", liveBeans.get(postion).getCurriculumId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("id", liveBeans.get(postion).getCurriculumId());
                        context.startActivity(intent);
                    }

                }
            });
        }

        public void setPostion(int postion) {
            this.postion = postion;
            tvTitle.setText(getLiveBeans().get(postion).getTitle());
            // The state and the start time are each shown after a fixed label prefix.
            tvState.setText("状态:" + getLiveBeans().get(postion).getStateLab());
            tvTime.setText("开播时间:" + getLiveBeans().get(postion).getLiveStartTime());
            // The image is reloaded on every bind, so reused holders do not keep the previous
            // item's picture.
            ImageLoaderUtil.loadImg(getLiveBeans().get(postion).getImageNewAddress(), liveIcon);
        }
    }

    public List<LiveWatchNewItem> getLiveBeans() {
        return liveBeans;
    }

    public void setLiveBeans(List<LiveWatchNewItem> liveBeans) {
        // A null list is replaced by an empty one, so getItemCount and binding can always call
        // size and get on it.
        this.liveBeans = liveBeans == null ? new ArrayList<>() : liveBeans;
        notifyDataSetChanged();
    }
}
