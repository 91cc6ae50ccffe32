/*
 * Plain holder for one image address string, read and written through its getter and setter.
 */
package com.braviro.wzjy.teacher.model.preview;

public class CorrectImgAddressBean {
    private String imageAddress;

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }
}
