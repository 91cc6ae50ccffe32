/*
 * Fragment that shows one image from a URL, for use as a page in an image pager. newInstance
 * stores the URL in the arguments Bundle, which survives fragment re-creation. onCreateView reads
 * it back and loads it through ImageLoaderUtil into an ImageView built in code.
 */
package com.braviro.wzjy.teacher.pic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

/**
 * 图片浏览中的一页
 */
public class PictureSlideFragment extends Fragment {
    private static final String URL = "url";

    /**
     * Use this instead of the constructor. onCreateView reads the URL from getArguments and would
     * find no arguments otherwise.
     */
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // FIT_CENTER scales the whole image to fit inside the view and keeps its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Passes no placeholder, so the view stays empty until the bitmap arrives, and stays empty
        // if loading fails.
        ImageLoaderUtil.loadImg(getArguments().getString(URL), imageView);
        return imageView;
    }
}
