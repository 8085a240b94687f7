package s9;

/**
 * An update notice as another service words it; AppUpdateInfo.convertFrom reads it.
 */
public interface AppUpdateSource {
    int getVersionSn();

    String getVersionName();

    String getDescription();

    String getIsOut();

    String getUpdateTime();

    String getAppUrl();

    String getMd5();

    String getMarketNames();

    String getUpdateMode();
}
