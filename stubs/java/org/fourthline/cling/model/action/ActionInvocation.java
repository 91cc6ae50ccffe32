/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: an invocation only has to exist.
 */
package org.fourthline.cling.model.action;

/**
 * Not generic here, unlike Cling's ActionInvocation<S extends Service>.
 */
public class ActionInvocation {
}
