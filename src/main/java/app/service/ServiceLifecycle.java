package app.service;

import android.content.Intent;
import android.os.IBinder;

/**
 * 服务生命周期接口。
 * 定义启动、绑定与销毁事件契约。
 */
public interface ServiceLifecycle {

    /**
     * 服务启动命令事件回调。
     *
     * @param intent 启动意图
     * @param flags 启动标记
     * @param startId 启动请求标识
     */
    void onStartCommand(Intent intent, int flags, int startId);

    /**
     * 服务绑定事件回调。
     *
     * @param intent 绑定意图
     * @return 绑定返回对象
     */
    IBinder onBind(Intent intent);

    /**
     * 服务销毁事件回调。
     */
    void onDestroy();
}
