/*
 * Shows correction images, with each row loading its bean's image address into a MyImageView.
 * initDatas feeds both getItemCount and the lookup by index in setPostion. setInitDatas replaces
 * that list and rebinds all rows. Tapping a row opens PicViewerActivity with the address of every
 * item and the index of the tapped one.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.preview.CorrectImgAddressBean;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkCorrectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CorrectImgAddressBean> initDatas = new ArrayList<>();
    Context context;

    public WorkCorrectItemAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_work_correct, parent, false);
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
        return initDatas.size();
    }

    public List<CorrectImgAddressBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<CorrectImgAddressBean> initDatas) {
        this.initDatas = initDatas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.work_icon)
        MyImageView workIcon;

        int postion;

        /**
         * Holds the same row view that is passed to super, and is assigned in the constructor
         * after ButterKnife.bind.
         */
        View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(final int postion) {
            this.postion = postion;

            ImageLoaderUtil.loadImg(getInitDatas().get(postion).getImageAddress(), workIcon);
            // Set again on every bind, so a recycled holder always opens the viewer at its current
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address list is rebuilt from initDatas when the row is tapped, in list
                    // order, so the index matches it. For example, tapping the third of five
                    // images sends five addresses and index 2.
                    ArrayList<String> urlList = new ArrayList<>();
                    for (CorrectImgAddressBean correctImgAddressBean : getInitDatas()) {
                        urlList.add(correctImgAddressBean.getImageAddress());
                    }
                    Intent intent = new Intent(context, PicViewerActivity.class);
                    intent.putExtra("urlList", urlList);
                    intent.putExtra("index", postion);
                    context.startActivity(intent);
                }
            });

        }
    }


}
