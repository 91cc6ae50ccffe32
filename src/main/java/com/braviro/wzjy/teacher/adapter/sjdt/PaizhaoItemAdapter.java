/*
 * Adapter for a grid of picked photo paths followed by one slot for taking another photo. setData
 * replaces the path list, addData appends to it and getData returns it directly. getItemCount adds
 * the slot, and MViewHolder.setData decides per position whether a cell shows a photo or the slot.
 * Tapping the slot calls the onTakePhoto listener, and tapping a photo's close icon removes that
 * path and redraws the grid.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class PaizhaoItemAdapter extends RecyclerView.Adapter<PaizhaoItemAdapter.MViewHolder> {

    private Context context;

    private List<String> list ;

    private onTakePhoto listener;

    public void setTakePhotoLis(onTakePhoto lis){
        this.listener = lis;
    }

    public PaizhaoItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getData(){
        return list;
    }

    /**
     * A null list is replaced by an empty one first, so appending works before setData has ever
     * been called.
     */
    public void addData(List<String> list){
        if (this.list == null){
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MViewHolder holder = new MViewHolder(LayoutInflater.from(context).inflate(R.layout.view_paizhao_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        holder.setData(position);
    }

    // photos plus one "take photo" slot, at most 9 items
    @Override
    public int getItemCount() {
        // Creating the list here also means that later list.size() calls in binding do not meet
        // null.
        if (list == null){
            list = new ArrayList<>();
        }
        // 0 photos give 1 cell (only the slot), 5 give 6, and 8 give 9 with the slot last. 9 or
        // more give 9 cells of photos only, so the slot disappears and photos past the ninth are
        // not shown.
        return list.size()==0?1:(list.size()>=8?9:list.size()+1);
    }

    /**
     * Returns the path at position, or null for any position at or past the photo count, which
     * includes the slot.
     */
    public Object getItem(int position) {
        if (position>=list.size()){
            return null;
        }
        return list==null||list.size()==0?null:list.get(position);
    }

    public interface onTakePhoto{
        void onTakePhoto();
    }

    class MViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.mImageView)
        MyImageView ivIcon;

        @Bind(R.id.ivClose)
        ImageView ivClose;

        View contentView;

        private Drawable takePhotoIcon;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            contentView = view;
            // The layout's own drawable is saved before any photo is loaded, so a recycled cell
            // that becomes the slot can get its slot image back.
            takePhotoIcon = ivIcon.getDrawable();
        }

        public void setData(final int postion){
            // The cell right after the last photo is the slot. With 9 or more photos no position
            // reaches list.size(), so no slot is bound. The listener must be set before the slot
            // is tapped.
            if (postion==list.size()){
                ivClose.setVisibility(View.GONE);
                ivIcon.setImageDrawable(takePhotoIcon);
                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       listener.onTakePhoto();
                    }
                });
            }else {
                ivClose.setVisibility(View.VISIBLE);
                ivIcon.setOnClickListener(null);
                ImageLoaderUtil.loadImg("file:///"+ list.get(postion),ivIcon);
            }
            // The close handler is attached on every bind, even for the slot, where the icon is
            // hidden. It removes the position captured here, and notifyDataSetChanged then rebinds
            // every cell so the remaining handlers get current positions.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(postion);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
