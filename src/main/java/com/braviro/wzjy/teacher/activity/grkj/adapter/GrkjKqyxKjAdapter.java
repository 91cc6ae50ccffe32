/*
 * Shows a list of courseware rows, each a raw Map, and turns taps on a row's buttons into screen
 * launches. setData replaces the list and refreshes the view. onBindViewHolder fills each row from
 * the map's dataType and dataName strings and stores the row position in the tags of both buttons.
 * The click listeners read that tag back to look up the row again. The show button opens
 * WebPlay2Activity with the row's dataAddress as url, and the upload button, visible only for rows
 * of type "3", opens HomeWorkStatisticActivity for that row.
 */
package com.braviro.wzjy.teacher.activity.grkj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.preview.HomeWorkStatisticActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjKqyxKjAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> dataList;
    /**
     * Starts true and is changed through setIsFinisher; setData sets it back to true whenever the
     * new list has at least one row.
     */
    private boolean isFinished = true;

    public GrkjKqyxKjAdapter(Context context){
        this.mInflater= LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setIsFinisher(boolean isFinished) {
        this.isFinished = isFinished;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view=mInflater.inflate(R.layout.adapter_grkj_kqyx_kj, parent, false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = ((MyViewHolder)holder);
        Map kjBean = dataList.get(position);
        // The casts require dataType and dataName to be CharSequences such as String; any other
        // value type throws ClassCastException.
        myHolder.tv_type.setText((CharSequence) kjBean.get("dataType"));
        myHolder.tv_title.setText((CharSequence) kjBean.get("dataName"));
        // Visibility is written in both branches, so a recycled holder does not keep the upload
        // button from an earlier type "3" row. INVISIBLE keeps the button's space in the layout.
        if("3".equals(kjBean.get("type"))){
            myHolder.tv_upload.setVisibility(View.VISIBLE);
        }else {
            myHolder.tv_upload.setVisibility(View.INVISIBLE);
        }

        // The warning icon is hidden for every row of this list.
        myHolder.iv_warn.setVisibility(View.INVISIBLE);

        //将position保存在按钮的Tag中，以便点击时进行获取
        myHolder.tv_show.setTag(position);
        myHolder.tv_upload.setTag(position);

        myHolder.tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                Map kj = dataList.get(position);
                // Passes type "1" and workType "3" along with the row's dataLibId and currId,
                // which must be stored as strings for the casts to succeed.
                Intent intent = new Intent(context, HomeWorkStatisticActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("workType","3");
                intent.putExtra("dataLibId", (String) kj.get("dataLibId"));
                intent.putExtra("currId", (String) kj.get("currId"));
                context.startActivity(intent);
            }
        });

        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position stored on the tapped view at bind time, not the bind
                // parameter.
                int position = (Integer) view.getTag();
                String lineLink = (String) dataList.get(position).get("dataAddress");
                Intent intent = new Intent(context, WebPlay2Activity.class);
                intent.putExtra("url",lineLink);
                context.startActivity(intent);
            }
        });
    }

    private void preview(final String currId, final String data_lib_id, final String data_type) {
    }

    private void getPicList(final String currId, final String data_lib_id) {

    }

    /**
     * Keeps the given list itself, so later binds and clicks read the caller's list; it must not
     * be null, because getItemCount calls size on it.
     */
    public void setData(List<Map> ctjBeanList) {
        this.dataList = ctjBeanList;
        // The loop body runs only for a non-empty list, so an empty list leaves isFinished as it
        // was.
        for (int i = 0;i < this.dataList.size(); i++){
            isFinished = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_warn;
        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_upload;
        private TextView tv_show;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_warn = (ImageView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_warn);
            tv_type = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_upload = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_upload);
            tv_show = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
