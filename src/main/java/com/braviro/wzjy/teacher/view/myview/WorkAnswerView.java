/*
 * A single-line answer item: it inflates item_work_answer into itself, binds tvTitle, and lets
 * callers set the shown text through setText.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.TabItem;

public class WorkAnswerView extends LinearLayout  {
    @Bind(R.id.tv_work_answer)
    TextView tvTitle;
    private Context context;
    private TabItem tabBean;
    /**
     * Keeps the given TabItem but does not display anything from it.
     */
    public WorkAnswerView(Context context, TabItem bean) {
        super(context);
        this.context = context;
        this.tabBean = bean;
        initView();
    }

    public WorkAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }



    private void initView() {
        View.inflate(context, R.layout.item_work_answer, this);
        // Must run after inflate, since binding looks up tv_work_answer among this view's
        // children.
        ButterKnife.bind(this);
    }
    public void setText(String content) {
        tvTitle.setText(content);
    }
    public void setItemSelect(boolean isSelect) {

    }

}
