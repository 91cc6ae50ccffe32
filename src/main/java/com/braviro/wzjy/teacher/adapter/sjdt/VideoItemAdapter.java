/*
 * Shows a list of strings, one plain TextView per row, in the video list.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 微课解析视频列表；目前没有数据来源，列表为空
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.MViewHolder> {
    private Activity context;
    private List<String> list = new ArrayList<>();

    public VideoItemAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TextView is created without layout params, so the RecyclerView's layout manager
        // supplies default ones.
        return new MViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MViewHolder extends RecyclerView.ViewHolder {
        MViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
