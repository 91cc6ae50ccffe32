/*
 * A result panel for a single-choice question: it lists the answers held in an onLineAnswerBean
 * and shows the correct answer in a title that can be toggled. Tapping the complete button opens
 * ktlxDxdaActivity with the same bean. setDate must run before either button is used, since both
 * depend on the stored bean and title.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.hdkt.ktlxDxdaActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.ktlxDanXuanResultItemAdapter;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;

public class ktlxDanXuanResultView extends LinearLayout {
    Context context;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    ktlxDanXuanResultItemAdapter adapter;
    private onLineAnswerBean onlineanswerbean;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.tv_answer_danxuan)
    TextView tvAnswer;

    public ktlxDanXuanResultView(Context context) {
        super(context);
        initView(context);
    }

    public ktlxDanXuanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Fills the parent in both directions; a parent that assigns its own layout params
        // replaces these.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_hdktresult_danxuan, this, true);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The 0.6dp divider height is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 0.6f)));//recyclerview 分割线 0.6dp

        recyclerView.setAdapter(adapter = new ktlxDanXuanResultItemAdapter(context));
    }

    public void setDate(onLineAnswerBean bean, String correctRate) {
        this.onlineanswerbean = bean;
        // A null bean or question info throws here. The title text is set even while hidden, so
        // the toggle only changes visibility.
        String correctAnswer = onlineanswerbean.getQuesInfo().getCorrectAnswer();
        tv_title.setText("正确答案：" + correctAnswer);
        adapter.setData(onlineanswerbean);
    }


    //完成
    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        Intent intent = new Intent(context, ktlxDxdaActivity.class);
        // Passes the bean set by setDate; before any setDate call the extra is null.
        intent.putExtra("onlineanswerbean", onlineanswerbean);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_answer_danxuan)
    public void showAnswer() {
        // Compares against the exact show label, so the labels here and in the layout must match.
        // Any other text counts as shown, and the tap hides the title. INVISIBLE keeps the title's
        // space so the layout does not shift.
        if (tvAnswer.getText().equals("查看答案")) {
            tv_title.setVisibility(VISIBLE);
            tvAnswer.setText("隐藏答案");
        } else {
            tv_title.setVisibility(INVISIBLE);
            tvAnswer.setText("查看答案");
        }


    }

}
