/*
 * Lists answer options as HTML-rendered rows and tracks which ones the user has chosen, in single
 * or multiple choice mode. Every holder the adapter creates is kept in holders. A tap reads the
 * selected state of all of them to rebuild selectedItem, which stores the first character of each
 * chosen option. Binding uses selectedItem to restore the selected state, and canChoise decides
 * whether rows react to taps at all.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class QuestionAnswerItemAdapter extends RecyclerView.Adapter<QuestionAnswerItemAdapter.MViewHolder> {
    private List<String> list;
    private Context context;
    private List<MViewHolder> holders;
    /**
     * Holds the first character of each chosen option, joined by commas in multiple choice mode,
     * for example "A,C".
     */
    private String selectedItem;
    private boolean canChoise=true;
    boolean isMultChoose = false;

    public void setMultChoose(boolean multChoose) {
        isMultChoose = multChoose;
    }

    public interface QuestionItemClickListener{
        void itemClick(String answer);
    }
    QuestionItemClickListener questionItemClickListener;
    public void setQuestionItemClickListener(QuestionItemClickListener questionItemClickListener) {
        this.questionItemClickListener = questionItemClickListener;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    /**
     * Takes effect only for rows bound after the call, since the flag is read when the click
     * listener is set and no refresh is triggered here.
     */
    public void setCanChoise(boolean canChoise){
        this.canChoise=canChoise;
    }

    public QuestionAnswerItemAdapter(Context context) {
        this.context = context;
        list = new ArrayList<String>();
        holders = new ArrayList<>();
    }

    public void setData(List<String> list) {
        this.list = list;
        // The holder list is kept here, so holders created earlier stay tracked when they are
        // rebound to the new data.
        notifyDataSetChanged();
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        // The refresh is skipped while there are no rows to redraw.
        if(list!=null&&list.size()>0){
            notifyDataSetChanged();
        }
    }

    public List<String> getData() {
        return list;
    }

    public void addData(List<String> list) {

        if (this.list == null) {
            this.list = new ArrayList<String>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MViewHolder holder = new MViewHolder(LayoutInflater.from(context).inflate(
                R.layout.view_question_answer_item, parent, false));
        // Holders are only ever added, so this list covers every row view the RecyclerView has
        // created.
        holders.add(holder);
        return holder;

    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

        String ety = (String) getItem(position);
        // A null entry in the list leaves the row's views as they were.
        if (ety != null) {
            holder.setData(position, ety);
        }

    }

    @Override
    public int getItemCount() {

        return list == null ? 0 : list.size();

    }

    public Object getItem(int position) {

        return list == null ? null : list.get(position);

    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        View contentView;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(MViewHolder.this, view);
            contentView = view;
        }

        public void setData(final int postion, final String ety) {
            try {
                // Each literal (*!#!*) marker is swapped for 、 before parsing, and any exception
                // from the HTML parsing is ignored, leaving the previous text in place.
                tvName.setText(new HtmlSpanner().fromHtml(ety.replaceAll("\\(\\*!#!\\*\\)","、")));
            } catch (Exception e) {
            }
            // With no selection stored, the row keeps whatever selected state it had from an
            // earlier binding; otherwise it is selected when its first character occurs anywhere
            // in selectedItem.
            if (!StringUtils.isEmpty(selectedItem)) {
                if (selectedItem.contains(ety.substring(0,1))) {
                    tvName.setSelected(true);
                } else {
                    tvName.setSelected(false);
                }
            }

            if(canChoise){
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isMultChoose){
                            if(tvName.isSelected()){
                                tvName.setSelected(false);
                            }else{
                                tvName.setSelected(true);
                            }
                            // The selection is rebuilt from scratch by scanning every holder in
                            // creation order; with the rows for A and C selected, the result is
                            // "A,C".
                            selectedItem = "";
                            for(MViewHolder holder:holders){
                                if(holder.tvName.isSelected()){
                                    if(TextUtils.isEmpty(selectedItem)){
                                        selectedItem = holder.tvName.getText().toString().substring(0,1);
                                    }else{
                                        selectedItem+=","+holder.tvName.getText().toString().substring(0,1);
                                    }
                                }
                            }
                        }else {
                            if(tvName.isSelected()) {
                                //单选时已选中的项不能取消
                            }else{
                                // Single choice clears every holder first, so only the tapped row
                                // ends up selected.
                                for(MViewHolder holder:holders){
                                    holder.tvName.setSelected(false);
                                }
                                selectedItem = tvName.getText().toString().substring(0, 1);
                                tvName.setSelected(true);
                            }
                        }
                    }
                });
            }else {
                // Removing the listener makes rows ignore taps while choosing is disabled.
                tvName.setOnClickListener(null);
            }
        }
    }
}
