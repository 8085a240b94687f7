/*
 * Represents one option in a single-choice list, with display text, icon, key, tag, position and
 * an enabled flag. It implements Android's Checkable so widgets can read and flip its selection.
 * The enabled flag and the checked state are independent, and nothing here clears other items when
 * one is checked.
 */
package app.model3;

import android.widget.Checkable;

/**
 * 单选框
 */
public class SelectableItem implements Checkable {


    public String hint;
    public String name;
    public String icon;
    public String key;
    public String tag;
    public boolean enabled;
    public int position;
    /**
     * Transient, so Java serialization skips it and Gson ignores it by default; a decoded or
     * restored item starts unchecked.
     */
    public transient boolean checked;

    /**
     * 获取Hint
     */
    public String getHint() {
        return hint;
    }

    public String getName(){
        return name;
    }
    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHint(String value) {
        this.hint = value;
    }

    public void setName(String name){
        this.name = name;
    }
    @Override
    public boolean isChecked() {
        return checked;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }
}
