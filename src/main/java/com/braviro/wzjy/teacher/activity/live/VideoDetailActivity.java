/*
 * Shows the detail page of one live course, identified by the "id" extra, with a header, a
 * continue button and four switchable tabs below it. Each onResume, and each OK result for request
 * 11101, calls getDate, which fires two independent requests. The course-detail response is stored
 * in mVideoDetailBean and drives the header, the button label and the overview tab. The
 * teacher-info response goes straight to the overview fragment. The top tab bar calls
 * showFragment, which hides and shows the fragments from mFragList and recomputes searchType from
 * the chosen index.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.StuApplication;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ClassDetailBijiFragment;
import com.braviro.wzjy.teacher.fragment.VideoDetailKCGKFragment;
import com.braviro.wzjy.teacher.fragment.VideoDetailPingjiaFragment;
import com.braviro.wzjy.teacher.fragment.VideoDetailTaolunquFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.live.ClassDetailNextResp;
import com.braviro.wzjy.teacher.model.live.LiveDetailBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;
import com.pelvador.uilibs.Param;
import com.pelvador.uilibs.watch.WatchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailActivity extends CommonActivity {

    DetailTopTablet table;// 顶部按钮
    /**
     * Read once in onCreateViewCompleted and sent as "currId" on every detail and teacher request.
     */
    public String curriculumId;// 上个页面传过来的课程id
    private List<TabItem> leftList;
    /**
     * The order must match the tab order built in initLeftTableData, because showFragment uses the
     * clicked tab index directly as a list index.
     */
    private List<BaseFragment> mFragList = new ArrayList<BaseFragment>();
    public BaseFragment mSecondFragment, mThirdFragment, mFourthFragment, mSixFragment;
    private FragmentTransaction trx;
    private int currentTabIndex;

    private ImageView ivIcon, ivTeacherHead;
    private TextView tvTeacher, tvTitle, tvContent, tvNext, tvWancheng;
    private Button btContinue;
    private LinearLayout llNext;
    private Context context;
    Message m = null;
    /**
     * Only showFragment writes this, so it keeps its "0" default until the first tab switch.
     */
    public String searchType = "0";// 由表格索引得出的类型

    /**
     * Null until the first detail response arrives; the continue button checks for null before
     * reading it.
     */
    public LiveDetailBean mVideoDetailBean;


    public boolean isOpen = false;
    private boolean hasLoadNext = false;

    ProgressBar pb_progressbar;
    Param param = null;
    public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getContentView() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void onCreateViewCompleted() {
        // The Param comes from the application rather than the intent, and the continue button
        // later writes the watch id and key onto it.
        curriculumId = getIntent().getStringExtra("id");
        param = StuApplication.getInstance().getParam();
        initView();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from WatchActivity, so the header and button
        // reflect the latest state.
        getDate();//获取数据
        super.onResume();
    }

    private void initView() {
        table = (DetailTopTablet) findViewById(R.id.dtt_table);

        initLeftTableData();// 初始化顶部表格

        mFragList.clear();

        // The four fragments are built in the same order as the tabs, and only the first is
        // attached here; showFragment attaches the others on first use.
        mSecondFragment = new VideoDetailKCGKFragment();
        mFragList.add(mSecondFragment);

        mThirdFragment = new VideoDetailTaolunquFragment();
        mFragList.add(mThirdFragment);

        mFourthFragment = new ClassDetailBijiFragment();
        mFragList.add(mFourthFragment);

        mSixFragment = new VideoDetailPingjiaFragment();
        mFragList.add(mSixFragment);

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mSecondFragment).commit();
        // Must stay in step with the fragment attached just above, because showFragment hides
        // mFragList.get(currentTabIndex) first.
        currentTabIndex = 0;//当前tab索引

        ivIcon = (ImageView) findViewById(R.id.iv_class_detail_img);
        ivTeacherHead = (ImageView) findViewById(R.id.iv_class_detail_teacher_head);
        tvTeacher = (TextView) findViewById(R.id.tv_class_detail_teacher);
        tvTitle = (TextView) findViewById(R.id.tv_class_detail_title);
        tvContent = (TextView) findViewById(R.id.tv_class_detail_content);
        tvNext = (TextView) findViewById(R.id.tv_class_detail_next);
        btContinue = (Button) findViewById(R.id.bt_class_detail_jixu);
        llNext = (LinearLayout) findViewById(R.id.ll_next_area);
        pb_progressbar = (ProgressBar) findViewById(R.id.pb_progressbar);
        btContinue = (Button) findViewById(R.id.bt_class_detail_jixu);
        btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据返回的视频详情实体类信息取出 webinarId,key值
                //根据直播的liveState决定观看页的类型
                if (mVideoDetailBean != null && !TextUtils.isEmpty(mVideoDetailBean.getCondition()) && mVideoDetailBean.getCondition().equals("2")) {//可看直播

                    // A live name of "无法操作" is treated as bad page data and stops here, before any
                    // Param fields are overwritten.
                    if (mVideoDetailBean.getLiveName().equals("无法操作")) {
                        AppTips.showToast(mActivity, "页面参数错误，请与管理员联系！");
                        return;
                    }
                    param.watchId = mVideoDetailBean.getWebinarId();
                    param.key = mVideoDetailBean.getkValue();
                    Intent intent = new Intent(mActivity, WatchActivity.class);
                    intent.putExtra("param", param);
                    // The watch screen receives type 1 when liveState is "1" and type 2 for any
                    // other state.
                    if (mVideoDetailBean.getLiveState().equals("1")) {
                        intent.putExtra("type", 1);
                    } else {
                        intent.putExtra("type", 2);
                    }
                    startActivity(intent);
                } else {
                    AppTips.showToast(mActivity, "暂无可看直播！");
                }

            }
        });

    }

    private void setTopInfoDate() {//获取到的详情数据放入view
        // The button label is taken from the server's live name, the same text the click handler
        // compares against "无法操作".
        btContinue.setText(mVideoDetailBean.getLiveName());

        tvTitle.setText(mVideoDetailBean.getSubject());
        tvContent.setText(Html.fromHtml(mVideoDetailBean.getIntroduce()));//富文本
        ImageLoaderUtil.loadImg(mVideoDetailBean.getImageAddress(), ivIcon);

        //课程概括
        ((VideoDetailKCGKFragment) mSecondFragment).setContent(mVideoDetailBean.getIntroduce());
    }

    private void setNextDate(ClassDetailNextResp bean) {
        tvNext.setText("下一课时：" + bean.getNextCourse());

        tvWancheng.setText("完成课时 " + bean.getCompleteSum() + "/" + bean.getCourseSum());
        int progress = 0;
        if (!("0".equals(bean.getCourseSum()))) {
            // Integer percentage, rounded down: 3 of 8 completed gives 300 / 8 = 37. The "0" check
            // above keeps the division from running with a zero course count.
            progress = Integer.parseInt(bean.getCompleteSum()) * 100 / Integer.parseInt(bean.getCourseSum());
            btContinue.setVisibility(View.VISIBLE);
            // Study state "0" reads "开始学习" and "1" reads "继续学习"; any other value reads "学习完了".
            if (bean.getStudyState().equals("0")) {
                btContinue.setText("开始学习");
            } else if (bean.getStudyState().equals("1")) {
                btContinue.setText("继续学习");
            } else {
                btContinue.setText("学习完了");
            }
        } else {
            // When there are no lessons, the button is hidden and the bar stays at 0.
            btContinue.setVisibility(View.GONE);
        }
        pb_progressbar.setProgress(progress);
    }

    private void initLeftTableData() {
        leftList = new ArrayList<>();

        TabItem item2 = new TabItem();
        item2.setName("课程概况");

        TabItem item4 = new TabItem();
        item4.setName("讨论区");

        TabItem item5 = new TabItem();
        item5.setName("课程资料");

        TabItem item7 = new TabItem();
        item7.setName("课程评价");

        // Tab positions 0 to 3 line up with mFragList, so a tab index can be passed to
        // showFragment unchanged.
        leftList.add(item2);

        leftList.add(item4);
        leftList.add(item5);
        leftList.add(item7);
        table.setDate(leftList);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });

    }

    /**
     * 点击顶部按钮切换显示fragment
     *
     * @param index 选中的表格索引
     */
    public void showFragment(int index) {
        // Selecting the tab that is already shown does nothing except reassign currentTabIndex.
        if (currentTabIndex != index) {

            trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragList.get(currentTabIndex));
            // A fragment is added to the container only on its first selection; after that it is
            // just shown or hidden, so its state is kept.
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            trx.show(mFragList.get(index)).commitAllowingStateLoss();

            // The index maps to the type with 2 skipped: 0→"0", 1→"1", 2→"3", 3→"4".
            if (index >= 2) {
                searchType = "" + (index + 1);
            } else {
                searchType = "" + index;
            }
        }
        currentTabIndex = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only an OK result for request code 11101 triggers a reload; other codes and
                // results are ignored.
                case 11101:
                    getDate();//获取数据
                    break;
            }
        }
    }


    // 获取详情信息
    public void getDate() {
        String actionID = "/broadcast/v2/getBroadInfo";
        Map<String, String> paramsMap = new HashMap<String, String>();

        // The table extras, the next-lesson area and the progress bar are made visible before the
        // request is sent, not when it returns.
        table.hideOther(false);// 显示其他
        llNext.setVisibility(View.VISIBLE);
        pb_progressbar.setVisibility(View.VISIBLE);

        paramsMap.put("currId", curriculumId);
        NSCallback<LiveDetailBean> callback = new NSCallback<LiveDetailBean>(mActivity, LiveDetailBean.class) {
            @Override
            public void onSuccess(LiveDetailBean bean) {
                // The bean is stored before the header is filled, because setTopInfoDate and the
                // continue button both read the field.
                mVideoDetailBean = bean;
                setTopInfoDate();//设置顶部信息
            }
        };
        NSHttpClent.post(paramsMap, actionID, callback);

        // Sent straight after the detail request without waiting for it, so the two responses may
        // arrive in either order.
        getTeacherInfo();
    }

    /**
     * 设置课程老师头像
     *
     * @param s 头像地址
     */
    public void setTeacherHead(String s) {
        ImageLoaderUtil.loadImg(s, ivTeacherHead);
    }

    /**
     * 设置老师
     *
     */
    public void setTeacherName(String teacherName) {
        tvTeacher.setText(teacherName);
    }



    public void getTeacherInfo() {
        QZApi.queryTeachInfoByCurrId(curriculumId, new NSCallback<Map>(mActivity, Map.class) {
            @Override
            public void onSuccess(Map bean) {
                //课程概况
                ((VideoDetailKCGKFragment) mSecondFragment).setDate(bean);


            }
        });
    }


}
