/*
 * Shows a paper's score list with one row per student: running number, name, score and creation
 * date, on alternating gray and white backgrounds. setData replaces the whole list and redraws.
 * Each bound row stores its position in the check button's tag, and tapping it opens that
 * student's paper through WebTestUtil.goZXCS with the paperId given at construction. The class and
 * delete views are hidden once, when each holder is created.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.HallTestScoreItemBean;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

public class ktlxScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so no rows show before setData; setData then stores the caller's list, and a
     * null list would make getItemCount throw.
     */
    private List<HallTestScoreItemBean> datas = new ArrayList<>();
    private LayoutInflater mInflater;
    Context mContext;
    private String paperId;
    public ktlxScoreAdapter(Context context,String paperId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.paperId = paperId;
    }

    public void setData(List<HallTestScoreItemBean> beans) {
        datas = beans;
        notifyDataSetChanged();
    }

    public List<HallTestScoreItemBean> getDatas() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.adapter_reslib_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Binding is delegated to the holder, which reads datas at this position.
        myViewHolder.setPostion(position);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_check)
        TextView tv_check;//查看
        @Bind(R.id.tv_delete)
        TextView tv_delete;
        @Bind(R.id.ll_bkitem)
        LinearLayout llContainer;
        @Bind(R.id.tv_xuhao)
        TextView tv_xuhao;//序号
        @Bind(R.id.tv_name) TextView tv_name;//名字
        @Bind(R.id.tv_grade) TextView tv_grade;//成绩
        @Bind(R.id.tv_class) TextView tv_class;
        @Bind(R.id.tv_time) TextView tv_time;//时间
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden here rather than in setPostion, so this happens once per holder and stays in
            // force when the holder is recycled.
            tv_class.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }
        public void setPostion(int postion){
            this.postion = postion;
            final HallTestScoreItemBean itemBean = datas.get(postion);
            tv_check.setTag(postion);
            tv_delete.setTag(postion);
            // Odd positions are gray: position 0 is white, 1 gray, 2 white.
            llContainer.setBackgroundColor(postion % 2 == 1 ?  mContext.getResources().getColor(R.color.gray_light) : mContext.getResources().getColor(R.color.white));
            // Numbering is 1-based, so position 0 shows "1".
            tv_xuhao.setText(""+(postion+1));
            // Concatenating with "" turns a null name or score into the text "null" instead of
            // throwing.
            tv_name.setText(""+itemBean.getName());
            tv_grade.setText(""+itemBean.getScore());
            // A null or empty date shows as blank.
            tv_time.setText(TextUtils.isEmpty(itemBean.getCreateDate())?"":itemBean.getCreateDate());
            tv_check.setOnClickListener(new View.OnClickListener() {//查看人员试卷
                @Override
                public void onClick(View v) {
                    // Looks the row up from the tag at click time, so the index is the one from
                    // this holder's latest bind.
                    HallTestScoreItemBean itemBean = datas.get((int)v.getTag());
                    WebTestUtil.goZXCS(mContext,"1",paperId+"","1",itemBean.getName(),itemBean.getScore(),itemBean.getUserId(),"2");

                }
            });
        }
    }
}
