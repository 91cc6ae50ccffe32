/*
 * Shows a set of pictures in a swipeable pager, one fragment per URL, starting from the page given
 * in the intent. Every input comes from intent extras read once in onCreateViewCompleted: the URL
 * list, the start index, a student name for the indicator text, and a value that shows the share
 * button when non-empty. Confirming the share dialog posts a PicShareEvent on the default
 * EventBus, leaving the actual sharing to whatever subscribes to that event.
 */
package com.braviro.wzjy.teacher.pic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.event.PicShareEvent;
import com.braviro.wzjy.teacher.view.dlg.ComfirmDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *  展示图片详情的界面
 */
public class PicViewerActivity extends CommonActivity {

    /**
     * Null when the intent carries no "urlList" extra, in which case getCount reports zero pages.
     */
    private ArrayList<String> urlList;
    private int index;
    private String stuName, showShare;
    private FixedViewPager viewPager;
    private TextView tv_indicator, tvShare;

    @Override
    protected int getContentView() {
        return R.layout.activity_pic_viewer;
    }

    @Override
    protected void onCreateViewCompleted() {
        urlList = (ArrayList<String>) getIntent().getSerializableExtra("urlList");
        index = getIntent().getIntExtra("index", 0);
        stuName = getIntent().getStringExtra("stuname");
        showShare = getIntent().getStringExtra("showshare");
        // A missing name becomes empty so the indicator text never shows the word "null" from
        // string concatenation.
        if (TextUtils.isEmpty(stuName)) stuName = "";
        if (TextUtils.isEmpty(showShare)) showShare = "";
        viewPager = (FixedViewPager) findViewById(R.id.viewpager);
        tvShare = (TextView) findViewById(R.id.tvShare);
        // Any non-empty "showshare" value shows the button; the value itself is not otherwise
        // used.
        if (TextUtils.isEmpty(showShare)) {
            tvShare.setVisibility(View.GONE);
        } else {
            tvShare.setVisibility(View.VISIBLE);
        }
        tv_indicator = (TextView) findViewById(R.id.tv_indicator);
        viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position is zero-based, so with five URLs and an empty name, position 2 produces
                // "3/5 ".
                tv_indicator.setText(String.valueOf(position + 1) + "/" + urlList.size() + " " + stuName);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the index refers to the adapter's pages.
        viewPager.setCurrentItem(index);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel callback is empty, so only confirming posts an event.
                new ComfirmDialog(mActivity,new ComfirmDialog.OkListener() {
                    @Override
                    public void ok() {
                        // share the picture currently shown, not the one the viewer opened on
                        EventBus.getDefault().post(new PicShareEvent(urlList.get(viewPager.getCurrentItem())));
                    }
                },new ComfirmDialog.CancelListener() {
                    @Override
                    public void cancel() {

                    }
                },"是否需要将该图片分享到学生平板？").show();
            }
        });
    }


    /**
     * FragmentStatePagerAdapter may destroy fragments for pages out of view and later recreate
     * them through getItem, so each page is built from its URL alone.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PictureSlideFragment.newInstance(urlList.get(position));
        }

        @Override
        public int getCount() {
            return urlList == null ? 0 : urlList.size();
        }
    }
}
