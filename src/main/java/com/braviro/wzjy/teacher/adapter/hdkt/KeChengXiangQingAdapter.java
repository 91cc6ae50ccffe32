/*
 * Shows a course detail list in a RecyclerView and renders each HdktDetailItem according to its
 * numeric type. The labelled types cover class exercises, screenshots, interactive questions,
 * homework and notes. The adapter holds the item list and an optional current course id. setDate
 * replaces the list and addDate appends to it, and both then ask the view to redraw. Every row
 * uses one layout and a MyViewHolder, whose setData fills the name, the content and two action
 * labels. It also attaches click listeners that capture the item passed in and start the matching
 * activity or dialog.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.Constants;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.hdkt.getHallTestStaticActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktDanXuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktZhuGuanResultActivity;
import com.braviro.wzjy.teacher.activity.preview.HomeWorkStatisticActivity;
import com.braviro.wzjy.teacher.model.hdkt.FuxiHDWDItem;
import com.braviro.wzjy.teacher.model.hdkt.FuxiKCJTItem;
import com.braviro.wzjy.teacher.model.hdkt.FuxiTestItem;
import com.braviro.wzjy.teacher.model.hdkt.HdktDetailItem;
import com.braviro.wzjy.teacher.model.hdkt.HomeworkTadkItem;
import com.braviro.wzjy.teacher.model.hdkt.HomeworkTestPaperItem;
import com.braviro.wzjy.teacher.model.hdkt.NoteItem;
import com.braviro.wzjy.teacher.model.hdkt.YuxiItem;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.view.dlg.customTextDialog;

import java.util.ArrayList;
import java.util.List;

public class KeChengXiangQingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setDate runs, so before that getItemCount reports zero rows.
     */
    private List<HdktDetailItem> mMyChannelItems;
    private LayoutInflater mInflater;
    Context context;
    /**
     * Course id passed to several click targets. It stays null when the one-argument constructor
     * is used.
     */
    private String currId;

    public KeChengXiangQingAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public KeChengXiangQingAdapter(Context context, String currid) {
        this.mInflater = LayoutInflater.from(context);
        this.currId = currid;
        this.context = context;
    }

    /**
     * A null list becomes an empty one, so later addDate and getItemCount calls always find a
     * list. The list passed in is held itself, not a copy.
     */
    public void setDate(List<HdktDetailItem> channelList) {
        mMyChannelItems = channelList == null ? new ArrayList<HdktDetailItem>() : channelList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list that setDate installed, so setDate has to run first. A null argument
     * adds nothing but still triggers a redraw.
     */
    public void addDate(List<HdktDetailItem> channelList) {
        channelList = channelList == null ? new ArrayList<HdktDetailItem>() : channelList;
        mMyChannelItems.addAll(channelList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout whatever viewType is. The type switch in setData decides what
        // each row shows.
        View view = mInflater.inflate(R.layout.view_kechengxiangqing_item,
                parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder holer = (MyViewHolder) holder;
        holer.setData(mMyChannelItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mMyChannelItems == null ? 0 : mMyChannelItems.size();
    }


    /**
     * Holds the four bound text views of one row. Because holders are reused, setData sets
     * tvLeft's visibility in every known type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_left)
        TextView tvLeft;
        @Bind(R.id.tv_commit)
        TextView tvCommit;
        // 整个布局
        View contentView;

        /**
         * When data is null the method returns without touching the views, so a recycled row keeps
         * its earlier contents.
         */
        public void setData(HdktDetailItem data) {
            if(data == null) {
                return;
            }

            tvName.setVisibility(View.VISIBLE);
            // Unknown types hit default and change nothing else, so the row shows whatever was
            // bound to it before.
            int type = data.getType();
            // The labelled cases are 2 class exercise, 3 course screenshot, 4 interactive
            // question, and 7 and 8 notes. Each case reads its own sub-item from data and expects
            // it to be present.
            switch (type) {
                case 1:
                    final YuxiItem yuxiItem = data.getYuxiItem();
                    tvName.setText(yuxiItem.getDataType());
                    tvContent.setText(yuxiItem.getDataName());
                    tvLeft.setText("批阅");
                    tvCommit.setText("查看");
                    // The review listener below is attached even when tvLeft is hidden. It can
                    // only be clicked when the sub-item's type is the string "3".
                    if("3".equals(yuxiItem.getType())) { // 只有作业有批阅按钮
                        tvLeft.setVisibility(View.VISIBLE);
                    } else {
                        tvLeft.setVisibility(View.GONE);
                    }
                    tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens review with type "1" and workType "3". The course id comes
                            // from the item rather than from the adapter's currId.
                            Intent intent = new Intent(context, HomeWorkStatisticActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("workType", "3");
                            intent.putExtra("dataLibId", yuxiItem.getDataLibId());
                            intent.putExtra("currId", yuxiItem.getCurrId());
                            context.startActivity(intent);
                        }
                    });
                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = yuxiItem.getDataAddress();
                            Intent intent = new Intent(context,WebPlay2Activity.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    final FuxiTestItem fuxiTestItem = data.getFuxiTestItem();
                    tvLeft.setVisibility(View.GONE); // 课堂练习没有批阅
                    tvCommit.setText("查看");
                    tvName.setText("课堂练习");
                    tvContent.setText(fuxiTestItem.getContent());

                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the adapter's currId, so with the one-argument constructor this
                            // extra is null.
                            Intent intent = new Intent(context,getHallTestStaticActivity.class);
                            intent.putExtra("currId",currId);
                            intent.putExtra("paperId", fuxiTestItem.getPaperId());
                            context.startActivity(intent);
                        }
                    });

                    break;
                case 3:
                    final FuxiKCJTItem fuxiKCJTItem = data.getFuxiKCJTItem();
                    tvLeft.setVisibility(View.GONE);
                    tvCommit.setText("查看");
                    tvName.setText("课程截图");
                    tvContent.setText(fuxiKCJTItem.getName());

                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // PicViewerActivity receives a one-element list that holds the
                            // screenshot's picture.
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(fuxiKCJTItem.getNotePic());
                            Intent intent = new Intent(context, PicViewerActivity.class);
                            intent.putStringArrayListExtra("urlList", urls);
                            context.startActivity(intent);
                        }
                    });
                    break;
                case 4:
                    final FuxiHDWDItem fuxiHDWDItem = data.getFuxiHDWDItem();
                    tvLeft.setVisibility(View.GONE);
                    tvCommit.setText("查看");
                    tvName.setText("互动问答");
                    // The question type string is parsed as an index into
                    // Constants.QUESTION_TYPES, so it must be numeric and within the array or
                    // binding throws. For example, type "3" shows QUESTION_TYPES[3], a space, then
                    // the content.
                    tvContent.setText(Constants.QUESTION_TYPES[Integer.parseInt(fuxiHDWDItem.getQuestionType())] + " " + fuxiHDWDItem.getContent());

                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the question's content, id and type into a getHdQuesListBean,
                            // which is passed as the "ghqlb" extra. Here the course id goes under
                            // the lower-case key "currid", unlike the other cases.
                            getHdQuesListBean ghqlb = new getHdQuesListBean();
                            ghqlb.setContent(fuxiHDWDItem.getContent());
                            ghqlb.setQuestionId(fuxiHDWDItem.getQuestionId());
                            ghqlb.setQuestionType(fuxiHDWDItem.getQuestionType());
                            // Type "3" opens the subjective result screen and every other type
                            // opens the single-choice result screen, both with isfinish "2".
                            if (ghqlb.getQuestionType().equals("3")){
                                Intent intent = new Intent(context, hdktZhuGuanResultActivity.class);
                                intent.putExtra("ghqlb",ghqlb);
                                intent.putExtra("currid",currId);
                                intent.putExtra("isfinish","2");
                                context.startActivity(intent);
                            }else {
                                Intent intent = new Intent(context, hdktDanXuanResultActivity.class);
                                intent.putExtra("ghqlb",ghqlb);
                                intent.putExtra("currid",currId);
                                intent.putExtra("isfinish","2");
                                context.startActivity(intent);
                            }
                        }
                    });
                    break;
                case 5:
                    final HomeworkTadkItem homeworkTadkItem = data.getHomeworkTadkItem();

                    // tvName is hidden here; setData makes it VISIBLE again before the switch for
                    // every other row.
                    tvName.setVisibility(View.GONE);
                    // Content is the text name, a space, then the data name when that is
                    // non-empty. A task named A with no data name shows "A " with a trailing
                    // space.
                    tvContent.setText(homeworkTadkItem.getTextName() + " " + (!TextUtils.isEmpty(homeworkTadkItem.getDataName()) ? homeworkTadkItem.getDataName() : ""));
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText("批阅");
                    tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same review screen as type 1, but with type "2" and the adapter's
                            // currId instead of an id from the item.
                            Intent intent = new Intent(context, HomeWorkStatisticActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("workType", "3");
                            intent.putExtra("dataLibId", homeworkTadkItem.getDataLibId());
                            intent.putExtra("currId", currId);
                            context.startActivity(intent);
                        }
                    });
                    tvCommit.setText("查看");

                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = homeworkTadkItem.getDataAddress();
                            Intent intent = new Intent(context,WebPlay2Activity.class);
                            intent.putExtra("url", url);
                            context.startActivity(intent);

                        }
                    });
                    break;
                case 6:
                    final HomeworkTestPaperItem homeworkTestPaperItem = data.getHomeworkTestPaperItem();

                    tvName.setVisibility(View.GONE);
                    tvContent.setText(homeworkTestPaperItem.getTextName());
                    tvLeft.setVisibility(View.GONE);
                    // In this type the right-hand button is the review action, labelled 批阅 instead
                    // of 查看, and the left button stays hidden.
                    tvCommit.setText("批阅");

                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String paperId = homeworkTestPaperItem.getPaperId();
                            // Review with workType "4", passing the paper id under the dataLibId
                            // extra.
                            Intent intent = new Intent(context, HomeWorkStatisticActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("workType", "4");
                            intent.putExtra("dataLibId", paperId);
                            intent.putExtra("currId", currId);
                            context.startActivity(intent);
                        }
                    });
                    break;
                // Types 7 and 8 render the same way. The text-note label wins whenever the note
                // has text, even if it also has an image.
                case 7:
                case 8:
                    final NoteItem noteItem = data.getNoteItem();

                    tvLeft.setVisibility(View.GONE);
                    tvCommit.setText("查看");

                    if(!TextUtils.isEmpty(noteItem.getContentNote())) {
                        tvName.setText("文本笔记");
                    } else {
                        tvName.setText("图片笔记");
                    }

                    // Cleared so that a recycled row shows no leftover content for notes.
                    tvContent.setText("");
                    tvCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Text takes priority: a text note opens a read-only dialog whose
                            // select callback does nothing. Otherwise an image note opens the
                            // picture viewer, and a note with neither does nothing on click.
                            if(!TextUtils.isEmpty(noteItem.getContentNote())) {
                                customTextDialog dlg = new customTextDialog(context, "文本笔记", noteItem.getContentNote(), new customTextDialog.onValueSelectListener() {
                                    @Override
                                    public void onValueSelect(int position) {

                                    }
                                });
                                dlg.show();
                            } else if(!TextUtils.isEmpty(noteItem.getImageNote())) {
                                ArrayList<String> urls = new ArrayList<String>();
                                urls.add(noteItem.getImageNote());
                                Intent intent = new Intent(context, PicViewerActivity.class);
                                intent.putStringArrayListExtra("urlList", urls);
                                context.startActivity(intent);
                            }
                        }
                    });

                    break;
                default:
                    break;

            }
        }
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            this.contentView = view;

        }
    }
}
