package com.melririx.worksite.custom;

/**
 * Pressed and enabled hooks a view forwards to a helper; setChangeable switches the reaction on or
 * off.
 */
public interface PressInterface {

    /**
     * set view changeable
     *
     * @param changeable
     */
    void setChangeable(boolean changeable);

    /**
     * set view enable
     *
     * @param enabled
     */
    void setEnabled(boolean enabled);

    /**
     * set view pressed
     *
     * @param pressed
     */
    void setPressed(boolean pressed);
}
