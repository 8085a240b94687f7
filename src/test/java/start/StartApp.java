/*
 * Starts the local backend before any activity, so the splash and main screens send their requests
 * to it. The main activity is built from the intent the splash started and made visible, so its
 * decor view is laid out before it is drawn.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melririx.mymain.MainActivity;
import com.melririx.mymain.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import testsupport.Backend;

/**
 * README's start (not a test): runs the app in Robolectric from its launcher to the main screen,
 * with the stand-in backend, and writes a picture of the screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        Backend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        // Twenty rounds of idling the main looper with a 50 ms sleep between them give replies
        // from background threads about one second to arrive and be posted before the picture is
        // taken.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View screen = main.getWindow().getDecorView();
        // The decor view has a size here only because visible() attached and laid out the window;
        // a zero size would make createBitmap fail.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // once compress has written the PNG.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main screen: target/main-screen.png");
    }
}
