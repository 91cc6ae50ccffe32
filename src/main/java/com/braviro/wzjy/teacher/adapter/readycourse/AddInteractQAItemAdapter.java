/*
 * Presents questions with checkboxes, paged in through addQuestions, and collects the chosen ones
 * in selectedItems. A question is identified by its id together with its type. Binding ticks a box
 * when that pair is selected, and a non-null isSelectAll overrides it for every row. A tap adds or
 * removes the question and clears the flag. setSelectAll rebuilds the selection and refreshes all
 * rows.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.readycourse.Question;

import java.util.ArrayList;
import java.util.List;

public class AddInteractQAItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Question> Questions = new ArrayList<>();
    private List<Question> selectedItems = new ArrayList<>();
    /**
     * Null unless setSelectAll ran after the last manual tap; binding forces the checkbox only
     * when it holds a value.
     */
    private Boolean isSelectAll = null;
    Context context;
    String type;

    public AddInteractQAItemAdapter(Context context, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_interact_qa, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Set anew on each bind and before setChecked, so the callback uses this row's position.
        myHolder.check_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Binding's setChecked calls come with the box unpressed and are skipped here, so
                // only a touch alters the selection.
                if (!compoundButton.isPressed()) {
                    return;
                } else {
                    if (isChecked) {//选中状态
                        if (contain(Questions.get(position)) == false) {
                            selectedItems.add(Questions.get(position));
                        }
                    } else {//未选中
                        remove(Questions.get(position));
                    }
                    // Mixed rows end bulk mode. For example, after select-all, unticking one
                    // question removes it, and the next binds read selectedItems.
                    isSelectAll = null;
                }
            }
        });


        if (contain(Questions.get(position))) {
            myHolder.check_status.setChecked(true);
        } else {
            myHolder.check_status.setChecked(false);
        }

        // Comes after the membership result, so a bulk value replaces it.
        if (isSelectAll != null) {
            myHolder.check_status.setChecked(isSelectAll);
        }


        myHolder.setPostion(position);

    }

    @Override
    public int getItemCount() {
        return Questions.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_course_time)
        TextView tvCourseTime;
        private CheckBox check_status;
        int postion;

        private LinearLayout textView;



        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            check_status = (CheckBox) itemView.findViewById(R.id.check_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        public void setPostion(int postion) {
            this.postion = postion;
          // Goes through getQuestions, which never returns null, and needs postion to be a valid
          // index.
          tvCourseName.setText(getQuestions().get(postion).getContent());
          tvCourseTime.setText(getQuestions().get(postion).getCreateDate());


        }
    }

    public List<Question> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<Question> selectedItems) {
        this.selectedItems = selectedItems;
    }


    /**
     * Unboxed, so it must not be null. The old list is cleared before replacement, emptying any
     * list shared through the getter or setter. TRUE copies all loaded questions.
     */
    public void setSelectAll(Boolean isSelectAll) {
        if (isSelectAll) {
            selectedItems.clear();
            this.selectedItems = new ArrayList<>();
            this.selectedItems.addAll(Questions);
        } else {
            selectedItems.clear();
            this.selectedItems = new ArrayList<>();
        }

        this.isSelectAll = isSelectAll;
        notifyDataSetChanged();
    }

    public List<Question> getQuestions() {
        // Creates an empty list when none is held, so callers and getItemCount's peers read a list
        // rather than null.
        if(Questions == null) {
            Questions = new ArrayList<>();
        }
        return Questions;
    }

    public void setQuestions(List<Question> Questions) {
        // Keeps the given list itself. The current selection is left as it is.
        this.Questions = Questions;
        notifyDataSetChanged();
    }

    /**
     * Appends for paging; existing selections are kept, so chosen questions survive loading more
     * pages, and new rows join the selection while select-all is on.
     */
    public void addQuestions(List<Question> Questions) {
        if(this.Questions == null) {
            this.Questions = new ArrayList<>();
        }
        this.Questions.addAll(Questions);
        // The new page is appended as is while select-all holds. For example, a page of 10
        // questions adds 10 selections.
        if (Boolean.TRUE.equals(isSelectAll)) {
            selectedItems.addAll(Questions);
        }
        notifyDataSetChanged();
    }

    public Boolean getIsSelectAll() {
        return isSelectAll;
    }

    /**
     * Matches on both question id and question type, so the same id under another type counts as a
     * separate question.
     */
    private boolean contain(Question question) {
        for (Question selectBean : this.selectedItems) {
            if (selectBean.getQuestionId().equals(question.getQuestionId())
                    && selectBean.getQuestionType().equals(question.getQuestionType())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Removes the first question matching on id and type, then returns at once, so the loop never
     * resumes over a changed list.
     */
    private void remove(Question question) {
        for (Question selectBean : this.selectedItems) {
            if (selectBean.getQuestionId().equals(question.getQuestionId())
                    && selectBean.getQuestionType().equals(question.getQuestionType())) {
                this.selectedItems.remove(selectBean);
                return;
            }
        }

    }

}
