/*
 * Stand-in for the live SDK's multipart body (com.pelvador.httpclient.VHMultiPartBody), which is
 * not in the first commit and no registry serves: the type the file posts take; nothing posts one.
 */
package com.pelvador.httpclient;

public class VHMultiPartBody {
}
