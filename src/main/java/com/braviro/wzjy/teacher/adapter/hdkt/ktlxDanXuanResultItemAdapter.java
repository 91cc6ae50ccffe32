/*
 * Shows one row per answer option of a single-choice question, with how many students picked it, a
 * proportional bar and a toggle. setData walks the options once: it marks each one selected, flags
 * whether its label starts with the correct answer, and copies the matching answer count and class
 * size onto it. Binding then reads those values back by position. Tapping the bar or the toggle
 * flips the option's selected flag, redraws every row and posts a FilterEvent on the default
 * EventBus. gbean must be set through setData before any row binds, since the bar weights read its
 * finish count.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.event.FilterEvent;
import com.braviro.wzjy.teacher.model.hdkt.answerBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesBodyNewBean;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.greenrobot.eventbus.EventBus;

/**
 * 单选结果
 */

public class ktlxDanXuanResultItemAdapter extends RecyclerView.Adapter<ktlxDanXuanResultItemAdapter.MViewHolder>{

    private Context context;
    /**
     * Starts empty so getItemCount is 0 before setData; afterwards it holds whatever getQuesBody
     * returns, and all flags below are set on those elements.
     */
    private List<quesBodyNewBean> list = new ArrayList<>();
    private onLineAnswerBean gbean;//数据

    public ktlxDanXuanResultItemAdapter(Context context) {
        this.context = context;
    }
    public void setData(onLineAnswerBean bean){
        gbean = bean;
        list = gbean.getQuesInfo().getQuesBody();
        String standardAnswer = bean.getQuesInfo().getCorrectAnswer();//正确答案
        List<answerBean> answerBeans = bean.getAnswer();
        for(int i = 0; i < list.size(); i++){
            quesBodyNewBean quesBodyNewBean = list.get(i);
            quesBodyNewBean.setIsSelect(1);
            String label = quesBodyNewBean.getLabel();
            // Prefix test: an option labelled "A" against correct answer "A" gets "1", and any
            // label not starting with the answer gets "0".
            if(label.startsWith(standardAnswer)){
                quesBodyNewBean.setIsCorrect("1");
            }else{
                quesBodyNewBean.setIsCorrect("0");
            }
            // The first answer whose label is a prefix of this option's label wins; an option with
            // no matching answer keeps whatever mNum it already had.
            for(int j = 0; j < answerBeans.size(); j++){
                answerBean answerBean = answerBeans.get(j);
                if(label.startsWith(answerBean.getQuesLabel())){
                    // A non-numeric count or student total is printed and skipped; because mNum is
                    // set first, a bad total still leaves the count in place.
                    try{
                        quesBodyNewBean.setmNum(Integer.parseInt(answerBean.getCount()));
                        quesBodyNewBean.setTotalNum(Integer.parseInt(gbean.getAllStudent()));
                    }catch(NumberFormatException e){
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        this.notifyDataSetChanged();
    }
    public onLineAnswerBean getData(){
        return gbean;
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_hdktresult_answer_item, parent, false);
        MViewHolder vh = new MViewHolder(contentView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MViewHolder holder, int position) {

        // getItem returns null only when list is null, and then getItemCount already reports zero
        // rows.
        final quesBodyNewBean ety = (quesBodyNewBean)getItem(position);
        if(ety==null)return;
        String str = ety.getLabel();
        holder.setData(position, str);
    }
    @Override
    public int getItemCount() {
        return  list==null?0:list.size();
    }

    public Object getItem(int position) {
        return list==null?null:list.get(position);
    }



    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_renshu)
        TextView tv_renshu;//人数
        @Bind(R.id.tv_process) TextView tv_process;
        @Bind(R.id.tv_processview) View tv_processview;
        @Bind(R.id.check_status) TextView check_status;
        View contentView;

        public MViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
            this.contentView = contentView;

        }

        /**
         * Reads the option again from list by position rather than from the caller, so the label
         * text s and the bean must come from the same position.
         */
        public void setData(final int postion,String s) {
         quesBodyNewBean ety = list.get(postion);
            // The position is kept in each clickable view's tag so the listeners below can look up
            // the option at click time.
            check_status.setTag(postion);
            tv_process.setTag(postion);
            tv_processview.setTag(postion);
            if(ety.getIsSelect()==1){
                check_status.setSelected(true);
            }else{
                check_status.setSelected(false);
            }
            // If HTML parsing throws, the exception is swallowed and tvName keeps the text from
            // the row this holder showed before.
            try {
                HtmlSpanner htmlSpanner = new HtmlSpanner();
                tvName.setText(htmlSpanner.fromHtml(s));
            }catch(Exception e){
            }
            tv_renshu.setText(ety.getmNum()+"人");
            // The two bars share a horizontal LinearLayout by weight: with finishCount 30 and mNum
            // 12, tv_process gets weight 18 and tv_processview 12, so the picked part fills 12/30
            // of the width. With no finished students the picked part gets weight 0.
            if(Integer.parseInt(gbean.getFinishCount()) > 0) {
                tv_process.setLayoutParams(new LinearLayout.LayoutParams(0, -1, (float) ( Integer.parseInt(gbean.getFinishCount())-ety.getmNum())));
                tv_processview.setLayoutParams(new LinearLayout.LayoutParams(0, -1,  (float)ety.getmNum()));
            }else{
                tv_process.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
                tv_processview.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0.0f));
            }

            tv_process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All three listeners run the same toggle, taking the position from the tag
                    // set during the latest bind of this holder.
                    int position = (int) v.getTag();
                    quesBodyNewBean b = list.get(position);
                    if(b.getIsSelect()==1){
                        b.setIsSelect(0);
                    }else{
                        b.setIsSelect(1);
                    }
                    // Rebinding every row refreshes the toggle state; the FilterEvent posted next
                    // carries no data, so subscribers must read the flags themselves.
                    ktlxDanXuanResultItemAdapter.this.notifyDataSetChanged();
                    EventBus.getDefault().post(new FilterEvent());
                }
            });
            tv_processview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    quesBodyNewBean b = list.get(position);
                    if(b.getIsSelect()==1){
                        b.setIsSelect(0);
                    }else{
                        b.setIsSelect(1);
                    }
                    ktlxDanXuanResultItemAdapter.this.notifyDataSetChanged();
                    EventBus.getDefault().post(new FilterEvent());
                }
            });
            check_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    quesBodyNewBean b = list.get(position);
                    if(b.getIsSelect()==1){
                        b.setIsSelect(0);
                    }else{
                        b.setIsSelect(1);
                    }
                    ktlxDanXuanResultItemAdapter.this.notifyDataSetChanged();
                    EventBus.getDefault().post(new FilterEvent());
                }
            });
        }

    }
}
