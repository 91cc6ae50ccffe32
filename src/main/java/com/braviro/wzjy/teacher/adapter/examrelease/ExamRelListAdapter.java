/*
 * Shows exam papers as a striped table, one row per getPaperListItemBean, in one of two modes
 * chosen by currentIndex at construction. In mode 1 the second button opens ExamSubmitActivity for
 * finished papers only; in any other mode it is relabelled and, after a confirm dialog, calls
 * UserApi.adoptPaper and posts a PaperRefreshEvent on EventBus on success. The first button opens
 * the paper through WebTestUtil.goZXCS in both modes. Rows read their bean from datas by position,
 * so datas must stay in step with what the RecyclerView shows.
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

public class ExamRelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<getPaperListItemBean> datas = new ArrayList<>();
    /**
     * Set by the adopt click and read later by the dialog callback, so these two fields hold the
     * row tapped last.
     */
    private String paperId;
    private String newPaperName;
    private int currentIndex;


    public ExamRelListAdapter(Context context,int currentIndex){
        mContext=context;
        mInflater = LayoutInflater.from(context);
        this.currentIndex=currentIndex;
    }

    /**
     * The list is kept as given, not copied; a null argument makes getItemCount throw.
     */
    public void setData(List<getPaperListItemBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }
    public List<getPaperListItemBean> getDatas(){
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_examrel_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // All per-row work happens in setPostion, which looks the bean up from datas by this
        // position.
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private int postion;
        @Bind(R.id.tv_check)
        TextView tv_check;
        @Bind(R.id.tv_delete)
        TextView tv_delete;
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

        public MyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setPostion(int postion){
            this.postion=postion;
            final getPaperListItemBean bean=datas.get(postion);

            // Tags carry the position so the click handlers fetch the bean at click time instead
            // of keeping the one from bind time.
            tv_check.setTag(postion);
            tv_delete.setTag(postion);

            // Status "2" is shown below as finished; in mode 1 only those rows get an enabled
            // button, and getStatus must not return null.
            if(currentIndex==1){
                if(bean.getStatus().equals("2")){
                    tv_delete.setEnabled(true);
                }else{
                    tv_delete.setEnabled(false);
                }
            }else{
                // Outside mode 1 the button becomes the adopt action and the status is not
                // checked.
                tv_delete.setText("采纳");
            }

            // Odd positions get gray_light and even ones white: position 0 is white, 1 gray, 2
            // white.
            llContainer.setBackgroundColor(postion%2==1?mContext.getResources().getColor(R.color.gray_light):mContext.getResources().getColor(R.color.white));
            // Numbering starts at 1, so position 0 shows "1".
            tv_xuhao.setText((postion+1)+"");
            tv_name.setText(bean.getPaperName());
            tv_grade.setText(bean.getGradeName());
            tv_kemu.setText(bean.getCourseName());
            // Source codes 1, 2 and 3 each get a fixed label; for any other value the text is not
            // set here.
            if(bean.getSource()==1){
                tv_zdyjz.setText("试题篮");
            }else if(bean.getSource()==2){
                tv_zdyjz.setText("试卷入库");
            }else if(bean.getSource()==3){
                tv_zdyjz.setText("智能组卷");
            }
            tv_cjsj.setText(bean.getCreateTime());
            tv_cjls.setText(bean.getCreatorName());
            tv_cy.setText(bean.getUseCount()+"");
            if(bean.getStatus().equals("2")){
                tv_zt.setText("已完成");
            }else{
                tv_zt.setText("未完成");
            }
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPaperListItemBean itemB=datas.get((Integer) v.getTag());
                    WebTestUtil.goZXCS(mContext,"0",itemB.getId()+"","","","","","1");
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 1 checks the status again at click time before opening
                    // ExamSubmitActivity with the paper's id and name; unfinished papers get a
                    // toast instead.
                    final getPaperListItemBean itemP=datas.get((Integer) v.getTag());

                    if(currentIndex==1){
                        if(itemP.getStatus().equals("2")){
                            Intent intent = new Intent(mContext, ExamSubmitActivity.class);
                            intent.putExtra("paperId", itemP.getId());
                            intent.putExtra("paperName", itemP.getPaperName());
                            mContext.startActivity(intent);
                        }else{
                            AppTips.showMyToast(mContext,"未完成的试卷，不能发布！");
                        }
                    }else{
                        paperId=itemP.getId().toString();
                        newPaperName=itemP.getPaperName();
                        // The dialog reports the choice as an int; only 1 sends the adopt request,
                        // and refreshing the list is left to whoever listens for
                        // PaperRefreshEvent.
                        customDialog dlg=new customDialog(mContext, "提示", "是否确认采纳该试卷？", new customDialog.onValueSelectListener() {
                            @Override
                            public void onValueSelect(int x) {
                                if(x==1){
                                    // paperId and newPaperName are read from the adapter fields
                                    // when the user confirms, not when the dialog opened.
                                    UserApi.adoptPaper(paperId, newPaperName,new NSCallback<String>(mContext,String.class) {
                                        @Override
                                        public void onSuccess(String map) {
                                            // 刷新列表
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

}
