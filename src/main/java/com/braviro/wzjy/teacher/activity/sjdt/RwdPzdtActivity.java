/*
 * Shows one answer's photos in a four-column grid and lets the user add, view and remove them.
 * initView reads the Intent extras, seeds the adapter with the known urls as old items and
 * installs the photo callbacks. The picker's result comes back through onActivityResult and is
 * added both to images and to the adapter as new items. The commit button only finishes the
 * activity.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.sjdt.PaizhaoItemAdapter2;
import com.braviro.wzjy.teacher.model.LocalImageItem;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RwdPzdtActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    PaizhaoItemAdapter2 adapter;
    private int type;
    private String mAnswerType;
    private String pId;
    private String qId;
    private String data_lib_id;
    private String currId;
    private String childId;
    /**
     * Paths picked in this session, in pick order. The adapter holds the preloaded urls ahead of
     * them, so an adapter position minus urls.size() gives an index here.
     */
    private ArrayList<String> images = new ArrayList<>();
    private List<File> uploadImages = new ArrayList<>();
    private ArrayList<String> urls;

    @Override
    protected int getContentView() {
        return R.layout.activity_paizhao_dati;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    /**
     * Cap on photos in the grid. initView overwrites it with the maxPhotos extra, which falls back
     * to 8.
     */
    private int maxPhotos = 8;

    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        maxPhotos = getIntent().getIntExtra("maxPhotos", 8);//拍照最大张数
        currId = getIntent().getStringExtra("currId");
        data_lib_id = getIntent().getStringExtra("data_lib_id");
        pId = getIntent().getStringExtra("pId");
        qId = getIntent().getStringExtra("qId");
        childId = getIntent().getStringExtra("childId");
        // A missing or empty childId becomes the empty string, so the field is not null after
        // initView.
        if (TextUtils.isEmpty(childId)) {
            childId = "";
        }
        urls = getIntent().getStringArrayListExtra("urls");
        mAnswerType = getIntent().getStringExtra("answerType");
        // Any answerType other than empty or "0" relabels the commit button, but a click still
        // just finishes.
        if (!TextUtils.isEmpty(mAnswerType) && !mAnswerType.equals("0")) {
            tvCommit.setText("关闭");
        }
        GridLayoutManager gridlayoutManager1 = new GridLayoutManager(this, 4);
        gridlayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridlayoutManager1);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 3)));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 3)));
        recyclerView.setAdapter(adapter = new PaizhaoItemAdapter2(mActivity));
        // Preloaded urls are flagged not new, which sets them apart from the paths getLocalList
        // wraps later.
        if (urls != null && urls.size() > 0) {
            List<LocalImageItem> localImageItemList = new ArrayList<>();
            for (String url : urls) {
                LocalImageItem localImageItem = new LocalImageItem();
                localImageItem.setImagepath(url);
                localImageItem.setIsnew(false);
                localImageItemList.add(localImageItem);
            }
            adapter.setData(localImageItemList);
        }
        // The picker is asked for maxPhotos minus the items already shown, e.g. 8 minus 3 leaves
        // 5.
        adapter.setTakePhotoLis(new PaizhaoItemAdapter2.onTakePhoto() {
            @Override
            public void onTakePhoto() {

                //打开选择,本次允许选择的数量
                ImageSelectorActivity.start(RwdPzdtActivity.this, maxPhotos - adapter.getData().size(), 1, true, false, false);
            }

            @Override
            public void onViewImg(int position) {
                ArrayList<String> imgurls = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    imgurls.add(adapter.getData().get(i).getImagepath());
                }
                Intent intent = new Intent(mActivity, PicViewerActivity.class);
                intent.putStringArrayListExtra("urlList", imgurls);
                intent.putExtra("index", position);
                startActivity(intent);
            }

            @Override
            public void onRemove(int postioin) {
                // Shifts the adapter position past the preloaded urls: with 2 urls, removing
                // position 3 removes images[1]. Without urls the position is used as it is.
                if (urls != null) {
                    images.remove(postioin - urls.size());
                } else {
                    images.remove(postioin);
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            // Only a successful result with request code 66 is handled, and its paths arrive in
            // the outputList extra.
            if (66 == requestCode) {
                if (images == null) {
                    images = new ArrayList<>();
                }
                List<String> imagesTemp = (ArrayList<String>) data.getSerializableExtra("outputList");
                // The same paths go into images and, wrapped as new items, into the adapter, so
                // both keep the same order.
                images.addAll(imagesTemp);

                adapter.addData(getLocalList(imagesTemp));

            }
        }
    }


    @OnClick(R.id.tv_commit)
    public void uploadImg() {
        finish();
    }


    /**
     * Wraps each path in a LocalImageItem flagged new, in list order. An empty list gives an empty
     * result.
     */
    private List<LocalImageItem> getLocalList(List<String> list) {
        List<LocalImageItem> data1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalImageItem item = new LocalImageItem();
            item.setIsnew(true);
            item.setImagepath(list.get(i));
            data1.add(item);

        }
        return data1;

    }
}
