/*
 * Stand-in for the yongchun image selector (com.yongchun.library.view.ImageSelectorActivity),
 * which no registry here serves: a plain picker that lists the image files on the device's
 * storage by name, newest first (the first commit's FileComparator), and hands the chosen paths
 * back under "outputList" with request code 66. Camera, preview and crop are not rebuilt.
 */
package com.yongchun.library.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.yongchun.library.model.LocalMedia;
import com.yongchun.library.utils.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    public static final int REQUEST_IMAGE = 66;
    public static final String EXTRA_RESULT = "outputList";
    public static final int MODE_MULTIPLE = 1;
    public static final int MODE_SINGLE = 2;
    private static final String EXTRA_MAX = "MaxSelectNum";
    private static final String EXTRA_MODE = "SelectMode";

    private final List<LocalMedia> images = new ArrayList<>();
    private ListView listView;
    private int maxSelectNum;

    /**
     * enableCamera, enablePreview and enableCrop are ignored in this stub. The yongchun selector
     * uses them to offer the camera, preview and crop, so here only the maximum and the mode reach
     * the picker.
     */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean enableCamera, boolean enablePreview, boolean enableCrop) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(EXTRA_MAX, maxSelectNum);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * The seventh flag is ignored, and the call goes on to the six-argument start.
     */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean enableCamera, boolean enablePreview, boolean enableCrop, boolean extra) {
        start(activity, maxSelectNum, mode, enableCamera, enablePreview, enableCrop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectNum = getIntent().getIntExtra(EXTRA_MAX, 1);
        final boolean single = getIntent().getIntExtra(EXTRA_MODE, MODE_MULTIPLE) == MODE_SINGLE;
        collect(Environment.getExternalStorageDirectory());
        Collections.sort(images, new FileComparator());
        List<String> names = new ArrayList<>();
        for (LocalMedia media : images) {
            names.add(new File(media.getPath()).getName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (single) {
                    finishWith();
                } else if (listView.getCheckedItemCount() > maxSelectNum) {
                    listView.setItemChecked(position, false);
                }
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(new LocalMedia(file.getAbsolutePath(), file.lastModified()));
            }
        }
    }

    private void finishWith() {
        ArrayList<String> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                result.add(images.get(i).getPath());
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        }
        finish();
    }
}
