/*
 * Shows the interactive questions saved for the hdCurrId given in the starting intent, and lets
 * the teacher change and submit them. initData loads the saved questions, sorts them by type code
 * into three lists and gives them all to the adapter. addClick drops the rows the adapter has
 * marked for deletion, sends the three lists to AddInteractQAActivity, and onActivityResult takes
 * the edited lists back. nextClick joins the adapter's rows into comma-separated ids, types and
 * contents, posts them with addQA, then calls beforeAddQA and opens CourseTestActivity, with
 * hdCurrId passed along at each step.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.InteractQAItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.readycourse.Question;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InteractQAActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    InteractQAItemAdapter adapter;
    String hdCurrId;
    /**
     * Questions split by type code: "1" goes in qaSelectlist, "2" in qaPanduanlist and "3" in
     * qaAsklist. initData fills these lists, and they are replaced whole by the result of
     * AddInteractQAActivity.
     */
    List<Question> qaSelectlist = new ArrayList<>();
    List<Question> qaPanduanlist = new ArrayList<>();
    List<Question> qaAsklist  = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_interact_qa;
    }

    @Override
    protected void onCreateViewCompleted() {
        // Stays null when the starting intent has no "hdCurrId" extra.
        hdCurrId = getIntent().getStringExtra("hdCurrId");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        List<String> items = new ArrayList<>();
        for(int i =0 ;i<10;i++){
            String entity = new String();
            items.add(entity);
        }
        //创建默认的线性LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this,1);
        mRecy.setLayoutManager(manager);

        adapter = new InteractQAItemAdapter(this);
        // With one span and a span size of 1 for every position, each row fills the full width, so
        // the grid behaves as a single column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity,1)));

        // initData runs only after the adapter is set, because its callback writes straight into
        // the adapter.
        initData();

    }

    /**
     * Puts hdCurrId in the intent under the same key that onCreateViewCompleted reads back.
     */
    public static void display(Context context,String hdCurrId){
        context.startActivity(new Intent(context,InteractQAActivity.class).putExtra("hdCurrId",hdCurrId));
    }


    /**
     * Removes from the three type lists every question that matches an entry of
     * adapter.getDelBeens() by both id and type, then opens AddInteractQAActivity with what
     * remains, under request code 1001.
     */
    @OnClick(R.id.btn_add)
    public void addClick(){
        List<Question > qaSelectDellist = new ArrayList<>();
        List<Question > qaPanduanDellist = new ArrayList<>();
        List<Question > qaAskDellist = new ArrayList<>();
        for(Question questionBean : adapter.getDelBeens()){
            for(Question bean : qaSelectlist){
                if(questionBean.getQuestionId().equals(bean.getQuestionId()) && questionBean.getQuestionType().equals(bean.getQuestionType())){
                    qaSelectDellist.add(bean);
                }
            }
            for(Question bean : qaPanduanlist){
                if(questionBean.getQuestionId().equals(bean.getQuestionId()) && questionBean.getQuestionType().equals(bean.getQuestionType())){
                    qaPanduanDellist.add(bean);
                }
            }
            for(Question bean : qaAsklist){
                if(questionBean.getQuestionId().equals(bean.getQuestionId()) && questionBean.getQuestionType().equals(bean.getQuestionType())){
                    qaAskDellist.add(bean);
                }
            }
        }
        // Matches are collected first and removed here, after the loops, because removing inside a
        // for-each over the same list would throw ConcurrentModificationException.
        qaSelectlist.removeAll(qaSelectDellist);
        qaPanduanlist.removeAll(qaPanduanDellist);
        qaAsklist.removeAll(qaAskDellist);


        Intent intent = new Intent(mActivity,AddInteractQAActivity.class);
        // The casts pick putExtra's Serializable overload; they hold for the ArrayList each field
        // starts as.
        intent.putExtra("qaSelectlist", (Serializable) qaSelectlist);
        intent.putExtra("qaPanduanlist", (Serializable) qaPanduanlist);
        intent.putExtra("qaAsklist", (Serializable) qaAsklist);
        startActivityForResult(intent,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled result, leaves the lists and the adapter as they
        // were.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            qaSelectlist =  (List<Question >) data.getSerializableExtra("qaSelectlist");
            qaPanduanlist =  (List<Question >) data.getSerializableExtra("qaPanduanlist");
            qaAsklist =  (List<Question >) data.getSerializableExtra("qaAsklist");

            List<Question  > list = new ArrayList<>();
            // Grouped in type order 1, 2, 3, unlike initData, which hands the adapter the server's
            // own order.
            list.addAll(qaSelectlist);
            list.addAll(qaPanduanlist);
            list.addAll(qaAsklist);

            adapter.setInitBeans(list);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_next)
    public void nextClick() {
        String questionId = "";
        String questionType = "";
        String content = "";
        boolean firstRow = true;


        // Builds three parallel comma-joined strings from the adapter rows, e.g. ids "5" and "9"
        // give "5,9". An empty id or type on a row is taken as "nothing yet", so the next value
        // replaces it instead of getting a comma, and the strings can lose alignment.
        for (Question bean : adapter.getInitBeans()) {
            if (TextUtils.isEmpty(questionType)) {
                questionType = bean.getQuestionType();
            } else {
                questionType += ("," + bean.getQuestionType());
            }

            if (TextUtils.isEmpty(questionId)) {
                questionId = bean.getQuestionId();
            } else {
                questionId += ("," + bean.getQuestionId());
            }

            // Content uses a first-row flag rather than an emptiness check, so an empty content
            // still keeps its comma slot; for example, contents "" and "b" give ",b".
            if(firstRow){
                content = bean.getContent();
                firstRow = false;
            }else{
                content += ("," + bean.getContent());
            }
        }

        // questionId is reassigned in the loop and so is not effectively final; this copy lets the
        // inner callback read the joined ids.
        final  String questionIdFinal = questionId;
        // beforeAddQA runs only after addQA succeeds, and CourseTestActivity opens only after
        // beforeAddQA succeeds too.
        QZApi.addQA(hdCurrId, questionId, questionType,content, new NSCallback<Question>(this, Question.class) {
            @Override
            public void onSuccess(Question question) {
                QZApi.beforeAddQA(hdCurrId, questionIdFinal, new NSCallback<Question>(InteractQAActivity.this, Question.class) {
                    @Override
                    public void onSuccess(Question question) {
                        Intent intent = new Intent(mActivity, CourseTestActivity.class);
                        intent.putExtra("hdCurrId", hdCurrId);
                        startActivity(intent);
                    }

                    // Each onSuccess overload repeats the same navigation, so the next screen
                    // opens whichever form of success the callback reports.
                    @Override
                    public void onSuccess(String question, String value) {
                        Intent intent = new Intent(mActivity, CourseTestActivity.class);
                        intent.putExtra("hdCurrId", hdCurrId);
                        startActivity(intent);
                    }

                    @Override
                    public void onSuccess(List question, int total) {
                        Intent intent = new Intent(mActivity, CourseTestActivity.class);
                        intent.putExtra("hdCurrId", hdCurrId);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_preview)
    public void previewClick(){
        // Only closes this screen; nothing is posted, and the edited lists are dropped.
        mActivity.finish();
    }

    private  void  initData(){
        // Only the list-with-total form of onSuccess is handled here.
        QZApi.getInitQA(hdCurrId, new NSCallback<Question>(this, Question.class) {
            @Override
            public void onSuccess(List<Question> list, int total) {
                if(list != null ){
                    for(Question bean : list){
                        // The checks are separate ifs, but the codes differ, so a question lands
                        // in at most one list. A type outside 1 to 3 is still shown, yet sits in
                        // no list, so addClick never passes it on.
                        if(bean.getQuestionType().equals("1")){
                            qaSelectlist.add(bean);
                        }
                        if(bean.getQuestionType().equals("2")){
                            qaPanduanlist.add(bean);
                        }
                        if(bean.getQuestionType().equals("3")){
                            qaAsklist.add(bean);
                        }
                    }
                    adapter.setInitBeans(list);
                }
            }
        });
    }

}
