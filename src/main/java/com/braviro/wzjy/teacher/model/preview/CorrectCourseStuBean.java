/*
 * Holds one student's user id, name, photo and dataLibId with a reply flag.
 */
package com.braviro.wzjy.teacher.model.preview;

public class CorrectCourseStuBean {
    private String userId;
    private String name;
    private String studentphoto;
    /**
     * dataLibId is a plain String with the same name as the field in CorrectHomeWorkBean; nothing
     * here checks that the two match.
     */
    private String dataLibId;
    /**
     * reply starts false, so an entry reads as not replied until setReply(true) runs.
     */
    private boolean reply;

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

    public String getStudentphoto() {
        return studentphoto;
    }

    public void setStudentphoto(String studentphoto) {
        this.studentphoto = studentphoto;
    }

    public String getDataLibId() {
        return dataLibId;
    }

    public void setDataLibId(String dataLibId) {
        this.dataLibId = dataLibId;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }
}
