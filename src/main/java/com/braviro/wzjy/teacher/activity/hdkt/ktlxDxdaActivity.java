/*
 * Shows a question's content, its analysis and a list, all taken from an onLineAnswerBean that
 * display passes as a serializable extra. When the base class calls onCreateViewCompleted,
 * initView reads the bean. It then sets up a vertical RecyclerView with a thin divider and a
 * ktlxDxdaAdapter and calls setDate. setDate renders the content and analysis HTML through
 * HtmlSpanner and hands the bean to the adapter. The screen makes no network call; it shows only
 * what arrives in the extra.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.ktlxDxdaAdapter;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ktlxDxdaActivity extends CommonActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;

    private onLineAnswerBean onlineanswerbean;

    ktlxDxdaAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_dxda;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT > 9) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);

        }

        // ButterKnife.bind also runs in onCreate. This call binds the same three fields again.
        ButterKnife.bind(this);

        // The bean comes only from the "onlineanswerbean" extra.
        onlineanswerbean = (onLineAnswerBean) getIntent().getSerializableExtra("onlineanswerbean");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is 0.6 dp, converted to pixels for this screen's density.
        recyclerview.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 0.6f)));
        recyclerview.setAdapter(adapter = new ktlxDxdaAdapter(this));

        setDate();
    }

    private void setDate() {
        // Any exception here, such as a null bean or null quesInfo, is swallowed and the texts
        // stay unset. The adapter still receives the bean on the next line.
        try {
            tvTitle.setText(new HtmlSpanner().fromHtml(onlineanswerbean.getQuesInfo().getQuestionContent()));
            tvAnswer.setText(new HtmlSpanner().fromHtml(onlineanswerbean.getQuesInfo().getAnalysis()));
        } catch (Exception e) {

        }

        adapter.setData(onlineanswerbean);

    }

    /**
     * The bean travels as a Serializable extra under the same key that initView reads.
     */
    public static void display(Context context, onLineAnswerBean onlineanswerbean) {
        Intent intent = new Intent(context, ktlxDxdaActivity.class);
        intent.putExtra("onlineanswerbean", onlineanswerbean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
