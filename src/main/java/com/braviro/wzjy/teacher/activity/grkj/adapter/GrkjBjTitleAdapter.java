/*
 * Lists courses, each a header row titled from subjectName, teacherName and currName, with its
 * notes in a nested GrkjBjAdapter list that the header opens and shuts. Each holder builds its
 * child list and adapter once. onBindViewHolder feeds that adapter a copy of the course's noteList
 * and restores the open state from expandedItems, keyed by the built title. Courses with the same
 * title therefore open and close together.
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GrkjBjTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> mDataList;
    /**
     * Titles of the expanded courses, so a course keeps its state when its row is rebound or the
     * list is reloaded.
     */
    private Set<String> expandedItems = new HashSet<>();

    public GrkjBjTitleAdapter(Context context) {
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
        // This string is both the displayed title and the key in expandedItems, and the click
        // handler below captures the same value, so binding and toggling always use one key.
        final String title = "[" + curr2Bean.get("subjectName") + "] " + curr2Bean.get("teacherName") + " " + curr2Bean.get("currName");
        myHolder.tv_title.setText(title);
        // noteList is copied into a fresh list before it reaches the child adapter, so the child
        // never holds the course map's own list; a course without noteList makes addAll throw.
        List bjList=new ArrayList<Map>();
        List teacherList= (List) curr2Bean.get("noteList");
        bjList.addAll(teacherList);
        myHolder.adapter.setData(bjList);

        // Read from expandedItems on every bind because a recycled holder still carries the state
        // of the course it showed before.
        myHolder.isShow = expandedItems.contains(title);
        myHolder.rv_child.setVisibility(myHolder.isShow ? View.VISIBLE : View.GONE);
        myHolder.iv_down.setImageResource(myHolder.isShow ? R.drawable.icon_open_blue : R.drawable.icon_open);

        myHolder.ll_kc.setTag(myHolder);
        myHolder.ll_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder comes from the tag, and the set is updated together with the
                // visibility so that a later rebind shows the same state.
                MyViewHolder myHolder = (MyViewHolder) v.getTag();
                // The expanded state is kept per course in expandedItems and restored on bind.
                if (myHolder.isShow) {
                    myHolder.isShow = false;
                    expandedItems.remove(title);
                    myHolder.rv_child.setVisibility(View.GONE);
                    myHolder.iv_down.setImageResource(R.drawable.icon_open);
                } else {
                    myHolder.isShow = true;
                    expandedItems.add(title);
                    myHolder.rv_child.setVisibility(View.VISIBLE);
                    myHolder.iv_down.setImageResource(R.drawable.icon_open_blue);
                }
            }
        });

    }


    public void setData(List<Map> ctjBeanList) {
        // The caller's list is kept, not copied, so a later addData appends to that same list.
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
        // A new list is swapped in instead of clearing the old one, which leaves any list passed
        // to setData untouched.
        mDataList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private boolean isShow = false;
        private RecyclerView rv_child;
        private GrkjBjAdapter adapter;
        private LinearLayout ll_kc;
        private TextView tv_title;
        private ImageView iv_down;

        public MyViewHolder(View itemView) {
            super(itemView);

            rv_child = itemView.findViewById(R.id.recyclerview);
            // One child adapter per holder, refilled on each bind rather than recreated.
            adapter = new GrkjBjAdapter(context);
            rv_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_child.setAdapter(adapter);
            rv_child.addItemDecoration(new RecyclerItemDecoration(RecyclerView.VERTICAL, DensityUtil.dip2px(context, 0.6f)));

            ll_kc = itemView.findViewById(R.id.adp_grkj_kqyx_kc);
            tv_title = itemView.findViewById(R.id.adp_grkj_kqyx_kc_title);
            iv_down = itemView.findViewById(R.id.adp_grkj_kqyx_kc_down);
        }
    }
}
