/*
 * Shows a course's notes, one row each: a row whose map has contentNote is a text note, and one
 * with only imageNote is an image note. setData stores the list and rebuilds urls, the image
 * addresses in row order, so rows must arrive through setData or urls falls out of step. Tapping a
 * row's show view either opens the text in a BjDialog or starts PicViewerActivity on the whole url
 * list at that image's index. It then posts ReflushEvent(4) on the default EventBus.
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
import com.braviro.wzjy.teacher.activity.grkj.view.BjDialog;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GrkjBjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    Context context;
    private List<Map> dataList;

    /**
     * Image addresses of the image-note rows in row order; getPicList rebuilds it and the click
     * hands it whole to the picture viewer.
     */
    private ArrayList<String> urls;

    public GrkjBjAdapter(Context context) {
        urls=new ArrayList<>();
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * A map holding contentNote counts as text even when it also has imageNote, the same rule
     * onBindViewHolder and the click use, so urls and getPicIndex stay in agreement.
     */
    private void getPicList() {
        urls=new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Map data = dataList.get(i);
            if (!data.containsKey("contentNote")) {
                if (data.containsKey("imageNote")) {
                    urls.add((String) data.get("imageNote"));
                }
            }
        }
    }

    /**
     * Counts the image-note rows before position, which is that row's index in urls; for rows
     * image, text, image, position 2 gives 1, the second url.
     */
    private int getPicIndex(int position) {
        int result = 0;
        for (int i = 0; i < position; i++) {
            Map data = dataList.get(i);
            if (!data.containsKey("contentNote")) {
                if (data.containsKey("imageNote")) {
                    result++;
                }
            }
        }
        return result;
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
        Map data = dataList.get(position);
        if (data.containsKey("contentNote")) {
            myHolder.tv_type.setText("文本笔记");
        } else if (data.containsKey("imageNote")) {
            myHolder.tv_type.setText("图片笔记");
        }
        myHolder.tv_title.setText("");
        // The row index goes on the view's tag so the click reads the position of the row
        // currently bound to this recycled view.
        myHolder.tv_show.setTag(position);
        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Map data = GrkjBjAdapter.this.dataList.get(position);
                if (data.containsKey("contentNote")) {
                    new BjDialog(context, (String) data.get("contentNote")).show();
                } else if (data.containsKey("imageNote")) {
                    int index = getPicIndex(position);
                    Intent intent = new Intent(context, PicViewerActivity.class);
                    intent.putStringArrayListExtra("urlList", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
                // Posted after every tap, even for a row whose map has neither key.
                EventBus.getDefault().post(new ReflushEvent(4));
            }
        });
    }

    public void setData(List<Map> dataList) {
        this.dataList = dataList;
        getPicList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_show;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_show = itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
