/*
 * Shows a choice question as a title, an optional second title and a vertical list of answer
 * options held by a QuestionAnswerItemAdapter. initView inflates the layout, binds the views and
 * creates the adapter. The public setters then pass the options, the chosen answer, whether
 * choosing is allowed and single or multiple mode straight to that adapter. Both titles are parsed
 * as HTML into styled text.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.sjdt.QuestionAnswerItemAdapter;

import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * 单选题，多选题
 */
public class QuestionDanxuanView extends LinearLayout {
    Context context;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title0)
    TextView tvTitle0;
    QuestionAnswerItemAdapter adapter;
    boolean isMultChoose = false;//是否是多选题

    public QuestionDanxuanView(Context context) {
        super(context);
        initView(context);
    }

    public QuestionDanxuanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setMultChoose(boolean multChoose) {
        this.isMultChoose = multChoose;
        adapter.setMultChoose(isMultChoose);
    }

    private void initView(Context context) {
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_question_danxuan, this, true);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The separator thickness is 0.6 dp converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 0.6f)));
        adapter = new QuestionAnswerItemAdapter(context);
        recyclerView.setAdapter(adapter);

    }

    public void setTvTitle0(String title) {
        // The second title becomes visible whenever it is set, even if the text turns out empty.
        tvTitle0.setVisibility(VISIBLE);
        // If parsing throws, the exception is dropped and the text view keeps its previous text.
        try {
            // Prefixing an empty string turns a null title into the text "null" instead of passing
            // null to the parser.
            Spanned span = new HtmlSpanner().fromHtml("" + title);
            tvTitle0.setText(span);
        } catch (Exception e) {

        }
    }

    public void setTvTitle(String title) {

        try {
            Spanned span = new HtmlSpanner().fromHtml("" + title);
            tvTitle.setText(span);
        } catch (Exception e) {

        }
    }

    public void setDate(List<String> dataList) {
        adapter.setData(dataList);
    }

    public void setChoose(String choose) {
        adapter.setSelectedItem(choose);
    }

    public void setCanChoose(boolean can) {
        adapter.setCanChoise(can);
    }

    /**
     * Returns whatever the adapter reports as chosen, in the adapter's own format.
     */
    public String getSelectedItem() {
        return adapter.getSelectedItem();
    }
}
