/*
 * Shows exam papers in a RecyclerView, one row per bean in datas, filling the text columns and
 * wiring two buttons per row. The mode comes from currentIndex, fixed at construction. With 1, the
 * second button publishes, opening ExamSubmitActivity only for status "2". With any other value it
 * is relabelled and, after a confirm dialog, calls UserApi.adoptPaper and posts a
 * PaperRefreshEvent on success. Click handlers find their bean again through the position stored
 * in each button's tag, so datas must still hold that position when a button is tapped.
 */
package com.braviro.wzjy.teacher.adapter.examrelease;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.examrelease.ExamSubmitActivity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.PaperRefreshEvent;
import com.braviro.wzjy.teacher.model.examrelease.getPaperListItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamRelListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<getPaperListItemBean> datas = new ArrayList<getPaperListItemBean>();
    private LayoutInflater mInflater;
    /**
     * 1 selects publish mode for the second button; every other value selects adopt mode.
     */
    private int currentIndex;
    public ExamRelListAdapter2(Context context, int currentIndex) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.currentIndex = currentIndex;
    }
    /**
     * Keeps the caller's list itself, not a copy, then redraws every row.
     */
    public void setData(List<getPaperListItemBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public List<getPaperListItemBean> getDatas(){
        return datas;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while the RecyclerView does the attaching.
        View view = mInflater.inflate(R.layout.adapter_examrel_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // All row filling happens in setPostion, which reads the bean from datas at this position.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_bkitem)
        LinearLayout llContainer;
        @Bind(R.id.tv_xuhao)
        TextView tv_xuhao;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_grade)
        TextView tv_grade;
        @Bind(R.id.tv_kemu)
        TextView tv_kemu;
        @Bind(R.id.tv_zdyjz)
        TextView tv_zdyjz;
        @Bind(R.id.tv_cjsj)
        TextView tv_cjsj;
        @Bind(R.id.tv_cjls)
        TextView tv_cjls;
        @Bind(R.id.tv_cy)
        TextView tv_cy;
        @Bind(R.id.tv_zt)
        TextView tv_zt;

        @Bind(R.id.tv_check)
        TextView tv_check;
        @Bind(R.id.tv_delete)
        TextView tv_delete;
        private int postion;
        public MyViewHolder(View  itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * Tags both buttons with the position so their listeners, installed again on every bind,
         * look the bean up from datas at click time rather than holding it.
         */
        public void setPostion(int position){
            this.postion = position;
            final getPaperListItemBean bean = datas.get(position);
            tv_check.setTag(position);
            tv_delete.setTag(position);
            // In adopt mode only the label changes; in publish mode the button is enabled only for
            // status "2", and getStatus must not be null.
            if (currentIndex != 1){
                tv_delete.setText("采纳");
            }else {
                if (bean.getStatus().equals("2")) {
                    tv_delete.setEnabled(true);
                }else{
                    tv_delete.setEnabled(false);
                }
            }
            // Rows alternate by parity: odd positions are grey and even ones white, e.g. position
            // 1, the second row, is grey.
            llContainer.setBackgroundColor(position%2==1?mContext.getResources().getColor(R.color.gray_light):mContext.getResources().getColor(R.color.white));
            // Numbering is 1-based, so position 0 shows 1.
            tv_xuhao.setText(""+(position+1));
            tv_name.setText(bean.getTestName());
            tv_grade.setText(bean.getGradeName());
            tv_kemu.setText(bean.getCourseName());
            // Answer types 0 to 5 each get a label; any other value leaves the text unchanged, so
            // a recycled holder keeps the previous row's label.
            if(bean.getAnswerType()==1){
                tv_zdyjz.setText("PC在线测试");
            }else if(bean.getAnswerType()==2){
                tv_zdyjz.setText("PAD在线测试");
            }else if(bean.getAnswerType()==3){
                tv_zdyjz.setText("PAD课堂练习");
            }else if(bean.getAnswerType()==4){
                tv_zdyjz.setText("PAD课后作业");
            }else if(bean.getAnswerType()==0){
                tv_zdyjz.setText("PC&PAD在线测试");
            }else if(bean.getAnswerType()==5){
                tv_zdyjz.setText("直播或点播课程测试");
            }
            tv_cjsj.setText(bean.getCreateTime());
            tv_cjls.setText(bean.getCreatorName());
            // Concatenating with "" shows a null time as the text "null" instead of throwing.
            tv_cy.setText(""+bean.getStartTime());
            tv_zt.setText(""+bean.getFinishTime());
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag, rewritten on each rebind, gives the row this holder currently
                    // shows.
                    final int postion = (int)v.getTag();
                    final getPaperListItemBean bean = datas.get(postion);
                    WebTestUtil.goZXCS(mContext,"1",""+bean.getId(),"","","","","1");
                }
            });
            // The button is hidden on every bind, after its label and enabled state have been set.
            tv_delete.setVisibility(View.GONE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int postion = (int)v.getTag();
                    final getPaperListItemBean bean = datas.get(postion);
                    if(currentIndex == 1){
                        if (bean.getStatus().equals("2")) {
                            Intent intent = new Intent(mContext, ExamSubmitActivity.class);
                            intent.putExtra("paperId", bean.getId());
                            intent.putExtra("paperName",bean.getPaperName());
                            mContext.startActivity(intent);
                        }else{
                            AppTips.showMyToast(mContext, "未完成的试卷，不能发布！");
                        }
                    }else{
                        // These adapter-wide fields carry the chosen paper into the dialog
                        // callback, so they hold whichever row's button was tapped last before
                        // confirming.
                        paperId = bean.getId().toString();
                        newPaperName= bean.getPaperName();
                        customDialog dlg = new customDialog(mContext, "提示", "是否确认采纳该试卷？",new customDialog.onValueSelectListener() {
                            @Override
                            public void onValueSelect(int action) {
                                // 1 = confirm
                                if (action == 1){
                                    UserApi.adoptPaper(paperId, newPaperName, new NSCallback<String>(mContext,String.class) {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The adapter leaves its own datas untouched here; any
                                            // refresh comes only through the posted event.
                                            EventBus.getDefault().post(new PaperRefreshEvent());
                                        }
                                    });
                                }
                            }
                        });
                        dlg.show();
                    }
                }
            });
        }
    }
    private String  paperId;
    private String newPaperName;

}
