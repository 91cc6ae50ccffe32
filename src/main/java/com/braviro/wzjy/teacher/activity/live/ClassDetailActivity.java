/*
 * Shows one course's detail screen: a header with image, title, subtitle, count and star score,
 * and two tabs switched by the DetailTopTablet strip, a lesson list and a course overview, each in
 * its own fragment. The course id comes in as the "id" intent extra. On every resume, on each
 * change of tab, and when request 11101 returns RESULT_OK, getDate queries /currs/querycurrinfo
 * with that id and the current searchType. Each response refills the header through setTopInfoDate
 * and gives the tab's data to the matching fragment, so searchType, currentTabIndex and mFragList
 * must stay in step.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.fragment.BaseFragment;
import com.braviro.wzjy.teacher.fragment.ClassDetailKCGKFragment;
import com.braviro.wzjy.teacher.fragment.ClassDetailKSLBFragment;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.live.ClassDetailNextResp;
import com.braviro.wzjy.teacher.model.live.ClassKCGKResp;
import com.braviro.wzjy.teacher.model.live.ClassKeshiliebiaoResp;
import com.braviro.wzjy.teacher.model.live.ClassTopInfoBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.StarsImage;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 课程详情页面
 */
public class ClassDetailActivity extends CommonActivity implements
        View.OnClickListener {
    private Context context;
    DetailTopTablet table;
    /**
     * Fragments indexed by tab position: 0 is the lesson list and 1 the overview, the same order
     * as the tabs built in initLeftTableData; showFragment and the casts in getDate rely on it.
     */
    private List<BaseFragment> mFragList = new ArrayList<BaseFragment>();
    private int currentTabIndex;
    private FragmentTransaction trx;
    Message m = null;
    public String curriculumId;
    /**
     * Query type sent to the server; "0" yields the lesson-list response and "1" the overview
     * response, and showFragment rewrites it on each tab change.
     */
    public String searchType = "0";
    //是否已经开课
    public boolean isOpen = false;
    public BaseFragment mFirstFragment;
    public BaseFragment mSecondFragment;

    private List<TabItem> leftList;

    private TextView tvTitle, tvContent, tvCount;
    private ImageView ivIcon;
    private StarsImage ivStar;
    private Button btContinue;

    @Override
    protected int getContentView() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void onCreateViewCompleted() {
        curriculumId = getIntent().getStringExtra("id");
        initView();
    }

    @Override
    protected void onResume() {
        // The reload runs before super.onResume, so returning to this screen always refetches data
        // for whichever tab is current.
        hasLoadNext = false;
        getDate();
        super.onResume();
    }

    private void initView() {
        // table must be found before initLeftTableData, which writes the tab names and click
        // listener into it.
        table = (DetailTopTablet) findViewById(R.id.dtt_table);

        initLeftTableData();
        mFragList.clear();
        mFirstFragment = new ClassDetailKSLBFragment();
        mFragList.add(mFirstFragment);//课时列表
        mSecondFragment = new ClassDetailKCGKFragment();
        mFragList.add(mSecondFragment);//课程概况

        // Only the first fragment is added here; showFragment adds the second the first time its
        // tab is picked, and after that both are hidden and shown rather than added again.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFirstFragment).commit();
        currentTabIndex = 0;


        ivIcon = (ImageView) findViewById(R.id.iv_class_detail_img);
        tvTitle = (TextView) findViewById(R.id.tv_class_detail_title);
        tvContent = (TextView) findViewById(R.id.tv_class_detail_content);
        tvCount = (TextView) findViewById(R.id.tv_class_detail_count);
        ivStar = (StarsImage) findViewById(R.id.iv_class_detail_star);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Both response types call this, so the header refreshes on every load; isOpen becomes true
     * exactly when the server's isOpen value is the string "0".
     */
    private void setTopInfoDate(ClassTopInfoBean bean) {
        isOpen = bean.getIsOpen().equals("0");
        ImageLoaderUtil.loadImg(bean.getImageAddress(), ivIcon);
        tvTitle.setText(bean.getCurriculumName());
        tvContent.setText(bean.getViceTitle());
        tvCount.setText(bean.getUserNum());
        ivStar.setScore(bean.getStarNum());
    }

    private boolean hasLoadNext = false;

    private void setNextDate(ClassDetailNextResp bean) {

    }

    /**
     * 初始化左侧table数据
     */
    private void initLeftTableData() {
        leftList = new ArrayList<TabItem>();
        TabItem mTable1Item = new TabItem();
        mTable1Item.setName("课时列表");
        TabItem mTable2Item = new TabItem();
        mTable2Item.setName("课程概况");

        leftList.add(mTable1Item);
        leftList.add(mTable2Item);

        table.setDate(leftList);
        // A tapped tab's position goes straight to showFragment, so this list order must match
        // mFragList.
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                showFragment(index);
            }
        });
    }

    /**
     * 显示对应的Fragment
     */
    public void showFragment(int index) {
        // Picking the tab already shown sends no request and changes nothing.
        if (currentTabIndex != index) {
            trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragList.get(currentTabIndex));
            if (!mFragList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, mFragList.get(index));
            }
            trx.show(mFragList.get(index)).commitAllowingStateLoss();
            // Worked mapping: index 0 gives "0", 1 gives "1", 2 gives "3", 3 gives "4".
            if (index >= 2) {//从0开始的下标,第三个起searchType跳过一位
                searchType = "" + (index + 1);
            } else {
                searchType = "" + index;
            }
            //界面切换
            getDate();
        }
        currentTabIndex = index;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 11101 reloads; any other result leaves the
        // screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11101) {
                getDate();
            }
        }
    }

    public void getDate() {
        String actionID = "/currs/querycurrinfo";
        Map<String, String> paramsMap = new HashMap<String, String>();
        String userId = SharedPreferencesUtil.getToken(mActivity);
        // The strip's hideOther is told whether the user is logged out on every load, before the
        // request goes out.
        if (!SharedPreferencesUtil.isLogin(mActivity)) {
            table.hideOther(true);
        } else {
            table.hideOther(false);
        }

        paramsMap.put("currId", curriculumId);
        paramsMap.put("searchType", searchType);

        if (SharedPreferencesUtil.isLogin(mActivity)) {
            paramsMap.put("userId", userId);
        }

        // Default callback parses the lesson-list response into the first fragment; it is replaced
        // below for "0" with the same handling and for "1", so any other searchType falls back to
        // it.
        NSCallback callback = new NSCallback<ClassKeshiliebiaoResp>(mActivity,
                ClassKeshiliebiaoResp.class) {
            @Override
            public void onSuccess(ClassKeshiliebiaoResp bean) {
                setTopInfoDate(bean.getCurrInfo());
                ((ClassDetailKSLBFragment) mFirstFragment).setDate(bean.getCourseList());
            }
        };
        if (searchType.equals("0")) {
            callback = new NSCallback<ClassKeshiliebiaoResp>(mActivity,
                    ClassKeshiliebiaoResp.class) {
                @Override
                public void onSuccess(ClassKeshiliebiaoResp bean) {
                    setTopInfoDate(bean.getCurrInfo());
                    ((ClassDetailKSLBFragment) mFirstFragment).setDate(bean.getCourseList());
                }
            };
        } else if (searchType.equals("1")) {
            // For "1" the response is parsed as ClassKCGKResp and its introduction goes to the
            // overview fragment.
            callback = new NSCallback<ClassKCGKResp>(mActivity,
                    ClassKCGKResp.class) {
                @Override
                public void onSuccess(ClassKCGKResp bean) {
                    if (!hasLoadNext) {
                        SharedPreferencesUtil.isLogin(mActivity);
                    }
                    setTopInfoDate(bean.getCurrInfo());
                    ((ClassDetailKCGKFragment) mSecondFragment).setDate(bean.getCurrIntroduce());
                }
            };
        }

        // Sends currId, searchType and, only when logged in, the stored token as userId; the
        // callback chosen above decides which fragment receives the result.
        NSHttpClent.get(paramsMap, actionID, callback);
    }
}
