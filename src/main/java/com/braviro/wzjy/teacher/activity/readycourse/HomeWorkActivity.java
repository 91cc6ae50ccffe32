/*
 * Assembles the homework list for a class session, using the hdCurrId and paperIds intent extras,
 * and submits it. The adapter holds HomeWorkBeans whose type "3" items map to CourseWareBean and
 * whose type "4" items map to ResLibExamItemBean. addClick splits the items into those two lists
 * for AddHomeWorkActivity, and onActivityResult turns the returned lists back into HomeWorkBeans
 * that replace the adapter's items. nextClick joins the items into comma-separated strings,
 * publishes any tests, calls addHomeWork, and then shows a success dialog that leads to
 * HDKTWeekCalendarActivity.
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
import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.HomeWorkItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.model.readycourse.HomeWorkBean;
import com.braviro.wzjy.teacher.model.readycourse.HomeWorkParentBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.dlg.SuccessDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课后作业
 */
public class HomeWorkActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    HomeWorkItemAdapter adapter;
    /**
     * Lists exchanged with AddHomeWorkActivity; addClick rebuilds both, and onActivityResult
     * replaces both with the returned ones.
     */
    List<ResLibExamItemBean> hwTestList = new ArrayList<>();
    List<CourseWareBean> hwTaskList = new ArrayList<>();
    String hdCurrId;
    /**
     * Comma-separated paper ids from the previous screen, passed on unchanged to
     * AddHomeWorkActivity.
     */
    String paperIds;

    @Override
    protected int getContentView() {
        return R.layout.activity_home_work;
    }

    @Override
    protected void onCreateViewCompleted() {
        hdCurrId = getIntent().getStringExtra("hdCurrId");

        paperIds = getIntent().getStringExtra("paperIds");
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

    /**
     * One column with span 1 for every position and a 1dp divider, after which initData is called.
     */
    private void initView() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String entity = new String();
            items.add(entity);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(manager);
        adapter = new HomeWorkItemAdapter(this);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));
        initData();
    }

    /**
     * Rebuilds both lists from the adapter's current items so that AddHomeWorkActivity starts from
     * what is shown. Type "3" becomes a CourseWareBean with data type, name and library id. Type
     * "4" becomes a ResLibExamItemBean with id and paper name. Any other type is left out. Request
     * code 1001 is matched in onActivityResult.
     */
    @OnClick(R.id.btn_add)
    public void addClick() {
        //添加
        hwTestList.clear();
        hwTestList = new ArrayList<ResLibExamItemBean>();
        hwTaskList.clear();
        hwTaskList = new ArrayList<>();
        for (HomeWorkBean homeWorkBean : adapter.getInitBeans()) {
            if (homeWorkBean.getType().equals("3")) {
                CourseWareBean courseWareBean = new CourseWareBean();
                courseWareBean.setDataType("3");
                courseWareBean.setDataName(homeWorkBean.getTextName());
                courseWareBean.setDataLibId(homeWorkBean.getResourceId());
                hwTaskList.add(courseWareBean);
            } else if (homeWorkBean.getType().equals("4")) {
                ResLibExamItemBean resLibExamItemBean = new ResLibExamItemBean();
                resLibExamItemBean.setId(homeWorkBean.getResourceId());
                resLibExamItemBean.setPaperName(homeWorkBean.getTextName());
                hwTestList.add(resLibExamItemBean);
            }
        }
        Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
        // The casts hold because both lists are the ArrayList instances created above.
        intent.putExtra("hwTestList", (Serializable) hwTestList);
        intent.putExtra("hwTaskList", (Serializable) hwTaskList);
        intent.putExtra("paperIds", paperIds);
        startActivityForResult(intent, 1001);
    }

    /**
     * Only request 1001 with RESULT_OK is handled; a cancel leaves the adapter unchanged. The new
     * items list all tests first and then all courseware. For example, returned tests [b] and
     * tasks [a] yield [b as type 4, a as type 3].
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // Precondition: the result carries both list extras, since the loops below iterate
                // them directly.
                hwTestList = (List<ResLibExamItemBean>) data.getSerializableExtra("hwTestList");
                hwTaskList = (List<CourseWareBean>) data.getSerializableExtra("hwTaskList");
                List<HomeWorkBean> paperList = new ArrayList<>();
                for (ResLibExamItemBean testBean : hwTestList) {
                    HomeWorkBean homeWorkBean = new HomeWorkBean();
                    homeWorkBean.setResourceId(testBean.getId() + "");
                    homeWorkBean.setTextName(testBean.getPaperName());
                    homeWorkBean.setType("4");
                    paperList.add(homeWorkBean);
                }
                for (CourseWareBean courseWareBean : hwTaskList) {
                    HomeWorkBean homeWorkBean = new HomeWorkBean();

                    homeWorkBean.setResourceId(courseWareBean.getDataLibId() + "");
                    homeWorkBean.setTextName(courseWareBean.getDataName());
                    homeWorkBean.setType("3");
                    paperList.add(homeWorkBean);
                }
                adapter.setInitBeans(paperList);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the screen with no extras, so hdCurrId and paperIds are null.
     */
    public static void display(Context context) {
        Intent intent = new Intent(context, HomeWorkActivity.class);
        context.startActivity(intent);
    }

    /**
     * Joins every adapter item, selected or not, into parallel resource ids, types and names. It
     * also collects type "4" ids into paperIdTemp and type "3" ids into paperIdTemp1. For example,
     * items (4, id 5) and (3, id 8) give resourceIds "5,8", types "4,3", paperIdTemp "5" and
     * paperIdTemp1 "8".
     */
    @OnClick(R.id.btn_next)
    public void nextClick() {
        String resourceIds = "";
        String types = "";
        String textNames = "";
        String paperIdTemp = "";
        String paperIdTemp1 = "";
        for (HomeWorkBean homeWorkBean : adapter.getInitBeans()) {
            if (TextUtils.isEmpty(resourceIds)) {
                resourceIds = homeWorkBean.getResourceId();
            } else {
                resourceIds = resourceIds + "," + homeWorkBean.getResourceId();
            }
            if (TextUtils.isEmpty(types)) {
                types = homeWorkBean.getType();
            } else {
                types = types + "," + homeWorkBean.getType();
            }
            if (TextUtils.isEmpty(textNames)) {
                textNames = homeWorkBean.getTextName();
            } else {
                textNames = textNames + "," + homeWorkBean.getTextName();
            }
            if (homeWorkBean.getType().equals("4")) {
                if (TextUtils.isEmpty(paperIdTemp)) {
                    paperIdTemp = homeWorkBean.getResourceId();
                } else {
                    paperIdTemp = paperIdTemp + "," + homeWorkBean.getResourceId();
                }
            }
            if (homeWorkBean.getType().equals("3")) {
                if (TextUtils.isEmpty(paperIdTemp1)) {
                    paperIdTemp1 = homeWorkBean.getResourceId();
                } else {
                    paperIdTemp1 = paperIdTemp1 + "," + homeWorkBean.getResourceId();
                }
            }
        }
        final String paperIdTemp2 = paperIdTemp1;
        final String typesFinal = types;
        final String textNamesFinal = textNames;
        // When any test is present, its ids are published with type "4", and the returned string
        // takes their place. addHomeWork then gets that result followed by the type "3" ids, so
        // "R" and "8" give "R,8". types and names still list every item.
        if (!TextUtils.isEmpty(paperIdTemp)) {
            QZApi.publishTest(hdCurrId, paperIdTemp, "", "", "", "", "4", new NSCallback<String>(this, String.class) {
                @Override
                public void onSuccess(String result, String s) {
                    String resources = "";
                    if (TextUtils.isEmpty(paperIdTemp2)) {
                        resources = result;
                    } else {
                        resources = result + "," + paperIdTemp2;
                    }
                    QZApi.addHomeWork(hdCurrId, resources, typesFinal, textNamesFinal, new NSCallback<String>(HomeWorkActivity.this, String.class) {
                        @Override
                        public void onSuccess(final String date, String s) {
                            // The dialog message is a fixed label followed by the date string that
                            // addHomeWork returned.
                            String mess = "上课提醒：" + date;
                            //成功弹框
                            new SuccessDialog(mActivity, new SuccessDialog.OkListener() {
                                @Override
                                public void ok() {
                                    //点击事件
                                    Intent intent = new Intent(mActivity, HDKTWeekCalendarActivity.class);
                                    // Forwards only the first 10 characters of the date, and only
                                    // when it has that many; otherwise the calendar opens without
                                    // a date extra.
                                    if (!StringUtils.isEmpty(date) && date.length() >= 10) {
                                        intent.putExtra("date", date.substring(0, 10));
                                    }
                                    startActivity(intent);
                                }
                            }, new SuccessDialog.CancelListener() {
                                @Override
                                public void cancel() {
                                    //点击事件
                                }
                            }, "创建成功！如需管理请登录web端", mess).show();
                        }

                        @Override
                        public void onFailure(String error, int code) {
                        }
                    });
                }
            });
        } else {
            // Without tests, the joined resource ids go to addHomeWork as they are, and success is
            // handled as in the branch above.
            QZApi.addHomeWork(hdCurrId, resourceIds, types, textNames, new NSCallback<String>(HomeWorkActivity.this, String.class) {
                @Override
                public void onSuccess(final String date, String s) {
                    String mess = "上课提醒：" + date;
                    //成功弹框
                    new SuccessDialog(mActivity, new SuccessDialog.OkListener() {
                        @Override
                        public void ok() {
                            //点击事件
                            Intent intent = new Intent(mActivity, HDKTWeekCalendarActivity.class);
                            if (!StringUtils.isEmpty(date) && date.length() >= 10) {
                                intent.putExtra("date", date.substring(0, 10));
                            }
                            startActivity(intent);
                        }
                    }, new SuccessDialog.CancelListener() {
                        @Override
                        public void cancel() {
                            //点击事件
                        }
                    }, "创建成功！如需管理请登录web端", mess).show();
                }

                @Override
                public void onFailure(String error, int code) {
                }
            });
        }


    }

    /**
     * Finishes this screen, returning to whichever activity started it.
     */
    @OnClick(R.id.btn_preview)
    public void previewClick() {
        //上一步
        mActivity.finish();
    }

    /**
     * Requests the starting homework for hdCurrId from the server.
     */
    private void initData() {
        QZApi.getInitHomeWork(hdCurrId, new NSCallback<HomeWorkParentBean>(this, HomeWorkParentBean.class) {
            @Override
            public void onSuccess(HomeWorkParentBean homeWorkParentBean) {
            }
        });
    }
}
