/*
 * Number pad fragment that turns key taps into keyboard events on the RxBus default bus.
 * initListener routes the clicks of all fifteen bound keys to onClick. onClick picks a flag by
 * view id and hands it, with the key's text, to sendKeyEvent. Subscribers receive a KeyBoardEvent
 * under the tag "KeyBoardEnvent".
 */
package com.melririx.worksite.project.zby.sb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.melririx.worksite.R;
import com.melririx.worksite.databinding.UnitTabDigitalBinding;
import com.melririx.worksite.project.vb.VbBaseFragment;

import event.KeyBoardEvent;

public class UnitTabDigital extends VbBaseFragment<UnitTabDigitalBinding>
        implements View.OnClickListener {
    public static final String TAG = UnitTabDigital.class.getCanonicalName();
    public static UnitTabDigital newInstance() {
        return new UnitTabDigital();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View view) {
        // Every key uses this fragment as its listener, so a key left out here never reaches
        // onClick, even though onClick checks its id.
        binding.keyboardKey0.setOnClickListener(this);
        binding.keyboardKey1.setOnClickListener(this);
        binding.keyboardKey2.setOnClickListener(this);
        binding.keyboardKey3.setOnClickListener(this);
        binding.keyboardKey4.setOnClickListener(this);
        binding.keyboardKey5.setOnClickListener(this);
        binding.keyboardKey6.setOnClickListener(this);
        binding.keyboardKey7.setOnClickListener(this);
        binding.keyboardKey8.setOnClickListener(this);
        binding.keyboardKey9.setOnClickListener(this);
        binding.keyboardKeyDot.setOnClickListener(this);
        binding.keyboardKeyDel.setOnClickListener(this);
        binding.keyboardKeyClear.setOnClickListener(this);
        binding.keyboardKeyBack.setOnClickListener(this);
        binding.keyboardKeySwitch.setOnClickListener(this);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        String content;
        int id = view.getId();
        if (id == R.id.keyboard_key_1
                || id == R.id.keyboard_key_2
                || id == R.id.keyboard_key_3
                || id == R.id.keyboard_key_4
                || id == R.id.keyboard_key_5
                || id == R.id.keyboard_key_6
                || id == R.id.keyboard_key_7
                || id == R.id.keyboard_key_8
                || id == R.id.keyboard_key_9
                || id == R.id.keyboard_key_0
                || id == R.id.keyboard_key_dot) {
            // The text shown on the key, not its id, decides the content sent with flag 0; a key
            // with an empty label posts nothing.
            content = ((TextView) view).getText().toString();
            if (!TextUtils.isEmpty(content)) {
                sendKeyEvent(0, content);
            }
        } else if (id == R.id.keyboard_key_del) {
            // Action keys carry empty content: del posts flag 1, clear 2, switch 3 and back 4. Any
            // other id falls through and posts nothing.
            sendKeyEvent(1, "");
        } else if (id == R.id.keyboard_key_clear) {
            sendKeyEvent(2, "");
        } else if (id == R.id.keyboard_key_switch) {
            sendKeyEvent(3, "");
        } else if (id == R.id.keyboard_key_back) {
            sendKeyEvent(4, "");
        }
    }

    /**
     * Wraps the content and flag in a KeyBoardEvent and posts it under the exact tag
     * "KeyBoardEnvent"; a subscriber registered with a different tag string will not receive it.
     */
    public final void sendKeyEvent(int flag, String content) {
        KeyBoardEvent k = new KeyBoardEvent(content, flag);
        RxBus.getDefault().post(k, "KeyBoardEnvent");
    }
}
