/*
 * Lists interactive questions with a delete button on each row, and remembers which questions were
 * deleted. setInitBeans loads the list and resets the deletion list. Pressing delete moves the
 * question at the holder's position from initBeans into delBeens, skipping one that contain
 * already finds there, and redraws all rows. MyViewHolder.setPostion turns the question type code
 * into a fixed label and shows the question content.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.readycourse.Question;

import java.util.ArrayList;
import java.util.List;

public class InteractQAItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Question> initBeans = new ArrayList<>();
    /**
     * Collects the questions the user removed since the last setInitBeans; callers read it with
     * getDelBeens.
     */
    private List<Question> delBeens = new ArrayList<>();

    Context context;
    public InteractQAItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_interact_qa, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return initBeans.size();
    }

    public List<Question> getInitBeans() {
        return initBeans;
    }

    /**
     * The list is kept by reference, so deletions made through the rows also change the caller's
     * list.
     */
    public void setInitBeans(List<Question> initBeans) {
        this.initBeans = initBeans;
        delBeens.clear();
        delBeens = new ArrayList<>();
        notifyDataSetChanged();

    }

    public List<Question> getDelBeens() {
        return delBeens;
    }

    public void setDelBeens(List<Question> delBeens) {
        this.delBeens = delBeens;
    }

    /**
     * Two questions match when both type and id are equal; the stored question's getters must be
     * non-null for equals.
     */
    private boolean contain(Question bean) {
        for (Question selectBean : delBeens) {
            if (selectBean.getQuestionType().equals(bean.getQuestionType()) &&
                    selectBean.getQuestionId().equals(bean.getQuestionId()) ) {
                return true;
            }
        }
        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_course_type)
        TextView tvCourseType;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        private Button btnDel;
        private int postion;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnDel = (Button) itemView.findViewById(R.id.btn_del);
            btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads postion at click time; after the removal, notifyDataSetChanged rebinds
                    // every row so the stored positions line up with the shortened list.
                    if (!contain( initBeans.get(postion))) {
                        delBeens.add(initBeans.get(postion));
                    }
                    // remove(int) removes by index because postion is an int; it does not remove
                    // by object.
                    initBeans.remove(postion);
                    notifyDataSetChanged();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        /**
         * Codes "1", "2" and "3" each map to a fixed label, and any other code shows an empty
         * type; for example, "2" takes the second label and "7" takes none. getQuestionType must
         * be non-null.
         */
        public void setPostion(int postion) {
            this.postion = postion;
            String typeName = "";
            if (initBeans.get(postion).getQuestionType().equals("1")) {
                typeName = "选择题";
            }
            if (initBeans.get(postion).getQuestionType().equals("2")) {
                typeName = "判断题";
            }
            if (initBeans.get(postion).getQuestionType().equals("3")) {
                typeName = "其他";
            }
            tvCourseType.setText(typeName);
            tvCourseName.setText(initBeans.get(postion).getContent());
        }
    }



}
