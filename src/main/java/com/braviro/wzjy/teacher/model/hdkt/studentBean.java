/*
 * Holds a student's user id, name, sex and isCheck value.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class studentBean {
    private String userId;
    private String name;
    private String sex;
    /**
     * isCheck is a String, not a boolean, so its getter is getIsCheck and any yes-or-no test must
     * compare text.
     */
    private String isCheck;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
