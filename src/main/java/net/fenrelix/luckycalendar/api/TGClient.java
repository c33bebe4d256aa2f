/*
 * Wraps each backend endpoint in a static method that turns its arguments into a JSON request
 * body, gets the shared ILuckApi proxy and enqueues the call with the caller's IDataBack, so each
 * result arrives later through that callback instead of being returned. Endpoints without
 * arguments skip the body. The others put named fields into a HashMap, serialize it with the Gson
 * instance from GsonHelper and send it as UTF-8 JSON, either through createBody or through the
 * same RequestBody.create line written inline. Every method reaches the proxy through getLuckApi,
 * because the field stays null until that method first runs. No method here checks arguments,
 * retries or caches a response.
 */
package net.fenrelix.luckycalendar.api;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.tg.net.TGData;
import com.tg.net.cmutil.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import net.fenrelix.luckycalendar.api.model.BaseJsonHolder;
import net.fenrelix.luckycalendar.api.model.EmptyBase;
import net.fenrelix.luckycalendar.api.model.IDataBack;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.model.CheckVersionResp;
import net.fenrelix.luckycalendar.model.Configs;
import net.fenrelix.luckycalendar.model.PageConfigResp;
import net.fenrelix.luckycalendar.model.PopLotteryConfigResponse;
import net.fenrelix.luckycalendar.model.PopLotteryPlayResponse;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.ui.gua.model.GuaGuaKaResponse;
import net.fenrelix.luckycalendar.ui.gua.model.GuaKaDetailsResponse;
import net.fenrelix.luckycalendar.ui.gua.model.GuaKaDoubleResponse;
import net.fenrelix.luckycalendar.ui.gua.model.GuaRankResponse;
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.SignResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse;
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse;
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse;
import net.fenrelix.luckycalendar.ui.weather.model.UserCityListResponse;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse;
import net.fenrelix.luckycalendar.utils.GsonHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TGClient {
    /**
     * Holds the proxy built by TGData.create. It is null until getLuckApi first runs and is then
     * reused by every request method.
     */
    private static ILuckApi luckApi;

    /**
     * Content type given to every JSON body built in this class. It is parsed again on each
     * request rather than stored as a MediaType.
     */
    private static final String MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * Creates the proxy on the first call and returns that same instance on later calls.
     */
    public static ILuckApi getLuckApi() {
        if (luckApi == null) {
            luckApi = TGData.create(ILuckApi.class);
        }
        return luckApi;
    }

    /**
     * This endpoint takes no body, so the call is enqueued directly.
     */
    public static void pkgVersionCheck(IDataBack<CheckVersionResp> callback) {
        getLuckApi().pkgVersionCheck().enqueue(callback);
    }

    /**
     * The page type goes under the key page_key, so pageConfig("home", cb) sends
     * {"page_key":"home"}.
     */
    public static void pageConfig(String type, IDataBack<PageConfigResp> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_key", type);
        getLuckApi().pageConfig(createBody(map)).enqueue(callback);
    }

    public static void wechatAppauth(String code, IDataBack<User> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The authorization code and the app id from DataHelper go into the same body, so the
        // server gets both in one request.
        map.put("wx_app_id", DataHelper.getWxAppId());
        getLuckApi().wechatAppauth(createBody(map)).enqueue(callback);
    }

    public static void getWeather(String areaCode, IDataBack<WeatherResponse> callback) {
        // A raw HashMap serialized inline gives the same JSON body that createBody would build.
        HashMap map = new HashMap();
        map.put("area_code", areaCode);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().weather(body).enqueue(callback);
    }

    public static void weatherCollects(IDataBack<WeatherCollectsResponse> callback) {
        getLuckApi().weatherCollects().enqueue(callback);
    }

    public static void weatherCollectsRecv(String id, int value, IDataBack<TaskDoneResponse> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The int is written as a JSON number under double_value, the same key used by the task
        // and lottery confirm calls below.
        map.put("double_value", value);
        getLuckApi().weatherCollectsRecv(createBody(map)).enqueue(callback);
    }

    public static void userCityList(IDataBack<UserCityListResponse> callback) {
        getLuckApi().userCityList().enqueue(callback);
    }

    public static void cityMap(IDataBack<CityMapResponse> callback) {
        getLuckApi().cityMap().enqueue(callback);
    }

    public static void cityList(String keyword, IDataBack<CityByKeyResponse> callback) {
        HashMap map = new HashMap();
        map.put("keyword", keyword);
        // Page and limit are put in as the strings "1" and "100", so they reach the server as JSON
        // strings. Only the first page of up to 100 matches is ever requested.
        map.put("page", "1");
        map.put("limit", "100");
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().cityList(body).enqueue(callback);
    }

    public static void userCityFollow(String areaCode, IDataBack<EmptyBase> callback) {
        HashMap map = new HashMap();
        map.put("area_code", areaCode);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().userCityFollow(body).enqueue(callback);
    }

    public static void userCityCancel(String areaCode, IDataBack<EmptyBase> callback) {
        HashMap map = new HashMap();
        map.put("area_code", areaCode);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().userCityCancel(body).enqueue(callback);
    }

    public static void ggkList(int page, int limit, IDataBack<GuaGuaKaResponse> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Here page and limit are ints, so Gson writes them as JSON numbers, unlike the string
        // values in cityList.
        map.put("page", page);
        map.put("limit", limit);
        getLuckApi().ggkList(createBody(map)).enqueue(callback);
    }

    public static void ggkPlay(int id, IDataBack<GuaKaDetailsResponse> callback) {
        HashMap map = new HashMap();
        map.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().ggkPlay(body).enqueue(callback);
    }

    public static void ggkConfirm(int id, IDataBack<GuaKaDetailsResponse.PlayResult> callback) {
        HashMap map = new HashMap();
        map.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        // The confirm call goes to ggkResultConfirm, and its callback is typed with the nested
        // PlayResult class, not the full details response.
        getLuckApi().ggkResultConfirm(body).enqueue(callback);
    }

    public static void ggkDouble(int id, IDataBack<GuaKaDoubleResponse> callback) {
        HashMap map = new HashMap();
        // The id is turned into a string, so ggkDouble(7, cb) sends {"id":"7"}, while ggkPlay and
        // ggkConfirm send {"id":7} for the same id.
        map.put("id", String.valueOf(id));
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().ggkResultDouble(body).enqueue(callback);
    }

    public static void ggkRanklist(IDataBack<GuaRankResponse> callback) {
        getLuckApi().ggkRanklist().enqueue(callback);
    }

    public static void configGet(String group, IDataBack<JsonObject> callback) {
        HashMap map = new HashMap();
        // The group is sent under the key code. The response stays a raw JsonObject, so the caller
        // must read its fields itself.
        map.put("code", group);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().configGet(body).enqueue(callback);
    }


    public static void getYellowCalendar(String date, IDataBack<YellowCalendarResponse> callback) {
        HashMap map = new HashMap();
        // When the date is null or empty the key is left out and the body is just {}.
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().calendarDay(body).enqueue(callback);
    }


    public static void adDone(String code, String adType, String adPlatform, IDataBack<Object> callback) {
        HashMap map = new HashMap();
        // Each field gets a fallback when StringUtils.isEmpty reports it empty: ad_type and
        // ad_platform become "video", and ad_scene becomes "default". For example, adDone(null,
        // "banner", null) sends ad_type "banner", ad_scene "default" and ad_platform "video".
        map.put("ad_type", StringUtils.isEmpty(adType) ? "video" : adType);
        map.put("ad_scene", StringUtils.isEmpty(code) ? "default" : code);
        map.put("ad_platform", StringUtils.isEmpty(adPlatform) ? "video" : adPlatform);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().adDone(body).enqueue(callback);
    }

    public static void userTaskReward(String code, int rewardAmount, IDataBack<BaseJsonHolder> callback) {
        HashMap map = new HashMap();
        map.put("code", code);
        // The reward amount is written as a JSON number next to the task code.
        map.put("reward_amount", rewardAmount);
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));
        getLuckApi().userTaskReward(body).enqueue(callback);
    }

    public static void userTaskDone(String code, int double_value, IDataBack<TaskDoneResponse> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // Same shape as weatherCollectsRecv: an identifier plus an int under double_value.
        map.put("double_value", double_value);
        getLuckApi().userTaskDone(createBody(map)).enqueue(callback);
    }

    public static void trackReport(String code, IDataBack<BaseJsonHolder> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The caller's code goes under the key event, not code.
        map.put("event", code);
        getLuckApi().trackReport(createBody(map)).enqueue(callback);
    }

    public static void userSign(IDataBack<SignResponse> callback) {
        getLuckApi().userSign().enqueue(callback);
    }

    public static void userSignDouble(IDataBack<BaseJsonHolder> callback) {
        getLuckApi().userSignDouble().enqueue(callback);
    }

    public static void userSignPlus(int codouble, IDataBack<TaskDoneResponse> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The int goes under the key "double", not double_value as in the other doubling calls.
        map.put("double", codouble);
        getLuckApi().userSignPlus(createBody(map)).enqueue(callback);
    }

    public static void userTaskTtlxj(IDataBack<LuckResponse.TaskItem> callback) {
        // The empty map is still serialized, so the endpoint receives {} as its body.
        HashMap<String, Object> map = new HashMap<>();
        getLuckApi().userTaskTtlxj(createBody(map)).enqueue(callback);
    }

    public static void userCashoutTask(String code, IDataBack<TaskDoneResponse> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        getLuckApi().userCashoutTask(createBody(map)).enqueue(callback);
    }

    public static void userStatus(IDataBack<Configs> callback) {
        getLuckApi().userStatus().enqueue(callback);
    }

    public static void userTaskNewerredpack(IDataBack<LuckResponse.TaskItem> callback) {
        getLuckApi().userTaskNewerredpack().enqueue(callback);
    }

    public static void poplotteryConfig(IDataBack<PopLotteryConfigResponse> callback) {
        getLuckApi().poplotteryConfig().enqueue(callback);
    }

    public static void poplotteryPlay(IDataBack<PopLotteryPlayResponse> callback) {
        getLuckApi().poplotteryPlay().enqueue(callback);
    }

    public static void poplotteryConfirm(int value, IDataBack<TaskDoneResponse> callback) {
        // The pop lottery and app lottery calls follow the same sequence: config, play, then
        // confirm with double_value.
        Map<String, Object> map = new HashMap<>();
        map.put("double_value", value);
        getLuckApi().poplotteryConfirm(createBody(map)).enqueue(callback);
    }

    public static void applotteryConfig(IDataBack<PopLotteryConfigResponse> callback) {
        getLuckApi().applotteryConfig().enqueue(callback);
    }

    public static void applotteryPlay(IDataBack<PopLotteryPlayResponse> callback) {
        getLuckApi().applotteryPlay().enqueue(callback);
    }

    public static void applotteryConfirm(int value, IDataBack<TaskDoneResponse> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("double_value", value);
        getLuckApi().applotteryConfirm(createBody(map)).enqueue(callback);
    }

    public static void applotteryExtraresult(int timesAt, IDataBack<PopLotteryPlayResponse> callback) {
        Map<String, Object> map = new HashMap<>();
        // The app lottery extra result call sends timesAt as the JSON number times_at.
        map.put("times_at", timesAt);
        getLuckApi().applotteryExtraresult(createBody(map)).enqueue(callback);
    }

    public static void applotteryExtraconfirm(int value, IDataBack<TaskDoneResponse> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("double_value", value);
        getLuckApi().applotteryExtraconfirm(createBody(map)).enqueue(callback);
    }


    public static void bindMyInviter(String spreadCode, IDataBack<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        // The caller's spread code is sent as-is under spread_code.
        map.put("spread_code", spreadCode);
        getLuckApi().bindMyInviter(createBody(map)).enqueue(callback);
    }

    /**
     * Public, so callers outside this class can build bodies in the same format. A null map is
     * replaced with an empty one, so the body becomes "{}" and not the "null" that Gson writes for
     * a null object.
     */
    public static RequestBody createBody(Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        return RequestBody.create(MediaType.parse(MEDIA_TYPE), GsonHelper.getGsonInstance().toJson(map));

    }

}
