/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the model only has to exist.
 */
package org.fourthline.cling.support.model;

/**
 * No fields here, unlike Cling's DeviceCapabilities.
 */
public class DeviceCapabilities {
}
