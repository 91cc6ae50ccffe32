/*
 * Renders every item of a BaseAdapter as a child of this vertical LinearLayout, with optional grey
 * divider views between the rows. setAdapter stores the adapter, subscribes to its change
 * notifications and builds the rows at once; each later onChanged rebuilds all rows through
 * bindView. A click on a row goes to the OnItemClickListener with that row's item object and
 * position.
 */
package com.braviro.wzjy.teacher.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lib.utils.DensityUtil;
import com.braviro.wzjy.teacher.R;

public class LinearLayoutForListView extends LinearLayout {

    public LinearLayoutForListView(Context context) {
        super(context);
        mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    private BaseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Read only inside bindView, so a change takes effect on the next rebuild.
     */
    boolean needInterval = true;

    Context mContext;

    public void setNeedInterval(boolean need) {
        needInterval = need;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // Each call registers a new observer on the given adapter; onChanged rebuilds the rows,
        // while onInvalidated does nothing beyond the default.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                bindView();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
            }
        });
        bindView();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void bindView() {
        if (adapter == null) {
            return;
        }
        // Rows are never reused: all children are dropped and getView gets a null convertView, so
        // every rebuild creates fresh views.
        this.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View v = adapter.getView(i, null, null);
            // Copies of the loop index and item are captured, so each click reports the values
            // they had at bind time.
            final int tmp = i;
            final Object obj = adapter.getItem(i);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(v, obj, tmp);
                    }
                }
            });
            addView(v);
            // A divider follows every row except the last; for three items the children are row,
            // divider, row, divider, row.
            if (needInterval && i < adapter.getCount() - 1) {
                View viewSpace = new View(mContext);
                viewSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 1)));
                viewSpace.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                addView(viewSpace);
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClicked(View v, Object data, int position);
    }
}
