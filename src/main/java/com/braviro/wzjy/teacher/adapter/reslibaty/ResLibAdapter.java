/*
 * Draws one row per string in the given list, but sets only each row's background.
 * onBindViewHolder reads nothing from the list, which supplies only the row count, and paints rows
 * white and light gray in turn. Row clicks go to a listener with an empty body.
 */
package com.braviro.wzjy.teacher.adapter.reslibaty;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.wzjy.teacher.R;

import java.util.List;

/**
 * 备课资源库item适配器
 */
public class ResLibAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<String> mMyChannelItems;
    Context context;

    //构造方法
    public ResLibAdapter(Context context, List<String> list) {
        //赋值
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference, so the adapter must be notified after the list changes
        // before the row count on screen changes.
        this.mMyChannelItems = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //此处将刚刚的item布局加载进来
        View view = mInflater.inflate(R.layout.item_reslibaty,
                parent, false);

        //创建ViewHolder
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        //奇偶行交替背景色
        Resources resources = context.getResources();
        // Odd positions get gray_light and even ones white, so positions 0, 1 and 2 come out
        // white, gray and white.
        myHolder.textView.setBackgroundColor(position % 2 == 1 ? resources.getColor(R.color.gray_light) : resources.getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        return mMyChannelItems.size();
    }

    /**
     * item真正的控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout textView;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // This container is looked up once per holder and is the view that onBindViewHolder
            // colours.
            textView = (LinearLayout) itemView.findViewById(R.id.ll_bkitem);
        }
    }
}
