/*
 * Splits notes into StudentNote and TeacherNote lists, both holding the same NoteItem type. Each
 * list is returned by reference and may be null until set.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.util.List;

public class NoteDate {

    private List<NoteItem> StudentNote;
    private List<NoteItem> TeacherNote;

    public List<NoteItem> getStudentNote() {
        return StudentNote;
    }

    public void setStudentNote(List<NoteItem> studentNote) {
        StudentNote = studentNote;
    }

    public List<NoteItem> getTeacherNote() {
        return TeacherNote;
    }

    public void setTeacherNote(List<NoteItem> teacherNote) {
        TeacherNote = teacherNote;
    }
}
