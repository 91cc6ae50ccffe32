/*
 * Shows answer strings as rows that the user can toggle on and off independently. The selection
 * lives in selectedIds as the row texts themselves. Binding reads it back, and each tap adds or
 * removes the tapped text. setData and addData leave the selection untouched.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswersItemAdapter extends RecyclerView.Adapter<QuestionAnswersItemAdapter.MViewHolder> {
    private List<String> list;
    private Context context;
    /**
     * Rows with equal text share one entry, so they show the same selected state whenever they are
     * bound.
     */
    private List<String> selectedIds;

    /**
     * Both lists start empty, so the adapter shows no rows and nothing selected until setData or
     * addData is called.
     */
    public QuestionAnswersItemAdapter(Context context) {
        this.context = context;
        list = new ArrayList<String>();
        selectedIds=new ArrayList<>();
    }


    public void setData(List<String> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    public List<String> getData() {
        return list;
    }

    /**
     * Appends onto the list passed to setData, which is held by reference, so the caller's list
     * grows as well.
     */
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
        return holder;

    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

        String ety = (String) getItem(position);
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

        /**
         * The text and the selected state are bound from ety here, and the click handler is set.
         */
        public void setData(final int postion, final String ety) {
            tvName.setText(ety);
            // Deriving the state from selectedIds rather than from the view keeps recycled views
            // from showing another row's selection.
            tvName.setSelected(selectedIds.contains(ety));
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap toggles by the view's current state and keeps selectedIds in step,
                    // keyed by the displayed text.
                    if(tvName.isSelected()){
                        selectedIds.remove(tvName.getText().toString());
                        tvName.setSelected(false);
                    }
                    else {
                        selectedIds.add(tvName.getText().toString());
                        tvName.setSelected(true);
                    }

                }
            });

        }
    }
}
