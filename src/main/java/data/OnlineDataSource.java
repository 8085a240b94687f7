package data;

import cn.vellavex.ttlib.http.model.OnlineData;

/** The customer-service agent that the chat opens with: OnlineData's own agent. */
public final class OnlineDataSource {
    private static final OnlineData ONLINE_DATA = new OnlineData();

    private OnlineDataSource() {
    }

    public static OnlineData getOnlineData() {
        return ONLINE_DATA;
    }
}
