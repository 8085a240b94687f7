package com.lanvilor.net;

public final class R {

  public static final class id {

    public static final int dialog_view = 2131296638;

    public static final int progressBar;

    public static final int tipTextView;

    static {
      progressBar = 2131297170;
      tipTextView = 2131297466;
    }

    private id() {}
  }

  public static final class color {

    public static final int colorAccent;

    static {
      colorAccent = 2131099723;
    }

    private color() {}
  }

  public static final class layout {

    public static final int load_view;

    static {
      load_view = 2131493071;
    }

    private layout() {}
  }
}
