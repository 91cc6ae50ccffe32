/*
 * Shows the result of a single-choice question. The options appear as a vertical RecyclerView
 * list, a title holding the correct answer can be shown or hidden by a button, and a second button
 * opens the question through WebTestUtil. setDate marks each option as correct or not, then hands
 * the whole answer bean to the adapter, which draws the rows.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.ktlxDanXuanResultItemAdapter;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesBodyNewBean;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.List;

public class HDKTDanXuanResultView extends LinearLayout {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    ktlxDanXuanResultItemAdapter adapter;
    Context context;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.tv_answer_danxuan)
    TextView tvAnswer;
    private onLineAnswerBean onlineanswerbean;
    /**
     * Only the constructor that takes a bean sets this; the AttributeSet constructor leaves it
     * null, and onViewClicked reads its question id.
     */
    private getHdQuesListBean gHQLBean;

    public HDKTDanXuanResultView(Context context, getHdQuesListBean mItem) {
        super(context);
        gHQLBean = mItem;
        initView(context);
    }

    public HDKTDanXuanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParams);
        this.context = context;
        LayoutInflater mInflater=LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_hdktresult_danxuan, this, true);
        // Binding must come after the inflate, because the bound views exist only once the layout
        // is attached, and recyclerView is used right after.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are separated by a divider 0.6 dp thick, converted to pixels for the current
        // screen.
        RecyclerItemDecoration decoration = new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 0.6f));
        recyclerView.addItemDecoration(decoration);
        adapter = new ktlxDanXuanResultItemAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public void setDate(onLineAnswerBean bean) {
        this.onlineanswerbean = bean;
        List<quesBodyNewBean> list = onlineanswerbean.getQuesInfo().getQuesBody();
        String SStr=onlineanswerbean.getQuesInfo().getCorrectAnswer();
        String str ="正确答案：" + SStr;
        for (int i=0;i<list.size();i++)
        {
            quesBodyNewBean qbean=list.get(i);
            // An option counts as correct when its label starts with the correct-answer text. With
            // answer "B", the label "B. ..." gets "1" and "A. ..." gets "0". Every option is
            // rewritten, so flags from an earlier bean do not carry over.
            if(qbean.getLabel().startsWith(SStr))
            {
                qbean.setIsCorrect("1");
            }else
            {
                qbean.setIsCorrect("0");
            }
        }
        tv_title.setText(str);
        // The adapter gets the whole bean after the loop, so it sees the updated flags.
        adapter.setData(onlineanswerbean);
    }

    public void setNum(int i, int size) {
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {

        // Reads gHQLBean, so this view must have been built with the bean constructor.
        WebTestUtil.goHDWD(context,gHQLBean.getQuestionId());
    }

    @OnClick(R.id.tv_answer_danxuan)
    public void showAnswer() {
        // The button's own text holds the state. While it reads the show label, a click reveals
        // the title and switches to the hide label; any other text hides the title with INVISIBLE,
        // which keeps its space in the layout.
        if(tvAnswer.getText().equals("查看答案"))
        {
            tv_title.setVisibility(View.VISIBLE);
            tvAnswer.setText("隐藏答案");
        }else
        {
            tv_title.setVisibility(View.INVISIBLE);
            tvAnswer.setText("查看答案");
        }
    }
}
