/*
 * Stand-in for the HBRecorder screen-recorder library (no registry serves it, and screen capture
 * needs a device): the callbacks of a recording.
 */
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}
