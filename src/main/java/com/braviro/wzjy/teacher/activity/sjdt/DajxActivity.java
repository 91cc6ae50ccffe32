/*
 * Shows a question's answer and analysis as HTML-rendered text, taken either from a server request
 * or from intent extras. initView picks the path. A non-empty qId triggers
 * getQuestionAnswerAndExplain, whose callback fills tvAnswer and tvDesc. Without qId, the answer
 * and analysis extras are rendered at once and the tvWkjx label and grid are hidden. The
 * five-column grid and VideoItemAdapter are set up in both cases.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.sjdt.VideoItemAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.model.QuestionExplainItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class DajxActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    VideoItemAdapter adapter;
    @Bind(R.id.act_ctj_dajx_answer)
    TextView tvAnswer;
    @Bind(R.id.act_ctj_dajx_desc)
    TextView tvDesc;
    @Bind(R.id.act_ctj_dajx_wkjx)
    TextView tvWkjx;
    String qId;
    String childId;
    String mAnswer;
    String mAnalysis;

    @Override
    protected int getContentView() {
        return R.layout.activity_ctj_dajx;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    private void initView() {
        qId = getIntent().getStringExtra("qId");
        childId = getIntent().getStringExtra("childId");
        // childId is turned into an empty string so the request always receives a non-null value.
        if (TextUtils.isEmpty(childId)) {
            childId = "";
        }
        mAnswer = getIntent().getStringExtra("answer");
        mAnalysis = getIntent().getStringExtra("analysis");

        if (!StringUtils.isEmpty(qId)) {
            getQuestionAnswerAndExplain();
        } else {//直接设置过来的  不需要请求网络
            try {
                // Concatenating with an empty string turns the extra into a String before
                // HtmlSpanner parses it. Any exception while rendering is swallowed and leaves the
                // view's text as it was.
                tvAnswer.setText(new HtmlSpanner().fromHtml("" + mAnswer));
            } catch (Exception e) {
            }
            try {
                tvDesc.setText(new HtmlSpanner().fromHtml("" + mAnalysis));
            } catch (Exception e) {
            }
            tvWkjx.setVisibility(View.GONE);
            mRecy.setVisibility(View.GONE);
        }
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecy.setLayoutManager(manager);
        adapter = new VideoItemAdapter(this);
        // Every item spans one of the five columns, so five items fill a row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });
        mRecy.setAdapter(adapter);

        // Two RecyclerItemDecoration instances are added, with first arguments 1 and 0, each with
        // a 2dp gap converted to pixels for the screen density.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, (float) 2.0)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, (float) 2.0)));
    }

    //    调用该方法需要qid，childId
    private void getQuestionAnswerAndExplain() {
        // Requests the answer and text parsing for qId and childId. The answer and the parsing are
        // rendered in separate try blocks, so a failure in one leaves the other intact, and a null
        // parsing is shown as empty text.
        GrkjApi.getQuestionAnswerAndExplain(qId, childId, new NSCallback<QuestionExplainItemBean>(this, QuestionExplainItemBean.class) {
            @Override
            public void onSuccess(QuestionExplainItemBean courseBean) {
                try {
                    tvAnswer.setText(new HtmlSpanner().fromHtml(courseBean.getAnswer()));
                } catch (Exception e) {
                }
                try {
                    String desc = courseBean.getTextParsing();
                    if (desc == null) {
                        desc = "";
                    }
                    tvDesc.setText(new HtmlSpanner().fromHtml(desc));
                } catch (Exception e) {
                }
            }
        });
    }

    @OnClick(R.id.goback)
    public void goback() {
        finish();
    }
}
