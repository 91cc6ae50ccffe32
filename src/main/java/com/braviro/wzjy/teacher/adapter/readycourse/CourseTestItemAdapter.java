/*
 * Lists exam items, each with a check box and a review button. setInitDatas hands over the list
 * and redraws it. Each bind goes through MyViewHolder.setPostion, which fills the text views and
 * ties the check box to the item's own select flag, so the selection is stored in the beans rather
 * than in the adapter. setAllCheckClear resets every flag and redraws, and the review button
 * passes the item's id to WebTestUtil.goZXCS.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseTestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<ResLibExamItemBean> initDatas = new ArrayList<>();
    Context context;
    public CourseTestItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_course_test, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setPostion(position);

    }

    @Override
    public int getItemCount() {
        return initDatas.size();
    }

    public List<ResLibExamItemBean> getInitDatas() {
        return initDatas;
    }

    /**
     * The list is kept by reference, so select flags written by the rows are visible to whoever
     * passed it in.
     */
    public void setInitDatas(List<ResLibExamItemBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_test_name)
        TextView tvTestName;
        @Bind(R.id.tv_test_grade)
        TextView tvTestGrade;
        @Bind(R.id.tv_test_type)
        TextView tvTestType;
        @Bind(R.id.tv_test_time)
        TextView tvTestTime;
        @Bind(R.id.btn_review)
        TextView btnReview;
        private CheckBox check_status;
        int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The check box has no @Bind field, so it is looked up directly after
            // ButterKnife.bind.
            check_status= (CheckBox) itemView.findViewById(R.id.check_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // postion is read when the button is clicked, so the button acts on whichever item
            // this holder was last bound to.
            btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebTestUtil.goZXCS(context,  "0", initDatas.get(postion).getId()+"","","","","","1");
                }
            });
        }


        public void setPostion(int postion) {
            this.postion = postion;
            tvTestName.setText(getInitDatas().get(postion).getPaperName());
            tvTestGrade.setText(getInitDatas().get(postion).getGradeName());
            tvTestType.setText(getInitDatas().get(postion).getCourseName());
            tvTestTime.setText(getInitDatas().get(postion).getCreateTime());
            // The listener is replaced on every bind and attached before setChecked below; the
            // isPressed guard stops that programmatic setChecked, and any other change not made by
            // a touch, from writing into the bean.
            check_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!compoundButton.isPressed()) {
                        return;
                    }
                    initDatas.get(postion).setSelect(b);
                }
            });
            // Restores the item's saved state, so a recycled holder does not keep the tick of the
            // item it showed before.
            check_status.setChecked(initDatas.get(postion).isSelect());
        }
    }

    /**
     * Clears the flag on every bean in the current list; with an empty list the method only
     * triggers a redraw.
     */
    public void setAllCheckClear() {
        for (ResLibExamItemBean bean : initDatas) {
            bean.setSelect(false);
        }
        notifyDataSetChanged();
    }
}
