/*
 * Binds the four views of a VideoDetailKCGKFragment: the teacher name and count text views, the
 * teacher head image and the second content text view. Each view is looked up by its layout id and
 * cast to the type of its field. unbind sets all four fields back to null, so the fragment keeps
 * no view references after its view is released.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class VideoDetailKCGKFragment$$ViewBinder<T extends com.braviro.wzjy.teacher.fragment.VideoDetailKCGKFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field name identifies the field in the error raised
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.fra_video_detail_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.fra_video_detail_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.fra_video_detail_teacher_num, "field 'tvTeacherNum'");
    target.tvTeacherNum = finder.castView(view, R.id.fra_video_detail_teacher_num, "field 'tvTeacherNum'");
    view = finder.findRequiredView(source, R.id.fra_video_detail_teacher_head, "field 'ivTeacherHead'");
    target.ivTeacherHead = finder.castView(view, R.id.fra_video_detail_teacher_head, "field 'ivTeacherHead'");
    view = finder.findRequiredView(source, R.id.tv_class_kcgk_content2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_class_kcgk_content2, "field 'tvContent2'");
  }

  @Override
  public void unbind(T target) {
    target.tvTeacherName = null;
    target.tvTeacherNum = null;
    target.ivTeacherHead = null;
    target.tvContent2 = null;
  }
}
