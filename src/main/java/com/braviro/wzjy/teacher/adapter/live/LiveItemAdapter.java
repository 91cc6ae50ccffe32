/*
 * Feeds a RecyclerView of live entries from a LiveBean list, with the type string given at
 * construction steering its behavior. Type "1" caps the item count at five. Type "4" fills the
 * count line from getMaxPerson and opens ClassDetailActivity on click, while every other type uses
 * getLiveDuration and opens VideoDetailActivity. onBindViewHolder only forwards the position, and
 * the holder fills its views and keeps that position for its click listener. The holder's views
 * are bound by ButterKnife through the matching ViewBinder.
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
import com.braviro.wzjy.teacher.model.live.LiveBean;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

// 直播集合
public class LiveItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    Context context;
    private List<LiveBean> liveBeans = new ArrayList<>();

    /**
     * Read with equals in getItemCount, in binding and in clicks, so it has to be non-null.
     */
    String type;

    public LiveItemAdapter(Context context, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item layout's own layout parameters
        // apply, while RecyclerView does the attaching itself.
        View view = mInflater.inflate(R.layout.item_live, parent,
                false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // All binding happens in the holder, which stores the position because its click listener,
        // set once in the constructor, reads it later.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        if (type.equals("1")) {
            // The count is min(size, 5): a list of 3 shows 3 rows, and a list of 12 shows only the
            // first 5.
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
        @Bind(R.id.tv_persons_num)
        TextView tv_persons_num;

        /**
         * Refreshed on every bind, so the single listener per holder always acts on the item the
         * row currently shows.
         */
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up by the stored position when the click happens, so it
                    // comes from whatever list setLiveBeans last installed.
                    if (type.equals("4")) {
                        Intent intent = new Intent(context, ClassDetailActivity.class);
                        intent.putExtra("id", liveBeans.get(postion).getCurrId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("id", liveBeans.get(postion).getCurrId());
                        context.startActivity(intent);
                    }

                }
            });
        }

        public void setPostion(int postion) {
            this.postion = postion;
            tvTitle.setText(getLiveBeans().get(postion).getTitle());
            if (type.equals("4")) {
                tv_persons_num.setText(getLiveBeans().get(postion).getMaxPerson() + "人观看");
            } else {
                tv_persons_num.setText(getLiveBeans().get(postion).getLiveDuration() + "人观看");
            }
            // The image is loaded on every bind, so a reused holder shows the current item's
            // picture.
            ImageLoaderUtil.loadImg(getLiveBeans().get(postion).getImageAddress(), liveIcon);
        }
    }

    public List<LiveBean> getLiveBeans() {
        return liveBeans;
    }

    /**
     * Replaces the list by reference and redraws all rows.
     */
    public void setLiveBeans(List<LiveBean> liveBeans) {
        this.liveBeans = liveBeans;
        notifyDataSetChanged();
    }
}
