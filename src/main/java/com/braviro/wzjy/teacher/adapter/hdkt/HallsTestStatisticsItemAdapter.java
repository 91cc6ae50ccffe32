/*
 * Shows one row per submitted test score (student name, score and submit time) in a RecyclerView,
 * and opens a web test page when a row is tapped. setInitDatas replaces the list and redraws
 * everything. onBindViewHolder hands only the position to the holder, which reads that row's bean
 * from the adapter's list and sets the click listener. The position is also stored as the row
 * view's tag so the listener can read it back when the row is clicked.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.HallTestScoreItemBean;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

public class HallsTestStatisticsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before data arrives; setInitDatas stores the caller's list
     * reference rather than a copy.
     */
    private List<HallTestScoreItemBean> initDatas = new ArrayList<>();
    // 布局填充器
    private LayoutInflater mInflater;
    Context context;
    /**
     * Passed to the web test page on every row click.
     */
    String paperId;

    public HallsTestStatisticsItemAdapter(Context context, String paperId) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.paperId = paperId;

    }


    // 创建Viewholder，将每个条目都封装成对应的viewholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_homework_statistics, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    // View与数据的绑定方法
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The position drives both the texts shown and the tag used later by the click listener.
        myHolder.setPostion(position);
    }

    // 数据集的长度
    @Override
    public int getItemCount() {
        return initDatas.size();
    }

    public List<HallTestScoreItemBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<HallTestScoreItemBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_stu_name)
        TextView tvStuName;
        @Bind(R.id.tv_course_score)
        TextView tvCourseScore;
        @Bind(R.id.tv_time)
        TextView tvTime;

        View itemView;
        int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
            // Stored as an Integer so onClick can cast the tag back and index the list.
            itemView.setTag(postion);
            tvStuName.setText(initDatas.get(postion).getName());
            tvCourseScore.setText(initDatas.get(postion).getScore());
            // The submit time is shown with the suffix 提交 (submitted) appended to the bean's date.
            tvTime.setText(initDatas.get(postion).getCreateDate() + "提交");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HallTestScoreItemBean bean = initDatas.get((Integer) v.getTag());
                    // Only paperId varies here; the other arguments are fixed literals, so every
                    // row makes the same call.
                    WebTestUtil.goZXCS(context,"1",paperId,"","","","","1");
                }
            });
        }
    }

}
