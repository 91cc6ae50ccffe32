/*
 * Shows one interactive question read-only: its type, its text and its options. initView reads the
 * question id and calls getData. getData's callback parses the nested response map, stores the
 * answer and analysis in fields, and fills danxuanView. A later showAnalysis tap hands those
 * stored fields to DajxActivity.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.myview.QuestionDanxuanView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 互动问答
 **/
public class HdwdSigleChooseActivity extends CommonActivity {
     @Bind(R.id.act_ctj_singlechoose_operation)
    QuestionDanxuanView danxuanView;
    @Bind(R.id.showAnswer)
    TextView tvShowAnswer;
    @Bind(R.id.act_ctj_title)
    TextView tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
   
    String mAnswer;
    String mAnalysis;
    String qId;

    @Override
    protected int getContentView() {
        return R.layout.activity_ctj_detail_singlechoose;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }


    private void initView() {

        // This is read under the key questionId, unlike the qId key read by DajxActivity and
        // LcdaActivity.
        qId = getIntent().getStringExtra("questionId");

        tvShowAnswer.setVisibility(View.GONE);
        tvTitle.setText("互动问答");
        getData();
    }

    
    private void getAllGradeAndCourse() {
    }

    @OnClick(R.id.showAnalysis)
    public void showAnalysis() {
        // Only answer and analysis are passed, without qId, so DajxActivity renders them directly
        // instead of requesting them. Both fields are still null until getData succeeds.
        Intent intent = new Intent(this, DajxActivity.class);
        intent.putExtra("answer",mAnswer);
        intent.putExtra("analysis",mAnalysis);
        startActivity(intent);
    }


    public void getData() {
        GrkjApi.getHdQuesContent(qId, new NSCallback<Map>(this, Map.class) {
            @Override
            public void onSuccess(Map courseBean) {

                // Every value comes from the quesinfo map in the response. chooseType stays 1 if
                // its value is missing or cannot be cast to int.
                mAnswer = (String) ((Map) courseBean.get("quesinfo")).get("correctAnswer");
                int chooseType = 1;
                try {
                    chooseType = (int)((Map) courseBean.get("quesinfo")).get("chooseType");
                } catch (Exception e) {
                }
                List<String> operationList = new ArrayList<>();

                danxuanView.setTvTitle((String) ((Map) courseBean.get("quesinfo")).get("questionContent"));
                // mAnalysis is replaced only by a non-empty analysis; otherwise it keeps its
                // earlier value.
                if(((Map) courseBean.get("quesinfo")).containsKey("analysis")){
                    String analysis = (String) ((Map) courseBean.get("quesinfo")).get("analysis");
                    if(!StringUtils.isEmpty(analysis)){
                        mAnalysis = analysis;
                    }
                }
                danxuanView.setTvTitle((String) ((Map) courseBean.get("quesinfo")).get("questionContent"));
                // A chooseType of 2 passes true to setMultChoose, and any other value passes
                // false.
                danxuanView.setMultChoose(chooseType == 2);
                List<Map> operationMapList = (List<Map>) ((Map) courseBean.get("quesinfo")).get("quesBody");
                // Each quesBody entry becomes one line built from label, then 、, then option. For
                // example, label A and option 12 give A、12.
                for (Map operation : operationMapList) {
                    String oper = operation.get("label") + "、" + operation.get("option");
                    operationList.add(oper);
                }
                String type = (String) ((Map) courseBean.get("quesinfo")).get("questionType");
                tvType.setText(type);

                // Choosing is switched off before the options are passed in.
                danxuanView.setCanChoose(false);
                danxuanView.setDate(operationList);
            }
        });
    }

    
}
