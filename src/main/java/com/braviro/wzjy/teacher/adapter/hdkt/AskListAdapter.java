/*
 * Backs a ListView of interactive-class questions with one row per bean. Each row shows a 1-based
 * number, a type label and the question content. It also shows one of two buttons, picked by
 * whether the bean has a push time. Taps are passed on instead of handled: the launch button
 * reports action 1 and the result button action 2, each with the row position, to the listener
 * given at construction. getView inflates a new row on every call, and the incoming convertView is
 * replaced.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;

import java.util.ArrayList;
import java.util.List;

public class AskListAdapter extends BaseAdapter {
    Context mContext;
    private List<getHdQuesListBean> datas = new ArrayList<getHdQuesListBean>();
    private LayoutInflater mInflater;
    private onValueAdapterSelectListener listener;
    public AskListAdapter(Context context, onValueAdapterSelectListener listener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }
    public void setData(List<getHdQuesListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Empties the held list in place, and that is the caller's own list when it came through
     * setData; clear below does the same.
     */
    public void cleanData(){
        datas.clear();
        notifyDataSetChanged();
    }
    /**
     * A null held list is first replaced with an empty one and a null argument is ignored. An
     * empty argument passes the size check and only causes a redraw.
     */
    public void addData(List<getHdQuesListBean> datas) {
        if (this.datas==null){
            this.datas = new ArrayList<>();
        }
        if (datas==null || datas.size()<0){
            return;
        }
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<getHdQuesListBean> getDatas(){
        return datas;
    }
    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final getHdQuesListBean bean = datas.get(position);
        ViewHolder holder=new ViewHolder();
        // With a null parent the root's XML layout params are not applied.
        convertView = mInflater.inflate(R.layout.adapter_hdkt_ask_item,null);
        holder.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
        holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
        holder.tv_check.setText("发起");
        holder.tv_delete.setText("结果");
        // A null or empty push time means the question has not been sent, so only the launch
        // button shows; otherwise only the result button shows.
        if (bean.getPushTime()==null ||bean.getPushTime().equals("") ){
            holder.tv_check.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.GONE);
        }else{
            holder.tv_check.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        }

        holder.tvXuhao = (TextView) convertView.findViewById(R.id.tv_xuhao);
        holder.tvGrade = (TextView) convertView.findViewById(R.id.tv_grade);
        holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_name);
        holder.tvXuhao.setText(""+(position+1));
        // "3" maps to other, "2" to true/false, and every other value to multiple choice;
        // getQuestionType must not be null.
        if (bean.getQuestionType().equals("3")){
            holder.tvGrade.setText("其他");
        }else if(bean.getQuestionType().equals("2")){
            holder.tvGrade.setText("判断题");
        }else{
            holder.tvGrade.setText("选择题");
        }

        holder.tvTitle.setText(bean.getContent());

        holder.llContainer = (LinearLayout) convertView.findViewById(R.id.ll_bkitem);
        convertView.setTag(holder);
        // Listeners unbox these tags to tell the caller which row was tapped.
        holder.tv_check.setTag(position);
        holder.tv_delete.setTag(position);
        holder.llContainer.setBackgroundColor(position%2==1?mContext.getResources().getColor(R.color.gray_light):mContext.getResources().getColor(R.color.white));
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onValueSelect(1, (int)v.getTag());
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onValueSelect(2, (int)v.getTag());
            }
        });

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows are added or removed.
        return position;
    }

    @Override
    public int getCount() {
        return datas.size();
    }
    public interface onValueAdapterSelectListener{
        public void onValueSelect(int action, int positon);
    }

    class ViewHolder {
        LinearLayout llTitle;
        TextView tvTitle,tvTime,tv_check,tv_delete;
        LinearLayout llContainer;
        TextView tvGrade,tvXuhao;
        ImageView ivJiantou;

    }
}
