/*
 * Lists the answers given by students. Each row is a PicView built in code, full width and sized
 * to its content, and bound to one answer bean. setData swaps in a new list and redraws
 * everything.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.pic.PicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观题已作答学生的答案，每格一个学生
 */
public class HDKTZhuGuanResultItemAdapter extends RecyclerView.Adapter<HDKTZhuGuanResultItemAdapter.MViewHolder> {

    private Activity context;
    private List<listanswerBean> list = new ArrayList<>();

    public HDKTZhuGuanResultItemAdapter(Activity context) {
        this.context = context;
    }

    /**
     * The given list is kept by reference and not copied, so later changes to it show up on the
     * next bind.
     */
    public void setData(ArrayList<listanswerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated. The view is made in code and given RecyclerView layout params so
        // it fills the row width.
        PicView view = new PicView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        ((PicView) holder.itemView).setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder with no extra fields; binding casts itemView back to PicView.
     */
    static class MViewHolder extends RecyclerView.ViewHolder {
        MViewHolder(PicView itemView) {
            super(itemView);
        }
    }
}
