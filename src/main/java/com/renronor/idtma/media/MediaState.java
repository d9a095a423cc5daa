/*
 * Shared call flags for the media package: an audio flag, a video flag and a state code, kept
 * static so every caller sees the same values. The state code holds CSAudio's IN_ constants.
 * CSAudio returns the negative CAUSE_ codes in place of a call id when it refuses to dial.
 */
package com.renronor.idtma.media;

public class MediaState {

    public static final int CAUSE_RESOURCE_UNAVAIL = -3;
    public static final int CAUSE_RESOURCE_HALf = -4;
    public static final int CAUSE_RESOURCE_VIDEO_CALL = -5;

    private static boolean audioState = false;
    private static boolean videoState = false;
    private static int currentState = 0;

    public static boolean getAudioState() {
        return audioState;
    }

    public static void setAudioState(boolean audioState) {
        MediaState.audioState = audioState;
    }

    public static boolean getVideoState() {
        return videoState;
    }

    public static void setVideoState(boolean videoState) {
        MediaState.videoState = videoState;
    }

    public static int getCurrentState() {
        return currentState;
    }

    public static void setCurrentState(int currentState) {
        MediaState.currentState = currentState;
    }


}
