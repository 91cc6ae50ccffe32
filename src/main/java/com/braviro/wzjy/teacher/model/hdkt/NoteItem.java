/*
 * Holds one note as contentNote text and an imageNote string. Either may be null, so a note can
 * carry text, an image, both or neither.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class NoteItem {

    private String contentNote;
    private String imageNote;

    public String getContentNote() {
        return contentNote;
    }

    public void setContentNote(String contentNote) {
        this.contentNote = contentNote;
    }

    public String getImageNote() {
        return imageNote;
    }

    public void setImageNote(String imageNote) {
        this.imageNote = imageNote;
    }
}
