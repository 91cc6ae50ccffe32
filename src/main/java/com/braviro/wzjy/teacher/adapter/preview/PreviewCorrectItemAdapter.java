/*
 * Lists homework items that are waiting to be corrected. Each row shows a subject, getCurrName, a
 * course name, a class and a finished/total count, and has two buttons that open other screens.
 * initDatas drives getItemCount, and each holder's setPostion reads its row from it by index and
 * attaches the button listeners. The type string decides which name fills tvCourseName. It also
 * decides whether the correct button opens WorkCorrectActivity at once or first asks the server
 * through checkPaper.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.preview.HomeWorkStatisticActivity;
import com.braviro.wzjy.teacher.activity.preview.WorkCorrectActivity;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.preview.CorrectHomeWorkBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.util.ArrayList;
import java.util.List;

public class PreviewCorrectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Starts empty, so getItemCount is 0 until data arrives. setInitDatas and setData keep the
     * caller's list itself rather than a copy, and addData appends into whichever list is held.
     */
    private List<CorrectHomeWorkBean> initDatas = new ArrayList<>();
    Context context;
    /**
     * Read at bind time and at click time. setType does not notify, so rows already on screen keep
     * their course text until they are rebound.
     */
    String type = "1";

    public PreviewCorrectItemAdapter(Context context, String type) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_preview_correct, parent, false);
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

    public List<CorrectHomeWorkBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<CorrectHomeWorkBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    public void setData(List<CorrectHomeWorkBean> ctjBeanList) {
        this.initDatas = ctjBeanList;
        notifyDataSetChanged();

    }

    public void addData(List<CorrectHomeWorkBean> ctjBeanList) {
        // Appends in place, so a list passed in earlier through setInitDatas or setData grows as
        // well. The whole list is then rebound, not just the new range.
        this.initDatas.addAll(ctjBeanList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the data with an empty list and tells the RecyclerView the count changed.
     */
    public void clearAll() {
        // A new list is assigned instead of clearing the old one, so a list that a caller passed
        // in earlier is left unchanged.
        this.initDatas = new ArrayList<>();
        notifyDataSetChanged();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The five text views are filled by ButterKnife.bind, while the two buttons are looked up with
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_course_type)
        TextView tvCourseType;
        @Bind(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_class_name)
        TextView tvClassName;
        @Bind(R.id.tv_task_num)
        TextView tvTaskNum;
        private Button btnReview;
        private Button btnCorrect;

        int postion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnReview = (Button) itemView.findViewById(R.id.btn_review);
            btnCorrect = (Button) itemView.findViewById(R.id.btn_correct);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        public int getPostion() {
            return postion;
        }

        /**
         * postion must be a valid index into initDatas. The listeners are set again on every bind,
         * which replaces those left over from the holder's previous row.
         */
        public void setPostion(final int postion) {
            this.postion = postion;
            tvCourseType.setText(getInitDatas().get(postion).getSubjectName());
            tvTeacherName.setText(getInitDatas().get(postion).getCurrName());
            // Type "1" shows getDataName and any other type shows getTextName.
            if(type.equals("1")){
                tvCourseName.setText(getInitDatas().get(postion).getDataName());
            }else{
                tvCourseName.setText(getInitDatas().get(postion).getTextName());
            }

            tvClassName.setText(getInitDatas().get(postion).getClassName());
            // For example, 12 finished out of 30 students shows as "12/30".
            tvTaskNum.setText(getInitDatas().get(postion).getFinishedCount()+ "/" + getInitDatas().get(postion).getStudentCount());

            btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, HomeWorkStatisticActivity.class);
                    // A null or empty bean type falls back to "4" and is sent as workType. The
                    // adapter's own type is sent separately as "type".
                    String workType = getInitDatas().get(postion).getType();
                    if(TextUtils.isEmpty(workType)){
                        workType="4";
                    }
                    intent.putExtra("type",type);
                    intent.putExtra("workType",workType);
                    intent.putExtra("dataLibId",getInitDatas().get(postion).getDataLibId());
                    intent.putExtra("currId",getInitDatas().get(postion).getCurrId());
                    context.startActivity(intent);
                }
            });
            btnCorrect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, adapter type "2" with bean type "3" opens directly. Adapter
                    // type "2" with bean type "1" goes through checkPaper.
                    if (type.equals("1")||"3".equals(getInitDatas().get(postion).getType())) {
                            Intent intent = new Intent(context, WorkCorrectActivity.class);
                            String workType = getInitDatas().get(postion).getType();
                            if (TextUtils.isEmpty(workType)){
                                workType = "4";
                            }
                            intent.putExtra("type",type);
                            intent.putExtra("workType", workType);
                            intent.putExtra("dataLibId", getInitDatas().get(postion).getDataLibId());
                            intent.putExtra("currId", getInitDatas().get(postion).getCurrId());
                            context.startActivity(intent);

                    }else{
                        checkPaper(postion);

                    }

                }
            });
        }
    }



    /**
     * On true, opens WorkCorrectActivity with the same extras as the direct path. On false, shows
     * a toast. The row is looked up again by index when the response arrives.
     */
    private void checkPaper(final int postion){
        QZApi.checkPaper(getInitDatas().get(postion).getDataLibId(), new NSCallback<Boolean>(context,Boolean.class) {
            @Override
            public void onSuccess(Boolean result, boolean fromCache) {
                if (result) {
                    Intent intent = new Intent(context, WorkCorrectActivity.class);
                    String workType = getInitDatas().get(postion).getType();
                    if (TextUtils.isEmpty(workType)){
                        workType = "4";
                    }
                    intent.putExtra("type",type);
                    intent.putExtra("workType", workType);
                    intent.putExtra("dataLibId", getInitDatas().get(postion).getDataLibId());
                    intent.putExtra("currId", getInitDatas().get(postion).getCurrId());
                    context.startActivity(intent);
                }else{
                    AppTips.showMyToast(context,"暂无可批阅试题");

                }
            }
        });
    }



}
