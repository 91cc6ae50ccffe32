/*
 * Shows a four-column photo grid. Its take-photo callback opens ImageSelectorActivity, and the
 * paths that come back are added to the adapter.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.sjdt.PaizhaoItemAdapter;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;

public class TkxlPzdtActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    PaizhaoItemAdapter adapter;
    /**
     * Holds the path list from the last picker result. Each new result replaces it rather than
     * adding to it.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_paizhao_dati;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    private void initView() {
        // Each item takes one of four spans, so a row holds four thumbnails.
        GridLayoutManager gridlayoutManager1 = new GridLayoutManager(this, 4);
        gridlayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridlayoutManager1);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity,3)));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity,3)));
        recyclerView.setAdapter(adapter = new PaizhaoItemAdapter(mActivity));
        // The picker may return at most 8 minus the items shown, e.g. 3 thumbnails leave 5. The
        // cap is fixed here and not read from extras.
        adapter.setTakePhotoLis(new PaizhaoItemAdapter.onTakePhoto() {
            @Override
            public void onTakePhoto() {

                //打开选择,本次允许选择的数量
                ImageSelectorActivity.start(TkxlPzdtActivity.this, 8 - adapter.getData().size(), 1, true, false, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            // Only a successful result with request code 66 is handled. Other codes and cancelled
            // results are ignored.
            if (66 == requestCode) {
                images = (ArrayList<String>) data.getSerializableExtra(
                        "outputList");
                // The adapter's addData takes the raw path strings here, without wrapping them in
                // item objects.
                adapter.addData(images);
            }
        }
    }


}
