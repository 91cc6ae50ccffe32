/*
 * Lists note entries, held as maps, in a RecyclerView. An entry with a contentNote key is text:
 * its row shows no image and a tap opens a BjDialog with the text. An entry with only imageNote is
 * a picture: its row loads that url and a tap opens PicViewerActivity over every picture in the
 * list. setData rebuilds urls, and both urls and getPicIndex count picture entries with the same
 * test in list order. That shared order maps a row position to its place in the viewer.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.view.BjDialog;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HDKTBJItemAdapter extends RecyclerView.Adapter<HDKTBJItemAdapter.MViewHolder> {
    private Context context;
    private List<Map> dataList;
    private ArrayList<String> urls = new ArrayList<>();
    public HDKTBJItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Map> dataList){
        this.dataList = dataList;
        getPicList();
        notifyDataSetChanged();
    }

    public List<Map> getData(){
        return dataList;
    }

    /**
     * Entries carrying both keys count as text and are left out; dataList must not be null.
     */
    private void getPicList(){
        urls = new ArrayList<>();
        for (int i=0;i<dataList.size();i++){
            Map data = dataList.get(i);
            if (!data.containsKey("contentNote") && data.containsKey("imageNote")){
                urls.add((String)data.get("imageNote"));
            }
        }
    }
    /**
     * Counts picture entries before row i, giving its index in urls. For rows text, picture, text,
     * picture, row 3 sees one picture before it and gets index 1, the second url.
     */
    private  int getPicIndex(int i){
        int index  = 0;
        for (int j=0;j<i;j++){
            Map data = dataList.get(j);
            if (!data.containsKey("contentNote") && data.containsKey("imageNote")){
                index +=1;
            }
        }
        return index;
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_hdkt_bj,viewGroup,false);
        MViewHolder vh = new MViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int i) {
        Map ety = (Map) getItem(i);
        if (ety != null){
            mViewHolder.setData(i, ety);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before setData.
        return dataList == null ? 0 : dataList.size();
    }

    public Object getItem(int position){
        return dataList == null ? null : dataList.get(position);
    }
    class MViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_answer)
        MyImageView iv_answer;
        View contentView;
        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }


        public void setData(final int postion, final Map data){
            // The listener re-reads the entry from dataList by the bound position rather than
            // using the map passed in.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map data = dataList.get(postion);
                    if (data.containsKey("contentNote")){
                        new BjDialog(context, (String) data.get("contentNote")).show();
                    }else if(data.containsKey("imageNote")){
                        int index = getPicIndex(postion);
                        Intent intent = new Intent(context,PicViewerActivity.class);
                        // The full url list plus the tapped picture's index lets the viewer start
                        // there and page through all pictures.
                        intent.putStringArrayListExtra("urlList",urls);
                        intent.putExtra("index",index);
                        context.startActivity(intent);
                    }

                }
            });
            // For text items the image view is cleared, so a recycled holder shows no earlier image.
            if (!data.containsKey("contentNote")){
                ImageLoaderUtil.loadImg((String) data.get("imageNote"), iv_answer);
            }else{
                iv_answer.setImageDrawable(null);
            }

        }
    }
}
