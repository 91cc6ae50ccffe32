/*
 * Describes one resource entry with a dataLibId, a currId, type strings, a name and an address,
 * all Strings that start null.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class YuxiItem {
    /**
     * Shares dataLibId, dataType, dataName, dataAddress and type with ResLibItemBean and adds
     * currId, but the two classes have no common parent, so values must be copied field by field.
     */
    private String dataLibId;
    private String currId;
    private String dataType;
    private String dataName;
    private String dataAddress;
    private String type;

    public String getDataLibId() {
        return dataLibId;
    }

    public void setDataLibId(String dataLibId) {
        this.dataLibId = dataLibId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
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
}
