/*
 * Adapter listing answer entries with a row number, source name and creation time. Rows with mark
 * 1 show the answer text in place. Other rows show a label chosen by answerWay plus a button that
 * opens TkxlBbdtActivity for answerWay 1 and RwdPzdtActivity for any other value. The list starts
 * empty and is replaced as a whole by setData.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.sjdt.RwdPzdtActivity;
import com.braviro.wzjy.teacher.activity.sjdt.TkxlBbdtActivity;
import com.braviro.wzjy.teacher.model.QuestionAnswerItemBean;
import com.braviro.wzjy.teacher.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LcdaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    Context context;

    private List<QuestionAnswerItemBean> mCtjBeanList;

    public LcdaAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // An empty list makes getItemCount return 0 before setData is called.
        mCtjBeanList = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_ctj_lcda, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        final QuestionAnswerItemBean ctjListBean = mCtjBeanList.get(position);
        myHolder.tv_num.setText((position+1)+"");

        // Rows with mark 1 hide the button. Other rows show one fixed label for answerWay 1 and
        // the other label for any other value.
        if (ctjListBean.getMark()==1){
            myHolder.tv_answer.setText(ctjListBean.getAnswer());
            myHolder.tv_show.setVisibility(View.GONE);
        }else{
            myHolder.tv_show.setVisibility(View.VISIBLE);
            if (ctjListBean.getAnswerWay()==1){
                myHolder.tv_answer.setText("文本答题");
            }else {
                myHolder.tv_answer.setText("拍照答题");
            }
            myHolder.tv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // answerWay is read again at click time from the same bean, so the screen that
                    // opens matches the label set in this bind. Both screens receive type 3 and
                    // answerType "1", and only the first also gets the answer text.
                    if (ctjListBean.getAnswerWay() == 1) {
                        Intent intent = new Intent(context, TkxlBbdtActivity.class);
                        intent.putExtra("studentAnswer",ctjListBean.getAnswer());
                        intent.putExtra("type",3);
                        intent.putExtra("answerType", "1");
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, RwdPzdtActivity.class);
                        intent.putExtra("type",3);
                        intent.putExtra("answerType", "1");
                        // The "urls" extra is added only for a non-empty picture list. The cast
                        // needs getPiclist to return an ArrayList at runtime, otherwise it throws
                        // ClassCastException.
                        if (ctjListBean.getPiclist() != null && ctjListBean.getPiclist().size() > 0) {
                            intent.putStringArrayListExtra("urls", (ArrayList<String>) ctjListBean.getPiclist());
                        }
                        context.startActivity(intent);
                    }
                }
            });
        }
        myHolder.tv_title.setText(ctjListBean.getSourceName());
        // createTime goes to Date(long), so it is read as milliseconds since the epoch.
        myHolder.tv_time.setText(DateUtils.getDate2String(new Date(ctjListBean.getCreateTime())));
    }

    /**
     * The list is kept by reference and every row is rebound.
     */
    public void setData(List<QuestionAnswerItemBean> ctjBeanList){
        this.mCtjBeanList = ctjBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCtjBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout parentView;
        private TextView tv_num;
        private TextView tv_answer;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_show;

        /**
         * The root of adapter_ctj_lcda must be a LinearLayout, or this cast throws when the holder
         * is created.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            parentView = (LinearLayout) itemView;

            tv_num = (TextView) itemView.findViewById(R.id.adp_ctj_lcda_num);
            tv_answer = (TextView) itemView.findViewById(R.id.adp_ctj_lcda_answer);
            tv_time = (TextView) itemView.findViewById(R.id.adp_ctj_lcda_time);
            tv_title = (TextView) itemView.findViewById(R.id.adp_ctj_lcda_title);
            tv_show = (TextView) itemView.findViewById(R.id.adp_ctj_lcda_show);
        }
    }


}
