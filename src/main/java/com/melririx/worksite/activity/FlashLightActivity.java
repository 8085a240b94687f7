/*
 * Drives a torch screen through FlashController. The main switch toggles the light and swaps the
 * background image, and a separate SOS button starts or stops the SOS pattern. isSwitchOpen and
 * the selected states of the two buttons mirror what was last requested, and onDestroy uses them
 * to stop SOS and turn off a light left on.
 */
package com.melririx.worksite.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melririx.worksite.R;
import com.melririx.worksite.workbase.BaseActivity;

import util.FlashController;

/**
 * 手电筒
 */
public class FlashLightActivity extends BaseActivity {

    public FlashController flashController;
    public ImageView switcher;
    public ImageView switcherBg;
    public ImageView sosBtn;

    /**
     * Tracks the torch as toggled by this screen; it starts false, matching the unselected switch
     * set in initViews.
     */
    public boolean isSwitchOpen = false;

    public long lastClickSwitchTime;
    public int clickSwitchTimes = 0;

    private void onBack(View view) {
        finish();
    }

    private void onSwitch(View view) {
        // Taps less than five seconds apart raise a counter that wraps back to zero at ten.
        if (System.currentTimeMillis() - lastClickSwitchTime < 5 * 1000) {
            clickSwitchTimes += 1;
            if (clickSwitchTimes >= 10) {
                clickSwitchTimes = 0;
            }
        }

        // The flag flips before getCurDrawable runs, so the background shows the new state.
        isSwitchOpen = !isSwitchOpen;
        switcher.setSelected(!switcher.isSelected());
        flashController.toggle();
        switcherBg.setImageDrawable(getCurDrawable());
        lastClickSwitchTime = System.currentTimeMillis();
    }

    private void onSos(View view) {
        sosBtn.setSelected(!sosBtn.isSelected());
        // The selected state, flipped just above, decides whether this tap starts or stops SOS.
        if (sosBtn.isSelected()) {
            flashController.startSos();
        } else {
            flashController.stopSos();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_light;
    }

    @Override
    public boolean isBackEnabled() {
        return super.isBackEnabled();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        switcher = findViewById(R.id.flash_switch);
        switcherBg = findViewById(R.id.flash_switch_bg);
        sosBtn = findViewById(R.id.ivSos);

        flashController = new FlashController(context);

        sosBtn.setSelected(false);
        switcher.setSelected(false);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.flash_back).setOnClickListener(v -> onBack(v));

        findViewById(R.id.flash_switch).setOnClickListener(v -> onSwitch(v));

        sosBtn.setOnClickListener(v -> onSos(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // SOS stops, and a light that was switched on goes off.
        if (flashController != null && sosBtn.isSelected()) {
            flashController.stopSos();
        }
        if (isSwitchOpen && flashController != null) {
            flashController.turnOff();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the background for the current isSwitchOpen value whenever the screen
        // returns.
        updateTorchIcon(true);
    }

    public Drawable getCurDrawable() {
        Drawable drawable = isSwitchOpen ?
                context.getResources().getDrawable(R.mipmap.flashlight_img_on) :
                context.getResources().getDrawable(R.mipmap.flashlight_img_off);
        return drawable;
    }

    public Drawable updateTorchIcon(boolean isTorchOn) {
        switcherBg.setImageDrawable(getCurDrawable());
        return isSwitchOpen ?
                context.getResources().getDrawable(R.mipmap.flashlight_img_on) :
                context.getResources().getDrawable(R.mipmap.flashlight_img_off);
    }
}
