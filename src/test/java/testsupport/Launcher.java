package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.melririx.mymain.MainActivity;
import com.melririx.mymain.R;
import com.melririx.mymain.SplashActivity;
import com.valrotia.base.util.EasyNavigationBar;

import org.robolectric.Robolectric;

/** The app as a user starts it: the launcher's splash, then the main screen and its tabs. */
public final class Launcher {
    public static MainActivity mainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The main screen's tab buttons, left to right. */
    public static LinearLayout tabs(MainActivity main) {
        return (LinearLayout) ((EasyNavigationBar) main.findViewById(R.id.navBar)).getChildAt(1);
    }

    /** Taps tab [index] (0 = 计数 … 4 = 我的). */
    public static MainActivity tab(MainActivity main, int index) {
        tabs(main).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
