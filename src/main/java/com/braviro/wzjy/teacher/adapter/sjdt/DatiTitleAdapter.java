/*
 * Adapter for an answer sheet that mixes header rows, which show a question type name, with
 * numbered question cells colored by whether the answer is right. For each question cell,
 * onBindViewHolder stores the question id as the view tag and records the view in the views map
 * under that id. setSelected looks views up in that map, and setData replaces the list and empties
 * the map. toChinese turns a string of decimal digits into Chinese numerals.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.sjdt.QuestionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatiTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_MY_CHANNEL_HEADER = 0;

    public static final int TYPE_MY = 1;


    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<QuestionItem> mMyChannelItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnMyChannelItemClickListener mChannelItemClickListener;

    /**
     * Maps a question id to the last view bound for it. Entries are not removed on rebinding, so a
     * view can still sit under an id it no longer shows.
     */
    private Map<String, View> views = new HashMap<>();

    Context context;

    public DatiTitleAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMyChannelItems.get(position).isTitle())
            return TYPE_MY_CHANNEL_HEADER;
        return TYPE_MY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                View view = mInflater.inflate(R.layout.item_question_header,
                        parent, false);
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                return holder;
            case TYPE_MY:
                View view1 = mInflater.inflate(R.layout.item_question_index,
                        parent, false);
                MyViewHolder myHolder = new MyViewHolder(view1);

                return myHolder;
        }
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QuestionItem questionItem = mMyChannelItems.get(position);
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;

            myHolder.mainView.setTag(questionItem.getQuestionId());
            // index among questions only, skipping the header rows before it
            final int realPostion = position - questionItem.getFrontTitles();
            // For example, an entry at adapter position 5 with getFrontTitles() of 2 reports index
            // 3, together with the tag read back as a string. The listener must be set before the
            // first tap.
            myHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String qId = (String) v.getTag();
                    mChannelItemClickListener.onItemClick(v, realPostion, "" + qId);
                }
            });
            views.put(questionItem.getQuestionId(), myHolder.mainView);
            myHolder.tv.setText("" + questionItem.getQuestionIndex());
            // The background is set on every bind, green for a right answer and red otherwise, so
            // a recycled cell never keeps the previous question's color.
            if (questionItem.isRight()) {
                myHolder.tv.setBackgroundResource(R.drawable.shape_oval_green);
            } else {
                myHolder.tv.setBackgroundResource(R.drawable.shape_oval_red);
            }
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder headerHolder = (MyChannelHeaderViewHolder) holder;
            headerHolder.tv.setText(questionItem.getQuestionTypeName());

        }
    }

    @Override
    public int getItemCount() {
        return mMyChannelItems.size();
    }

    public void setData(List<QuestionItem> questionItemList) {
        mMyChannelItems = questionItemList;
        views = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * The tag comparison skips a map entry whose view has since been rebound to a different
     * question. This method only sets a highlight and never clears one set earlier.
     */
    public void setSelected(Integer id) {
        View v = views.get("" + id);
        if (v != null && ("" + id).equals(v.getTag())) {
            v.setSelected(true);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View mainView;
        private TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainView = itemView;
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tv;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);

        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, int i, String id);
    }


    /**
     * Each digit maps to a numeral from s1. A nonzero digit that is not the last is followed by
     * the unit s2[n - 2 - i], so the unit depends on the digit's distance from the end. For
     * example, "23" gives s1[2] + s2[0] + s1[3], and "100" gives s1[1] + s2[1] + s1[0] + s1[0].
     * Input must be digits only and at most 12 long, or the lookups go out of range and throw.
     */
    private static String toChinese(String str) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        String result = "";
        int n = str.length();
        for (int i = 0; i < n; i++) {
            int num = str.charAt(i) - '0';
            if (i != n - 1 && num != 0) {
                result += s1[num] + s2[n - 2 - i];
            } else {
                result += s1[num];
            }
        }

        System.out.println(result);
        return result;
    }
}
