/*
 * Holds a note's name, content and creation date as three Strings that start null.
 */
package com.braviro.wzjy.teacher.model.live;

public class ClassBijiItem {
    private String noteName;
    private String noteContent;
    /**
     * The creation date is kept as text; no format is parsed or checked here.
     */
    private String noteCreateDate;

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public String getNoteCreateDate() {
        return noteCreateDate;
    }

    public void setNoteCreateDate(String noteCreateDate) {
        this.noteCreateDate = noteCreateDate;
    }
}
