package androidx.camera.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.util.Consumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera, a device that is not rebuilt: where no camera exists (Robolectric) the AR desk
 * is handed this instead of its bound CameraX photo and video. It shows no preview; a photo writes the
 * frame that it holds as JPEG to the file the desk names; a recording writes that frame (Motion JPEG)
 * to the desk's file when stopped. It answers with CameraX's own callbacks and events.
 */
public class StandInCamera {
    private final Bitmap frame;
    private FileOutputOptions recordingOptions;
    private Executor recordingExecutor;
    private Consumer<VideoRecordEvent> recordingListener;
    private long recordingStart;

    public StandInCamera(Bitmap frame) {
        this.frame = frame;
    }

    private void writeFrame(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("frame not written");
        }
    }

    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                            ImageCapture.OnImageSavedCallback callback) {
        try {
            writeFrame(options.getFile());
            Uri uri = Uri.fromFile(options.getFile());
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(uri)));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
        }
    }

    public void startRecording(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        recordingOptions = options;
        recordingExecutor = executor;
        recordingListener = listener;
        recordingStart = SystemClock.elapsedRealtimeNanos();
        VideoRecordEvent start = VideoRecordEvent.start(options, stats(0));
        executor.execute(() -> listener.accept(start));
    }

    /** Stops the recording, if one runs, and finalizes its file. */
    public void stop() {
        if (recordingOptions == null) return;
        FileOutputOptions options = recordingOptions;
        Consumer<VideoRecordEvent> listener = recordingListener;
        recordingOptions = null;
        File file = options.getFile();
        OutputResults results = OutputResults.of(Uri.fromFile(file));
        VideoRecordEvent.Finalize end;
        try {
            writeFrame(file);
            end = VideoRecordEvent.finalize(options, stats(file.length()), results);
        } catch (IOException e) {
            end = VideoRecordEvent.finalizeWithError(options, stats(0), results,
                    VideoRecordEvent.Finalize.ERROR_UNKNOWN, e);
        }
        VideoRecordEvent.Finalize event = end;
        recordingExecutor.execute(() -> listener.accept(event));
    }

    private RecordingStats stats(long bytes) {
        return RecordingStats.of(SystemClock.elapsedRealtimeNanos() - recordingStart, bytes,
                AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, AudioStats.AUDIO_AMPLITUDE_NONE, 0));
    }
}
