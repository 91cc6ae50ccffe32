/*
 * Lists course rows, each a Map, with a "[subject] teacher course" title and one button that opens
 * ClassDetailActivity for that course. The row's "currId" is stored as the button's tag during
 * bind and read back on click, so the listener needs no reference to the list. setData replaces
 * the list and redraws all rows.
 */
package com.braviro.wzjy.teacher.activity.grkj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.ClassDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjZzxxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Map> mDataList;

    Context context;

    public GrkjZzxxAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_grkj_zzxx, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        Map curr2Bean = mDataList.get(position);
        // With subjectName "Math", teacherName "Teacher A" and currName "Unit 2" the title reads
        // "[Math] Teacher A Unit 2"; missing keys print as "null".
        myHolder.tv_title.setText("["+curr2Bean.get("subjectName")+"] " + curr2Bean.get("teacherName") + " "+ curr2Bean.get("currName"));

        // "currId" must be a String or absent: any other type throws ClassCastException on click,
        // and an absent key sends a null extra.
        myHolder.tv_show.setTag(curr2Bean.get("currId"));
        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currId = (String) v.getTag();
                Intent intent = new Intent(context, ClassDetailActivity.class);
                // The detail screen receives the course id under the key "id".
                intent.putExtra("id", currId);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps the caller's list by reference rather than copying it; a null list fails in
     * getItemCount.
     */
    public void setData(List<Map> ctjBeanList) {
        mDataList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_show;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_zzxx_title);
            tv_show = (TextView) itemView.findViewById(R.id.adp_grkj_zzxx_show);
        }
    }
}
