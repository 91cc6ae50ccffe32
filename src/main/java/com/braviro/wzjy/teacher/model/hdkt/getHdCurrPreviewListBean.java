/*
 * Describes one preview resource of a session: session id, resource name and size, data_address,
 * teacherId and data_library_id, all kept as Strings with no parsing. The field names mix
 * camelCase and underscores, and the accessors keep them exactly, as in getData_address and
 * getData_library_id.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class getHdCurrPreviewListBean {

    /**
     * currId : 课次Id
     * dataName : 资源名称
     * dataSize : 文件大小
     */

    private String currId;
    private String dataName;
    /**
     * dataSize is text, so sorting or summing sizes needs parsing, and its unit is whatever the
     * source supplies.
     */
    private String dataSize;
    private String data_address;
    private String teacherId;
    private String data_library_id;

    public String getData_library_id() {
        return data_library_id;
    }

    public void setData_library_id(String data_library_id) {
        this.data_library_id = data_library_id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getData_address() {
        return data_address;
    }

    public void setData_address(String data_address) {
        this.data_address = data_address;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }
}
