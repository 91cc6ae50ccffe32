/*
 * Serializable entry holding text content, a creator name, a creation time and a list of
 * LiveEvalItemBean; LiveDetailBean holds a list of these as eval.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class LiveEvalBean implements Serializable {


    private List<LiveEvalItemBean> evallevel;
    /**
     * The capitalized field name differs from the setter parameter createName, so the setter
     * assigns it without this, and the getter reads it back as CreateName.
     */
    private String CreateName;
    private String content;
    private String contentCreateTime;

    public String getContentCreateTime() {
        return contentCreateTime;
    }

    public void setContentCreateTime(String contentCreateTime) {
        this.contentCreateTime = contentCreateTime;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LiveEvalItemBean> getEvallevel() {
        return evallevel;
    }

    public void setEvallevel(List<LiveEvalItemBean> evallevel) {
        this.evallevel = evallevel;
    }
}
