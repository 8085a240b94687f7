package model;

import java.io.Serializable;

/**
 * The toolbar texts that GroupActivity and DialogActivity show for the fragment they host.
 */
public class TitleInfo implements Serializable {
    private final String title;
    private final String leftText;
    private final String centerText;

    public TitleInfo(String title, String leftText, String centerText) {
        this.title = title;
        this.leftText = leftText;
        this.centerText = centerText;
    }

    public String getTitle() {
        return title;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getCenterText() {
        return centerText;
    }
}
