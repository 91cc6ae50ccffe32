/*
 * Shows a flat list of resource rows, each a raw Map, with a title, a warning icon for unfinished
 * items and up to two action buttons chosen by the map's "type" and "status". setData swaps in the
 * caller's list and works out isFinished before redrawing. onBindViewHolder then fills one
 * recycled holder per position and stores that position in the button tags. The click handlers
 * read the position back from the tag and look the row up in the current dataList, so they follow
 * a later setData without rebinding. Type 1 rows open a web page, and type 2 rows may open an
 * online test.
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
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjZyKjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Map> dataList;
    private String mCurrId;
    /**
     * Defaults to false and becomes true only through setIsFinished; setData and onBindViewHolder
     * set it back to false whenever a row with status 0 appears.
     */
    private boolean isFinished;

    Context context;

    public boolean isFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }


    public GrkjZyKjAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_grkj_kqyx_kj, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;

        // Every row map must hold Integer values under "type" and "status"; a missing key or a
        // value of another type fails at the (int) casts below.
        Map kjBean = dataList.get(position);
        myHolder.tv_type.setVisibility(View.GONE);
        // Missing keys print as "null"; with textName "Unit 1" and no dataName the title is "Unit
        // 1 " with a trailing space.
        myHolder.tv_title.setText(kjBean.get("textName") + " " + (kjBean.containsKey("dataName") ? kjBean.get("dataName") : ""));
        myHolder.type = (int) kjBean.get("type");
        if (myHolder.type == 1){
            myHolder.tv_upload.setVisibility(View.VISIBLE);
            // The upload listener reads this position back to find its row at tap time.
            myHolder.tv_upload.setTag(position);
            myHolder.tv_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    Map kj = dataList.get(position);
                    // Only status 1 rows react to the upload button; any other status ignores the
                    // tap.
                    if ((int) kj.get("status") == 1) {
                        getPicList((String) kj.get("currId"), (String) kj.get("dataLibId"));
                    }
                }
            });
            myHolder.tv_show.setText("查看");
        }else if(myHolder.type == 2){
            myHolder.tv_upload.setVisibility(View.INVISIBLE);
            // Status 0 labels the button for answering, and any other status labels it for
            // viewing.
            if((int) kjBean.get("status")==0) {
                myHolder.tv_show.setText("答题");
            }else{
                myHolder.tv_show.setText("查看");
            }
        }
        // Status 0 marks the row unfinished: the warning icon shows, and binding the row also sets
        // the adapter-wide flag to false.
        if ((int) kjBean.get("status") == 0) {
            isFinished = false;
            myHolder.iv_warn.setVisibility(View.VISIBLE);
        } else {
            myHolder.iv_warn.setVisibility(View.INVISIBLE);
        }

        // Tagging by position lets the listener set on each bind serve whichever row the holder
        // shows now.
        myHolder.tv_show.setTag(position);
        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Map kj = dataList.get(position);
                if (1 == (int) kj.get("type")) {
                    //OPEN 图片，视频，网站链接展示
                    String url = (String) kj.get("dataAddress");
                    Intent intent = new Intent(context, WebPlay2Activity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                } else if (2 == (int) kj.get("type")) {
                    String paperId = (String) kj.get("paperId");
                    String s = (String) kj.get("paperId");
                    int status = (int) kj.get("status");
                    //跳转到在线测试页面
                    if( ((int) kj.get("status")!=0)){
                        WebTestUtil.goZXCS(context,"1",""+paperId,"","","","","2");
                    }
                }
            }
        });
    }

    private void getPicList(String currId, String data_lib_id) {
    }

    public void setmCurrId(String mCurrId) {
        this.mCurrId = mCurrId;
    }

    /**
     * Keeps a reference to the given list rather than a copy, so changes the caller makes later
     * show up on the next bind; a null list fails at size().
     */
    public void setData(List<Map> ctjBeanList) {
        dataList = ctjBeanList;
        // The loop can only set isFinished to false; a list with no status 0 row leaves the flag
        // as it was.
        for (int i = 0; i < dataList.size(); i++) {
            if ((int) dataList.get(i).get("status") == 0) {
                isFinished = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_warn;
        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_upload;
        private TextView tv_show;
        /**
         * Copy of the row's "type", refreshed on each bind.
         */
        private int type;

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
