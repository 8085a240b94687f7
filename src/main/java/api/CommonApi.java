/*
 * Declares the Retrofit service for the shared backend: each method sends one POST with a body the
 * caller builds and returns an RxJava Observable of ApiResponse, and the payload type tells Gson
 * how to parse the response's data. CommonApiHelper calls this interface through mApiService,
 * builds the bodies with BaseReq and strips the ApiResponse wrapper before passing results on.
 * Retrofit resolves paths with a leading slash against the host root and resolves the two paths
 * without one relative to the base URL's own path.
 */
package api;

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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.data.ApiResponse;
import app.data.PageList;

import app.model3.CustomerServerInfo;
import app.model3.RecordDetail;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * DESC：通用网络请求的api
 */

public interface CommonApi {
    /**
     * The payload is a PageList, and the helper keeps only its data list and drops the paging
     * fields.
     */
    @POST("/commonresource/data-jisu/xiaohua")
    Observable<ApiResponse<PageList<JokeEntity>>> fetchJokes(@Body RequestBody body);

    /**
     * Uses the same path as createOrderInfo, but here the payload is read as a plain string rather
     * than an OrderInfo.
     */
    @POST("/commonpay/pay/createOrder")
    Observable<ApiResponse<String>> createOrder(@Body RequestBody body);

    /**
     * Has no leading slash, so this path is appended to the base URL's own path.
     */
    @POST("commonresource/holiday/holidayInfo")
    Observable<ApiResponse<List<JIeRiEntity>>> fetchHolidays(@Body RequestBody body);

    @POST("/commonconfig/personal/info")
    Observable<ApiResponse<SQMUserInfo>> fetchPersonalInfo(@Body RequestBody body);

    /**
     * Both logout and deleteAccount in the helper call this method; they differ only in what they
     * do after the call returns.
     */
    @POST("/commonconfig/personal/quit")
    Observable<ApiResponse<SQMUserInfo>> logoutUser(@Body RequestBody body);

    @POST("/commonconfig/common/packageUpdateStatus")
    Observable<ApiResponse<AppUpdateInfo>> fetchAppUpdate(@Body RequestBody body);

    @POST("/commonresource/ocean/nearbyPort")
    Observable<ApiResponse<List<PortBean>>> fetchNearbyPorts(@Body RequestBody body);

    /**
     * Takes a ready multipart body rather than a JSON one; the helper fills it with a data part
     * and an img file part.
     */
    @POST("/commonresource/steelbar/getSteelbarNum")
    Observable<ApiResponse<RebarInfo>> getSteelbarNum(@Body MultipartBody body);

    @POST("/commonpay/goods/getVipGoods")
    Observable<ApiResponse<List<RecordDetail>>> getVipGoods(@Body RequestBody body);

    @POST("/commonresource/courier/queryByConditions")
    Observable<ApiResponse<ExpressDetail>> queryExpress(@Body RequestBody body);

    @POST("/commonpay/personal/login")
    Observable<ApiResponse<SQMUserInfo>> loginUser(@Body RequestBody body);

    @POST("/commonconfig/common/packageStatus")
    Observable<ApiResponse<Boolean>> fetchPackageStatus(@Body RequestBody body);

    @POST("/commonpay/goods/getAllGoods")
    Observable<ApiResponse<List<Goods>>> fetchAllGoods(@Body RequestBody body);

    @POST("/commonresource/jieqi/list")
    Observable<ApiResponse<List<JieQiEntity>>> fetchJieQi(@Body RequestBody body);

    @POST("/commonpay/pay/createOrderWithOrderSn")
    Observable<ApiResponse<OrderInfo>> createOrderBySn(@Body RequestBody body);

    @POST("/commonresource/history/todayHistory")
    Observable<ApiResponse<List<HistoryInfo>>> fetchTodayHistory(@Body RequestBody body);

    @POST("/commonconfig/common/getShare")
    Observable<ApiResponse<ShareInfo>> fetchShare(@Body RequestBody body);

    @POST("/commonconfig/common/appStart")
    Observable<ApiResponse<SQMUserInfo>> appStart(@Body RequestBody body);

    @POST("/commonresource/weather/getWeatherForecast")
    Observable<ApiResponse<WeatherInfo>> fetchWeather(@Body RequestBody body);

    /**
     * The payload is a loose string map, and the helper reads only its content entry.
     */
    @POST("/commonresource/data-tianxing/qiaomen")
    Observable<ApiResponse<Map<String, String>>> fetchQiaomen(@Body RequestBody body);

    @POST("/commonconfig/menu/list")
    Observable<ApiResponse<List<MenuList>>> fetchMenuList(@Body RequestBody body);

    @POST("/commonconfig/common/getCsdInfog")
    Observable<ApiResponse<CustomerServerInfo>> fetchCsdInfo(@Body RequestBody body);

    /**
     * The body carries an ids array, which the helper sends as a one-element array holding the
     * stored user id.
     */
    @POST("/commonconfig/personal/cancel")
    Observable<ApiResponse<SQMUserInfo>> cancelAccount(@Body RequestBody body);

    /**
     * The payload is Void, so only success or failure reaches the caller.
     */
    @POST("/commonconfig/common/addLeavingMessage")
    Observable<ApiResponse<Void>> addLeavingMessage(@Body RequestBody body);

    /**
     * Also has no leading slash, like fetchHolidays.
     */
    @POST("commonresource/almanac/getSignature")
    Observable<ApiResponse<DailyWord>> fetchDailyWord(@Body RequestBody body);

    @POST("/commonresource/courier/companyList")
    Observable<ApiResponse<PageList<CompanyInfo>>> fetchCompanyList(
            @Body RequestBody body);

    @POST("/commonresource/ocean/portInfoList")
    Observable<ApiResponse<List<PortBean>>> fetchPortList(@Body RequestBody body);

    /**
     * Same endpoint as createOrder, but Gson parses the data as an OrderInfo object.
     */
    @POST("/commonpay/pay/createOrder")
    Observable<ApiResponse<OrderInfo>> createOrderInfo(@Body RequestBody body);


}
