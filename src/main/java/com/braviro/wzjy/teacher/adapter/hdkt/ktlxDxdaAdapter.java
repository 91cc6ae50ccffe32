/*
 * Lists a question's options, one row each, as "label.option" text rendered from HTML. setData
 * prepares the options as the single-choice result list does: each is marked selected, its
 * correctness comes from a label prefix match against the correct answer, and the student count
 * and class total are copied from the matching answer. The rows here display only the text. Rows
 * bind by position from list, which stays empty until setData runs.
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
import com.braviro.wzjy.teacher.model.hdkt.answerBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesBodyNewBean;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ktlxDxdaAdapter extends RecyclerView.Adapter<ktlxDxdaAdapter.MViewHolder>{

    private Context context;
    private List<quesBodyNewBean> list = new ArrayList<>();
    private onLineAnswerBean gbean;//数据

    public ktlxDxdaAdapter(Context context) {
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
            // Prefix match: option label "B" against correct answer "B" gets "1"; any other label
            // gets "0".
            if(label.startsWith(standardAnswer)){
                quesBodyNewBean.setIsCorrect("1");
            }else{
                quesBodyNewBean.setIsCorrect("0");
            }
            for(int j = 0; j < answerBeans.size(); j++){
                answerBean answerBean = answerBeans.get(j);
                // Stops at the first answer whose label prefixes this option's; if parsing fails,
                // the error is printed and the loop still breaks.
                if(label.startsWith(answerBean.getQuesLabel())){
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
        // Redraws all rows at once, since every option's flags may have changed.
        this.notifyDataSetChanged();
    }
    public onLineAnswerBean getData(){
        return gbean;
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_dxda_item, parent, false);
        MViewHolder vh = new MViewHolder(contentView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MViewHolder holder, int position) {

        final quesBodyNewBean ety = (quesBodyNewBean)getItem(position);
        if(ety==null)return;
        // An option with label "A" and text "x+1" gives "A.x+1", which the holder then parses as
        // HTML.
        String str = ety.getLabel()+"."+ety.getOption();
        holder.setData(position, str);
    }
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItem is only asked for positions inside the list.
        return  list==null?0:list.size();
    }

    public Object getItem(int position) {
        return list==null?null:list.get(position);
    }



    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        View contentView;

        public MViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
            this.contentView = contentView;

        }

        public void setData(final int postion,String s) {
         quesBodyNewBean ety = list.get(postion);
            // If HtmlSpanner throws, the exception is swallowed and tvName keeps any text from the
            // row this holder showed before.
            try {
                HtmlSpanner htmlSpanner = new HtmlSpanner();
                tvName.setText(htmlSpanner.fromHtml(s));
            }catch(Exception e){
            }
        }

    }
}
