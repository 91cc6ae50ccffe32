/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.braviro.wzjy.teacher.model.readycourse;

public class CourseTestBean {
}
