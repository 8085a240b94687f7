package util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to a file so that the loudness can be read while it runs.
 */
public class AudioRecorder {
    private MediaRecorder recorder;

    public void prepare(File file) throws IOException {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
    }

    public boolean start() {
        try {
            recorder.start();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The loudest sample since the last call. */
    public int getMaxAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop fails when nothing was recorded; the recorder is released either way.
            }
            recorder.release();
            recorder = null;
        }
    }
}
