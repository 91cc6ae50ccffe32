/*
 * Binds a list of question-number cells, each showing its question index and drawn selected when
 * the question is finished or its id was marked with setSelected. A tap hands the listener the
 * cell's position less the item's front-title count, plus the question id stored in the view's
 * tag. setData replaces the list and forgets remembered views and marks, while setQuestionFinished
 * flags one item and rebinds all cells.
 */
package com.braviro.wzjy.teacher.view;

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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatiTitleDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type; getItemViewType returns it for every position, so onCreateViewHolder
     * never reaches its null branch.
     */
    public static final int TYPE_MY = 1;

    private LayoutInflater mInflater;
    private List<QuestionItem> mMyChannelItems = new ArrayList<>();

    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * Last view bound for each question id; since RecyclerView reuses views, a stored view may
     * since show another question, which is why setSelected checks the tag.
     */
    private Map<String, View> views = new HashMap<>();
    /**
     * Ids marked through setSelected; they stay highlighted across rebinds until setData clears
     * them.
     */
    private Set<String> selectedIds = new HashSet<>();
    Context context;
    public DatiTitleDialogAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public int getItemViewType(int position) {
        return TYPE_MY;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY:
                View view = mInflater.inflate(R.layout.item_question_index, parent, false);
                MyViewHolder myHolder = new MyViewHolder(view);
                return myHolder;

            default:
                break;
        }
        return null;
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionItem questionItem = mMyChannelItems.get(position);
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.mainView.setTag(questionItem.getQuestionId());
            // Recomputed on every bind so a recycled cell does not keep the highlight of the
            // question it showed before.
            myHolder.mainView.setSelected(questionItem.isFinished()
                    || selectedIds.contains(questionItem.getQuestionId()));
            // Leading title rows are subtracted from the adapter position; position 5 with 2 front
            // titles reports 3 to the listener.
            final int realPostion = position - questionItem.getFrontTitles();
            myHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String qId = (String) v.getTag();
                    // A listener must be set through setOnMyChannelItemClickListener before any
                    // cell is tapped.
                    mChannelItemClickListener.onItemClick(v, realPostion, ""+qId);
                }
            });
            views.put(questionItem.getQuestionId(), myHolder.mainView);
            myHolder.tv.setText(""+questionItem.getQuestionIndex());
        }
    }

    /**
     * Marks only the first item whose id equals qId, then rebinds every cell; qId must not be
     * null, and an unknown id changes nothing yet still triggers the rebind.
     */
    public void setQuestionFinished(String qId) {
        for (int i = 0; i < mMyChannelItems.size(); i++) {
            QuestionItem questionItem = mMyChannelItems.get(i);
            if (qId.equals(questionItem.getQuestionId())) {
                questionItem.setFinished(true);
                mMyChannelItems.set(i, questionItem);
                break;
            }
        }
        notifyDataSetChanged();
    }

	@Override
    public int getItemCount() {
		return mMyChannelItems.size();
	}

    public void setData(List<QuestionItem> questionItemList) {
        // Keeps the caller's list itself, so getData returns that same list; old views and marks
        // are dropped because they belong to the previous questions.
        mMyChannelItems = questionItemList;
        views = new HashMap<>();
        selectedIds = new HashSet<>();
        notifyDataSetChanged();
    }

    public List<QuestionItem> getData() {
        return mMyChannelItems;

    }

    /**
     * Views are looked up by the id's decimal string form. The mark is kept and applied whenever
     * the cell is bound.
     */
    public void setSelected(Integer id) {
        // views are keyed by the question id as a string
        selectedIds.add(String.valueOf(id));
        View view = views.get(String.valueOf(id));
        // The tag check skips a view recycled to a different question; the stored mark still
        // applies at that question's next bind.
        if (view != null && String.valueOf(id).equals(view.getTag())) {
            view.setSelected(true);
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position, String qId);
    }


    /**
     * Spells a digit string in Chinese numerals, pairing each non-zero digit except the last with
     * its place unit from s2 and giving a zero only 零; "105" yields 一百, 零, 五, so 一百零五. Input must
     * be digits only, at most twelve, the range s2 covers.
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
