/*
 * Stand-in for the live SDK's RTC audio routing (com.pelvador.vhallrtc.common.
 * AppRTCAudioManager), which is not in the first commit and no registry serves: it switches the
 * device's audio to communication mode while a room is on, speaker or earpiece as chosen.
 */
package com.pelvador.vhallrtc.common;

import android.content.Context;
import android.media.AudioManager;

public class AppRTCAudioManager {
    private final AudioManager audioManager;
    private AudioDevice defaultDevice = AudioDevice.SPEAKER_PHONE;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        defaultDevice = device;
    }

    public void start(Object events) {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(defaultDevice == AudioDevice.SPEAKER_PHONE);
    }

    public void stop() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public enum AudioDevice {
        SPEAKER_PHONE, EARPIECE
    }
}
