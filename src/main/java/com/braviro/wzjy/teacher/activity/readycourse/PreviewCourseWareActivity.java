/*
 * Shows the courseware picked for an hdCurrId and submits it before moving on to
 * InteractQAActivity. initData loads the three kinds of material in a chain and shows them
 * together. addCourseClick drops the rows the adapter has marked for deletion and sends the rest
 * to AddPreviewCourseWareActivity, whose result replaces the lists and sets picked, which stops
 * the load chain. nextClick joins each row's data type and lib id into comma-separated strings,
 * posts them with addCourseWares, and on success opens InteractQAActivity with the same hdCurrId.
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
import com.braviro.wzjy.teacher.adapter.readycourse.PreviewCourseWareItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览课件
 */
public class PreviewCourseWareActivity  extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    PreviewCourseWareItemAdapter adapter;
    String hdCurrId;

    /**
     * Material split by kind: these lists hold the results of getInitCourseWares for kinds "1",
     * "2" and "3", or the lists returned by AddPreviewCourseWareActivity.
     */
    List<CourseWareBean> courseWarelist = new ArrayList<>();
    List<CourseWareBean> smallcourselist = new ArrayList<>();
    List<CourseWareBean> tasklist = new ArrayList<>();
    /**
     * Set once the user has picked material, so the saved lists loading in initData no longer
     * replace the pick.
     */
    boolean picked = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_preview_courseware;
    }

    @Override
    protected void onCreateViewCompleted() {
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
        //创建默认的线性LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this,1);
        mRecy.setLayoutManager(manager);

        adapter = new PreviewCourseWareItemAdapter(this);
        // One span and a span size of 1 for every position give a single full-width column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity,1)));

        initData();
    }

    public static void display(Context context,String hdCurrId){
        context.startActivity(new Intent(context,PreviewCourseWareActivity.class).putExtra("hdCurrId",hdCurrId));
    }

    /**
     * A row counts as deleted only when its lib id, data type, name, address and type all equal
     * those of an entry in adapter.getDelBeens(). Matches are collected first and removed after
     * the loops, so no list changes while it is being iterated.
     */
    @OnClick(R.id.btn_add_courseware)
    public void addCourseClick() {
        List<CourseWareBean > courseWareDellist = new ArrayList<>();
        List<CourseWareBean > smallcourseDellist = new ArrayList<>();
        List<CourseWareBean > taskDellist = new ArrayList<>();
        for(CourseWareBean  courseWareBean : adapter.getDelBeens()){
            for(CourseWareBean bean : courseWarelist){
                if(courseWareBean.getDataLibId().equals(bean.getDataLibId()) && courseWareBean.getDataType().equals(bean.getDataType())
                        && courseWareBean.getDataName().equals(bean.getDataName())  && courseWareBean.getDataAddress().equals(bean.getDataAddress()) && courseWareBean.getType().equals(bean.getType())  ){
                    courseWareDellist.add(bean);
                }
            }
            for(CourseWareBean bean : smallcourselist){
                if(courseWareBean.getDataLibId().equals(bean.getDataLibId()) && courseWareBean.getDataType().equals(bean.getDataType())
                        && courseWareBean.getDataName().equals(bean.getDataName())  && courseWareBean.getDataAddress().equals(bean.getDataAddress()) && courseWareBean.getType().equals(bean.getType())  ){
                    smallcourseDellist.add(bean);
                }
            }
            for(CourseWareBean bean : tasklist){
                if(courseWareBean.getDataLibId().equals(bean.getDataLibId()) && courseWareBean.getDataType().equals(bean.getDataType())
                        && courseWareBean.getDataName().equals(bean.getDataName())  && courseWareBean.getDataAddress().equals(bean.getDataAddress()) && courseWareBean.getType().equals(bean.getType())  ){
                    taskDellist.add(bean);
                }
            }
        }

        courseWarelist.removeAll(courseWareDellist);
        smallcourselist.removeAll(smallcourseDellist);
        tasklist.removeAll(taskDellist);

        Intent intent = new Intent(mActivity, AddPreviewCourseWareActivity.class);
        // The key is spelled "coursewarelist", not the field name, and onActivityResult reads it
        // back under the same spelling.
        intent.putExtra("coursewarelist", (Serializable) courseWarelist);
        intent.putExtra("smallcourselist", (Serializable) smallcourselist);
        intent.putExtra("tasklist", (Serializable) tasklist);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Setting picked here makes any initData callback still pending return early. For example,
        // a pick made before kind "2" arrives drops that result, and kind "3" is never requested.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            courseWarelist = (List<CourseWareBean >) data.getSerializableExtra("coursewarelist");
            smallcourselist = (List<CourseWareBean >) data.getSerializableExtra("smallcourselist");
            tasklist = (List<CourseWareBean >) data.getSerializableExtra("tasklist");
            picked = true;

            List<CourseWareBean  > list = new ArrayList<>();
            list.addAll(courseWarelist);
            list.addAll(smallcourselist);
            list.addAll(tasklist);
            adapter.setCourseWareBeens(list);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_next)
    public void nextClick(){
        // Joins two parallel strings; for example, rows with type 1 and lib 7 and with type 2 and
        // lib 8 give "1,2" and "7,8". An empty value is replaced by the next one instead of taking
        // a comma, so the strings can lose alignment.
        String dataType = "";
        String datalib = "";

        for(CourseWareBean courseWareBean : adapter.getCourseWareBeens()){
            if(TextUtils.isEmpty(dataType)){
                dataType = courseWareBean.getDataType();
            }else{
                dataType += ("," + courseWareBean.getDataType());
            }

            if(TextUtils.isEmpty(datalib)){
                datalib = courseWareBean.getDataLibId();
            }else{
                datalib += ("," + courseWareBean.getDataLibId());
            }
        }

        // Only the single-object form of onSuccess moves on to InteractQAActivity.
        QZApi.addCourseWares(hdCurrId, dataType,datalib,new NSCallback<CourseWareBean >(this,CourseWareBean.class){
            @Override
            public void onSuccess(CourseWareBean courseWareBean) {
                Intent intent = new Intent(mActivity,InteractQAActivity.class);
                intent.putExtra("hdCurrId", hdCurrId);
                startActivity(intent);
            }
        });

    }


    private  void initData(){

        // The three kinds load one after another, each request starting in the previous success
        // callback, so the adapter is filled once, after all three have arrived. If any request
        // fails, the later ones never run and the list stays empty. A pick made before they
        // arrive ends the chain.
        QZApi.getInitCourseWares(hdCurrId, "1", new NSCallback<CourseWareBean >(this,CourseWareBean.class){
            @Override
            public void onSuccess(List<CourseWareBean > bean, int total) {
                // The check comes before the assignment so that a late response cannot overwrite
                // material the user has already picked.
                if (picked) return;
                // A null response keeps the current list, which starts out empty, so the addAll
                // calls below still have a list to read.
                if(bean !=null){
                    courseWarelist = bean;
                }
                QZApi.getInitCourseWares(hdCurrId, "2", new NSCallback<CourseWareBean >(PreviewCourseWareActivity.this,CourseWareBean.class){
                    @Override
                    public void onSuccess(List<CourseWareBean > bean, int total) {
                        if (picked) return;
                        if(bean !=null){
                            smallcourselist = bean;
                        }

                        QZApi.getInitCourseWares(hdCurrId, "3", new NSCallback<CourseWareBean >(PreviewCourseWareActivity.this,CourseWareBean.class){
                            @Override
                            public void onSuccess(List<CourseWareBean > bean, int total) {
                                if (picked) return;
                                if(bean !=null){
                                    tasklist = bean;
                                }

                                // Shown in kind order 1, 2, 3, the same order onActivityResult
                                // uses.
                                List<CourseWareBean > list = new ArrayList<>();
                                list.addAll(courseWarelist);
                                list.addAll(smallcourselist);
                                list.addAll(tasklist);

                                adapter.setCourseWareBeens(list);
                            }
                        });
                    }
                });
            }
        });


    }

}
