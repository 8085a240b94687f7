/*
 * Runs CommonApiHelper, ComplexApiServiceHelper and PolicyService against the server that
 * Backend.start returns, under Robolectric with native graphics so that a drawn Bitmap has real
 * pixels to save. Each test blocks on Backend.await or polls with Backend.waitFor until a stream
 * or observer has answered. It then checks parsed lists, stored feedback, a bar count from an
 * uploaded image and the texts that reach BaseObserver.onError.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.JsonObject;
import com.lanvilor.net.client.sqm.bean.response.JieQiEntity;
import com.lanvilor.net.client.sqm.bean.response.RebarInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.AlmanacInfo;
import app.model.SongResponse;
import app.model3.SelectableItem;
import app.net.api.ComplexApiServiceHelper;
import cn.vellavex.online.http.retrofit.observer.OnlineObserver;
import cn.vellavex.ttlib.http.base.BaseModel;
import cn.vellavex.ttlib.http.model.PolicyModel;
import policy.PolicyService;
import backend.StandInServer;
import com.selnovel.common.utils.ImageFileWriter;
import crypto.ApiKeyHolder;
import support.BaseObserver;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonApiHelperTest {
    /**
     * Kept so that a test can read what the server stored.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @Test
    public void listsComeBackParsed() throws Exception {
        // values().get(0) is the first emission; the VIP page in MePageTest waits for the same
        // three offers.
        List<SelectableItem> goods = Backend.await(CommonApiHelper.obtain().getVipGoodsList()).values().get(0);
        assertEquals(3, goods.size());

        List<JieQiEntity> terms = Backend.await(CommonApiHelper.obtain().getJieQiList()).values().get(0);
        // A year's 24 solar terms, starting with 立春.
        assertEquals(24, terms.size());
        assertEquals("立春", terms.get(0).getName());
    }

    @Test
    public void policyAlertComesFromTheService() throws Exception {
        List<BaseModel<PolicyModel>> replies = new ArrayList<>();
        PolicyService.requestPolicy(new OnlineObserver<BaseModel<PolicyModel>>() {
            @Override
            public void onNext(BaseModel<PolicyModel> model) {
                replies.add(model);
            }
        });
        // The reply arrives asynchronously, so the test polls until the list holds an entry before
        // reading it.
        Backend.waitFor(() -> !replies.isEmpty());
        assertTrue(BaseModel.isOk(replies.get(0)));
        assertEquals(1, replies.get(0).getData().getF_AlertType());
    }

    @Test
    public void secondBackendGivesTheSolarTermsOfTheYear() throws Exception {
        // The year is an argument, and the first term's date shows it was used: 立春 of 2026 is
        // expected on 2026-02-04.
        List<SongResponse.SongItem> terms = Backend.await(ComplexApiServiceHelper.getInstance().getJieqiList(2026)).values().get(0);
        assertEquals(24, terms.size());
        assertEquals("立春", terms.get(0).getName());
        assertEquals("2026-02-04", terms.get(0).getTime());

        // The detail is looked up by the first term's jieqiid, so it needs the list call's result
        // first.
        AlmanacInfo detail = Backend.await(ComplexApiServiceHelper.getInstance().getJieqiDetail(terms.get(0).getJieqiid())).values().get(0);
        assertEquals("春季的开始", detail.detailText);
    }

    @Test
    public void feedbackReachesTheServerInItsFields() throws Exception {
        Backend.await(CommonApiHelper.obtain().addLeavingMessage("13800000000", "计数不准"))
                .assertNoErrors().assertComplete();
        // The newest stored entry is the one this call added, whatever was stored before it.
        JsonObject stored = server.leavingMessages().get(server.leavingMessages().size() - 1);
        assertEquals("13800000000", stored.get("contact").getAsString());
        assertEquals("计数不准", stored.get("message").getAsString());
    }

    @Test
    public void steelBarsAreCountedFromThePhoto() throws Exception {
        // Five light discs of radius 25 on a dark 400×300 ground, centred at x = 50, 120, 190, 260
        // and 330; the first spans x 25–75, inside the 20–80 bound checked at the end.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 40, 40));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(200, 190, 170));
        Canvas canvas = new Canvas(photo);
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(50 + i * 70, 150, 25, paint);
        }
        // Saved in the app cache so that uploadSteelbarImage can read it by path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bars.jpg");
        ImageFileWriter.saveBitmap(photo, file);

        RebarInfo info = Backend.await(CommonApiHelper.obtain().uploadSteelbarImage(file.getPath(), "1")).values().get(0);
        assertEquals(5, info.getNum());
        assertEquals(5, info.getData().size());
        RebarInfo.DataDTO first = info.getData().get(0);
        assertTrue(first.getLeft() >= 20 && first.getRight() <= 80);
    }

    @Test
    public void errorRepliesAndAWrongKeyReachOnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();
        BaseObserver<Object> observer = new BaseObserver<Object>(activity, false) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(int code, String msg) {
                errors.add(code + " " + msg);
            }
        };
        // An expired token is expected to come back as a 401 with the login-expired message.
        CommonApiHelper.obtain().fetchPersonalInfo("expired-token", "1").cast(Object.class).subscribe(observer);
        // Overwrites the shared key, and the next call is expected to fail as a 401 that the
        // request could not be decrypted.
        ApiKeyHolder.apiKey = "0000000000000000";
        CommonApiHelper.obtain().getJieQiList().cast(Object.class).subscribe(observer);
        // The two errors arrive asynchronously and in either order, so the test waits for both and
        // checks them with contains.
        Backend.waitFor(() -> errors.size() == 2);
        assertTrue(errors.toString(), errors.contains("401 登录已失效，请重新登录"));
        assertTrue(errors.toString(), errors.contains("401 the request could not be decrypted"));
    }
}
