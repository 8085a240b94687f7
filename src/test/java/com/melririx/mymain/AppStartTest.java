package com.melririx.mymain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melririx.modelmain.fragment.CenterFragment;
import com.melririx.watercameralib.fragment.TabWaterMark;
import com.melririx.worksite.fragment.WorkCalculateFragment;
import com.melririx.worksite.fragment.WorkSiteFragment;
import com.zalvavio.gangguannumberlib.activity.PointResultActivity;
import com.zalvavio.gangguannumberlib.fragment.GuangGuanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import testsupport.Backend;
import testsupport.Launcher;

/** The program's start: the launcher, the main screen's five tabs and the policy alert. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static MainActivity start() {
        return Launcher.mainScreen();
    }

    /**
     * Scans the activity's fragments and returns the first one of the given class, or null when
     * none matches; a null makes the isResumed check below throw.
     */
    private static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    @Test
    public void launcherReachesTheMainScreenWithFiveTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity main = start();
        LinearLayout tabs = Launcher.tabs(main);
        assertEquals(5, tabs.getChildCount());
        // The pages and titles arrays are index-aligned with the tab strip, so index 4 is
        // CenterFragment, the tab the card tests open.
        Class<?>[] pages = {GuangGuanFragment.class, TabWaterMark.class, WorkCalculateFragment.class, WorkSiteFragment.class, CenterFragment.class};
        String[] titles = {"计数", "水印", "计算", "工具", "我的"};
        // Walks the tabs from the last down to the first, so tab 0 is selected last, and checks
        // each page right after its own tab is tapped.
        for (int i = pages.length - 1; i >= 0; i--) {
            Launcher.tab(main, i);
            // Each tab is a LinearLayout whose second child (index 1) is the title TextView.
            assertEquals(titles[i], ((TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
            assertTrue(pages[i].getSimpleName(), shown(main, pages[i]).isResumed());
        }
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAtStart() throws Exception {
        StandInServer server = Backend.start();
        server.route("/commonconfig/common/packageUpdateStatus", request -> com.google.gson.JsonParser.parseString(
                "{\"versionSn\":301,\"versionName\":\"3.0.1\",\"isOut\":0,\"updateMode\":2,\"appUrl\":\"" + server.baseUrl() + "app.apk\"}"));
        try {
            start();
            android.app.DownloadManager downloads = (android.app.DownloadManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
            // The request is made off the test thread, so the test hands Backend.waitFor a
            // condition on the shadow DownloadManager's request count.
            Backend.waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
            assertEquals(server.baseUrl() + "app.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            // Reads the regular reply as UTF-8 once; the route below parses that captured string
            // on each request, which undoes the override for tests that share the server.
            String served = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/update.json")), "UTF-8");
            server.route("/commonconfig/common/packageUpdateStatus", request -> com.google.gson.JsonParser.parseString(served));
        }
    }

    @Test
    public void routedCardsOpenTheirPages() {
        MainActivity main = start();
        Launcher.tab(main, 4);
        // conPoint is a card on tab 4; its click is checked through the next activity the
        // application was asked to start.
        main.findViewById(com.melririx.modelmain.R.id.conPoint).performClick();
        assertEquals(PointResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyAlertShowsWhenTheServerAsksAndDecliningCloses() throws Exception {
        MainActivity first = start();
        // The first start's reply is the first the alert store counts; an alert waits for a later start.
        Backend.waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("alert_store", 0).getInt("alert_count", 0) == 1);
        // After only the first counted reply, no dialog has been added under the tag
        // "splash_dialog".
        assertEquals(null, first.getSupportFragmentManager().findFragmentByTag("splash_dialog"));

        MainActivity second = start();
        Backend.waitFor(() -> second.getSupportFragmentManager().findFragmentByTag("splash_dialog") != null);
        DialogFragment alert = (DialogFragment) second.getSupportFragmentManager().findFragmentByTag("splash_dialog");
        ((androidx.appcompat.app.AlertDialog) alert.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's queued work so the negative button's effect lands before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }
}
