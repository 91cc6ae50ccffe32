/*
 * Stand-in for the live SDK's audio capture (com.pelvador.push.VHAudioCapture), which is not in
 * the first commit and no registry serves. The microphone is a device and is not rebuilt: only
 * its on/off switch is kept.
 */
package com.pelvador.push;

public class VHAudioCapture {
    private boolean enable = true;

    public boolean isEnable() {
        return enable;
    }

    public boolean setEnable(boolean enable) {
        this.enable = enable;
        return enable;
    }
}
