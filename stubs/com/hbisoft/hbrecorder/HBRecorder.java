/*
 * Stand-in for the HBRecorder screen-recorder library (no registry serves it, and screen capture
 * needs a device). It captures no screen: it writes the frames that the app hands it, as JPEG
 * images one after another (Motion JPEG), to the file that the app names.
 */
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HBRecorder {
    private final HBRecorderListener listener;
    private String outputPath;
    private String fileName;
    private OutputStream out;
    private int frames;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.listener = listener;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return new File(outputPath, fileName).getAbsolutePath();
    }

    public boolean isBusyRecording() {
        return out != null;
    }

    /** Starts a recording; data and resultCode are the screen-capture permission's answer. */
    public void startScreenRecording(Intent data, int resultCode) {
        try {
            new File(outputPath).mkdirs();
            out = new FileOutputStream(getFilePath());
            frames = 0;
            listener.HBRecorderOnStart();
        } catch (IOException e) {
            out = null;
            listener.HBRecorderOnError(100, e.getMessage());
        }
    }

    /** Appends one frame while recording. */
    public void addFrame(Bitmap frame) {
        if (out == null) return;
        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        frames++;
    }

    public void stopScreenRecording() {
        if (out == null) return;
        try {
            out.close();
        } catch (IOException e) {
            listener.HBRecorderOnError(101, e.getMessage());
            return;
        } finally {
            out = null;
        }
        if (frames == 0) {
            new File(getFilePath()).delete();
            listener.HBRecorderOnError(102, "no frames");
        } else {
            listener.HBRecorderOnComplete();
        }
    }
}
