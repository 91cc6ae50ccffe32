/*
 * Lists courses as expandable rows, each holding its own nested RecyclerView of homework items.
 * Binding writes the course title and start time, then flattens the course's homework map into one
 * list. Entries under TastList are tagged type 1 and entries under TestPaperId type 2, and each
 * gets the course's currId. That list goes to the holder's own GrkjZyKjAdapter after its course id
 * and finished flag are set. The flag is read back afterwards to decide the warning icon. Tapping
 * the course header toggles the nested list and swaps the arrow icon.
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
import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjZyKcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> mDataList;

    public GrkjZyKcAdapter(Context context){
        this.mInflater= LayoutInflater.from(context);
        this.context = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the course layout, which holds the header views and the nested recyclerview.
        View view=mInflater.inflate(R.layout.adapter_grkj_kqyx_kc, parent, false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = ((MyViewHolder)holder);
        Map curr2Bean = mDataList.get(position);

        myHolder.tv_title.setText("["+curr2Bean.get("subjectName")+"] "+curr2Bean.get("teacherName")+" "+curr2Bean.get("currName"));
        // The time is set when present and cleared otherwise, so a recycled holder does not keep
        // the previous course's time for rows without one.
        if(curr2Bean.containsKey("startTime") && !StringUtils.isEmpty((String) curr2Bean.get("startTime"))){
            myHolder.tv_time.setText((String)curr2Bean.get("startTime"));
        }else {
            myHolder.tv_time.setText("");
        }

        // Every course row must carry a homework map, since containsKey is called on it directly.
        Map homework = (Map) curr2Bean.get("homework");
        // Built fresh on each bind, so binding a row again does not append its homework twice.
        List<Map> homeworkList = new ArrayList<>();
        if(homework.containsKey("TastList") && homework.get("TastList") != null){
            List<Map> tastList = (List<Map>) homework.get("TastList");
            for (Map tast:tastList){
                // The task maps are changed in place, so type and currId also appear in the
                // caller's data; put overwrites, so repeated binds leave one value each. For
                // example, two TastList entries and one TestPaperId entry give a list of three
                // with types 1, 1 and 2.
                tast.put("type",1);
                tast.put("currId",curr2Bean.get("currId"));
                homeworkList.add(tast);
            }
        }

        if(homework.containsKey("TestPaperId") && homework.get("TestPaperId") != null){
            // TestPaperId is read as a list of maps, the same shape as TastList.
            List<Map> tastList = (List<Map>) homework.get("TestPaperId");
            for (Map tast:tastList){
                tast.put("type",2);
                tast.put("currId",curr2Bean.get("currId"));
                homeworkList.add(tast);
            }
        }

        myHolder.adapter.setmCurrId((String) curr2Bean.get("currId"));
        // The flag is reset to true before setData, and whatever value it holds after setData
        // decides the warning icon below.
        myHolder.adapter.setIsFinished(true);
        myHolder.adapter.setData(homeworkList);

        // The warning shows only when the child adapter reports unfinished after taking this
        // course's homework.
        if(!myHolder.adapter.isFinished()){
            myHolder.iv_warn.setVisibility(View.VISIBLE);
        }else {
            myHolder.iv_warn.setVisibility(View.INVISIBLE);
        }

        // The holder itself is stored as the tag, so the listener toggles the state of the holder
        // this header belongs to.
        myHolder.ll_kc.setTag(myHolder);
        myHolder.ll_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrkjZyKcAdapter.MyViewHolder vh = (GrkjZyKcAdapter.MyViewHolder) view.getTag();
                // Collapsed rows show icon_open and expanded rows icon_open_blue; isShow records
                // which of the two is on screen.
                if(vh.isShow){
                    vh.isShow = false;
                    vh.rv_child.setVisibility(View.GONE);
                    vh.iv_down.setImageResource(R.drawable.icon_open);
                }else {
                    vh.isShow = true;
                    vh.rv_child.setVisibility(View.VISIBLE);
                    vh.iv_down.setImageResource(R.drawable.icon_open_blue);
                }
            }
        });
    }

    /**
     * Keeps the given list itself; it must not be null, because getItemCount reads its size.
     */
    public void setData(List<Map> ctjBeanList) {
        this.mDataList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Expanded state lives on the holder, not in the row map, and starts collapsed.
         */
        private boolean isShow = false;
        private RecyclerView rv_child;
        private GrkjZyKjAdapter adapter;
        private LinearLayout ll_kc;
        private TextView tv_title;
        private TextView tv_time;
        private ImageView iv_down;
        private ImageView iv_warn;
        public MyViewHolder(View itemView) {
            super(itemView);
            rv_child = (RecyclerView) itemView.findViewById(R.id.recyclerview);

            // Each holder builds its nested list once, so binding only passes new data to the
            // existing child adapter.
            adapter = new GrkjZyKjAdapter(context);
            rv_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_child.setAdapter(adapter);
            // The divider size is 0.6 dp converted to pixels by DensityUtil for the current
            // screen.
            rv_child.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(context,0.6f)));

            ll_kc = (LinearLayout) itemView.findViewById(R.id.adp_grkj_kqyx_kc);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_title);
            tv_time = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_time);
            iv_down = (ImageView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_down);
            iv_warn = (ImageView) itemView.findViewById(R.id.adp_grkj_kqyx_kc_warn);
        }
    }
}
