/*
 * Drives the me tab under Robolectric. CenterFragment is hosted in a bare AppCompatActivity, and
 * taps on its views lead to the login dialog, the WeChat login answer through WXEntryActivity,
 * feedback, VIP purchase, log-out, account cancellation and the customer-service chat. Each test
 * starts the Backend server and clears the cached user first. logIn binds a user directly through
 * UserHttpApiTool, so tests that need one skip the dialog. Started activities are read back from
 * the shadow and built by hand, and asynchronous outcomes are awaited by polling a toast or a
 * view's text.
 */
package com.melririx.modelmain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melririx.modelmain.activity.FanKuiActivity;
import com.melririx.modelmain.activity.KeFuActivity;
import com.melririx.modelmain.activity.ServiceH5Activity;
import com.melririx.modelmain.activity.SettingActivity;
import com.melririx.modelmain.activity.VipActivity;
import com.melririx.modelmain.bean.login.BinderUserData;
import com.melririx.modelmain.dialog.LoginDialog;
import com.melririx.modelmain.fragment.CenterFragment;
import com.melririx.modelmain.util.UserHttpApiTool;
import com.melririx.modelmain.wxapi.WXEntryActivity;
import com.melririx.mymain.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valrotia.base.util.LogUtils;
import com.valrotia.base.util.NameCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;
import cn.vellavex.online.ui.OnlineActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testsupport.Backend;
import testsupport.Launcher;

/** Tab 5: the me page, login, VIP, feedback, settings and the online customer service. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    private StandInServer server;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        LogUtils.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        server = Backend.start();
        // Each test begins logged out unless it logs in itself.
        UserHttpApiTool.INSTANCE.clearUserCache();
    }

    private AppCompatActivity mePage() {
        // host is kept so that tests can pause and resume the page, which is how they get the
        // header re-read after a log-out.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its views exist when mePage returns; the
        // tag me is how tests find it again.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CenterFragment(), "me").commitNow();
        return host.get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the clickable part of a text view's text that holds [part]. */
    private static void tapSpan(TextView view, String part) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(part);
        // Only spans that start exactly at the first occurrence of part are clicked, not every
        // span that overlaps it.
        for (ClickableSpan span : text.getSpans(at, at + part.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at) span.onClick(view);
        }
    }

    private static Intent openMenu(Activity page, int position) {
        RecyclerView menu = page.findViewById(R.id.recyclerView);
        // Measured and laid out by hand at 1080×1920 so that the menu's children exist and can be
        // clicked by position.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.getChildAt(position).performClick();
        // The intent the click started, for the caller to build the next activity from.
        return shadowOf(page).getNextStartedActivity();
    }

    private static void logIn(String openid, String nickname) throws InterruptedException {
        // Blocks on the suspending binder call with the given openid and nickname; the callback's
        // result is ignored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                UserHttpApiTool.INSTANCE.binder(new BinderUserData("", openid, "", nickname, null, null, "0"),
                        true, ok -> Unit.INSTANCE, continuation));
    }

    @Test
    public void loggedOutAvatarOpensTheLoginDialog() {
        AppCompatActivity page = mePage();
        assertEquals("立即登录", text(page, R.id.tvName));
        assertEquals("登录解锁更多功能", text(page, R.id.tvDetail));

        page.findViewById(R.id.ivTouXiang).performClick();
        idle();
        Fragment me = page.getSupportFragmentManager().findFragmentByTag("me");
        // The dialog lives in the fragment's child manager under the tag login.
        assertTrue(me.getChildFragmentManager().findFragmentByTag("login") instanceof LoginDialog);
    }

    @Test
    public void weChatLoginThroughTheProviderShowsNicknameAndVipState() throws Exception {
        AppCompatActivity page = mePage();
        page.findViewById(R.id.ivTouXiang).performClick();
        idle();
        LoginDialog login = (LoginDialog) page.getSupportFragmentManager().findFragmentByTag("me")
                .getChildFragmentManager().findFragmentByTag("login");
        TextView agreement = login.getBinding().isAgreement;

        login.getBinding().tvWxLogin.performClick();
        // Until the agreement is ticked, the WeChat button only shows this toast; tapping the span
        // at 我已阅读并同意 ticks it.
        assertEquals("请阅读并同意用户协议及隐私协议", ShadowToast.getTextOfLatestToast());
        tapSpan(agreement, "我已阅读并同意");
        login.getBinding().tvWxLogin.performClick();
        idle();
        // Login stops at this toast, so WeChat's answer is delivered to WXEntryActivity by hand
        // below.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat's answer to the login: a code, which the activity trades for the user's profile.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "code-1";
        callback.onResp(answer);

        // Expected openid: wx plus the hex of the code's hashCode; the nickname ends with the
        // openid's last four characters.
        String openid = "wx" + Integer.toHexString("code-1".hashCode());
        String nickname = "微信用户" + openid.substring(openid.length() - 4);
        // The nickname in the header shows that the code was exchanged and the fragment refreshed.
        Backend.waitFor(() -> text(page, R.id.tvName).equals(nickname));
        assertEquals("暂未开通会员", text(page, R.id.tvDetail));
        assertTrue(NameCatalog.INSTANCE.isLogin());
        assertFalse(NameCatalog.INSTANCE.isVip());

        // A login dialog opened after a log-out does not replay that login.
        UserHttpApiTool.INSTANCE.clearUserCache();
        // Pausing and resuming makes the header re-read the cleared user before the dialog is
        // reopened.
        host.pause().resume();
        page.findViewById(R.id.ivTouXiang).performClick();
        // The sleep and the idle give any replayed login time to land before the check.
        Thread.sleep(300);
        idle();
        assertFalse(NameCatalog.INSTANCE.isLogin());

        // A code the provider refuses logs nobody in.
        WXEntryActivity refused = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp stale = new SendAuth.Resp();
        // An empty code with errCode left at its default; the provider refuses this code.
        stale.code = "";
        refused.onResp(stale);
        // The activity finishes after handling the answer; the later sleep and idle let any login
        // it started arrive before the check.
        Backend.waitFor(refused::isFinishing);
        Thread.sleep(500);
        idle();
        assertFalse(NameCatalog.INSTANCE.isLogin());
    }

    @Test
    public void feedbackSendsContentAndContactInTheirFields() throws Exception {
        // Menu position 1 opens feedback.
        FanKuiActivity feedback = Robolectric.buildActivity(FanKuiActivity.class, openMenu(mePage(), 1)).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("计数结果偏少");
        ((EditText) feedback.findViewById(R.id.etLianxi)).setText("13800000000");
        // Counted first so that the new message is found by index, however many were stored
        // earlier.
        int before = server.leavingMessages().size();

        feedback.findViewById(R.id.tvFanKui).performClick();
        Backend.waitFor(() -> "反馈成功！感谢您提出的意见和想法，祝您生活愉快！".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> sent = server.leavingMessages();
        assertEquals(before + 1, sent.size());
        assertEquals("计数结果偏少", sent.get(before).get("message").getAsString());
        assertEquals("13800000000", sent.get(before).get("contact").getAsString());

        feedback.findViewById(R.id.tvFanKui).performClick();
        // Sending the same text again is refused with a toast asking for a different suggestion.
        assertEquals("请输入不同的建议哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPurchaseEndsUnpaidAndThePageSaysSo() throws Exception {
        // The VIP purchase runs for a logged-in user.
        logIn("wx-buyer", "工长老王");
        AppCompatActivity page = mePage();
        page.findViewById(R.id.ivVipIcon).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView offers = vip.findViewById(R.id.recyclerView);
        // Offers load asynchronously; three are expected.
        Backend.waitFor(() -> offers.getAdapter().getItemCount() == 3);

        vip.findViewById(R.id.tvWeChatPay).performClick();
        // Paying before the agreement span is tapped is refused with this toast.
        assertEquals("请同意会员服务协议哦", ShadowToast.getTextOfLatestToast());
        tapSpan(vip.findViewById(R.id.tvVipXieYi), "购买前请仔细阅读");
        vip.findViewById(R.id.tvWeChatPay).performClick();
        // The purchase is expected to end unpaid: the user stays non-VIP and the page stays open.
        Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(NameCatalog.INSTANCE.isVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void logOutClearsTheHeader() throws Exception {
        logIn("wx-leaver", "工长老李");
        AppCompatActivity page = mePage();
        assertEquals("工长老李", text(page, R.id.tvName));

        // Menu position 3 opens settings.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, openMenu(page, 3)).setup().get();
        settings.findViewById(R.id.tvTuiLogin).performClick();
        Backend.waitFor(() -> "退出账号成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Resuming makes the fragment re-read the user, so the header returns to the logged-out
        // texts.
        host.pause().resume();
        assertEquals("立即登录", text(page, R.id.tvName));
        assertEquals("登录解锁更多功能", text(page, R.id.tvDetail));
    }

    @Test
    public void anAccountMadeAfterACancelledOneHasAnIdOfItsOwn() throws Exception {
        // Two accounts are created and the second one's id is kept; then the first logs in again,
        // so it is the one cancelled.
        logIn("wx-first", "工长甲");
        logIn("wx-second", "工长乙");
        String second = NameCatalog.INSTANCE.getUserId();
        logIn("wx-first", "工长甲");

        // 设置 → 注销账号 → 注销 for 工长甲.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, openMenu(mePage(), 3)).setup().get();
        settings.findViewById(R.id.tvLogOut).performClick();
        idle();
        // The confirmation dialog sits in the settings page's manager under the tag zhu_xiao.
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("zhu_xiao");
        confirm.requireView().findViewById(R.id.tvZhuXiao).performClick();
        Backend.waitFor(() -> "注销账号成功!".equals(ShadowToast.getTextOfLatestToast()));

        logIn("wx-third", "工长丙");
        // An account made after the cancellation must not take the second account's id.
        assertFalse(second.equals(NameCatalog.INSTANCE.getUserId()));
    }

    @Test
    public void customerServiceLoadsTheChatOfTheSettingAndItsCameraHandsAPhoto() throws Exception {
        // Tab 4 is the me page; menu position 2 opens customer service, and its button starts the
        // chat activity.
        MainActivity main = Launcher.tab(Launcher.mainScreen(), 4);
        KeFuActivity service = Robolectric.buildActivity(KeFuActivity.class, openMenu(main, 2)).setup().get();
        service.findViewById(R.id.tvButton).performClick();
        ServiceH5Activity chat = Robolectric.buildActivity(ServiceH5Activity.class, shadowOf(service).getNextStartedActivity()).setup().get();
        WebView page = chat.findViewById(R.id.wvAgreement);
        String url = shadowOf(page).getLastLoadedUrl();
        String setting = RuntimeEnvironment.getApplication().getString(cn.vellavex.ttlib.R.string.online_service_url);
        // The chat url is the configured service url with the user's id as the first query
        // parameter.
        assertTrue(url, url.startsWith(setting + "?user_id=" + NameCatalog.INSTANCE.getUserId() + "&"));
        // No one is logged in, so the nickname is expected to be 游客.
        assertEquals("游客", Uri.parse(url).getQueryParameter("nickname"));

        // The page asks for a file; the user lets the camera take one.
        List<Uri[]> handed = new java.util.ArrayList<>();
        // Calls the chrome client's file chooser directly, with handed::add as the callback so
        // that whatever the page would receive is collected.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, handed::add, new NoParams());
        idle();
        // The camera-note dialog is tagged permission; its positive button agrees to the camera.
        DialogFragment why = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("permission");
        ((androidx.appcompat.app.AlertDialog) why.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The chooser with the camera waits for the system's camera permission.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(chat).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest ask = shadowOf(chat).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, ask.requestedPermissions);
        // The permission is granted before the result is delivered, because the retried chooser
        // checks it again and would otherwise open without the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chat.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        // The camera intent is the chooser's first initial intent; its output uri comes from the
        // app's file provider.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", photo.getAuthority());
        // An OK result with no data is expected to hand the page the camera's uri alone.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(1, handed.size());
        assertEquals(photo, handed.get(0)[0]);
    }

    /** The page's request: no particular kind of file. */
    private static class NoParams extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[0]; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    @Test
    public void onlineServiceOpensTheChatPageForTheUser() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Arguments: an empty first value, then the nickname and the user id, which the chat page
        // puts in its url.
        OnlineActivity.launch(from, "", "工长老王", "1001");
        OnlineActivity chat = Robolectric.buildActivity(OnlineActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        String url = shadowOf(chat.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(RuntimeEnvironment.getApplication().getString(cn.vellavex.ttlib.R.string.online_service_url) + "?user_id=1001&"));
        assertEquals("工长老王", Uri.parse(url).getQueryParameter("nickname"));
        // The url also carries a custom_id, expected to be 11554.
        assertEquals("11554", Uri.parse(url).getQueryParameter("custom_id"));
    }
}
