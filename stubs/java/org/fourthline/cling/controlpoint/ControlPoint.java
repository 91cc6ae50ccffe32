/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the control point only has to exist.
 */
package org.fourthline.cling.controlpoint;

/**
 * A class here; in Cling, ControlPoint is an interface.
 */
public class ControlPoint {
}
