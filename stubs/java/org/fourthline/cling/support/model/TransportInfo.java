/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the transport state as a renderer would report it.
 */
package org.fourthline.cling.support.model;

/**
 * Getters return String here; Cling's return TransportState and TransportStatus enums.
 */
public class TransportInfo {
    private final String currentTransportState;
    private final String currentTransportStatus;

    public TransportInfo(String currentTransportState, String currentTransportStatus) {
        this.currentTransportState = currentTransportState;
        this.currentTransportStatus = currentTransportStatus;
    }

    public String getCurrentTransportState() {
        return currentTransportState;
    }

    public String getCurrentTransportStatus() {
        return currentTransportStatus;
    }
}
