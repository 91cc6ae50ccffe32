/*
 * Describes one resource entry with ids, type strings, a name, an address, a creation date and two
 * content fields, all Strings that start null.
 */
package com.braviro.wzjy.teacher.model;

public class ResLibItemBean {
    private String dataLibId;
    /**
     * dataType, type and fileType are three separate fields, none derived from another, so each
     * must be set on its own.
     */
    private String dataType;
    private String dataName;
    /**
     * dataAddress is stored as given; no format is checked.
     */
    private String dataAddress;
    private String type;
    private String fileType;
    /**
     * createDate is kept as unparsed text.
     */
    private String createDate;
    /**
     * questionId, content and questionContent sit beside the resource fields; nothing here ties
     * them to dataLibId or requires the two content fields to match.
     */
    private String questionId;
    private String content;
    private String questionContent;

    public String getDataLibId() {
        return dataLibId;
    }

    public void setDataLibId(String dataLibId) {
        this.dataLibId = dataLibId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataAddress() {
        return dataAddress;
    }

    public void setDataAddress(String dataAddress) {
        this.dataAddress = dataAddress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
