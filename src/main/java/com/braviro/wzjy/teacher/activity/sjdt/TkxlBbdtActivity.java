/*
 * Shows a student's text answer in an editable field. initView reads the paper, question and child
 * ids and the answer from the Intent extras, then fills the field. The commit button only finishes
 * the activity.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;

public class TkxlBbdtActivity extends CommonActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    Integer mType;
    String mCurrId;
    String mPaperId;
    String mQuestionId;
    String mStudentAnswer;
    String mAnswerType;
    String childId;

    @Override
    protected int getContentView() {
        return R.layout.activity_baibai_dati;
    }

    @Override
    protected void onCreateViewCompleted() {

        initView();
    }

    private void initView() {
        // type falls back to 2 when the extra is absent.
        mType = getIntent().getIntExtra("type",2);
        mPaperId = getIntent().getStringExtra("paperId");
        mCurrId = getIntent().getStringExtra("currId");
        mQuestionId = getIntent().getStringExtra("questionId");
        childId = getIntent().getStringExtra("childId");
        mStudentAnswer = getIntent().getStringExtra("studentAnswer");
        mAnswerType = getIntent().getStringExtra("answerType");
        // A missing or empty childId becomes the empty string.
        if (TextUtils.isEmpty(childId)){
            childId = "";
        }
        etContent.setText(mStudentAnswer);
        // Any answerType other than empty or "0" relabels the commit button.
        if (!TextUtils.isEmpty(mAnswerType) && !mAnswerType.equals("0")) {
            tvCommit.setText("关闭");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        this.finish();
    }
}
