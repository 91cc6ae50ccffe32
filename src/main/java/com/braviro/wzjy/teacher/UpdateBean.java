/*
 * Carries the update-check response that NSCallback fills from UpdateBean.class. MainActivity
 * reads needUpdate, uses the version note as the dialog text and opens jumpUpdateHTML as the
 * update page.
 */
package com.braviro.wzjy.teacher;

public class UpdateBean {

    private String code;
    private String jumpUpdateHTML;
    private String filePath;
    private String versionNote;
    private String version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getJumpUpdateHTML() {
        return jumpUpdateHTML;
    }

    public void setJumpUpdateHTML(String jumpUpdateHTML) {
        this.jumpUpdateHTML = jumpUpdateHTML;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVersionNote() {
        return versionNote;
    }

    public void setVersionNote(String versionNote) {
        this.versionNote = versionNote;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Case-sensitive: only the exact code "yes" means an update is needed, so "YES" or "no" both
     * return false.
     */
    public boolean needUpdate() {
        return code.equals("yes");
    }
}
