/*
 * Lists live-broadcast rows, each a raw Map, and opens a broadcast's detail screen on tap. Each
 * bind maps brodcastCondition to a state label and decides whether the action button shows. A
 * broadcast not yet live hides the button, a live one shows 查看, and an ended one shows 回看 only
 * when playBack is "1". The row position goes into the button tag. The click listener reads that
 * row again and opens VideoDetailActivity with its currId for the live and ended states; the other
 * states start nothing.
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
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjZbAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These are compared with equals against the map values, so the map must hold them as String.
     * An Integer 2, for example, matches none of them.
     */
    public static final String BRODCASTCONDITION_TYPE_HAVENOT_LIVE = "1";
    public static final String BRODCASTCONDITION_TYPE_LIVEING = "2";
    public static final String BRODCASTCONDITION_TYPE_LIVEED = "3";

    private LayoutInflater mInflater;
    Context context;
    private List<Map> dataList;

    public GrkjZbAdapter(Context context){
        this.mInflater= LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the courseware row layout; only its type, title and show views are used here.
        View view=mInflater.inflate(R.layout.adapter_grkj_kqyx_kj, parent, false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = ((MyViewHolder)holder);
        Map kjBean = dataList.get(position);

        // In the three recognised states, both the label and the button visibility are rewritten,
        // so a recycled holder takes on the new row's state.
        if(BRODCASTCONDITION_TYPE_HAVENOT_LIVE.equals(kjBean.get("brodcastCondition"))){
            myHolder.tv_type.setText("未直播");
            myHolder.tv_show.setVisibility(View.INVISIBLE);
        }else if(BRODCASTCONDITION_TYPE_LIVEING.equals(kjBean.get("brodcastCondition"))){
            myHolder.tv_type.setText("直播中");
            myHolder.tv_show.setText("查看");
            myHolder.tv_show.setVisibility(View.VISIBLE);
        }else if(BRODCASTCONDITION_TYPE_LIVEED.equals(kjBean.get("brodcastCondition"))){
            myHolder.tv_type.setText("直播结束");
            // Example: condition "3" with playBack "0" hides the button, so that ended broadcast
            // offers no replay.
            if("1".equals(kjBean.get("playBack"))){
                myHolder.tv_show.setText("回看");
                myHolder.tv_show.setVisibility(View.VISIBLE);
            }else {
                myHolder.tv_show.setVisibility(View.INVISIBLE);
            }
        }else {
            myHolder.tv_show.setVisibility(View.VISIBLE);
        }
        // For example, subjectName "Math", name "Demo" and subject "Lesson 1" give "[Math] Demo
        // Lesson 1".
        myHolder.tv_title.setText("["+kjBean.get("subjectName")+"] "+kjBean.get("name")+" "+kjBean.get("subject"));

        myHolder.tv_show.setTag(position);

        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                Map kjBean = dataList.get(position);
                // The state is read again from the row at click time. Live and ended rows both
                // open the same screen with currId as the id extra, and currId must be stored as a
                // string.
                if(BRODCASTCONDITION_TYPE_LIVEING.equals(kjBean.get("brodcastCondition"))){

                    String currId = (String) kjBean.get("currId");
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("id", currId);
                    context.startActivity(intent);

                }else if(BRODCASTCONDITION_TYPE_LIVEED.equals(kjBean.get("brodcastCondition"))){

                    String currId = (String) kjBean.get("currId");
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("id", currId);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Keeps the given list itself, so the caller's list is what binds and clicks read; it must not
     * be null, because getItemCount calls size on it.
     */
    public void setData(List<Map> ctjBeanList) {
        this.dataList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_show;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_show = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
