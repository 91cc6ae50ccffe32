/*
 * Lists the successive answers recorded for a question. initView reads qId and an optional
 * childId, requests the answer list and sets up a vertical RecyclerView. Its LcdaAdapter receives
 * the records once the request succeeds.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.sjdt.LcdaAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.model.QuestionAnswerRespBean;
import com.braviro.wzjy.teacher.net.NSCallback;

/**
 * 历次答案
 **/
public class LcdaActivity extends CommonActivity {

    String qId;
    String childId;//不一定存在
    LcdaAdapter adapter;
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    @Override
    protected int getContentView() {
        return R.layout.activity_lcda;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    private void initView() {

        qId = getIntent().getStringExtra("qId");
        childId = getIntent().getStringExtra("childId");
        // A missing or empty childId becomes an empty string, so the request always gets a
        // non-null value.
        if (TextUtils.isEmpty(childId)) {
            childId = "";
        }
        getSuccessiveAnswersList();
        adapter = new LcdaAdapter(this);
        mRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);

        // A single decoration is added, with first argument 1 and a 0.6dp gap converted to pixels.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, (float) 0.6)));
    }


    private void getSuccessiveAnswersList() {
        GrkjApi.getSuccessiveAnswersList(qId,childId, new NSCallback<QuestionAnswerRespBean>(this, QuestionAnswerRespBean.class) {
            @Override
            public void onSuccess(QuestionAnswerRespBean courseBeanList) {
                // A null response or a null pageAnswer returns early and leaves the adapter
                // untouched. Otherwise the page's records are handed to setData.
                if (courseBeanList == null || courseBeanList.getPageAnswer() == null) {
                    return;
                }
                adapter.setData(courseBeanList.getPageAnswer().getRecords());
            }
        });


    }


}
