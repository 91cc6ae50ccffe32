/*
 * Adapts a list of strings to a RecyclerView, one row per string, reusing the note row layout with
 * a name and an image view. setData replaces the list, and addData appends, creating the list when
 * none is held yet. Binding passes each non-null string and its position to the holder's setData.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class HDKTBJItemAdapter2 extends RecyclerView.Adapter<HDKTBJItemAdapter2.MViewHolder> {
    private Context context;
    private List<String> list;
    public HDKTBJItemAdapter2(Context context) {
        this.context = context;
    }

    public void setData(List<String> dataList){
        this.list = dataList;
        notifyDataSetChanged();
    }

    public List<String> getData(){
        return list;
    }

    /**
     * The list is created on first use, so appending works before setData; the argument must not
     * be null.
     */
    public void addData(List<String> data){
        if (list == null){
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_hdkt_bj,viewGroup,false);
        MViewHolder vh = new MViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int i) {
        String ety = (String) getItem(i);
        // A null string skips setData, leaving the holder's views as they were.
        if (ety != null){
            mViewHolder.setData(i, ety);
        }
    }

    /**
     * A null list counts as zero rows, so getItem is never reached before data arrives.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position){
        return list == null ? null : list.get(position);
    }
    class MViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_answer)
        MyImageView iv_answer;
        @Bind(R.id.tv_name)
        TextView tvName;
        View contentView;
        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }


        public void setData(final int postion, final String data){
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }
}
