/*
 * Lists course rows, each a Map, as a title bar that expands to show a nested list of the course's
 * "previewList" entries. Each holder builds its own GrkjZyAdapter and child RecyclerView once, and
 * every bind hands that nested adapter the current row's list. Tapping the bar toggles the child
 * list and swaps the arrow icon. setData replaces the outer list and redraws every row.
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

public class GrkjZyTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Map> mDataList;

    Context context;

    public GrkjZyTitleAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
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
        // With subjectName "Math", teacherName "Teacher A" and currName "Unit 2" the title reads
        // "[Math] Teacher A Unit 2"; missing keys print as "null".
        myHolder.tv_title.setText("[" + curr2Bean.get("subjectName") + "] " + curr2Bean.get("teacherName") + " " + curr2Bean.get("currName"));
        // The cast is unchecked, so the element types of "previewList" are not verified here.
        myHolder.adapter.setData((List<Map>)curr2Bean.get("previewList"));

        // Each bind starts the row closed, so a recycled holder does not carry its old state over.
        myHolder.isShow = false;
        myHolder.rv_child.setVisibility(View.GONE);
        myHolder.iv_down.setImageResource(R.drawable.icon_open);

        // The tag carries the holder itself, so the listener toggles the holder that owns the
        // tapped bar.
        myHolder.ll_kc.setTag(myHolder);
        myHolder.ll_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyViewHolder myViewHolder = (MyViewHolder) v.getTag();
                // The open or closed state lives on the holder, not the data, and binding resets it.
                if (myViewHolder.isShow) {
                    myViewHolder.isShow = false;
                    myViewHolder.rv_child.setVisibility(View.GONE);
                    myViewHolder.iv_down.setImageResource(R.drawable.icon_open);
                } else {
                    myViewHolder.isShow = true;
                    myViewHolder.rv_child.setVisibility(View.VISIBLE);
                    myViewHolder.iv_down.setImageResource(R.drawable.icon_open_blue);
                }
            }
        });
    }

    /**
     * Keeps the caller's list by reference; because of the reset in onBindViewHolder, every row
     * redraws collapsed.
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

        /**
         * Child list shown below the title bar, created once per holder and reused on every bind.
         */
        private RecyclerView rv_child;
        private GrkjZyAdapter adapter;

        private LinearLayout ll_kc;
        private TextView tv_title;
        private ImageView iv_down;
        private boolean isShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            isShow = false;
            rv_child = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            // The holder is an inner class and reads the adapter's context, which the adapter's
            // constructor sets before any holder can be created.
            adapter = new GrkjZyAdapter(context);
            rv_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_child.setAdapter(adapter);
            // The 0.6dp divider height is converted to pixels for the screen density.
            rv_child.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 0.6f)));

            ll_kc = (LinearLayout) itemView.findViewById(R.id.adp_grkj_kqyx_kc);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_title);
            iv_down = (ImageView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_down);
        }
    }


}
