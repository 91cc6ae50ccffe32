/*
 * Describes one homework resource: an id, dataName, textName, a dataDize string, file type, an int
 * status and a dataAddress string. All of them are stored as given, with no validation.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class HomeworkTadkItem {

    /**
     * dataName : 资源名称
     * fileType : 文件格式
     * status : 是否有反馈 1是 0否
     * dataAddress : 地址
     */

    private String dataLibId;
    private String dataName;
    private String dataDize;
    private String fileType;
    /**
     * Only 1 and 0 are described. Any other int is kept as is, and an unset field reads as 0,
     * which looks the same as no feedback.
     */
    private int status;//是否有反馈
    private String dataAddress;
    private String textName;
    public String getDataLibId() {
        return dataLibId;
    }

    public void setDataLibId(String dataLibId) {
        this.dataLibId = dataLibId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDataAddress() {
        return dataAddress;
    }

    public void setDataAddress(String dataAddress) {
        this.dataAddress = dataAddress;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public String getDataDize() {
        return dataDize;
    }

    public void setDataDize(String dataDize) {
        this.dataDize = dataDize;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
