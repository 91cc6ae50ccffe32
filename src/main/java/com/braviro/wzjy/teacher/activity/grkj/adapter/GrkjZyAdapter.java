/*
 * Shows homework material rows, each a raw Map, using the shared courseware row layout. Binding
 * copies dataType and dataName into the labels and makes the upload button visible for rows whose
 * type is "3". Both buttons carry the row position in their tag. Tapping the show button looks up
 * the row by that tag and opens WebPlay2Activity with the row's dataAddress as the url extra.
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
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjZyAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> dataList;

    public GrkjZyAdapter(Context context){
        this.mInflater= LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row when it lays it out.
        View view=mInflater.inflate(R.layout.adapter_grkj_kqyx_kj, parent, false);
        MyViewHolder holder=new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = ((MyViewHolder)holder);
        Map kjBean = dataList.get(position);
        // Both values must be CharSequences such as String, or the cast throws ClassCastException.
        myHolder.tv_type.setText((CharSequence) kjBean.get("dataType"));
        myHolder.tv_title.setText((CharSequence) kjBean.get("dataName"));
        // The type is compared as the string "3", so a number stored under type does not match.
        if("3".equals(kjBean.get("type"))){
            myHolder.tv_upload.setVisibility(View.VISIBLE);
        }

        //将position保存在按钮的Tag中，以便点击时进行获取
        myHolder.tv_show.setTag(position);
        myHolder.tv_upload.setTag(position);

        myHolder.tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                Map map = dataList.get(position);
            }
        });

        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                // dataAddress is cast to String and passed on unchanged, including null when the
                // key is absent.
                String lineLink = (String) dataList.get(position).get("dataAddress");
                Intent intent = new Intent(context,WebPlay2Activity.class);
                intent.putExtra("url",lineLink);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Keeps the given list itself; it must not be null, because getItemCount reads its size.
     */
    public void setData(List<Map> ctjBeanList) {
        this.dataList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the list last given to setData, or the empty list created in the constructor.
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_upload;
        private TextView tv_show;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_upload = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_upload);
            tv_show = (TextView) itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
