/*
 * Describes one courseware item: its library id, data type, name, address, a separate type value
 * and a creation date. It implements Serializable, so it can be passed through Intent extras or a
 * Bundle. All values are Strings and are stored exactly as set, with no validation.
 */
package com.braviro.wzjy.teacher.model.readycourse;

import java.io.Serializable;

public class CourseWareBean implements Serializable {
    private String dataLibId;
    private String dataType;
    private String dataName;
    private String dataAddress;
    private String type;
    private String createDate;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
