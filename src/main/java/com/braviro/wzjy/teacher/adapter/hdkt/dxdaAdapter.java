/*
 * Lists the options of one question together with answer statistics. setData takes an online
 * answer bean and walks its question-body options. It marks each option as selected and, for the
 * answer entry whose label matches, stores that entry's count and the total student count on the
 * option. Each row then shows the option's label and text, rendered from HTML into a text view.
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

public class dxdaAdapter extends RecyclerView.Adapter<dxdaAdapter.MViewHolder> {
    private Context context;
    private onLineAnswerBean gbean;
    private List<quesBodyNewBean> list=new ArrayList<>();


    public dxdaAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * For each option, the inner loop stops at the first answer whose quesLabel equals the
     * option's label. Options with no match keep whatever counts they had. The option beans are
     * changed in place, so the bean returned by getData carries the counts too. For example, label
     * "A" matching an answer with count "12" when allStudent is "40" sets mNum to 12 and totalNum
     * to 40.
     */
    public void setData(onLineAnswerBean gbean){
        this.gbean=gbean;
        list = gbean.getQuesInfo().getQuesBody();
        List<answerBean> ab=gbean.getAnswer();
        for(int i=0;i<list.size();i++){
            quesBodyNewBean qb = list.get(i);
            qb.setIsSelect(1);
            for(int j=0;j<ab.size();j++){
                answerBean  b=ab.get(j);
                if(!qb.getLabel().equals(b.getQuesLabel())){
                    continue;
                }
                // A value that is not an integer is logged and skipped. If the count parses but
                // the student total does not, mNum is set and totalNum is left unchanged.
                try{
                    qb.setmNum(Integer.parseInt(b.getCount()));
                    qb.setTotalNum(Integer.parseInt(gbean.getAllStudent()));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                break;
            }
        }
        notifyDataSetChanged();
    }
    public onLineAnswerBean getData(){
        return gbean;
    }
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MViewHolder holder = new MViewHolder(LayoutInflater.from(context). inflate(R.layout.view_dxda_item, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        quesBodyNewBean ety = (quesBodyNewBean)getItem(position);
        if(ety!=null) {
            // Joins label and option with a dot, so "B" and "<p>x</p>" become "B.<p>x</p>", which
            // the holder renders as HTML.
            String s=ety.getLabel()+"."+ety.getOption();
            holder.setData(position,s);
        }
    }



    public int getItemCount() {
        // A null list from the answer bean gives zero rows instead of throwing.
        return list==null?0:list.size();
    }
    public Object getItem(int position) {
        return list==null?null:list.get(position);
    }

    class MViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_name)
        TextView tvName;
        View contentView;
        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            this.contentView = view;
        }

        /**
         * Any exception from HTML parsing or setText is swallowed, which leaves the recycled view
         * showing its previous text.
         */
        public void setData(int postion, String data) {
            quesBodyNewBean mOntLineAnswerBean = list.get(postion);
            try {
                tvName.setText(new HtmlSpanner().fromHtml(data));
            }catch (Exception e){
            }
        }
    }
}
