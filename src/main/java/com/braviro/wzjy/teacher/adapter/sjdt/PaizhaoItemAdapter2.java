/*
 * Feeds a RecyclerView with thumbnails of LocalImageItem entries followed by a camera tile, capped
 * at eight rows. getItemCount sizes the grid from the list, and onBindViewHolder passes the
 * position to the holder. The holder then picks either the camera tile or an image row from that
 * position. Taps on the camera, on a thumbnail or on a row's close button are reported through the
 * onTakePhoto listener, and a close tap also removes the entry from the shared list.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.LocalImageItem;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class PaizhaoItemAdapter2 extends RecyclerView.Adapter<PaizhaoItemAdapter2.MViewHolder> {
    private List<LocalImageItem> list;
    private Context context;
    private onTakePhoto listener;

    public void setTakePhotoLis(onTakePhoto lis) {
        listener = lis;
    }

    public PaizhaoItemAdapter2(
            Context context) {

        this.context = context;

    }

    /**
     * Keeps the caller's list by reference, so getData returns that same list and removals from
     * the close button change it too.
     */
    public void setData(List<LocalImageItem> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    public List<LocalImageItem> getData() {
        return list;
    }

    public void addData(List<LocalImageItem> list) {

        // A null list is created on first append, so addData works before setData.
        if (this.list == null) {
            this.list = new ArrayList<LocalImageItem>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public PaizhaoItemAdapter2.MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MViewHolder holder = new MViewHolder(LayoutInflater.from(context).inflate(
                R.layout.view_paizhao_item, parent, false));
        return holder;

    }

    @Override
    public void onBindViewHolder(PaizhaoItemAdapter2.MViewHolder holder, int position) {


        holder.setData(position);

    }

    @Override
    public int getItemCount() {

        // one extra slot for the camera button, at most 8 items in total
        if (list == null) {
            list = new ArrayList<>();
        }
        // For 3 images this returns 4, with the camera at position 3; for 0 it returns 1, the
        // camera alone; for 8 or more it returns 8 and no camera row is shown.
        return list.size() != 0 ? (list.size() >= 8 ? 8 : list.size() + 1) : 1;

    }

    public Object getItem(int position) {

        // A position at or above size, such as the camera slot, returns null here.
        if (position >= list.size()) {

            return null;

        }

        return list == null ? null :
                (list.size() == 0 ? null : list.get(position));

    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.mImageView)
        MyImageView ivIcon;
        @Bind(R.id.ivClose)
        ImageView ivClose;

        View contentView;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(MViewHolder.this, view);
            contentView = view;

        }

        public void setData(final int postion) {

            // The camera tile is the row just past the last image, and it only exists while fewer
            // than eight images are held.
            if ((postion == list.size()) && list.size() < 8) {
                ivClose.setVisibility(View.GONE);
                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTakePhoto();
                    }
                });

                ivIcon.setImageResource(R.drawable.cam);
            } else {
                // Remote paths are loaded as they are, while other paths are treated as local
                // files and get a file URI prefix.
                if (list.get(postion).getImagepath().startsWith("http")) {
                    ImageLoaderUtil.loadImg(list.get(postion).getImagepath(), ivIcon);
                } else
                    ImageLoaderUtil.loadImg("file:///" +list.get(postion).getImagepath(), ivIcon);

                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onViewImg(postion);

                    }
                });

                // Only entries flagged as new can be removed from here.
                if (list.get(postion).isIsnew()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.remove(postion);
                        listener.onRemove(postion);
                        // A full refresh rebinds every row, so the positions captured by the other
                        // click handlers match the shortened list.
                        notifyDataSetChanged();
                    }
                });


            }


        }
    }

    public interface onTakePhoto {
        void onTakePhoto();

        void onViewImg(int postion);

        void onRemove(int postion);
    }
}
