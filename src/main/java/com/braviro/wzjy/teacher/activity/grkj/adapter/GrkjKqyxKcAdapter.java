/*
 * Lists courses, each a header row titled from subjectName, teacherName and currName, with a
 * nested GrkjKqyxKjAdapter list built from the course's previewList. On each bind the child's flag
 * is set through setIsFinisher(true) before setData, then read back through isFinished() to show
 * or hide the warning icon. Tapping the header shows or hides the nested list and swaps the arrow
 * icon. The open state is held in the holder's isShow.
 */
package com.braviro.wzjy.teacher.activity.grkj.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjKqyxKcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> mDataList;

    public GrkjKqyxKcAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_grkj_kqyx_kc, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        Map curr2Bean = mDataList.get(position);
        myHolder.tv_title.setText("[" + curr2Bean.get("subjectName") + "] " + curr2Bean.get("teacherName") + " " + curr2Bean.get("currName"));
        // Set before setData so the child starts from true for this course; whatever setData does
        // to it then decides the warning icon below.
        myHolder.adapter.setIsFinisher(true);
        // previewList goes to the child without a copy.
        myHolder.adapter.setData((List)curr2Bean.get("previewList"));
        // isFinished() is read after setData so it reflects this course's previews, not the
        // previous bind.
        if (!myHolder.adapter.isFinished()){
            myHolder.iv_warn.setVisibility(View.VISIBLE);
        }else {
            myHolder.iv_warn.setVisibility(View.INVISIBLE);
        }
        // The holder rides on the tag so the listener toggles whichever holder the header view
        // belongs to now.
        myHolder.ll_kc.setTag(myHolder);
        myHolder.ll_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyViewHolder myHolder = (MyViewHolder) v.getTag();
                if (myHolder.isShow) {
                    myHolder.isShow = false;
                    myHolder.rv_child.setVisibility(View.GONE);
                    myHolder.iv_down.setImageResource(R.drawable.icon_open);
                } else {
                    myHolder.isShow = true;
                    myHolder.rv_child.setVisibility(View.VISIBLE);
                    myHolder.iv_down.setImageResource(R.drawable.icon_open_blue);
                }
            }
        });
    }


    public void setData(List<Map> ctjBeanList) {
        // The caller's list is kept, so a later addData appends to it.
        this.mDataList = ctjBeanList;

        notifyDataSetChanged();
    }

    public void addData(List<Map> ctjBeanList) {
        mDataList.addAll(ctjBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and notifies the view.
     */
    public void clearAll() {
        // Swapping in a new list leaves any list passed to setData as it was.
        mDataList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private boolean isShow = false;
        private ImageView iv_warn;
        private RecyclerView rv_child;
        private GrkjKqyxKjAdapter adapter;
        private LinearLayout ll_kc;
        private TextView tv_title;
        private ImageView iv_down;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_warn = itemView.findViewById(R.id.adp_grkj_kqyx_kc_warn);
            rv_child = itemView.findViewById(R.id.recyclerview);
            // One child adapter per holder, refilled on every bind.
            adapter = new GrkjKqyxKjAdapter(context);
            rv_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_child.setAdapter(adapter);
            rv_child.addItemDecoration(new RecyclerItemDecoration(RecyclerView.VERTICAL, DensityUtil.dip2px(context, 0.6f)));

            ll_kc = itemView.findViewById(R.id.adp_grkj_kqyx_kc);
            tv_title = itemView.findViewById(R.id.adp_grkj_kqyx_kc_title);
            iv_down = itemView.findViewById(R.id.adp_grkj_kqyx_kc_down);

        }
    }
}
