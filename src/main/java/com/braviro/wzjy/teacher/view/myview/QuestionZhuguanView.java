/*
 * Shows a subjective-question panel by inflating a fixed layout into itself. ButterKnife routes
 * taps on its two buttons to goBaiban and goPaizhao.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braviro.wzjy.teacher.R;

/**
 * 主观题
 */
public class QuestionZhuguanView extends LinearLayout {

    Context context;

    public QuestionZhuguanView(Context context) {
        super(context);
        initView(context);
    }

    public QuestionZhuguanView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_question_zhuguan, this, true);
        // Binding runs after inflation, so the two button ids exist and can receive their
        // listeners.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_commit1)
    void goBaiban() {
    }

    @OnClick(R.id.tv_commit2)
    void goPaizhao() {
    }
}
