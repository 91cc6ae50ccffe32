/*
 * Stand-in for the live SDK's UI parameter bean (com.pelvador.uilibs.Param), which is not in the
 * first commit and no registry serves: only the fields the app sets before opening the watch.
 */
package com.pelvador.uilibs;

import java.io.Serializable;

public class Param implements Serializable {
    public String watchId = "";
    public String key = "";
}
