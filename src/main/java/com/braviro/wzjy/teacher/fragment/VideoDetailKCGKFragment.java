/*
 * Shows a course overview: the teacher's name and teaching name, class and student counts, head
 * image, and an HTML description. It loads nothing itself; the host calls setDate with a teacher
 * map and setContent with HTML text, both after the view is bound. setDate also passes the head
 * image and name back to the host, so the host must be a VideoDetailActivity.
 */
package com.braviro.wzjy.teacher.fragment;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;

import java.util.Map;

/**
 * 课程概况
 * 处理视频详情
 */
public class VideoDetailKCGKFragment extends NativeFragment {

    @Bind(R.id.fra_video_detail_teacher_name)
    TextView tvTeacherName;
    @Bind(R.id.fra_video_detail_teacher_num)
    TextView tvTeacherNum;
    @Bind(R.id.fra_video_detail_teacher_head)
    ImageView ivTeacherHead;
    @Bind(R.id.tv_class_kcgk_content2)
    TextView tvContent2;


    @Override
    protected int getContentView() {
        return R.layout.fragment_video_detail_kcgk;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {

    }

    public void setDate(Map bean){
        // A null map leaves every view untouched. A missing key is concatenated as the text
        // "null".
        if(bean==null){
            return;
        }
        tvTeacherName.setText(bean.get("name")+" | "+bean.get("teacingName"));
        tvTeacherNum.setText("课堂数："+bean.get("currNum")+" | "+"学生数："+bean.get("fansNum"));
        ImageLoaderUtil.loadImg((String)bean.get("headImg"),ivTeacherHead);
        ((VideoDetailActivity)getActivity()).setTeacherHead((String) bean.get("headImg"));
        ((VideoDetailActivity) getActivity()).setTeacherName((String) bean.get("name"));
    }
    public void setContent(String content){
         // Empty content keeps whatever text the view already shows; otherwise the HTML is
         // rendered into styled text.
         if(!StringUtils.isEmpty(content)){
                        tvContent2.setText(Html.fromHtml(content));
         }
    }
}
