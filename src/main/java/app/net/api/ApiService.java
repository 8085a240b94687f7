/*
 * Declares the backend endpoints as a Retrofit interface. Each call returns an RxJava Observable
 * of the ApiResponse envelope, which ComplexApiServiceHelper unwraps or checks. Most calls are
 * POSTs that send their arguments as URL query parameters rather than as a body.
 */
package app.net.api;

import app.model.ContactInfo;
import app.model.EarthquakeInfo;
import app.model.AlmanacInfo;
import app.model.LinkInfo;
import app.model.ProductInfo;
import app.model.RewardConfig;
import app.model.SongResponse;
import app.model.UserInfoResponse;
import app.model.ValueHolder;
import app.model.WxPayInfo;
import app.model.CountInfo;
import app.model.ZodiacInfo;

import java.util.List;
import java.util.Map;

import app.model3.ApiResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Api接口
 */
public interface ApiService {

	@POST("/api/baseInfo")
	Observable<ApiResponse<UserInfoResponse>> getBaseInfo();

	/**
	 * device_type and device_id travel as query strings; the helper sends "1" and a session key
	 * built from the device id.
	 */
	@POST("/api/login")
	Observable<ApiResponse<UserInfoResponse>> login(@Query("device_type") String deviceType, @Query("device_id") String deviceId);

	@POST("/api/contact")
	Observable<ApiResponse<ContactInfo>> getContact();

	@POST("/api/giftList")
	Observable<ApiResponse<List<RewardConfig>>> getGiftList();

	/**
	 * The login type goes into the "code" parameter and the account content into "account".
	 */
	@POST("/api/bindUser")
	Observable<ApiResponse<UserInfoResponse>> bindUser(@Query("code") String code, @Query("account") String account,
													   @Query("avatar") String avatar, @Query("nickname") String nickname,
													   @Query("mobile") String mobile);

	@POST("/api/cancel")
	Observable<ApiResponse<Void>> cancel();

	/**
	 * The type selects which configuration list is returned; the helper asks for "price".
	 */
	@POST("/api/getConfig")
	Observable<ApiResponse<List<ProductInfo>>> getConfig(@Query("type") String configType);

	/**
	 * This method and createAliOrder hit the same path; they differ only in how the response data
	 * is decoded, WxPayInfo here and ValueHolder there.
	 */
	@POST("/api/order")
	Observable<ApiResponse<WxPayInfo>> createWxOrder(@Query("pay_type") String payType, @Query("config_id") String configId);

	@POST("/api/order")
	Observable<ApiResponse<ValueHolder>> createAliOrder(@Query("pay_type") String payType, @Query("config_id") String configId);

	/**
	 * Takes a fully built multipart body, so the caller controls part names such as the indexed
	 * image fields.
	 */
	@POST("/api/suggestion")
	Observable<ApiResponse<Object>> uploadSuggestion(@Body MultipartBody multipartBody);

	/**
	 * Alternative form upload where Retrofit builds the parts: two text parts plus one part per
	 * map entry.
	 */
	@Multipart
	@POST("/api/suggestion")
	Observable<ApiResponse<Object>> submitSuggestion(@Part("message") String message, @Part("contact") String contact,
													 @PartMap Map<String, RequestBody> files);

	@POST("/api/orderList")
	Observable<ApiResponse<List<LinkInfo>>> getOrderList();

	@GET("/api/jieqi")
	Observable<ApiResponse<SongResponse>> getJieqi(@Query("year") String year);

	/**
	 * The card id is sent under the jieqiid query name.
	 */
	@GET("/api/jieqiDetail")
	Observable<ApiResponse<AlmanacInfo>> getJieqiDetail(@Query("jieqiid") int cardId);

	@POST("/api/giftSuccess")
	Observable<ApiResponse<Void>> reportGiftSuccess(@Query("config_id") int configId);

	@POST("/api/addUsedLog")
	Observable<ApiResponse<CountInfo>> addUsedLog();

	@GET("/api/earthquake")
	Observable<ApiResponse<List<EarthquakeInfo>>> getEarthquakes();

	@GET("/api/getZodiac")
	Observable<ApiResponse<ZodiacInfo>> getZodiac(@Query("year") String year);

	/**
	 * 年代
	 */
	@GET("/api/zodiacAge")
	Observable<ApiResponse<Map<String, Integer>>> getZodiacAge(@Query("zodiac") String name);

}
