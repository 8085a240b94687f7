package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.xiangxue.network.NetWork;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.StandInServer;
import app.weather2.WeatherConfig;
import config.AppConfig;
import crypto.ApiKeyHolder;
import http.HttpConfig;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The stand-in backend on a free port, with the app's server settings (backend, weather service) pointed at it. */
public final class Backend {
    private static StandInServer server;

    public static synchronized StandInServer start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = new StandInServer(0, NetWork.apiAes, Paths.get("stubs/server/data")).start();
        }
        AppConfig.configure(server.baseUrl(), "official", 300, "3.0.0", true);
        HttpConfig.init(context, server.baseUrl(), "", "official", 300, "3.0.0");
        WeatherConfig.setHost(server.baseUrl().replaceAll("/$", ""));
        ApiKeyHolder.apiKey = NetWork.apiAes;
        return server;
    }

    /** Runs the main looper, where replies and posted work land, until the condition holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the call to end, running the main looper where replies are delivered. */
    public static <T> TestObserver<T> await(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 200 && observer.completions() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return observer;
    }
}
