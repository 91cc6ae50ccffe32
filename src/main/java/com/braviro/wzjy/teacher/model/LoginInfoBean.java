/*
 * Carries a user's id, name, school, head image, id card and class data as mutable fields, plus a
 * list of LoginInfoListBean class entries.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class LoginInfoBean {
    private String id;
    private String name;
    /**
     * schoolname and schoolName are two separate fields that differ only in case, each with its
     * own getter and setter; setting one never changes the other, so readers must use whichever
     * one was filled.
     */
    private String schoolname;
    private String schoolName;
    private String schoolcode;
    private String headImg;
    private String idCard;
    /**
     * classId holds one value while classJsonList holds many, and nothing here keeps the two in
     * agreement.
     */
    private String classId;
    private List<LoginInfoListBean> classJsonList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolcode() {
        return schoolcode;
    }

    public void setSchoolcode(String schoolcode) {
        this.schoolcode = schoolcode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public List<LoginInfoListBean> getClassJsonList() {
        return classJsonList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getClassJsonList().
     */
    public void setClassJsonList(List<LoginInfoListBean> classJsonList) {
        this.classJsonList = classJsonList;
    }
}
