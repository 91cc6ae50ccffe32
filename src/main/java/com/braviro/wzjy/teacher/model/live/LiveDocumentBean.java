/*
 * Declares an empty class with no fields or methods to hold data.
 */
package com.braviro.wzjy.teacher.model.live;

public class LiveDocumentBean {
}
