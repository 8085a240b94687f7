/*
 * Holds the app-wide weather settings and current position, and turns raw weather values into
 * display text, colors and icons. Position and city start from defaults or from the JSON last
 * saved under "current_location". requestLocation registers a LocationCallback whose success path
 * overwrites these shared fields and saves the new result under that same key. The AQI and UV
 * helpers parse their string argument as an integer and choose a band by inclusive upper bounds.
 */
package app.weather

import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import org.json.JSONObject
import com.carlos.library.location.utils.XLocationManager
import com.syberel.weather.R
import life.LifeIndex as LifeIndexBean
import location.LocationResult
import weatherparam.IndexType
import weatherparam.Language
import weatherparam.Region
import weatherparam.UnitSystem

object WeatherHelper {
    /** The form the adapters use for this object. */
    val instance: WeatherHelper get() = this
    const val apiKey = "YOUR_API_KEY"
    const val apiSecret = "YOUR_API_SECRET"
    @JvmField
    var longitude = 116.4
    @JvmField
    var latitude = 39.9
    /**
     * Evaluated once, when WeatherHelper is first initialized, from the last location the pages
     * saved under "current_location"; after that it changes only by assignment.
     */
    @JvmField
    var lastCityId = savedLocation("cityId") ?: "CN101010100"
    /**
     * Tries the "cityName" key first, then "city", then the default, so older saved JSON that has
     * only "city" still yields a name.
     */
    @JvmField
    var currentCityName = savedLocation("cityName") ?: savedLocation("city") ?: "北京"

    /**
     * Yields null when the stored text is not a JSON object, because the constructor's exception
     * is caught by runCatching. A missing key gives an empty string from optString, which ifEmpty
     * also turns into null, so the callers' elvis chains fall back to their defaults.
     */
    private fun savedLocation(key: String): String? =
        runCatching { JSONObject(SPStaticUtils.getString("current_location")).optString(key) }.getOrNull()?.ifEmpty { null }
    var language = "zh"
    @JvmField
    val region = Region.CN
    @JvmField
    val locale = Language.ZH_HANS
    @JvmField
    val unitSystem = UnitSystem.METRIC
    /**
     * GL has an icon in getIndexIcon but is not in this list.
     */
    @JvmField
    val indexTypes = arrayOf(
        IndexType.SPT,   //运动指数
        IndexType.CW,    //洗车指数
        IndexType.DRSG,   //穿衣指数
        IndexType.UV,    //紫外线指数
        IndexType.FLU,   //感冒指数
        IndexType.PTFC,  //出行指数
    )

    /**
     * 根据空气质量等级给出出行建议
     *
     * @param category 空气质量等级
     * @return 建议
     */
    fun getAirQualityTip(category: String?): String {
        //通过不同的空气质量给出不一样的提示
        var advice = "空气质量较好，健康人群无需刻意防护，异常敏感人群减少外出。"
        // Any category not listed, null included, keeps the initial advice, which is the same text
        // as the "良" case.
        when (category) {
            "优" -> advice = "空气清新，打开窗呼吸下新鲜空气。"
            "良" -> advice =
                "空气质量较好，健康人群无需刻意防护，异常敏感人群减少外出。"

            "轻度污染" -> advice =
                "儿童、老年人及心脏病、呼吸疾病患者避免长时间、高强度户外运动"

            "中度污染" -> advice =
                "儿童、老年人及心脏病、呼吸疾病患者避免高强度户外运动。"

            "重度污染" -> advice =
                "儿童、老年人及心脏病、呼吸疾病患者应停留在室内，健康人群减少户外运动。"

            "严重污染" -> advice =
                "儿童、老年人和病人应停留在室内，避免体力消耗，健康人群避免户外活动。"
        }
        return advice
    }

    /**
     * 根据空气污染指数获取对应颜色
     *
     * @param aqi 空气污染指数
     * @return 指定颜色
     */
    fun getAqiColor(aqi: String): Int {
        var color: Int
        // toInt throws NumberFormatException for text such as "42.5" or "". Each bound is
        // inclusive: 50 stays in the first band, 51 moves to the second, and anything above 300
        // takes the last color.
        val value = aqi.toInt()
        if (value <= 50) {
            color = Color.argb(0xff, 0x65, 0xc3, 0x30)
        } else if (value <= 100) {
            color = Color.argb(0xff, 0xe9, 0xd9, 0x2e)
        } else if (value <= 150) {
            color = Color.argb(0xff, 0xf5, 0x71, 0x17)
        } else if (value <= 200) {
            color = Color.argb(0xff, 0xee, 0x1c, 0x25)
        } else if (value <= 300) {
            color = Color.argb(0xff, 0x66, 0x3, 0x7a)
        } else {
            color = Color.argb(0xff, 0x8a, 0x23, 0x27)
        }
        return color
    }

    /**
     * 根据空气污染指数获取空气质量等级
     *
     * @param aqi 空气污染指数
     * @return 等级
     */
    fun getAqiLevel(aqi: String): String {
        var text: String
        // Uses the same bounds as getAqiColor, so a value's level and color always belong to the
        // same band; for example, "150" gives 轻度污染.
        val aqiValue = aqi.toInt()
        if (aqiValue <= 50) {
            text = "优"
        } else if (aqiValue <= 100) {
            text = "良"
        } else if (aqiValue <= 150) {
            text = "轻度污染"
        } else if (aqiValue <= 200) {
            text = "中度污染"
        } else if (aqiValue <= 300) {
            text = "重度污染"
        } else {
            text = "严重污染"
        }
        return text
    }

    /**
     * 根据紫外线指数获取紫外线强度等级
     *
     * @param uvIndex 紫外线指数
     * @return 等级
     */
    fun getUvLevel(uvIndex: String): String {
        // For example, "5" passes the 4 bound and stops at 6, giving 中等. Negative values land in
        // the first band, and non-integer text throws.
        val uvValue = uvIndex.toInt()
        return if (uvValue <= 2) {
            "最弱"
        } else if (uvValue <= 4) {
            "弱"
        } else if (uvValue <= 6) {
            "中等"
        } else if (uvValue <= 9) {
            "强"
        } else {
            "很强"
        }
    }

    /**
     * 根据生活指数项获取对应描述
     *
     * @param item 生活指数项
     * @return 描述
     */
    fun getIndexDescription(item: LifeIndexBean.Item): String {
       // Matches the item's display name exactly, not its type code; any other name returns an
       // empty string.
       return when (item.name) {
             "穿衣指数"-> "穿衣指数是根据自然环境对人体感觉温度影响最主要的天空状况、气温、湿度及风等气象条件，对人们适宜穿着的服装进行分级，以提醒人们根据天气变化适当着装。一般来说，温度较低、风速较大，则穿衣指数级别较高。"
             "紫外线指数"-> "紫外线指数是对紫外线强度由弱到强进行分级。由于过量的紫外线照射可使人体产生红斑、色素沉着、免疫系统受到抑制，患皮肤黑瘤、皮肤癌及白内障等，因此参照紫外线指数的预报能够帮助人们在日常生活中避免在紫外线辐射最强烈的那一段时间里晒太阳或外出披长袖衬衣、涂抹防晒油等，防止强烈的紫外线过度照射危害人体健康。"
             "感冒指数" -> "象部门就气象条件对人们发生感冒的影响程度，根据当日温度、湿度、风速、天气现象、温度日较差等气象因素提出来的，以便市民们，特别是儿童、老人等易发人群可以在关注天气预报的同时，用感冒指数来确定感冒发生的几率和衣服的增减及活动的安排等。感冒指数分为四级，级数越高，感冒发生率就越高，气象因素对感冒的发生就越有利。"
             "交通指数" -> "交通指数是根据雨、雪、雾、沙尘、阴晴等天气现象对交通状况的影响进行分类，其中主要以能见度为标准，并包括对路面状况的描述，以提醒广大司机朋友在此种天气状况下出行时，能见度是否良好，刹车距离是否应延长，是否容易发生交通事故等，减少由于不利天气状况而造成的人员及财产损失。交通指数分为5级，级数越高，天气现象对交通的影响越大。"
             "太阳镜指数" -> "当太阳在天空中的位置最高时（一般是在中午 前后，即从上午十时至下午三时的时间段里），到达地球表面的太阳 光线中的紫外线辐射对人体皮肤的可能损伤程度。紫外线指数变化范 围用0－15的数字来表示，通常，夜间的紫外线指数为0，热带、 高原地区、晴天时的紫外线指数为15。当紫外线指数愈高时，表示 紫外线辐射对人体皮肤的红斑损伤程度愈加剧，同样地，紫外线指数 愈高，在愈短的时间里对皮肤的伤害也愈大。"
             "洗车指数" -> "洗车指数是考虑过去12小时和未来24小时内有无雨雪天气，路面是否有积雪和泥水，是否容易使亮车溅上泥水，是否有沙尘天气等条件，给广大爱车族提供是否适宜洗车的建议。"
           else->  ("")
        }
    }

    /**
     * 根据指数类型获取对应图标
     *
     * @param indexType 指数类型
     * @return 图标ID
     */
    fun getIndexIcon(indexType: String): Int = when {
       // Compares the argument with each IndexType's code; an unmatched code gets the same icon as
       // GL.
       indexType ==  IndexType.SPT.code -> R.mipmap.tianqi_icon_chenlian
        indexType ==  IndexType.CW.code -> R.mipmap.icon_xichezhishu
        indexType ==  IndexType.DRSG.code -> R.mipmap.tianqi_icon_yifu
        indexType ==  IndexType.UV.code -> R.mipmap.tianqi_icon_ziwaixian
        indexType ==  IndexType.FLU.code -> R.mipmap.tianqi_icon_ganmao
        indexType ==  IndexType.GL.code -> R.mipmap.icon_chuanyizhishu
        indexType ==  IndexType.PTFC.code -> R.mipmap.icon_chuxingzhishu

        else -> R.mipmap.icon_chuanyizhishu
    }

    /**
     * 定位
     *
     * @param lifecycleOwner 生命周期管理器
     */
    fun requestLocation(lifecycleOwner: LifecycleOwner) {
        // A new callback is made for each request, and the results reach callers only through this
        // object's shared fields, not a return value.
        val xLocationManager = XLocationManager.getInstance()
        xLocationManager.requestLocation(lifecycleOwner, LocationCallback())
    }

    /**
     * A nested rather than inner class, so it writes the fields of the WeatherHelper object
     * itself.
     */
    class LocationCallback : XLocationManager.OnLocationListener {
        override fun onFailure(code: Int, msg: String?) {
            "定位失败。。。。。。。$msg"
        }

        /**
         * lastCityId is not changed here; it is read again from the saved JSON only when the
         * object is next initialized.
         */
        override fun onSuccess(location: LocationResult) {
            latitude = location.latitude
            longitude = location.longitude
            currentCityName = location.city
            // The whole location result is stored as JSON, which is the form savedLocation reads
            // back through its key lookups.
            SPStaticUtils.put("current_location", GsonUtils.toJson(location))
        }
    }
}
