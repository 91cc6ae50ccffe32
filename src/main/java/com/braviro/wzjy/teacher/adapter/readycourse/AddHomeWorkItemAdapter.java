/*
 * Shows a checkable list of exam papers and keeps the chosen papers in selectedItems. On each
 * bind, a row's checkbox is set from whether the paper's id is selected, and a non-null
 * isSelectAll overrides that. A user tap adds or removes the paper by id and ends bulk mode.
 * setSelectAll and setInitDatas rebuild or extend the selection and refresh every row. The preview
 * button opens the paper through WebTestUtil.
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

public class AddHomeWorkItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<ResLibExamItemBean> initDatas = new ArrayList<>();
    private List<ResLibExamItemBean> selectedItems = new ArrayList<>();
    /**
     * Null before any bulk action and after any single tap, TRUE or FALSE after setSelectAll;
     * binding forces checkboxes only when it is not null.
     */
    private Boolean isSelectAll = null;
    Context context;

    public AddHomeWorkItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_home_work, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The listener is replaced before setChecked runs, so a recycled holder's callback always
        // refers to the position it now shows.
        myHolder.check_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // setChecked calls made while binding happen with the box not pressed, so this
                // guard keeps them from changing the selection; only a real tap does.
                if (!compoundButton.isPressed()) {
                    return;
                } else {
                    if (isChecked) {//选中状态
                        // Membership is by id, so ticking an already selected paper adds no
                        // duplicate.
                        if (contain(initDatas.get(position)) == false) {
                            selectedItems.add(initDatas.get(position));
                        }
                    } else {//未选中
                        remove(initDatas.get(position));
                    }
                    // Ends bulk mode so later binds follow selectedItems alone. For example, after
                    // select-all, unticking row 2 removes that paper, and rows rebind with only
                    // row 2 unticked.
                    isSelectAll = null;
                }
            }
        });


        if (contain(initDatas.get(position))) {
            myHolder.check_status.setChecked(true);
        } else {
            myHolder.check_status.setChecked(false);
        }

        // Runs after the membership check, so a bulk TRUE or FALSE wins over it.
        if (isSelectAll != null) {
            myHolder.check_status.setChecked(isSelectAll);
        }


        myHolder.setPostion(position);

    }

    @Override
    public int getItemCount() {
        return initDatas.size();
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
            check_status = (CheckBox) itemView.findViewById(R.id.check_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        public void setPostion(int postion) {
            this.postion = postion;
            // 试卷名
            tvTestName.setText(getInitDatas().get(postion).getPaperName());
            // 年级
            tvTestGrade.setText(getInitDatas().get(postion).getGradeName());
            // 学科
            tvTestType.setText(getInitDatas().get(postion).getCourseName());
            // 时间
            tvTestTime.setText(getInitDatas().get(postion).getCreateTime());
            // 预览
            btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The paper id is passed as a string; the other arguments are fixed values.
                    WebTestUtil.goZXCS(context, "0", initDatas.get(postion).getId() + "", "", "", "", "", "1");
                }
            });
        }
    }

    public List<ResLibExamItemBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Keeps the caller's list itself, so later taps and setSelectAll's clear() change that list
     * too.
     */
    public void setSelectedItems(List<ResLibExamItemBean> selectedItems) {
        this.selectedItems = selectedItems;
    }


    /**
     * The flag is unboxed, so it must not be null. The old list is emptied before it is replaced,
     * which also empties any list handed out earlier. TRUE copies every current paper, so 5 papers
     * give 5 selections.
     */
    public void setSelectAll(Boolean isSelectAll) {
        if (isSelectAll) {
            selectedItems.clear();
            this.selectedItems = new ArrayList<>();
            this.selectedItems.addAll(initDatas);
        } else {
            selectedItems.clear();
            this.selectedItems = new ArrayList<>();
        }

        this.isSelectAll = isSelectAll;
        notifyDataSetChanged();
    }

    public List<ResLibExamItemBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<ResLibExamItemBean> initDatas) {
        this.initDatas = initDatas;
        // While select-all is on, new papers whose id is not yet selected are added. For example,
        // selection A,B with a new list A,B,C adds only C.
        if (Boolean.TRUE.equals(isSelectAll)) {
            for (ResLibExamItemBean bean : initDatas) {
                if (!contain(bean)) {
                    selectedItems.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    public Boolean getIsSelectAll() {
        return isSelectAll;
    }

    /**
     * Linear scan comparing ids with equals, so every selected paper needs a non-null id.
     */
    private boolean contain(ResLibExamItemBean bean) {
        for (ResLibExamItemBean selectBean : this.selectedItems) {
            if (selectBean.getId().equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Removes the first id match and returns at once, so the loop never continues over a list it
     * has just changed.
     */
    private void remove(ResLibExamItemBean bean) {
        for (ResLibExamItemBean selectBean : this.selectedItems) {
            if (selectBean.getId().equals(bean.getId())) {
                this.selectedItems.remove(selectBean);
                return;
            }
        }

    }
}
