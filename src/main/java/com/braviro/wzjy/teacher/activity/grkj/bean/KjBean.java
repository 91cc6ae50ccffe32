/*
 * Holds one resource entry's type, address and display name as Strings, with plain getters and
 * setters. The type is text rather than a number, so nothing here restricts it to particular
 * values.
 */
package com.braviro.wzjy.teacher.activity.grkj.bean;

public class KjBean {

    String data_type;
    String data_address;
    String dataName;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_address() {
        return data_address;
    }

    public void setData_address(String data_address) {
        this.data_address = data_address;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
