/*
 * Lists classes as numbered, striped rows, each showing subject, class name, start time and a text
 * read from shared preferences, and routes a tap on the row's commit view to one of two screens.
 * setDate replaces the list, with null becoming an empty list, and addDate appends to it; both
 * redraw everything. Each bind passes the item and its position to the holder, which fills the
 * views and sets a new click listener. Items with status 2 open the interactive class screen with
 * a bean carrying id and name; any other status opens the class detail screen with just the id.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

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
import com.braviro.wzjy.teacher.activity.hdkt.KeChenXiangQingActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktActivity;
import com.braviro.wzjy.teacher.model.hdkt.HdktCalendarItem;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HdktMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setDate runs, and getItemCount reports zero rows while it is null. addDate calls
     * addAll on this list, so setDate must run first and the list it received must support adding.
     */
    private List<HdktCalendarItem> mMyChannelItems;
    // 布局填充器
    private LayoutInflater mInflater;
    Context context;

    public HdktMainListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDate(List<HdktCalendarItem> hdktDatas) {
        if (hdktDatas == null) {
            hdktDatas = new ArrayList<>();
        }

        this.mMyChannelItems = hdktDatas;


        notifyDataSetChanged();

    }

    public void addDate(List<HdktCalendarItem> hdktDatas) {
        if (hdktDatas == null) {
            hdktDatas = new ArrayList<>();
        }

        // Appends in place to the list the caller handed to setDate, so that caller's list grows
        // as well.
        this.mMyChannelItems.addAll(hdktDatas);


        notifyDataSetChanged();

    }


    // 创建Viewholder，将每个条目都封装成对应的viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.view_hdkt_week_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    // View与数据的绑定方法
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setData(mMyChannelItems.get(position), position);


    }

    // 数据集的长度
    @Override
    public int getItemCount() {
        if (mMyChannelItems == null) {
            return 0;
        }
        return mMyChannelItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_index)
        TextView tvIndex;
        @Bind(R.id.tv_kemu)
        TextView tvKeMu;
        @Bind(R.id.tv_class)
        TextView tvClass;
        @Bind(R.id.tv_teacher)
        TextView tvTeacher;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_commit)
        TextView tvCommit;
        View contentView;

        public void setData(HdktCalendarItem data, int position) {
            // A null item returns early, leaving a recycled row showing the views of whatever it
            // displayed before.
            if (data == null) return;

            // Even positions are light gray and odd ones white, for example position 0 gray and
            // position 1 white. The color is set on every bind because rows are recycled.
            contentView.setBackgroundColor(position % 2 == 0 ? context.getResources().getColor(R.color.gray_light) : context.getResources().getColor(R.color.white));
            // One-based number, so position 4 shows 5.
            tvIndex.setText("" + (position + 1));
            tvKeMu.setText(data.getSubjectName());
            tvTime.setText(data.getStartTime());
            // Shows the stored class_name preference, or an empty string if it is unset; the value
            // is the same for every row.
            tvTeacher.setText(SharedPreferencesUtil.getString(context, "class_name", ""));
            tvClass.setText(data.getCurrName());
            // A new listener replaces the previous one on each bind, so a recycled row acts on the
            // item it currently shows.
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 2 builds a bean holding only the id and name and passes it under the
                    // key tthdcb to the interactive class activity.
                    if (data.getCurrStatus() == 2) {
                        todayTeacHdCurrBean tthdcb = new todayTeacHdCurrBean();
                        tthdcb.setCurrId(data.getCurrId());
                        tthdcb.setCurrName(data.getCurrName());
                        Intent intent = new Intent(context, hdktActivity.class);
                        intent.putExtra("tthdcb", tthdcb);
                        context.startActivity(intent);
                    } else {
                        // Every other status opens the detail screen with just the class id under
                        // the key currId.
                        context.startActivity(new Intent(context, KeChenXiangQingActivity.class)
                                .putExtra("currId", data.getCurrId())
                        );
                    }

                }
            });
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.contentView = itemView;
        }


    }


}
