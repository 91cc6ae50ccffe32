/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the seek mode used.
 */
package org.fourthline.cling.support.model;

/**
 * Only REL_TIME of Cling's seek modes.
 */
public enum SeekMode {
    REL_TIME
}
