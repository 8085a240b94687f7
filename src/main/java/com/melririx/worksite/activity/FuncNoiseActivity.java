/*
 * Measures sound level from the microphone: initViews starts an AudioRecorder writing to a
 * temporary file, and a Handler loop samples its peak amplitude every 200 ms. Each accepted sample
 * becomes a decibel value of 20 × log10 of the amplitude, stored through NoiseMeter. That value is
 * shown as a rounded number and animates a dial needle, while a running maximum and average are
 * kept. onDestroy removes the pending sample message before releasing the recorder, ending the
 * loop.
 */
package com.melririx.worksite.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valrotia.base.view.BaseActivity;
import com.melririx.worksite.R;
import com.melririx.worksite.databinding.ActivityFbyBinding;

import util.AudioRecorder;
import util.FileUtils;
import util.NoiseMeter;

import java.io.File;

/**
 * 噪音测量
 */
public class FuncNoiseActivity extends BaseActivity<ActivityFbyBinding> {

    public static final int SAMPLE_DELAY_MS = 200; // 采样延迟
    /**
     * Identifies the sampling message so the loop can check for it and remove it.
     */
    public static final int MSG_SAMPLE = 4096 + 1;
    public Toolbar toolbar;
    public TextView decibelText;
    public ImageView needleView;

    public AudioRecorder recorder;
    public float maxAmplitude = 10000;
    public float lastAngle = 0;
    public float sampleCount = 0;
    public float sumDb = 0;
    public float maxDb = 0;
    public float currentDb = 0;
    public float averageDb = 0;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // If a sample message is already queued, this one returns without scheduling
                // another, so at most one sampling loop runs.
                if (hasMessages(MSG_SAMPLE)) {
                    return;
                }

                maxAmplitude = recorder.getMaxAmplitude();
                // Zero amplitude would give a logarithm of negative infinity, so non-positive and
                // very large readings are skipped, though the next sample is still scheduled. An
                // amplitude of 10000 gives 20 × 4 = 80 dB.
                if (maxAmplitude > 0 && maxAmplitude < 1000000) {
                    NoiseMeter.setDbCount((float) Math.log10(FuncNoiseActivity.this.maxAmplitude) * 20);

                    onDecibelSample(NoiseMeter.dbCount);
                    rotateNeedle(NoiseMeter.dbCount);
                }

                // 进入下一次采样
                mHandler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Running statistics over every accepted sample: readings of 60 and 80 give a maximum of 80
     * and an average of 70.
     */
    public void onDecibelSample(float db) {
        currentDb = db;
        maxDb = Math.max(db, maxDb);
        sampleCount += 1;
        sumDb += db;
        averageDb = sumDb / sampleCount;

        int intDb = Math.round(currentDb);
        decibelText.setText(intDb + "");
    }

    public final void startSampling() {
        mHandler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
    }

    public void startRecording(File mRecAudioFile) {
        try {
            recorder.prepare(mRecAudioFile);

            // Sampling begins only if the recorder reports a successful start; otherwise a toast
            // is shown and no loop runs.
            if (recorder.start()) {
                // 开始采样
                startSampling();
            } else {
                Toast.makeText(FuncNoiseActivity.this, "\u542f\u52a8\u5f55\u97f3\u5931\u8d25",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(FuncNoiseActivity.this, "\u5f55\u97f3\u673a\u5df2\u88ab\u5360\u7528\u6216\u5f55\u97f3\u6743\u9650\u88ab\u7981\u6b62",
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    //输入一个声音大小然后利用图片旋转实现仪表
    //xmax 为当前声音大小, 最大取120
    public final void rotateNeedle(double xmax) {

        if (xmax > 120) {
            xmax = 120;
        }

        // Truncation drops the fraction, so 59.9 dB is drawn as 59.
        int curxmax = (int) xmax;
        // Maps 0–120 onto 0–180° and then shifts by −90. For example, 0 dB gives −90°, 60 dB gives
        // 0° and 120 gives 90°.
        float angle = curxmax / 120.0f * 180 - 90;
        Animation animation = new RotateAnimation(lastAngle, angle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.7955f);
        // Remembering the end angle makes the next animation start where this one finished, and
        // fillAfter keeps the needle there.
        lastAngle = angle;
        animation.setDuration(2000);
        animation.setFillAfter(true);
        needleView.startAnimation(animation);
    }

    public final void initRecording() {
        // Parks the needle at the zero-decibel position before recording starts.
        rotateNeedle(0);
        recorder = new AudioRecorder();
        File mFile = FileUtils.getFile("temp" + ".amr");
        if (mFile != null) {
            startRecording(mFile);
        } else {
            Toast.makeText(getApplicationContext(), "\u83b7\u53d6\u5206\u8d1d\u5931\u8d25", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(MSG_SAMPLE);
        recorder.release();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fby;
    }

    @Override
    public void initViews() {
        decibelText = findViewById(R.id.tv_cur_decibe);
        needleView = findViewById(R.id.iv_zhizhen);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRecording();
    }
}
