/*
 * Stand-in for the live SDK's broadcast builder (com.pelvador.business.Broadcast), which is not in
 * the first commit and no registry serves: the settings Push.Builder checks.
 */
package com.pelvador.business;

import com.pelvador.player.VHPlayerListener;
import com.pelvador.push.VHAudioCapture;
import com.pelvador.push.VHLivePushConfig;
import com.pelvador.push.VHVideoCaptureView;

public class Broadcast {

    public static class Builder {
        public boolean streamOnly, denoise;
        public VHVideoCaptureView videoCapture;
        public VHAudioCapture audioCapture;
        public VHLivePushConfig config;
        public VHPlayerListener listener;
        public ChatServer.Callback chatCallback;
    }
}
