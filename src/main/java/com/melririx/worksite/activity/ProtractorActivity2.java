/*
 * Protractor page over the camera preview: a press or drag on the protractor view becomes an angle
 * measured from the bottom centre, which sets the arm and the readout. Back closes the page, and
 * help shows AngleHelpDialog.
 */
package com.melririx.worksite.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melririx.worksite.R;
import com.melririx.worksite.custom.AngleHelpDialog;
import com.melririx.worksite.custom.GuahuaView;

import java.util.Locale;

/**
 * The camera protractor: drag the arm over the preview; the angle between the arm and the
 * horizontal base line is read off.
 */
public class ProtractorActivity2 extends CameraToolActivity {
    private GuahuaView protractor;
    private TextView angleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protractor;
    }

    @Override
    protected FrameLayout previewContainer() {
        return findViewById(R.id.protractor_preview);
    }

    @Override
    public void initViews() {
        protractor = findViewById(R.id.guahua_view);
        angleText = findViewById(R.id.tv_protractor_angle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListeners() {
        findViewById(R.id.protractor_back).setOnClickListener(v -> finish());
        findViewById(R.id.protractor_help).setOnClickListener(v -> new AngleHelpDialog(this).show());
        protractor.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The arm turns about the bottom centre; 0° along the base to the right.
                double dx = event.getX() - view.getWidth() / 2f;
                double dy = view.getHeight() - event.getY();
                // Screen y grows downward, so dy is measured up from the bottom edge; clamping it
                // at 0 keeps the angle within 0..180°. A touch 100 px straight above the centre
                // gives dx 0, dy 100 and 90°; one left of centre on the bottom edge gives 180°.
                float angle = (float) Math.toDegrees(Math.atan2(Math.max(dy, 0), dx));
                protractor.setDegree(-angle);
                angleText.setText(String.format(Locale.CHINA, "%.1f°", angle));
            }
            // Always consumes the event, so the view keeps getting the move events of the same
            // gesture.
            return true;
        });
    }

    @Override
    public void initData() {
    }
}
