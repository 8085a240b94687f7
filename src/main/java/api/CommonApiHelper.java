/*
 * Wraps CommonApi calls as ready-to-use Observables through one shared instance. Each public
 * method builds a parameter map and turns it into a body with BaseReq. It then calls mApiService,
 * strips the ApiResponse envelope with RxHelper's unwrap transformer and applies RxHelper's
 * scheduler transformer last. applyOptions adds HTTP logging and a JSON converter that
 * AES-decrypts the response's data field. Several chains also write their results into shared
 * stores: the user record in SQMUserInfoManagerHelper, CustomerServerInfo and ShareInfo. The
 * account flows clear that user record and can then rerun the app-start sequence, which reads the
 * record back to build its request.
 */
package api;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lanvilor.net.api.base.BaseApi;
import com.lanvilor.net.api.base.JsonConverterFactory;
import com.lanvilor.net.api.base.RetrofitConfig;
import com.lanvilor.net.client.sqm.bean.base.BaseContent;
import com.lanvilor.net.client.sqm.bean.base.BaseReq;
import com.lanvilor.net.client.sqm.bean.request.CreateOrderReq;
import com.lanvilor.net.client.sqm.bean.response.AppUpdateInfo;
import com.lanvilor.net.client.sqm.bean.response.CompanyInfo;
import com.lanvilor.net.client.sqm.bean.response.DailyWord;
import com.lanvilor.net.client.sqm.bean.response.ExpressDetail;
import com.lanvilor.net.client.sqm.bean.response.Goods;
import com.lanvilor.net.client.sqm.bean.response.HistoryInfo;
import com.lanvilor.net.client.sqm.bean.response.JIeRiEntity;
import com.lanvilor.net.client.sqm.bean.response.JieQiEntity;
import com.lanvilor.net.client.sqm.bean.response.JokeEntity;
import com.lanvilor.net.client.sqm.bean.response.MenuList;
import com.lanvilor.net.client.sqm.bean.response.OrderInfo;
import com.lanvilor.net.client.sqm.bean.response.PortBean;
import com.lanvilor.net.client.sqm.bean.response.RebarInfo;
import com.lanvilor.net.client.sqm.bean.response.SQMUserInfo;
import com.lanvilor.net.client.sqm.bean.response.ShareInfo;
import com.lanvilor.net.client.sqm.bean.response.WeatherInfo;
import com.lanvilor.net.client.sqm.bean.user.SQMUserInfoManagerHelper;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import annotation.Encrypted;

import app.data.PageList;

import app.model3.ContactInfo;
import app.model3.CustomerServerInfo;
import app.model3.RecordDetail;
import app.model3.SelectableItem;

import config.AppConfig;

import support.AesCipher;
import support.RxHelper;

import crypto.ApiKeyHolder;

/**
 * 服务接口代理
 */

public class CommonApiHelper extends
    BaseApi<CommonApi>
{
	public static final String TAG = "SQMCommonApiServiceHelp";

	public static CommonApiHelper obtain() {
		return SingletonHolder.getInstance();
	}

	@Override
	public String getBaseUrl() {
		// Read from AppConfig each time this is called rather than cached here.
		return AppConfig.baseUrl;
	}


	@Override
	public void applyOptions( RetrofitConfig.Builder ops ) {
		// Logs full bodies in debug builds and only the request and response lines otherwise; each
		// formatted line is handed to the lambda, which does not write it anywhere.
		ops.addInterceptor( new HttpLoggingInterceptor( s -> {
		} ).setLevel( AppConfig.debug ?
			HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC ) );

		// This converter's decryptIfNeed hook receives the raw response text, and the ApiResponse
		// types in CommonApi match the rewritten shape it returns.
		ops.addConverterFactory( new JsonConverterFactory( GsonUtils.getGson() ) {
			@Override
			@Encrypted
			public String decryptIfNeed( @NonNull String resp ) {
				// If any step fails, for example a body that is not JSON or data that will not
				// decrypt, the empty catch handles it and the text is returned exactly as
				// received, because resp is reassigned only after every step succeeds.
				try {
					JSONObject origin = new JSONObject( resp );
					// optString gives an empty string when data is missing, so such responses skip
					// decryption and are only re-serialized.
					String data = origin.optString( "data" );

					if( ObjectUtils.isNotEmpty( data ) ) {
						data = AesCipher.decrypt( data, ApiKeyHolder.getApiKey() );

						// nextValue probes the decrypted text to pick its type, and an object or
						// array is stored back as nested JSON so Gson sees structure instead of a
						// quoted string. Example: {"code":0,"data":"<encrypted text>"} whose text
						// decrypts to [1,2] becomes {"code":0,"data":[1,2]}.
						Object newData = new JSONTokener( data ).nextValue();
						if( newData instanceof JSONObject ) {
							origin.put( "data", new JSONObject( data ) );
						} else if( newData instanceof JSONArray ) {
							origin.put( "data", new JSONArray( data ) );
						} else {
							// Anything else, such as a bare number or word, is put back as the
							// decrypted string.
							origin.put( "data", data );
						}
					}

					resp = origin.toString();
				} catch( Exception ignore ) {
				}

				return resp;
			}
		} );
	}


	//返回登录信息
	public Observable<SQMUserInfo> login(ContactInfo contactInfo) {
		// Posts the contact info, then saves the returned user with the login flag set to true
		// before it reaches subscribers; the saved object and the emitted object are the same.
		return mApiService
			.loginUser( BaseReq.getCommonRequestBody( contactInfo ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::saveLoggedInUser  )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}



	public Observable<SQMUserInfo> logout() {
		// Subscribers never see the logout response. After the stored user is cleared, flatMap
		// switches to fetchCurrentUserInfo, which builds its request from the cleared record, so
		// the emitted value is the user from that new app-start sequence.
		return mApiService
			.logoutUser( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::clearUserForLogout )
			.flatMap( this::fetchUserInfoAfterLogout )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	public Observable<SQMUserInfo> deleteAccount() {
		// Hits the same logout endpoint as logout but stops after clearing the stored user, so the
		// emitted value is the logout response itself and no app-start request follows.
		return mApiService
			.logoutUser( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::clearUserForDelete )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	public Observable<List<PortBean>> getPortList() {
		Map<String, Object> params = new HashMap<>();
		return mApiService
			.fetchPortList( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	/**
	 * 查询快递
	 *
	 * @param number 快递单号
	 */
	public Observable<ExpressDetail> queryExpress(
		String number,
		String companyCode ) {
		// Both keys are put even when a value is null; BaseReq decides how a null is serialized.
		Map<String, Object> params = new HashMap<>();
		params.put( "number", number );
		params.put( "companyCode", companyCode );
		return mApiService
			.queryExpress( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	public Observable<Void> addLeavingMessage( String contact, String message ) {
		// The user id and nickname come from the stored record at the moment this method is
		// called, not when the Observable is subscribed.
		SQMUserInfo u = SQMUserInfoManagerHelper.getInstance().getUserInfo();

		Map<String, Object> params = new HashMap<>();
		params.put( "userId", u.getId() );
		params.put( "userName", u.getNickname() );
		params.put( "contact", contact );
		params.put( "message", message );

		return mApiService
			.addLeavingMessage( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	
	/**
	 * Nothing keeps the returned Disposable, which is why CheckResult is suppressed. The actual
	 * save happens in getCsdInfo's map step, and ignoreError absorbs any error.
	 */
	@SuppressLint("CheckResult")
	public void refreshCsdInfo() {
		getCsdInfo()
			.subscribe( CommonApiHelper::logCsdUpdate,
				CommonApiHelper::ignoreError );
	}

	private static void logCsdUpdate( CustomerServerInfo info ) throws Exception {
		LogUtils.d( "更新客服信息成功..." );
	}

	/**
	 * Passing an error consumer keeps RxJava from routing failures to its global error handler;
	 * nothing else is done with the error.
	 */
	private static void ignoreError( Throwable throwable ) throws Exception {
	}

	/**
	 * Stores the server's user with the login flag forced to true, then passes the same object on.
	 */
	private static SQMUserInfo saveLoggedInUser( SQMUserInfo user ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().saveUserInfo(
			user,
			true
		);

		return user;
	}

	/**
	 * Behaves like fetchUserAndRun with no follow-up action.
	 */
	public void refreshUserInfo() {
		fetchUserAndRun(null);
	}


	public void fetchUserAndRun( @Nullable Runnable onSuccess ) {
		// The callback runs only when both the app-start and personal-info requests succeed. On
		// any failure an error is logged and the callback is skipped. Nothing keeps the
		// Disposable, so the chain cannot be cancelled from here.
		fetchCurrentUserInfo()
			.compose( RxHelper.ioAndUiSchedulersTransformer() )
			.subscribe(
				user -> onAppStartSuccess( onSuccess, user ),
				CommonApiHelper::onAppStartFailure
			);
	}

	public Observable<SQMUserInfo> fetchCurrentUserInfo() {
		SQMUserInfo userInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
		LogUtils.d( "=========userInfo:userId:" + userInfo.getId() + " isVip:" + userInfo.isVip() + "  nickName:" + userInfo.getNickname() + " avatar:" + userInfo.getAvatar() );

		// Optional fields are sent only when set: userId only if positive, and mobile, avatar and
		// nickname only if non-empty, while userType is always sent. Example: a stored user with
		// id 0, no mobile and an avatar yields just avatar and userType.
		Map<String, Object> params = new HashMap<>();
		if( userInfo.getId() > 0 ) {
			params.put( "userId", userInfo.getId() );
		}
		if( ObjectUtils.isNotEmpty( userInfo.getMobile() ) ) {
			params.put( "mobile", userInfo.getMobile() );
		}
		if( ObjectUtils.isNotEmpty( userInfo.getAvatar() ) ) {
			params.put( "avatar", userInfo.getAvatar() );
		}
		if( ObjectUtils.isNotEmpty( userInfo.getNickName() ) ) {
			params.put( "nickname", userInfo.getNickname() );
		}
		params.put( "userType", userInfo.getUserType() );

		// Runs two requests in order: app-start first and its user saved, then personal-info. The
		// personal-info request reuses this same params map, so it carries the values read before
		// app-start, not the ones app-start returned.
		return mApiService
			.appStart( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::saveAppStartUser )
			.flatMap( user -> fetchUserDetail( params, user ) )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	/**
	 * Logs, then runs the optional callback; the user argument itself is not used.
	 */
	private static void onAppStartSuccess( @Nullable Runnable succCallback, SQMUserInfo user ) throws Exception {
		LogUtils.d("appStart调用成功，保存用户信息。" );

		if( succCallback != null ) {
			succCallback.run();
		}
	}

	private static void onAppStartFailure(Throwable throwable ) throws Exception {
		LogUtils.e("appStart调用失败，errorMessage：" + throwable.getMessage());
	}


	/**
	 * Keeps the login flag the stored record had before this save. It then returns the record
	 * re-read from the store rather than the server object, so the emitted user is whatever the
	 * store now holds.
	 */
	private static SQMUserInfo saveAppStartUser( SQMUserInfo userInfo ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().saveUserInfo(
			userInfo,
			SQMUserInfoManagerHelper.getInstance().getUserInfo().isLogin()
		);

		SQMUserInfo user = SQMUserInfoManagerHelper.getInstance().getUserInfo();
		LogUtils.d( "appStart~~~ 更新用户信息。" + GsonUtils.toJson( user ) );

		return user;
	}


	//获取用户详情并保存
	private ObservableSource<SQMUserInfo> fetchUserDetail( Map<String, Object> params, SQMUserInfo afterAppStart ) throws Exception {
		// The app-start user is ignored; its arrival only triggers this call.
		return mApiService
			.fetchPersonalInfo( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::saveFetchedUser );
	}

	/**
	 * Saves with the previous login flag like saveAppStartUser, but returns the server object
	 * rather than the re-read record.
	 */
	private static SQMUserInfo saveFetchedUser( SQMUserInfo user ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().saveUserInfo(
			user,
			SQMUserInfoManagerHelper.getInstance().getUserInfo().isLogin()
		);
		LogUtils.d( "getUserInfo~~~ 获取到用户信息：" + GsonUtils.toJson( SQMUserInfoManagerHelper.getInstance().getUserInfo() ) );
		return user;
	}



	/**
	 * The three order methods differ only in endpoint and payload type. This one yields the raw
	 * string, createOrderInfo parses the same endpoint into OrderInfo, and createOrderWithSn uses
	 * the order-number endpoint.
	 */
	public Observable<String> createOrder( CreateOrderReq req ) {
		return mApiService
			.createOrder( BaseReq.getCommonRequestBody( req ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	public Observable<OrderInfo> createOrderInfo( CreateOrderReq req ) {
		return mApiService
			.createOrderInfo( BaseReq.getCommonRequestBody( req ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	public Observable<OrderInfo> createOrderWithSn( CreateOrderReq req ) {
		return mApiService
			.createOrderBySn( BaseReq.getCommonRequestBody( req ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	public Observable<SQMUserInfo> removeAccount() {
		Map<String, Object> params = new HashMap<>();
		// The id is read when the method is called and sent as a one-element ids array.
		params.put( "ids", new int[]{SQMUserInfoManagerHelper.getInstance().getUserInfo().getId()} );

		// After the cancel succeeds, the stored user is cleared and the app-start sequence reruns
		// from the cleared record. cancelAccount below does the same but stops after clearing and
		// emits the cancel response.
		return mApiService
			.cancelAccount( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::clearUserForAccountRemove )
			.flatMap( this::fetchUserInfoAfterClear )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	public Observable<SQMUserInfo> cancelAccount() {
		Map<String, Object> params = new HashMap<>();
		params.put( "ids", new int[]{SQMUserInfoManagerHelper.getInstance().getUserInfo().getId()} );

		return mApiService
			.cancelAccount( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::clearUserForCancel )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	/**
	 * This helper and the three clear helpers below share one body: each clears the stored user
	 * record and passes the server response through unchanged to the next step.
	 */
	private static SQMUserInfo clearUserForAccountRemove( SQMUserInfo info ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().clearUserInfo();
		return info;
	}


	/**
	 * The argument is ignored; fetchCurrentUserInfo is called only at this point, after clearing,
	 * so its request reflects the cleared record.
	 */
	private ObservableSource<SQMUserInfo> fetchUserInfoAfterClear( SQMUserInfo afterCanelAccount ) throws Exception {
		return fetchCurrentUserInfo();
	}

	private static SQMUserInfo clearUserForCancel( SQMUserInfo info ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().clearUserInfo();
		return info;
	}

	private static SQMUserInfo clearUserForLogout( SQMUserInfo info ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().clearUserInfo();
		return info;
	}

	private static SQMUserInfo clearUserForDelete( SQMUserInfo info ) throws Exception {
		SQMUserInfoManagerHelper.getInstance().clearUserInfo();
		return info;
	}

	private ObservableSource<SQMUserInfo> fetchUserInfoAfterLogout( SQMUserInfo afterLogout ) throws Exception {
		return fetchCurrentUserInfo();
	}

	public Observable<List<JokeEntity>> getJokes( int pageNum, int pageSize, String sortType ) {
		// An empty or null sort type falls back to rand. The keys are lowercase pagenum and
		// pagesize, unlike getCompanyList's pageNum and pageSize.
		sortType = TextUtils.isEmpty( sortType ) ? "rand" : sortType;
		Map<String, Object> params = new HashMap<>();
		params.put( "pagenum", pageNum );
		params.put( "pagesize", pageSize );
		params.put( "sort", sortType );

		// The type witness fixes the unwrapped value as PageList<JokeEntity> so that
		// PageList::getData resolves; only the list is emitted.
		return mApiService.fetchJokes( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.<PageList<JokeEntity>>unwrapDataTransformer() )
			.map( PageList::getData )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * obtain a list of jieqis
	 */
	public Observable<List<JieQiEntity>> getJieQiList() {
		return mApiService.fetchJieQi( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * 获取所有Goods并转换为VIP实体
	 */
	public Observable<List<SelectableItem>> getVipGoodsList() {
		// Each Goods is emitted singly and converted with convert2VipEntity, and toList gathers
		// the results into one list once the source completes. An empty goods list yields an empty
		// list. toObservable turns the Single back into an Observable for the scheduler
		// transformer.
		return mApiService.fetchAllGoods( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.flatMap( CommonApiHelper::flattenList )
			.map( Goods::convert2VipEntity )
			.toList()
			.toObservable()
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	private static ObservableSource<Goods> flattenList( List<Goods> list ) throws Exception {
		return Observable.fromIterable( list );
	}


	/**
	 * 获取VIP商品列表
	 */
	public Observable<List<RecordDetail>> getVipGoodsAll() {
		return mApiService.getVipGoods( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * 检测是否有app更新
	 */
	public Observable<AppUpdateInfo> getAppUpdateInfo() {
		// Uses the unencrypted body builder; only this method and getTodayHistory do so.
		return mApiService.fetchAppUpdate( BaseReq.getCommonRequestBodyNoEncrypt( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * get ExpressCompanyInfo
	 */
	public Observable<PageList<CompanyInfo>> getCompanyList( int pageNum, int pageSize, boolean useType, @Nullable String companyName ) {
		Map<String, Object> params = new HashMap<>();
		params.put( "pageNum", pageNum );
		params.put( "pageSize", pageSize );
		// The flag is sent as 1 for true and 0 for false, and companyName is put even when null.
		params.put( "useType", useType ? 1 : 0 );
		params.put( "companyName", companyName );
		// The whole PageList is emitted, paging fields included, unlike getJokes.
		return mApiService.fetchCompanyList( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * get custom service info
	 */
	public Observable<CustomerServerInfo> getCsdInfo() {
		// The save in updateCsdInfo runs before the value reaches subscribers.
		return mApiService.fetchCsdInfo( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::updateCsdInfo )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}



	public Observable<DailyWord> getDailyWord( Date date, String cityName ) {
		Map<String, Object> params = new HashMap<>();
		// The date is sent as a day string in yyyy-MM-dd form; city is added only when non-null
		// and non-empty.
		params.put( "date", TimeUtils.date2String( date, "yyyy-MM-dd" ) );
		if( cityName != null && cityName.length() != 0 ) {
			params.put( "city", cityName );
		}

		return mApiService.fetchDailyWord( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	private static CustomerServerInfo updateCsdInfo( CustomerServerInfo info ) throws Exception {
		// Persists the info, then logs what load returns, so the log shows the stored copy.
		CustomerServerInfo.save( info );
		LogUtils.d( "更新客服信息成功：" + CustomerServerInfo.load().toString() );
		return info;
	}



	/**
	 * 获取历史上今天的事件
	 *
	 * @param month // 月份
	 * @param day   // 日期
	 */
	public Observable<List<HistoryInfo>> getTodayHistory( int month, int day ) {
		HashMap<String, Object> params = new HashMap<>();
		params.put( "month", month );
		params.put( "day", day );
		// Sent unencrypted like getAppUpdateInfo.
		return mApiService.fetchTodayHistory( BaseReq.getCommonRequestBodyNoEncrypt( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	public Observable<List<JIeRiEntity>> getHolidays( int year ) {
		Map<String, Object> params = new HashMap<>();
		// The year is sent under the key date.
		params.put( "date", year );

		return mApiService.fetchHolidays( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}




	/**
	 * get share info
	 */
	public Observable<ShareInfo> getShareInfo() {
		return mApiService.fetchShare( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::updateShareInfo )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	private static ShareInfo updateShareInfo( ShareInfo shareInfo ) throws Exception {
		ShareInfo.update( shareInfo );
		LogUtils.d( "更新分享信息成功：" + ShareInfo.getInstance().toString() );
		return shareInfo;
	}


	/**
	 * 获取天气预报信息
	 *
	 * @param cityName // 城市名称
	 * @return WeatherInfo
	 */
	public Observable<WeatherInfo> getWeather( String cityName ) {
		Map<String, Object> params = new HashMap<>();
		params.put( "city", cityName );

		return mApiService.fetchWeather( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}



	public Observable<String> getQiaomen( int num ) {
		// Values below 30 are raised to 30: num 10 sends max 30, while num 50 sends 50.
		if( num < 30 ) {
			num = 30;
		}

		HashMap<String, Object> params = new HashMap<>();
		params.put( "max", num );

		return mApiService.fetchQiaomen( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::extractContent )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	/**
	 * 获取用户信息
	 */
	public Observable<SQMUserInfo> fetchPersonalInfo( String token, String userId ) {
		Map<String, Object> params = new HashMap<>();
		params.put( "userId", userId );
		params.put( "token", token );

		return mApiService.fetchPersonalInfo( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.map( CommonApiHelper::saveUserAndLog )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	//保存用户信息
	private static SQMUserInfo saveUserAndLog( SQMUserInfo userInfo ) throws Exception {
		// Works like saveFetchedUser: it keeps the previous login flag and returns the server
		// object.
		SQMUserInfoManagerHelper.getInstance().saveUserInfo(
			userInfo,
			SQMUserInfoManagerHelper.getInstance().getUserInfo().isLogin()
		);
		LogUtils.d( "getUserInfo~~~ 获取到用户信息：" + GsonUtils.toJson( SQMUserInfoManagerHelper.getInstance().getUserInfo() ) );
		return userInfo;
	}

	private static String extractContent( Map<String, String> data ) throws Exception {
		return data.get( "content" );
	}


	public Observable<List<MenuList>> getMenuList() {
		return mApiService.fetchMenuList( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	/**
	 * 上传图片查询钢筋数量
	 */
	public Observable<RebarInfo> uploadSteelbarImage( String filePath, String conversionFactor ) {
		// Builds the multipart form here instead of through BaseReq: a data part holding JSON text
		// and an img part holding the file.
		final String TYPE = "image/jpg";

		File photoPath = new File( filePath );
		// The file is not read here; OkHttp reads it when the request body is written, so a
		// missing file fails at send time.
		RequestBody requestFile = RequestBody.create( MediaType.parse( TYPE ), photoPath );
		JSONObject data = new JSONObject(); //添加参数
		HashMap<String, Object> map = new HashMap<>();
		map.put( "type", conversionFactor );


		try {
			data.put( "packageName", AppConfig.getInstance().getPackageName() );
			// content is the AES-encrypted JSON of the map holding type, encrypted with the same
			// key that decrypts responses.
			data.put( "content", AesCipher.encrypt( BaseContent.getJSONObject( map ).toString(), ApiKeyHolder.getApiKey() ) );
		} catch( JSONException e ) {
			// A failure is only logged, and the request still goes out with whatever fields were
			// put before it.
			LogUtils.e( "API 请求参数序列化失败，请检查！！！" );
		}

		String dataJson = data.toString();
		MultipartBody build = new MultipartBody.Builder()
			.addFormDataPart( "data", dataJson )
			.addFormDataPart( "img", photoPath.getName(), requestFile )
			.build();
		return mApiService.getSteelbarNum( build )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	public Observable<Boolean> getPackageStatus() {
		return mApiService.fetchPackageStatus( BaseReq.getCommonRequestBody( null ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}

	/**
	 * 获取附近港口
	 *
	 * @param lng // 经度
	 * @param lat // 纬度
	 * @return 港口列表
	 */
	public Observable<List<PortBean>> getNearbyPorts( String lng, String lat ) {
		HashMap<String, Object> params = new HashMap<>();
		params.put( "lng", lng );
		params.put( "lat", lat );

		return mApiService.fetchNearbyPorts( BaseReq.getCommonRequestBody( params ) )
			.compose( RxHelper.unwrapDataTransformer() )
			.compose( RxHelper.ioAndUiSchedulersTransformer() );
	}


	public static class SingletonHolder {
		/**
		 * The JVM runs class initialization of the holder once, so every caller of obtain gets
		 * this one instance without locking.
		 */
		public static final CommonApiHelper INSTANCE = new CommonApiHelper();

		public static CommonApiHelper getInstance() {
			return INSTANCE;
		}
	}
}
