/*
 * Shows a caller-supplied list of strings as centred text rows. Each row is a TextView built in
 * code, full width and as tall as its text.
 */
package com.braviro.wzjy.teacher.adapter.zzxx;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 自主学习的课程格子，每项显示一段文字
 */
public class KeChenItemAdapter extends RecyclerView.Adapter<KeChenItemAdapter.MyViewHolder> {
    private Activity context;
    private List<String> items;

    public KeChenItemAdapter(Activity context, List<String> items) {
        this.context = context;
        // The list is kept by reference. The caller must call notify methods after changing it,
        // and it must not be null, since getItemCount reads its size.
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Centring applies inside the full-width row, so the text sits in the middle of the cell.
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
