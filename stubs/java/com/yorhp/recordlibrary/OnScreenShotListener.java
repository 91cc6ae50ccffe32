/*
 * Stand-in for the yorhp recordlibrary's screenshot callback, which no registry here serves.
 */
package com.yorhp.recordlibrary;

public interface OnScreenShotListener {
    void screenShot();
}
