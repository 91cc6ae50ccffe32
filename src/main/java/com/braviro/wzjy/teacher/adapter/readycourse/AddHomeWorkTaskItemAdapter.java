/*
 * Lists courseware items with checkboxes and tracks the chosen ones in selectedItems. An item is
 * identified by the pair of data type and library id. Each bind ticks the box when that pair is
 * selected, unless the bulk flag isSelectAll forces every box on or off. A user tap edits the
 * selection and clears the flag. The preview button starts WebPlay2Activity with the item's
 * address.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.content.Context;
import android.content.Intent;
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
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;

import java.util.ArrayList;
import java.util.List;

public class AddHomeWorkTaskItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CourseWareBean> initDatas = new ArrayList<>();
    private List<CourseWareBean> selectedItems = new ArrayList<>();
    /**
     * Null means no bulk state and binding follows selectedItems; TRUE or FALSE comes only from
     * setSelectAll.
     */
    private Boolean isSelectAll = null;
    Context context;

    public AddHomeWorkTaskItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_home_work_task, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Installed before the setChecked calls below, so no stale listener from an earlier
        // position reacts to them.
        myHolder.check_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checks caused by setChecked during binding arrive unpressed and are ignored, so
                // only the user's touches edit selectedItems.
                if (!compoundButton.isPressed()) {
                    return;
                } else {
                    if (isChecked) {//选中状态
                        // The pair check keeps a second tap on a ticked item from adding it twice.
                        if (contain(initDatas.get(position)) == false) {
                            selectedItems.add(initDatas.get(position));
                        }
                    } else {//未选中
                        remove(initDatas.get(position));
                    }
                    // After a manual change the rows are mixed, so bulk mode is dropped. For
                    // example, after select-all, unticking one item leaves n-1 selected and rows
                    // rebind from the list.
                    isSelectAll = null;
                }
            }
        });


        if (contain(initDatas.get(position))) {
            myHolder.check_status.setChecked(true);
        } else {
            myHolder.check_status.setChecked(false);
        }

        // Checked last, so an active bulk value overrides the per-item result.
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


        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_course_time)
        TextView tvCourseTime;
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
            // 视频名
            tvCourseName.setText(getInitDatas().get(postion).getDataName());
            // 时间
            tvCourseTime.setText(getInitDatas().get(postion).getCreateDate());
            // 预览
            btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebPlay2Activity.class);
                    // The player reads the address from the "url" extra.
                    intent.putExtra("url", initDatas.get(postion).getDataAddress());
                    context.startActivity(intent);
                }
            });
        }
    }

    public List<CourseWareBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<CourseWareBean> selectedItems) {
        // Holds the given list by reference; setSelectAll later clears it in place.
        this.selectedItems = selectedItems;
    }


    /**
     * Must not be null because it is unboxed. Clearing before the swap empties any list shared
     * through setSelectedItems or getSelectedItems. TRUE selects every current item.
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

    public List<CourseWareBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<CourseWareBean> initDatas) {
        // Replaces the rows but leaves selectedItems untouched, even while select-all is on.
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    public Boolean getIsSelectAll() {
        return isSelectAll;
    }

    /**
     * An item matches only when both data type and library id are equal. The same library id with
     * another type is a different item.
     */
    private boolean contain(CourseWareBean bean) {
        for (CourseWareBean selectBean : this.selectedItems) {
            if (selectBean.getDataType().equals(bean.getDataType()) && selectBean.getDataLibId().equals(bean.getDataLibId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Drops the first matching entry and returns immediately, so iteration stops before the list
     * is changed any further.
     */
    private void remove(CourseWareBean bean) {
        for (CourseWareBean selectBean : this.selectedItems) {
            if (selectBean.getDataType().equals(bean.getDataType()) && selectBean.getDataLibId().equals(bean.getDataLibId())) {
                this.selectedItems.remove(selectBean);
                return;
            }
        }

    }
}
