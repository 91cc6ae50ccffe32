/*
 * Adapts a RecyclerView that lists per-student homework results, one row each with name, score and
 * date. Rows are bound through MyViewHolder.setPostion, which reads the adapter's list and sets a
 * click listener. A tap opens WorkCorrectActivity: it opens at once for that student when type is
 * "1" or workType is "3"; otherwise it first asks the server through checkPaper whether anything
 * can be corrected. The constructor's type, dataLibId, currId and workType are passed on unchanged
 * as intent extras, except that an empty workType becomes "4" on the direct route.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.preview.WorkCorrectActivity;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.preview.CorrectScoreStatisBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeworkStatisticsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;

    private List<CorrectScoreStatisBean> initDatas = new ArrayList<>();

    Context context;

    String workType;
    String dataLibId;
    /**
     * The "1" default is always replaced, since the constructor assigns its type argument.
     */
    String type = "1";
    String currId;

    public HomeworkStatisticsItemAdapter(Context context, String type, String dataLibId, String currId, String workType) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.dataLibId = dataLibId;
        this.currId = currId;
        this.workType = workType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_homework_statistics,
                parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates MyViewHolder, so this cast holds for every row.
        MyViewHolder myHolder = (MyViewHolder) holder;

        // All text binding and click handling happen inside setPostion.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return initDatas.size();
    }

    public List<CorrectScoreStatisBean> getInitDatas() {
        return initDatas;
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setInitDatas(List<CorrectScoreStatisBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_stu_name)
        TextView tvStuName;
        @Bind(R.id.tv_course_score)
        TextView tvCourseScore;
        @Bind(R.id.tv_time)
        TextView tvTime;
        /**
         * Shadows RecyclerView.ViewHolder.itemView; the constructor sets it to the same row view.
         */
        View itemView;

        /**
         * Records the position at bind time so the click handler can look up the same student.
         */
        int postion;

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;

            tvStuName.setText(getInitDatas().get(postion).getName());
            tvCourseScore.setText(getInitDatas().get(postion).getScore());
            tvTime.setText(getInitDatas().get(postion).getCreateDate());

            // A new listener is set on each bind, so a recycled row opens the student it now shows
            // rather than the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: type "2" with workType "3" takes the direct route, while type "2"
                    // with workType "1" goes through checkPaper.
                    if (type.equals("1") || workType.equals("3")) {
                        Intent i = new Intent(context, WorkCorrectActivity.class);
                        String workType2 = HomeworkStatisticsItemAdapter.this.workType;
                        // The "4" fallback for an empty workType applies only here; checkPaper
                        // passes workType through as given.
                        if (TextUtils.isEmpty(workType2)) {
                            workType2 = "4";
                        }
                        i.putExtra("type", type);
                        i.putExtra("workType", workType2);
                        i.putExtra("dataLibId", dataLibId);
                        i.putExtra("currId", currId);
                        // Only the direct route sends the student's id; the checkPaper route opens
                        // the activity without stuId.
                        i.putExtra("stuId", initDatas.get(postion).getUserId());
                        context.startActivity(i);
                    } else {
                        checkPaper(postion, workType);
                    }
                }
            });


        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Sends dataLibId to QZApi.checkPaper, and NSCallback delivers the answer as a Boolean. If it
     * is true, the activity opens with the adapter-level extras; if it is false, a toast is shown
     * and nothing opens.
     */
    private void checkPaper(int postion, String workType) {
        QZApi.checkPaper(dataLibId, new NSCallback<Boolean>(context, Boolean.class) {
            @Override
            public void onSuccess(Boolean canCorrect, boolean isCached) {
                if (canCorrect) {
                    Intent i = new Intent(context, WorkCorrectActivity.class);
                    i.putExtra("type", type);
                    i.putExtra("workType", workType);
                    i.putExtra("dataLibId", dataLibId);
                    i.putExtra("currId", currId);
                    context.startActivity(i);
                } else {
                    // Shows a fixed message telling the user there is nothing to mark.
                    AppTips.showMyToast(context, "暂无可批阅试题");
                }
            }
        });
    }
}
