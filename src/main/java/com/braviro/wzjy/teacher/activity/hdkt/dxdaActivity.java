/*
 * Shows one question on its own screen: the question text and its analysis, both rendered from
 * HTML, above a vertical list that the adapter fills from the same answer record. The base
 * activity supplies the layout through getContentView and then calls onCreateViewCompleted. That
 * runs initView, which binds views, reads the two intent extras and builds the list before setDate
 * fills everything in.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lib.utils.AppLog;
import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.dxdaAdapter;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class dxdaActivity extends CommonActivity{

    @Bind(R.id.tv_title)
    TextView   tvTitle;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_answer)
    TextView  tvAnswer;
    dxdaAdapter  adapter;
    private getHdQuesListBean gHQLBean;
    private onLineAnswerBean onlineanswerbean;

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
        // permitAll turns off StrictMode's thread checks for the calling thread, so disk or
        // network access on it is not reported.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Binding must come before recyclerview and the text views are used below, because the
        // generated binder is what fills those fields.
        ButterKnife.bind(this);
        gHQLBean = (getHdQuesListBean) getIntent().getSerializableExtra("ghqlb");
        onlineanswerbean = (onLineAnswerBean) getIntent().getSerializableExtra("onlineanswerbean");

        recyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerview.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(this, 0.6f)));
        adapter = new dxdaAdapter(this);
        recyclerview.setAdapter(adapter);
        setDate();

    }

    /**
     * Each HTML conversion sits in its own try block, so if the answer record or its question info
     * is missing, that text view keeps its current text and the next step still runs; the adapter
     * is given the record whether or not it is null.
     */
    private void setDate() {
        AppLog.e("eee", "1");
        try {
            tvTitle.setText(new HtmlSpanner().fromHtml(onlineanswerbean.getQuesInfo().getQuestionContent()));
        } catch (Exception e) {
        }
        AppLog.e("eee", "2");
        try {
            tvAnswer.setText(new HtmlSpanner().fromHtml(onlineanswerbean.getQuesInfo().getAnalysis()));
        } catch (Exception e) {
        }
        AppLog.e("eee", "3");
        adapter.setData(onlineanswerbean);
    }


    /**
     * Starts the screen without any extras, so both serializable fields read in initView come back
     * null.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, dxdaActivity.class));
    }


}
