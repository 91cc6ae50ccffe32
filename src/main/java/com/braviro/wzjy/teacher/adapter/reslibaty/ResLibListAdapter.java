/*
 * Lists resource library items and lets the user open or delete each one. currentIndex is fixed at
 * construction and selects one of three row forms: 4 shows content and date and handles questions,
 * 5 adds the grade and class columns, and any other value shows the item's name and date. The
 * check text opens a question page for 4, and opens WebPlay2Activity for any value other than 4
 * and 5. The delete text asks for confirmation and calls the matching delete request. On success
 * it removes the row at the index saved when delete was tapped.
 */
package com.braviro.wzjy.teacher.adapter.reslibaty;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.webview.WebTestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备课资源库item适配器
 */
public class ResLibListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * Starts empty so no rows show before setData. setData keeps the caller's list by reference,
     * and getDatas returns that same list, which the delete callbacks also shrink.
     */
    private List<ResLibItemBean> datas = new ArrayList<ResLibItemBean>();
    /**
     * Row mode set once in the constructor: 4 and 5 select the special forms, and every other
     * value selects the default one.
     */
    private int currentIndex;

    //构造方法
    public ResLibListAdapter(Context context, int currentIndex) {
        //赋值
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.currentIndex = currentIndex;
    }

    public void setData(List<ResLibItemBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public List<ResLibItemBean> getDatas() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //此处将刚刚的item布局加载进来
        View view = mInflater.inflate(R.layout.adapter_reslib_item,parent, false);

        //创建ViewHolder
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setPostion(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Identifier and type of the item whose delete was last tapped; every holder shares them, and
     * the confirmation callbacks read them.
     */
    private String dataLibId;
    private String dataType;
    /**
     * Index of the item whose delete was last tapped; the success callbacks read it when they run,
     * to pick the row to remove.
     */
    private int currentSelect;


    /**
     * item真正的控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_check)
        TextView tv_check;
        @Bind(R.id.tv_delete)
        TextView tv_delete;
        @Bind(R.id.ll_bkitem)
        LinearLayout llContainer;

        @Bind(R.id.tv_xuhao)
        TextView tv_xuhao;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_grade)
        TextView tv_grade;
        @Bind(R.id.tv_class)
        TextView tv_class;
        @Bind(R.id.tv_time)
        TextView tv_time;
        private int postion;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Set per holder at creation, which holds because currentIndex is assigned only in the
            // constructor.
            if (currentIndex == 5) {//5-试题
                tv_grade.setVisibility(View.VISIBLE);
                tv_class.setVisibility(View.VISIBLE);
            }
            else {
                tv_grade.setVisibility(View.GONE);
                tv_class.setVisibility(View.GONE);
            }
        }

        public void setPostion(int postion) {
            this.postion = postion;
            ResLibItemBean item = datas.get(postion);
            // The tags carry the bound position so each listener finds its item from the clicked
            // view.
            tv_check.setTag(postion);
            tv_delete.setTag(postion);

            // Alternating stripe: odd positions get gray_light and even ones white, so position 1
            // is gray and position 2 is white.
            llContainer.setBackgroundColor(postion % 2 == 1 ? mContext.getResources().getColor(R.color.gray_light) : mContext.getResources().getColor(R.color.white));

            if (currentIndex == 4) {//4-互动问答
                // The number column counts from 1: position 0 shows "1" and position 9 shows "10".
                tv_xuhao.setText(""+(postion+1));
                tv_name.setText(item.getContent());
                tv_time.setText(item.getCreateDate());
            }
            else if (currentIndex == 5) {//5-试题
                tv_xuhao.setText(""+(postion+1));
                tv_name.setText(item.getQuestionContent());
                tv_grade.setText(item.getFileType());
                tv_class.setText(item.getType());
                tv_time.setText(item.getCreateDate());
            }
            else {
                // The default form fills only number, name and time; grade and class stay hidden
                // by the constructor.
                tv_xuhao.setText(""+(postion+1));
                tv_name.setText(item.getDataName());
                tv_time.setText(item.getCreateDate());
            }

            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag set in setPostion, so it matches the position
                    // last bound to this row.
                    int index = (Integer)v.getTag();
                    ResLibItemBean item = datas.get(index);

                    if (currentIndex == 4) {//4-互动问答
                        WebTestUtil.goHDWD(mContext,item.getQuestionId());
                    }
                    else if (currentIndex == 5) {//5-试题 不处理

                    }
                    else {//打开网页WebPlay2Activity
                        String url = item.getDataAddress();
                        // The item's data address is passed to WebPlay2Activity under the "url"
                        // extra.
                        Intent intent = new Intent(mContext, WebPlay2Activity.class);
                        intent.putExtra("url",url);
                        mContext.startActivity(intent);
                    }
                }
            });

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer)v.getTag();
                    ResLibItemBean item = datas.get(index);

                    // Saved in an adapter field so the dialog's success callback can find the row
                    // to remove.
                    currentSelect = index;

                    // Questions are deleted by their question id with type "4"; other items use
                    // their own library id and data type.
                    if (currentIndex == 4) {//4-互动问答
                        dataLibId = item.getQuestionId();
                        dataType = "4";
                    }
                    else {
                        dataLibId = item.getDataLibId();
                        dataType = item.getDataType();
                    }

                    if (currentIndex == 4) {//4-互动问答
                        customDialog dlg = new customDialog(mContext, "提示", "确认删除该资源？", new customDialog.onValueSelectListener() {
                            @Override
                            public void onValueSelect(int select) {
                                // Only a selection of 1 starts the request; any other value leaves
                                // the list unchanged.
                                if (select == 1) {
                                    //互动提问删除
                                    UserApi.resourcesdeletehdkt(dataLibId, new NSCallback<String>(mContext, String.class) {
                                        @Override
                                        public void onSuccess(String responseInfo) {
                                            // The local row is dropped only once onSuccess runs,
                                            // then every row is rebound.
                                            datas.remove(currentSelect);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        });
                        dlg.show();
                    }
                    else {
                        customDialog dlg = new customDialog(mContext, "提示", "确认删除该资源？", new customDialog.onValueSelectListener() {
                            @Override
                            public void onValueSelect(int select) {
                                if (select == 1) {
                                    // Non-question items are deleted by library id together with
                                    // data type.
                                    UserApi.resourcesdelete(dataLibId, dataType, new NSCallback<String>(mContext, String.class) {
                                        @Override
                                        public void onSuccess(String responseInfo) {
                                            // Same removal as the question branch: the row at
                                            // currentSelect is removed and every row is rebound,
                                            // so the numbers and stripes after it shift up.
                                            datas.remove(currentSelect);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        });
                        dlg.show();
                    }
                }
            });
        }
    }
}
