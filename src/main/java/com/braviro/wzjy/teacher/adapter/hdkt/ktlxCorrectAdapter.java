/*
 * Lists per-question correct rates for a paper and opens a result screen when a row's check view
 * is tapped. setData swaps in the list of rate beans. Each bound row shows the question index and
 * the correct rate on alternating gray and white backgrounds. The paper id and curr id given to
 * the constructor are sent, together with the row's question and child ids, in the Intent that
 * starts one of two activities. Question type 1 opens the single-choice result activity, and any
 * other type opens the subjective result activity.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.hdkt.hdktZhuGuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.ktlxDanXuanResultActivity;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.getQuestionCorrectRateBean;

import java.util.ArrayList;
import java.util.List;

public class ktlxCorrectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Starts as an empty list so getItemCount returns zero before setData. setData then replaces
     * it with the caller's list by reference.
     */
    private List<getQuestionCorrectRateBean> datas=new ArrayList<>();
    private LayoutInflater mInflater;
    Context mContext;
    private String paperId,currId;

    public ktlxCorrectAdapter(Context context,String paperId,String currId) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.paperId=paperId;
        this.currId=currId;
    }

    public void setData(List<getQuestionCorrectRateBean> list){
        this.datas = list;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, not a copy; changes made through it show only after a notify call.
     */
    public List<getQuestionCorrectRateBean> getDatas(){
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the adapter_reslib_item layout. The holder's constructor hides the grade, time,
        // class and delete views of that layout.
        final View view = mInflater.inflate(R.layout.adapter_reslib_item, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder=((MyViewHolder)holder);
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_check)
        TextView tv_check;
        @Bind(R.id.tv_delete)
        TextView tv_delete;
        @Bind(R.id.ll_bkitem)
        LinearLayout llContainer;

        @Bind(R.id.tv_xuhao)
        TextView tv_xuhao;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_grade)
        TextView tv_grade;
        @Bind(R.id.tv_class)
        TextView tv_class;
        @Bind(R.id.tv_time)
        TextView tv_time;

        private int postion;
        /**
         * setPostion never makes the four hidden views visible again, so hiding them once per
         * holder keeps them gone through every rebind.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_grade.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            tv_class. setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
        }

        /**
         * Runs on every bind, so a recycled holder gets fresh text, tags and a new click listener.
         * The position is stored in the check view's tag, and the listener reads the row back from
         * that tag. Odd positions get gray_light and even ones white; for example, position 3 is
         * gray and position 4 is white.
         */
        public void setPostion(final int postion) {
            this.postion=postion;
            final getQuestionCorrectRateBean mOntLineAnswerBean =  datas.get(postion);
            tv_check.setTag(postion);
            tv_delete.setTag(postion);
            llContainer.setBackgroundColor(postion%2==1?mContext.getResources().getColor(R.color. gray_light):mContext.getResources().getColor(R.color. white));
            // Concatenating with an empty string turns the numbers into text. setText with a bare
            // int would be taken as a string resource id.
            tv_xuhao.setText(mOntLineAnswerBean.getQuestionIndex()+"");
            tv_name.setText(mOntLineAnswerBean.getCorrectRate()+"");
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the Integer set at bind time, so the cast unboxes the position
                    // of the row that was tapped.
                    getQuestionCorrectRateBean mOntLineAnswerBean =  datas.get((int)view.getTag());
                    if(mOntLineAnswerBean.getQuestionType()==1) {//单选

                        Intent intent = new Intent(mContext, ktlxDanXuanResultActivity.class);
                        // The extra keys must match the names the receiving activities read. The
                        // correct rate is sent as a String, so it has to be read back as a string
                        // extra.
                        intent.putExtra("currid", currId);
                        intent.putExtra("questionId",mOntLineAnswerBean.getQuestionId());
                        intent.putExtra("questionIndex",mOntLineAnswerBean.getQuestionIndex());
                        intent.putExtra("paperId",paperId);
                        intent.putExtra("childId",mOntLineAnswerBean.getChildId());
                        intent.putExtra("correctRate",mOntLineAnswerBean.getCorrectRate()+"");
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, hdktZhuGuanResultActivity.class);
                        // Only the question id is set on the new getHdQuesListBean before it goes
                        // into the Intent. The putExtra overload that accepts it requires the bean
                        // to be Serializable or Parcelable.
                        getHdQuesListBean questionbean=new getHdQuesListBean();
                        questionbean.setQuestionId(mOntLineAnswerBean.getQuestionId());
                        intent.putExtra("ghqlb", questionbean);
                        intent.putExtra("currid", currId);
                        intent.putExtra("paperId",paperId);
                        intent.putExtra("childId",mOntLineAnswerBean.getChildId());
                        intent.putExtra("isfinish","2");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
