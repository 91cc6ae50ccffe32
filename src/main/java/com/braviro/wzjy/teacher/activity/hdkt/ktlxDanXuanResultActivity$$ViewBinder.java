/*
 * Connects nine fields of the result screen to their layout views through ButterKnife's Finder,
 * and unbind clears them again. bind looks up each id with findRequiredView, which throws when the
 * view is missing. castView then assigns the view to the target's field, typed by that field's
 * declaration. unbind nulls the same nine fields, so after it runs the target holds none of these
 * views.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ktlxDanXuanResultActivity$$ViewBinder<T extends ktlxDanXuanResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines below finds one id
        // and then stores the cast view in a field.
        View view;
        view = finder.findRequiredView(source, R.id.ll_showtime, "field 'll_showtime'");
        target.ll_showtime = finder.castView(view, R.id.ll_showtime, "field 'll_showtime'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.sll_container, "field 'sll_container'");
        target.sll_container = finder.castView(view, R.id.sll_container, "field 'sll_container'");
        view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
        target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
        view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
        target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second'");
        target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
        view = finder.findRequiredView(source, R.id.tv_answer_num, "field 'tv_answer_num'");
        target.tv_answer_num = finder.castView(view, R.id.tv_answer_num, "field 'tv_answer_num'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        // adp_ctj_circle becomes the CompletedView ring that the activity fills with the correct
        // rate.
        view = finder.findRequiredView(source, R.id.adp_ctj_circle, "field 'adpCircle'");
        target.adpCircle = finder.castView(view, R.id.adp_ctj_circle, "field 'adpCircle'");
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order they were bound. A view accessed after this
        // point is null.
        target.ll_showtime = null;
        target.llContainer = null;
        target.sll_container = null;
        target.tv_hour = null;
        target.tv_minute = null;
        target.tv_second = null;
        target.tv_answer_num = null;
        target.btnNext = null;
        target.adpCircle = null;
    }
}
