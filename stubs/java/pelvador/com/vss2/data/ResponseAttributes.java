/*
 * Stand-in for the live SDK's room bean ResponseAttributes, which is not in the first commit and no registry
 * serves; no caller reads a field of it.
 */
package pelvador.com.vss2.data;

import java.io.Serializable;

public class ResponseAttributes implements Serializable {
}
