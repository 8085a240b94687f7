/*
 * Runs the base module's shared pieces on a Robolectric AppCompatActivity: the permissions
 * dialog's two buttons, the two permission-request helpers answered by a simulated user, the tab
 * bar switching fragments, and login data written to LoginCache and read back through NameCatalog.
 * Each test gets a fresh activity from setUp. Every step that posts work is followed by idling the
 * main looper, so that dialogs, callbacks and fragment transactions have run before anything is
 * asserted.
 */
package com.valrotia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valrotia.base.dialog.PermissionsDialog;
import com.valrotia.base.util.EasyNavigationBar;
import com.valrotia.base.util.LogUtils;
import com.valrotia.base.util.LoginCache;
import com.valrotia.base.util.NameCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.PermissionUtils;
import kotlin.Unit;
import permission.PermissionCallback;
import permission.PermissionRequester;

@RunWith(RobolectricTestRunner.class)
public class BaseLayersTest {
    /**
     * Rebuilt in setUp for every test and reassigned partway through the permission test;
     * answerPermissionRequest reads the last request from whichever activity this field holds at
     * that moment.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, so the context is already in place for anything that
        // runs during setup().
        LogUtils.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void permissionsDialogAnswersYesAndNo() {
        List<Boolean> answers = new ArrayList<>();
        // The same dialog is shown twice, answered once with the positive button and once with the
        // negative, so the list must end as [true, false] in that order.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            PermissionsDialog.q("相机权限：用于调用相机拍照。", granted -> {
                answers.add(granted);
                return Unit.INSTANCE;
            }).show(activity.getSupportFragmentManager(), "qx");
            // Idling lets the fragment transaction started by show() complete, so the dialog
            // exists when getLatestDialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            // Idle again so the click's callback has run before the next round shows a new dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(true, false), answers);
    }

    @Test
    public void permissionRequestsReportWhatWasGrantedAndDenied() {
        List<List<String>> result = new ArrayList<>();
        // Two permissions are requested together and the simulated user grants only CAMERA, so the
        // callback's granted list must hold CAMERA and its denied list RECORD_AUDIO.
        PermissionUtils.forActivity(activity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    result.add(grantedList);
                    result.add(deniedList);
                });
        // The looper runs first so the request has reached the activity before
        // answerPermissionRequest asks the shadow for it.
        shadowOf(Looper.getMainLooper()).idle();
        answerPermissionRequest(Manifest.permission.CAMERA);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), result.get(0));
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), result.get(1));

        // Android takes one request at a time per activity: the next one comes from a new page.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag, because a captured local has
        // to be effectively final.
        boolean[] granted = {false};
        PermissionRequester.request(activity.getSupportFragmentManager(), new PermissionCallback() {
            @Override
            public void onSuccess() {
                granted[0] = true;
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
        answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(granted[0]);
    }

    /** Plays the user: grants the given permissions of the last request and denies the rest. */
    private void answerPermissionRequest(String... toGrant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        List<String> grant = Arrays.asList(toGrant);
        // One result per requested permission, in the request's own order, as
        // onRequestPermissionsResult expects; for example, a request for CAMERA and RECORD_AUDIO
        // with toGrant = CAMERA gives {GRANTED, DENIED}.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean yes = grant.contains(request.requestedPermissions[i]);
            results[i] = yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The application shadow is also given the granted permissions, so permission checks made
        // by the code under test agree with the results array passed below.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(toGrant);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs any handling that the result callback posts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Public, static and with a no-argument constructor, so the fragment manager can recreate it
     * by reflection.
     */
    public static class PageFragment extends Fragment {
    }

    @Test
    public void tabBarShowsTheFragmentOfTheTappedTab() {
        EasyNavigationBar navBar = new EasyNavigationBar(activity);
        // -1 is MATCH_PARENT, so the bar fills the content area.
        activity.setContentView(navBar, new FrameLayout.LayoutParams(-1, -1));
        List<Fragment> fragments = Arrays.asList(new PageFragment(), new PageFragment());
        // Two tabs, each with icon resource 0 for both its normal and its selected state; titles,
        // icons and fragments are matched by position.
        navBar.titleItems(Arrays.asList("计数", "我的"))
                .normalIconItems(Arrays.asList(0, 0))
                .selectIconItems(Arrays.asList(0, 0))
                .fragmentList(fragments)
                .fragmentManager(activity.getSupportFragmentManager())
                .build();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is resumed after build() alone, with no tap.
        assertTrue(fragments.get(0).isResumed());

        // The tab buttons sit in the bar's second child, a LinearLayout with one child per title,
        // so index 1 is the second tab.
        LinearLayout tabBar = (LinearLayout) navBar.getChildAt(1);
        tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(1).isResumed());
        // Switching tabs leaves the first fragment no longer resumed, so only one page is resumed
        // at a time.
        assertFalse(fragments.get(0).isResumed());
    }

    @Test
    public void accountStoreKeepsTheLoginForThePages() {
        // Values are written through LoginCache and read back through NameCatalog, so the
        // assertions hold only if both objects see the same stored login.
        LoginCache.INSTANCE.setNickname("工地小王");
        LoginCache.INSTANCE.setToken("t-42");
        // This expiry in year 9999, together with setVip(true), is the state the test expects
        // getMemberType() to report as a permanent member.
        LoginCache.INSTANCE.setVipExpireDate("9999-01-01");
        LoginCache.INSTANCE.setVip(true);
        LoginCache.INSTANCE.setLoggedIn(true);

        assertTrue(NameCatalog.INSTANCE.isLogin());
        assertEquals("工地小王", NameCatalog.INSTANCE.getNickname());
        assertEquals("t-42", NameCatalog.INSTANCE.getToken());
        assertTrue(NameCatalog.INSTANCE.getMemberType().isPermanentMember());
    }
}
