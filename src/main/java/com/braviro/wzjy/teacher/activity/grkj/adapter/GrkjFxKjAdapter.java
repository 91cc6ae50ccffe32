/*
 * Lists a course's review items: a map with questionId is an interactive question and any other
 * map is a classroom test. A question row shows a type label, taken from Constants.QUESTION_TYPES
 * by questionType, followed by its content. Tapping a question opens hdktZhuGuanResultActivity for
 * type 3 and hdktDanXuanResultActivity otherwise. A test row opens getHallTestStaticActivity with
 * its paperId. The parent adapter sets currId and reads isFinished around setData.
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

import com.braviro.wzjy.teacher.Constants;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.hdkt.getHallTestStaticActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktDanXuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktZhuGuanResultActivity;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrkjFxKjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels by question type code, with index 0 blank so that codes 1 to 3 index straight in.
     */
    public static final String[] QUESTION_TYPE = {"", "选择题", "判断题", "问答题"};

    private LayoutInflater mInflater;
    Context context;
    private List<Map> dataList;
    /**
     * A boxed Boolean that stays null until setIsFinished runs or setData gets a non-empty list,
     * so unboxing isFinished() before then throws.
     */
    private Boolean isFinished;

    public Boolean isFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    /**
     * Course id passed on to every screen a row opens; it is read at tap time, so the latest value
     * set is used.
     */
    private String currId;

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public GrkjFxKjAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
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

        Map kjBean = dataList.get(position);

        if (kjBean.containsKey("questionId")) {
          myHolder.tv_type.setText("互动问答");
            // questionType must be a numeric string that is a valid index into
            // Constants.QUESTION_TYPES, or parseInt or the array lookup throws during binding.
            myHolder.tv_title.setText(Constants.QUESTION_TYPES[Integer.parseInt((String) kjBean.get("questionType"))] + " " + kjBean.get("content"));
            myHolder.tv_show.setTag(position);
           } else {
            myHolder.tv_type.setText("随堂测试");
            myHolder.tv_title.setText((CharSequence) kjBean.get("content"));
            myHolder.tv_show.setText("查看");
            myHolder.tv_show.setTag(position);
        }

        myHolder.iv_warn.setVisibility(View.INVISIBLE);

        myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Map kjBean = GrkjFxKjAdapter.this.dataList.get(position);

                if (kjBean.containsKey("questionId")) {
                    // The bean carries only the questionId into the result screens.
                    getHdQuesListBean bean = new getHdQuesListBean();
                    bean.setQuestionId((String) kjBean.get("questionId"));
                    // The type is compared as the string "3"; every other value, including a
                    // missing one, goes to hdktDanXuanResultActivity.
                    if ("3".equals(kjBean.get("questionType"))) {

                        Intent intent = new Intent(context, hdktZhuGuanResultActivity.class);
                        intent.putExtra("ghqlb", bean);
                        // The key is currid here but currId in the test branch, so the extra's
                        // name differs by screen.
                        intent.putExtra("currid", currId);
                        intent.putExtra("isfinish", "2");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, hdktDanXuanResultActivity.class);
                        intent.putExtra("ghqlb", bean);
                        intent.putExtra("currid", currId);
                        intent.putExtra("isfinish", "2");
                        context.startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(context, getHallTestStaticActivity.class);
                    intent.putExtra("currId", GrkjFxKjAdapter.this.currId);
                    intent.putExtra("paperId", (String) kjBean.get("paperId"));
                    context.startActivity(intent);
                }
            }
        });

    }

    public void setData(List<Map> ctjBeanList) {
        this.dataList = ctjBeanList;

        // The loop sets isFinished to true once per item, so a non-empty list ends with true and
        // an empty list leaves the flag as it was; two items give true, while zero items keep an
        // earlier false.
        for (int i = 0; i < dataList.size(); i++) {
            isFinished = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_title;
        private TextView tv_upload;
        private TextView tv_show;
        private ImageView iv_warn;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_warn = itemView.findViewById(R.id.adp_grkj_kqyx_kj_warn);
            tv_type = itemView.findViewById(R.id.adp_grkj_kqyx_kj_type);
            tv_title = itemView.findViewById(R.id.adp_grkj_kqyx_kj_title);
            tv_upload = itemView.findViewById(R.id.adp_grkj_kqyx_kj_upload);
            tv_show = itemView.findViewById(R.id.adp_grkj_kqyx_kj_show);
        }
    }
}
