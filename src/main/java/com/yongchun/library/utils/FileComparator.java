/*
 * Orders LocalMedia items newest first: a larger last-modified value sorts earlier, and equal
 * values compare as 0, so a stable sort keeps their relative order.
 */
package com.yongchun.library.utils;

import com.yongchun.library.model.LocalMedia;

import java.util.Comparator;

/**
 * 文件排序比较器
 */
public class FileComparator implements Comparator<LocalMedia> {

    @Override
    public int compare(LocalMedia lhs, LocalMedia rhs) {
        if (lhs.getLastModify() < rhs.getLastModify()) {
            return 1;
        } else if (lhs.getLastModify() == rhs.getLastModify()) {
            return 0;
        } else {
            return -1;
        }
    }
}
