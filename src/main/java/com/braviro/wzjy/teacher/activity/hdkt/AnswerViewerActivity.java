/*
 * Pages through a list of answers passed in the intent, four per page. onCreateViewCompleted reads
 * the list and groups it with getFourList before it gives the pager an adapter, because the
 * adapter reads its page count and its pages from fourList. Each page is an AnswerSlideFragment
 * built from one group of up to four items.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.fragment.AnswerSlideFragment;
import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.pic.FixedViewPager;

import java.util.ArrayList;

public class AnswerViewerActivity extends CommonActivity {

    private ArrayList<listanswerBean> urlList;
    private ArrayList<ArrayList<listanswerBean>> fourList;
    private FixedViewPager viewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_answer_viewer;
    }

    @Override
    protected void onCreateViewCompleted() {
        // The extra must be an ArrayList of listanswerBean. When it is missing, urlList is null
        // and the pager simply has no pages.
        urlList = (ArrayList<listanswerBean>) getIntent().getSerializableExtra("urlList");
        fourList = new ArrayList<>();

        getFourList();

        viewPager = (FixedViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Splits urlList into pages of at most four items each.
     */
    private void getFourList() {
        fourList = new ArrayList<>();

        // Null or empty input leaves fourList empty, so getCount returns 0.
        if (null == urlList || urlList.size()==0){

        }else{
            // Both branches give the same result because totaltemp clamps the last group. With 8
            // items this branch makes 2 groups of 4. With 10 items the other branch runs 10/4+1 =
            // 3 times and gives the groups 0-3, 4-7 and 8-9.
            if (urlList.size()%4==0){
                for (int i=0;i<urlList.size()/4;i++){
                    ArrayList<listanswerBean> tempList = new ArrayList<>();
                    int totaltemp = (i+1)*4< urlList.size()? (i+1)*4 : urlList.size();
                    for (int j=i*4;j<totaltemp;j++){
                        tempList.add(urlList.get(j));
                    }
                    fourList.add(tempList);
                }
            }else{
                for (int i=0;i<urlList.size()/4+1;i++){
                    ArrayList<listanswerBean> tempList = new ArrayList<>();
                    int totaltemp = (i+1)*4< urlList.size()? (i+1)*4 : urlList.size();
                    for (int j=i*4;j<totaltemp;j++){
                        tempList.add(urlList.get(j));
                    }
                    fourList.add(tempList);
                }
            }

        }
    }


    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is created for each position the pager asks for.
            // FragmentStatePagerAdapter may destroy off-screen pages and ask for them again.
            return AnswerSlideFragment.newInstance(fourList.get(position));
        }

        @Override
        public int getCount() {
            return fourList==null? 0 : fourList.size();
        }
    }

}
