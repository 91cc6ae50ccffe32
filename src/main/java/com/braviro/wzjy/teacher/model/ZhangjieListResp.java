/*
 * Wraps a single list of ZhangjieItemBean, held as chapterJson, with one getter and one setter.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ZhangjieListResp {

    private List<ZhangjieItemBean> chapterJson;

    public List<ZhangjieItemBean> getChapterJson() {
        return chapterJson;
    }

    public void setChapterJson(List<ZhangjieItemBean> chapterJson) {
        this.chapterJson = chapterJson;
    }
}
