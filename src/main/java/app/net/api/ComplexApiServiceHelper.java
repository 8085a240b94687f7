/*
 * Provides the app's single network gateway. It configures Retrofit for ApiService with a logging
 * interceptor, a request-signing interceptor and a JSON converter that decrypts bodies when
 * encryption is on. Each public method wraps one ApiService call, usually unwrapping the
 * envelope's data, applying side effects on UserStore or CustomerServerInfo, and moving work to IO
 * with results on the UI thread. Account flows chain these calls: guest login keyed by a device
 * session key, account binding followed by a profile fetch, and logout or account cancellation
 * that clears UserStore and then logs in again as a guest.
 */
package app.net.api;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lanvilor.net.api.base.BaseApi;
import com.lanvilor.net.api.base.JsonConverterFactory;
import com.lanvilor.net.api.base.RetrofitConfig;

import app.model.AlmanacInfo;
import app.model.ContactInfo;
import app.model.CountInfo;
import app.model.EarthquakeInfo;
import app.model.LinkInfo;
import app.model.ProductInfo;
import app.model.RewardConfig;
import app.model.SongResponse;
import app.model.StringPair;
import app.model.UserInfo;
import app.model.UserInfoResponse;
import app.model.ValueHolder;
import app.model.WxPayInfo;
import app.model.ZodiacInfo;

import app.model3.CustomerServerInfo;
import app.model3.ApiResponse;


import config.AppConfig;
import crypto.ApiKeyHolder;
import crypto.CipherUtil;
import interceptor.SignInterceptor;
import app.data.ApiResult;
import support.RxHelper;
import app.store.UserStore;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class ComplexApiServiceHelper extends BaseApi<ApiService> {

	public static final String TAG = "ComplexApiServiceHelper";

	public static ComplexApiServiceHelper getInstance() {
		return InstanceHolder.getInstance();
	}

	@Override
	public void applyOptions(RetrofitConfig.Builder builder) {
		// The logger lambda discards every line, and the level is BODY only when AppConfig.debug
		// is set.
		builder.addInterceptor(
				new HttpLoggingInterceptor(message -> {
				}).setLevel(AppConfig.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)
		);
		// Requests are signed with the same key the converter uses for decryption; the flag
		// decides whether encryption applies.
		builder.addInterceptor(
				SignInterceptor.create(AppConfig.encryptEnabled, ApiKeyHolder.PRODUCTION_KEY)
		);
		builder.addConverterFactory(
				new JsonConverterFactory(GsonUtils.getGson()) {
					@NotNull
					@Override
					public String decryptIfNeed(@NonNull String text) {
						if (AppConfig.encryptEnabled) {
							try {
								final String secretString = ApiKeyHolder.PRODUCTION_KEY;
								return new String(new CipherUtil(secretString).decrypt(text));
							} catch (Exception e) {
								return text;
							}
						}
						return text;
					}
				}
		);
	}

	@Override
	public String getBaseUrl() {
		return AppConfig.baseUrl;
	}

	/**
	 * 以匿名用户身份登陆
	 */
	public Observable<UserInfo> loginAsGuest() {
		// The device id is turned into a session key by AppConfig before it is sent as the guest
		// identity.
		final String deviceId = AppConfig.getInstance().buildSessionKey(DeviceUtils.getUniqueDeviceId());
		return mApiService.login("1", deviceId)
				.compose(RxHelper.unwrapDataTransformer())
				.map(response -> handleGuestLogin(response))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * Logs the snapshot taken before the refresh, not the fresh result, then runs the optional
	 * callback.
	 */
	public static void onGuestLoginSuccess(UserInfo userInfo, @Nullable Runnable runnable, UserInfo body) throws Exception {
		LogUtils.i("会员综合平台 以游客身份登录 成功：" + GsonUtils.toJson(userInfo));
		if (runnable != null) {
			runnable.run();
		}
	}

	public static void onGuestLoginError(Throwable error) throws Exception {
		LogUtils.i("会员综合平台 以游客身份登录 失败");
	}

	public static void onUserInfoUpdateSuccess(UserInfo userInfo, @Nullable Runnable runnable, UserInfo body) throws Exception {
		LogUtils.i("会员综合平台 更新用户个人信息 成功：" + GsonUtils.toJson(userInfo));
		if (runnable != null) {
			runnable.run();
		}
	}

	public static void onUserInfoUpdateError(Throwable error) throws Exception {
		LogUtils.w("会员综合平台 更新用户个人信息 失败");
	}

	public static void onGuestInfoUpdateSuccess(UserInfo userInfo, @Nullable Runnable runnable, UserInfo body) throws Exception {
		LogUtils.i("会员综合平台 更新游客个人信息 成功：" + GsonUtils.toJson(userInfo));
		if (runnable != null) {
			runnable.run();
		}
	}

	public static void onGuestInfoUpdateError(Throwable error) throws Exception {
		LogUtils.w("会员综合平台 更新游客个人信息 失败");
	}

	/**
	 * 刷新用户数据
	 */
	public void refreshUserInfoThen(@Nullable Runnable runnable) {
		// The snapshot is read once and picks the path: a user id of 0 means no account yet, so a
		// guest login runs; otherwise the profile is refetched, logged as a member or a guest
		// update. The callback runs only on success.
		UserInfo before = UserStore.getInstance().getUserInfo();
		if (before.userId() == 0) {
			loginAsGuest().subscribe(result -> onGuestLoginSuccess(before, runnable, result), error -> onGuestLoginError(error));
		} else if (before.isLogin()) {
			fetchUserInfo().subscribe(result -> onUserInfoUpdateSuccess(before, runnable, result), error -> onUserInfoUpdateError(error));
		} else {
			fetchUserInfo().subscribe(result -> onGuestInfoUpdateSuccess(before, runnable, result), error -> onGuestInfoUpdateError(error));
		}

	}

	/**
	 * 更新用户数据
	 */
	public void refreshUserInfo() {
		refreshUserInfoThen(null);
	}

	/**
	 * 登出账号并以游客身份登陆
	 * 达成清空用户数据效果
	 */
	public Observable<UserInfo> logout() {
		// The placeholder emission defers clearing the store until subscription, because flatMap
		// runs only when the string is emitted.
		return Observable.just("退出登录").flatMap(this::logoutAndLoginGuest);
	}

	/**
	 * This step sees the raw envelope, since no unwrap transformer precedes it, and it clears the
	 * stored user whenever a response arrives.
	 */
	public static ApiResponse<Void> handleLogoutResult(ApiResponse<Void> response) throws Exception {
		LogUtils.i("会员综合平台 注销账号成功");
		UserStore.getInstance().clearUserInfo();
		return response;
	}

	/**
	 * 注销账号并用游客身份登陆
	 */
	public Observable<UserInfo> logoffAccount() {
		return mApiService.cancel()
				.map(response -> handleLogoutResult(response))
				.flatMap(this::loginGuestAfterLogoff)
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * Clears local user data before the guest login, so nothing from the old account survives.
	 */
	private ObservableSource<UserInfo> logoutAndLoginGuest(String action) throws Exception {
		UserStore.getInstance().clearUserInfo();
		return loginAsGuest();
	}

	private ObservableSource<UserInfo> loginGuestAfterLogoff(Object response) throws Exception {
		return loginAsGuest().compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * Saves the bound profile with true; the guest path saves with false, and mapUserInfo passes
	 * the current login flag.
	 */
	public static UserInfo handleBindResult(String key, UserInfoResponse data) throws Exception {
		LogUtils.i("会员综合平台 绑定 " + key + " 账号 成功：" + GsonUtils.toJson(data));
		UserStore.getInstance().updateUserInfo(data.toUserInfo(), true);
		return UserStore.getInstance().getUserInfo();
	}

	/**
	 * 绑定账号登陆
	 */
	public Observable<UserInfo> login(@NonNull app.model3.ContactInfo info) {
		String loginType;
		// Types are tested in the order one, three, two. Any other type throws while login() is
		// called, before any Observable exists.
		if (info.isTypeOne()) {
			loginType = "mobile";
		} else if (info.isTypeThree()) {
			loginType = "qq";
		} else if (info.isTypeTwo()) {
			loginType = "wx";
		} else {
			throw new InvalidParameterException("未知登录类型");
		}
		// After binding, the base info is fetched again so the store holds the server's full
		// profile.
		return mApiService.bindUser(
				loginType,
				info.getContent(),
				info.getAvatar(),
				info.getNickname(),
				info.getMobile()
		)
				.compose(RxHelper.unwrapDataTransformer())
				.map(response -> handleBindResult(loginType, response))
				.flatMap(userInfo -> fetchUserInfoAfterLogin(userInfo))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 获取用户最新数据
	 */
	public Observable<UserInfo> fetchUserInfo() {
		return mApiService.getBaseInfo()
				.compose(RxHelper.unwrapDataTransformer())
				.map(response -> mapUserInfo(response))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 获取客服信息
	 */
	public Observable<ContactInfo> fetchServiceInfo() {
		// handleConfigResult persists the share content before the data is passed on.
		return mApiService.getContact()
				.compose(RxHelper.unwrapDataTransformer())
				.map(info -> handleConfigResult(info))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	@SuppressLint("CheckResult")
	public void fetchConfig() {
		// Both callbacks are empty, so a failure ends quietly in onConfigError rather than
		// reaching RxJava's global error handler.
		fetchServiceInfo().subscribe(info -> onConfigSuccess(info), error -> onConfigError(error));
	}

	/**
	 * 地震
	 */
	public Observable<List<EarthquakeInfo>> fetchEarthquakes() {
		return mApiService.getEarthquakes()
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 登陆后获取用户数据
	 */
	private ObservableSource<UserInfo> fetchUserInfoAfterLogin(UserInfo userInfo) throws Exception {
		return fetchUserInfo();
	}

	/**
	 * Saves then reloads the customer-service content only to log it; the data passes through
	 * unchanged.
	 */
	public static ContactInfo handleConfigResult(ContactInfo data) throws Exception {
		CustomerServerInfo.save(data.toShareContent());
		LogUtils.i("更新客服信息成功：" + CustomerServerInfo.load().toString());
		return data;
	}

	public static void onConfigSuccess(ContactInfo info) throws Exception {
	}

	public static void onConfigError(Throwable error) throws Exception {
	}

	/**
	 * 获取节气列表
	 */
	public Observable<List<SongResponse.SongItem>> getJieqiList(int year) {
		// The year is sent as its decimal string.
		return mApiService.getJieqi(String.valueOf(year))
				.compose(RxHelper.unwrapDataTransformer())
				.map(response -> extractData(response))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * Strips the response wrapper, leaving just its list of items.
	 */
	public static List<SongResponse.SongItem> extractData(SongResponse response) throws Exception {
		return response.getList();
	}

	public Observable<AlmanacInfo> getJieqiDetail(int cardId) {
		return mApiService.getJieqiDetail(cardId)
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 产品价格列表
	 */
	public Observable<List<ProductInfo>> getPriceConfigs() {
		return mApiService.getConfig("price")
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 订单列表
	 */
	public Observable<List<LinkInfo>> getOrderList() {
		return mApiService.getOrderList()
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 获取礼物列表
	 */
	public Observable<List<RewardConfig>> getGiftList() {
		return mApiService.getGiftList()
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 保存游客登录后的用户数据
	 */
	public static UserInfo handleGuestLogin(UserInfoResponse response) throws Exception {
		LogUtils.i("会员综合平台 游客登录成功：" + GsonUtils.toJson(response));
		UserStore.getInstance().saveUserInfo(response.toUserInfo(), false);
		return UserStore.getInstance().getUserInfo();
	}

	public static UserInfo mapUserInfo(UserInfoResponse response) throws Exception {
		LogUtils.i("会员综合平台 获取到个人信息 成功：" + GsonUtils.toJson(response));
		// Keeps whatever login flag the store already had, so a guest refresh stays a guest.
		UserStore.getInstance().updateUserInfo(response.toUserInfo(), UserStore.getInstance().getUserInfo().isLogin());
		return UserStore.getInstance().getUserInfo();
	}

	/**
	 * 礼物成功上报
	 *
	 * @param configId 配置id
	 */
	public Observable<ApiResult<Void>> reportGiftSuccess(int configId) {
		// Uses ensureSuccessTransformer instead of unwrapping, so callers receive an ApiResult
		// rather than a data payload.
		return mApiService.reportGiftSuccess(configId)
				.compose(RxHelper.ensureSuccessTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * Each entry becomes a pair of its key and the decimal text of its value, in the map's
	 * iteration order. A null value becomes "null", and an empty map gives an empty list.
	 */
	public static List<StringPair> toParamList(Map<String, Integer> map) throws Exception {
		Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
		final List<StringPair> paramList = new ArrayList<>();
		while (entries.hasNext()) {
			Map.Entry<String, Integer> entry = entries.next();
			paramList.add(new StringPair(entry.getKey(), String.valueOf(entry.getValue())));
		}
		return paramList;
	}

	/**
	 * 添加使用记录
	 */
	public Observable<CountInfo> addUsedLog() {
		return mApiService.addUsedLog()
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 上传建议
	 *
	 * @param contact 联系方式
	 * @param message 建议内容
	 * @param images  图片，最多上传前3张
	 */
	public Observable<ApiResult<Object>> submitSuggestion(@Nullable String contact, @NonNull String message, @Nullable List<File> images) {
		// A null contact is sent as an empty form field, not left out.
		contact = contact == null ? "" : contact;
		MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		multipartBuilder.addFormDataPart("message", message);
		multipartBuilder.addFormDataPart("contact", contact);
		if (images != null) {
			// At most three files are attached: with five images only img[0] to img[2] are sent,
			// and the loop breaks once index reaches 3.
			final int allow = 3;
			int index = 0;
			for (File file : images) {
				// Each file becomes an indexed form part carrying its file name and the multipart
				// form media type.
				multipartBuilder.addFormDataPart("img[" + index + "]", file.getName(), RequestBody.create(file, MultipartBody.FORM));
				++index;
				if (index == allow) {
					break;
				}
			}
		}
		MultipartBody multipartBody = multipartBuilder.build();
		return mApiService.uploadSuggestion(multipartBody)
				.compose(RxHelper.ensureSuccessTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 创建微信订单
	 */
	public Observable<WxPayInfo> createWxOrder(String configId) {
		// The pay type string picks the provider at the shared order endpoint: "wx" here, "ali"
		// below.
		return mApiService.createWxOrder("wx", configId)
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 创建支付宝订单
	 */
	public Observable<ValueHolder> createAliOrder(String configId) {
		return mApiService.createAliOrder("ali", configId)
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 获取生肖
	 */
	public Observable<ZodiacInfo> getZodiac(String year) {
		return mApiService.getZodiac(year)
				.compose(RxHelper.unwrapDataTransformer())
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * 年代
	 *
	 * @param zodiac 生肖
	 */
	public Observable<List<StringPair>> getZodiacAge(String zodiac) {
		return mApiService.getZodiacAge(zodiac)
				.compose(RxHelper.unwrapDataTransformer())
				.map(ageMap -> toParamList(ageMap))
				.compose(RxHelper.ioAndUiSchedulersTransformer());
	}

	/**
	 * The instance is created once, when this holder class is first initialized by a getInstance
	 * call.
	 */
	public static class InstanceHolder {

		public static final ComplexApiServiceHelper INSTANCE = new ComplexApiServiceHelper();

		public static ComplexApiServiceHelper getInstance() {
			return INSTANCE;
		}
	}
}
