/*
 * Pairs a display name with a notePic string for one screenshot entry; both start null and are
 * stored exactly as given.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class FuxiKCJTItem {

    private String name;//课程截图名称+幻灯片
    private String notePic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotePic() {
        return notePic;

    }

    public void setNotePic(String notePic) {
        this.notePic = notePic;
    }
}
