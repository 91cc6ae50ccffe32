/*
 * Shows up to four answer items in the four PicView slots of one page. newInstance stores the list
 * in the argument Bundle, onCreate reads it back, and onCreateView fills the slots in list order.
 * Unused slots are set INVISIBLE rather than GONE, so the layout keeps their space. A list of five
 * or more items matches no branch, so no slot receives data.
 */
package com.braviro.wzjy.teacher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.listanswerBean;
import com.braviro.wzjy.teacher.pic.PicView;

import java.util.ArrayList;

/**
 * 互动课堂学生答案展示
 */

public class AnswerSlideFragment extends Fragment {
    private ArrayList<listanswerBean> urls;
    private PicView piv1,piv2,piv3,piv4;

    /**
     * onCreate reads the list only from the arguments set here, so the fragment should be built
     * through this method.
     */
    public static AnswerSlideFragment newInstance(ArrayList<listanswerBean> urls) {

        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("urlList",urls);
        AnswerSlideFragment fragment = new AnswerSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once here and kept in urls for onCreateView.
        urls = (ArrayList<listanswerBean>) getArguments().getSerializable("urlList");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_answer_slide, container, false);
        piv1 = (PicView)v.findViewById(R.id.piv1);
        piv2 = (PicView)v.findViewById(R.id.piv2);
        piv3 = (PicView)v.findViewById(R.id.piv3);
        piv4 = (PicView)v.findViewById(R.id.piv4);
        // A null list and an empty list are treated alike: every slot is hidden.
        if(urls==null  || urls.size()==0){
            piv1.setVisibility(View.INVISIBLE);
            piv2.setVisibility(View.INVISIBLE);
            piv3.setVisibility(View.INVISIBLE);
            piv4.setVisibility(View.INVISIBLE);
        }else if(urls.size()==1){
            piv1.setVisibility(View.VISIBLE);
            piv2.setVisibility(View.INVISIBLE);
            piv3.setVisibility(View.INVISIBLE);
            piv4.setVisibility(View.INVISIBLE);
            piv1.setData(urls.get(0));
        }else if(urls.size()==2){
            piv1.setVisibility(View.VISIBLE);
            piv2.setVisibility(View.VISIBLE);
            piv3.setVisibility(View.INVISIBLE);
            piv4.setVisibility(View.INVISIBLE);
            piv1.setData(urls.get(0));
            piv2.setData(urls.get(1));
        }else if(urls.size()==3){
            piv1.setVisibility(View.VISIBLE);
            piv2.setVisibility(View.VISIBLE);
            piv3.setVisibility(View.VISIBLE);
            piv4.setVisibility(View.INVISIBLE);
            piv1.setData(urls.get(0));
            piv2.setData(urls.get(1));
            piv3.setData(urls.get(2));
        }else if(urls.size()==4){
            piv1.setVisibility(View.VISIBLE);
            piv2.setVisibility(View.VISIBLE);
            piv3.setVisibility(View.VISIBLE);
            piv4.setVisibility(View.VISIBLE);
            piv1.setData(urls.get(0));
            piv2.setData(urls.get(1));
            piv3.setData(urls.get(2));
            piv4.setData(urls.get(3));
        }
        return v;
    }
}
