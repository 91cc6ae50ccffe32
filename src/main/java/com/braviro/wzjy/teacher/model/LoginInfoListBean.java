/*
 * Pairs a class id with its class name, the element type of LoginInfoBean's class list; both
 * fields start null.
 */
package com.braviro.wzjy.teacher.model;

public class LoginInfoListBean {
    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
