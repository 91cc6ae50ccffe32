/*
 * Shows a checkable list of CourseWareBean rows and tracks which ones the user has ticked.
 * setCourseWareBeans supplies the rows. onBindViewHolder fills each row through
 * MyViewHolder.setPostion and sets its check box from selectedItems, which contain and remove
 * match field by field rather than by object identity. A touch on a check box adds the row to
 * selectedItems or removes it. setSelectAll replaces the whole selection at once and records a
 * three-state isSelectAll flag, which overrides each row's check state until the next touch resets
 * it to null.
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
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;

import java.util.ArrayList;
import java.util.List;

public class AddPreviewCourseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CourseWareBean> courseWareBeans = new ArrayList<>();
    private List<CourseWareBean> selectedItems = new ArrayList<>();
    /**
     * null means no select-all override is active; true or false is the value last passed to
     * setSelectAll and is forced onto every bound row.
     */
    private Boolean isSelectAll = null;

    Context context;
    String type;
    public AddPreviewCourseItemAdapter(Context context , String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_preview_ware, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {



        MyViewHolder myHolder = (MyViewHolder) holder;
        // The listener is attached before the setChecked calls below, so it also fires for those
        // programmatic changes; the isPressed check makes it act only on a real user touch.
        myHolder.check_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                if (b) {
                    // On check, the bean is added only when no equal entry is already selected, so
                    // checking the same row again never adds a duplicate.
                    if ( ! contain(courseWareBeans.get(position)) ) {
                        selectedItems.add(courseWareBeans.get(position));
                    }

                } else {
                    remove(courseWareBeans.get(position));
                }
                // Any manual toggle ends the select-all override, so later binds follow
                // selectedItems again.
                isSelectAll = null;

            }
        });


        if (contain(courseWareBeans.get(position))) {
            myHolder.check_status.setChecked(true);
        } else {
            myHolder.check_status.setChecked(false);
        }

        // When the override is set it wins over the lookup above; for example, after
        // setSelectAll(false) every row shows unchecked.
        if ( isSelectAll != null ) {
            myHolder.check_status.setChecked(isSelectAll);
        }
        myHolder.setPostion(position);

    }

    @Override
    public int getItemCount() {
        return courseWareBeans.size();
    }

    public List<CourseWareBean> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<CourseWareBean> selectedItems) {
        this.selectedItems = selectedItems;
    }


    /**
     * selectAll must be non-null because the if unboxes it. The old list is cleared before it is
     * replaced, so a list obtained earlier from getSelectedItems is emptied too. true copies every
     * current row into the new list and false leaves it empty; both cases then redraw all rows.
     */
    public void setSelectAll(Boolean selectAll) {
        if (selectAll) {
            selectedItems.clear();
            selectedItems = new ArrayList<>();
            selectedItems.addAll(courseWareBeans);
        } else {
            selectedItems.clear();
            selectedItems = new ArrayList<>();
        }
        isSelectAll = selectAll;
        notifyDataSetChanged();
    }

    public List<CourseWareBean> getCourseWareBeans() {
        return courseWareBeans;
    }

    /**
     * Leaves selectedItems as it is, so a selection carries over to new beans whose five compared
     * fields are equal.
     */
    public void setCourseWareBeans(List<CourseWareBean> courseWareBeans) {
        this.courseWareBeans = courseWareBeans;
        notifyDataSetChanged();
    }

    public Boolean getIsSelectAll() {
        return isSelectAll;
    }

    /**
     * Two beans count as the same when data lib id, data type, name, address and type are all
     * equal; each of these values on the selected bean must be non-null for its equals call.
     */
    private boolean contain (CourseWareBean courseWareBean) {
        for (CourseWareBean selectBean : selectedItems) {
            if (selectBean.getDataLibId().equals(courseWareBean.getDataLibId()) &&
                selectBean.getDataType().equals(courseWareBean.getDataType()) &&
                selectBean.getDataName().equals(courseWareBean.getDataName()) &&
                selectBean.getDataAddress().equals(courseWareBean.getDataAddress()) &&
                selectBean.getType().equals(courseWareBean.getType())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Removes only the first match, and the return right after the removal stops the loop before
     * it advances over the changed list.
     */
    private void remove(CourseWareBean courseWareBean) {
        for (CourseWareBean selectBean : selectedItems) {
            if (selectBean.getDataLibId().equals(courseWareBean.getDataLibId()) &&
                    selectBean.getDataType().equals(courseWareBean.getDataType()) &&
                    selectBean.getDataName().equals(courseWareBean.getDataName()) &&
                    selectBean.getDataAddress().equals(courseWareBean.getDataAddress()) &&
                    selectBean.getType().equals(courseWareBean.getType())) {
                selectedItems.remove(selectBean);
                return;
            }
        }

    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_course_type)
        TextView tvCourseType;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_course_time)
        TextView tvCourseTime;

        private CheckBox check_status;
        private LinearLayout textView;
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
        }


        /**
         * Stores the row index and copies the bean's type, name and creation date into the three
         * text views; the list must hold at least postion + 1 items.
         */
        public void setPostion(int postion) {
            this.postion = postion;
            tvCourseType.setText(getCourseWareBeans().get(postion).getType());
            tvCourseName.setText(getCourseWareBeans().get(postion).getDataName());
            tvCourseTime.setText(getCourseWareBeans().get(postion).getCreateDate());
        }
    }



}
