/*
 * Declares the backend endpoints as a Retrofit service, where each method only builds a Call that
 * the caller must execute or enqueue. A Call runs once; clone it to retry. Most endpoints are
 * POST. Parameterless ones send no body, and others pass a caller-built RequestBody, so the caller
 * sets the encoding and content type. Replies are parsed into JsonObjectHolder around the given
 * type, and endpoints typed Object leave the payload as generic parsed values. Both WeChat methods
 * are GETs to caller-supplied URLs and map the reply straight to their own types.
 */
package net.fenrelix.luckycalendar.api;

import com.google.gson.JsonObject;
import com.tg.net.HOST;

import net.fenrelix.luckycalendar.api.model.BaseJsonHolder;
import net.fenrelix.luckycalendar.api.model.EmptyBase;
import net.fenrelix.luckycalendar.api.model.JsonObjectHolder;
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
import net.fenrelix.luckycalendar.ui.home.model.FortuneResponse;
import net.fenrelix.luckycalendar.ui.home.model.YellowCalendarResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.LuckResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.SignResponse;
import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse;
import net.fenrelix.luckycalendar.ui.mine.model.Photo;
import net.fenrelix.luckycalendar.ui.mine.model.UcConfig;
import net.fenrelix.luckycalendar.ui.weather.model.CityByKeyResponse;
import net.fenrelix.luckycalendar.ui.weather.model.CityMapResponse;
import net.fenrelix.luckycalendar.ui.weather.model.UserCityListResponse;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherCollectsResponse;
import net.fenrelix.luckycalendar.ui.weather.model.WeatherResponse;
import net.fenrelix.luckycalendar.wxapi.model.WeiXinInfo;
import net.fenrelix.luckycalendar.wxapi.model.WeiXinToken;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Gives one base URL for each environment name (pre, test, release). Paths below start with "/",
 * so Retrofit resolves them from the host root and drops any path part of the chosen base URL.
 * Some paths carry /api/v1 and others only /api, and each string is sent exactly as written.
 */
@HOST(
        preUrl = "http://dev.api.example",
        testUrl = "https://qa.api.example",
        releaseUrl = "https://api.example"
)
public interface ILuckApi {
    // 首页和我的页面配置
    @POST("/api/v1/config/page/index")
    Call<JsonObjectHolder<UcConfig>> configPageIndex();

    /**
     * Parses into the same UcConfig type as the index page config, so both page configs share one
     * shape. No body is sent.
     */
    @POST("/api/v1/config/page/me")
    Call<JsonObjectHolder<UcConfig>> configPageMe();

    // 福利首页
    @POST("/api/v1/config/page/luck")
    Call<JsonObjectHolder<LuckResponse>> configPageLuck();

    /**
     * 新人专享红包
     */
    @POST("/api/v1/user/task/newerredpack")
    Call<JsonObjectHolder<LuckResponse.TaskItem>> userTaskNewerredpack();
    /**
     * 签到
     */
    @POST("/api/v1/user/sign")
    Call<JsonObjectHolder<SignResponse>> userSign();


    /**
     * 签到翻倍
     */
    @POST("/api/v1/user/sign/double")
    Call<JsonObjectHolder<BaseJsonHolder>> userSignDouble();
    /**
     * 上报任务完成
     */
    @POST("/api/v1/user/task/done")
    Call<JsonObjectHolder<TaskDoneResponse>> userTaskDone(@Body RequestBody task);
    /**
     * 设定签到计划
     * @param expectSigndays 签到计划
     */
    @POST("/api/v1/user/sign/plus")
    Call<JsonObjectHolder<TaskDoneResponse>> userSignPlus(@Body RequestBody expectSigndays);

    /**
     * 抽奖配置
     */
    @POST("/api/v1/applottery/config")
    Call<JsonObjectHolder<PopLotteryConfigResponse>> applotteryConfig();
    /**
     * 抽奖确认
     */
    @POST("/api/v1/applottery/confirm")
    Call<JsonObjectHolder<TaskDoneResponse>> applotteryConfirm(@Body RequestBody lotteryId);

    /**
     * 抽奖
     */
    @POST("/api/v1/applottery/play")
    Call<JsonObjectHolder<PopLotteryPlayResponse>> applotteryPlay();


    /**
     * 额外抽奖结果
     */
    @POST("/api/v1/applottery/extraresult")
    Call<JsonObjectHolder<PopLotteryPlayResponse>> applotteryExtraresult(@Body RequestBody task);

    /**
     * 额外抽奖确认
     */
    @POST("/api/v1/applottery/extraconfirm")
    Call<JsonObjectHolder<TaskDoneResponse>> applotteryExtraconfirm(@Body RequestBody lotteryId);



    /**
     * 弹窗抽奖配置
     */
    @POST("/api/v1/poplottery/config")
    Call<JsonObjectHolder<PopLotteryConfigResponse>> poplotteryConfig();

    /**
     * 弹窗抽奖
     */
    @POST("/api/v1/poplottery/play")
    Call<JsonObjectHolder<PopLotteryPlayResponse>> poplotteryPlay();

    /**
     * 弹窗抽奖确认
     */
    @POST("/api/v1/poplottery/confirm")
    Call<JsonObjectHolder<TaskDoneResponse>> poplotteryConfirm(@Body RequestBody task);

    /**
     * 每日运势
     */
    @POST("/api/v1/luck")
    Call<JsonObjectHolder<FortuneResponse>> luck();
    /**
     * 天气
     */
    @POST("/api/v1/weather")
    Call<JsonObjectHolder<WeatherResponse>> weather(@Body RequestBody task);

    /**
     * 天气城市列表
     */
    @POST("/api/v1/weather/citylist")
    Call<JsonObjectHolder<UserCityListResponse>> weatherCitylist(@Body RequestBody task);


    /**
     * 加载我关注的天气城市
     */
    @POST("/api/v1/user/citylist")
    Call<JsonObjectHolder<UserCityListResponse>> userCityList();

    /**
     * 根据城市名称查询城市
     */
    @POST("/api/v1/city/list")
    Call<JsonObjectHolder<CityByKeyResponse>> cityList(@Body RequestBody name);

    /**
     * 加载国内城市和地区映射关系
     */
    @POST("/api/v1/city/map")
    Call<JsonObjectHolder<CityMapResponse>> cityMap();

    /**
     * 关注城市
     */
    @POST("/api/v1/user/city/follow")
    Call<JsonObjectHolder<EmptyBase>> userCityFollow(@Body RequestBody cityCode);

    /**
     * 取消关注城市
     */
    @POST("/api/v1/user/city/cancel")
    Call<JsonObjectHolder<EmptyBase>> userCityCancel(@Body RequestBody cityCode);
    /**
     * 日历
     */
    @POST("/api/v1/calendar/day")
    Call<JsonObjectHolder<YellowCalendarResponse>> calendarDay(@Body RequestBody day);
    /**
     * 绑定邀请人
     */
    @POST("/api/v1/user/bindmyinviter")
    Call<JsonObjectHolder<Object>> bindMyInviter(@Body RequestBody invitercode);


    /**
     * 拉取天气预领
     */
    @POST("/api/v1/weather/collects")
    Call<JsonObjectHolder<WeatherCollectsResponse>> weatherCollects();

    /**
     * 领取天气预领
     */
    @POST("/api/v1/weather/collects/recv")
    Call<JsonObjectHolder<TaskDoneResponse>> weatherCollectsRecv(@Body RequestBody collect_id);

    /**
     * 用户登录
     */
    @POST("/api/v1/user/login")
    Call<JsonObjectHolder<User>> userLogin();
    /**
     * 用户信息
     */

    @POST("/api/v1/user/profile")
    Call<JsonObjectHolder<User>> userProfile();

    /**
     * 我-提现-任务
     */
    @POST("/api/user/cashout/task")
    Call<JsonObjectHolder<TaskDoneResponse>> userCashoutTask(@Body RequestBody hongbao);


    /**
     * ttlxj 任务
     */
    @POST("/api/v1/user/task/ttlxj")
    Call<JsonObjectHolder<LuckResponse.TaskItem>> userTaskTtlxj(@Body RequestBody hongbao);

    /**
     * 领取任务奖励
     */
    @POST("/api/v1/user/task/reward")
    Call<JsonObjectHolder<BaseJsonHolder>> userTaskReward(@Body RequestBody task_id);
    /**
     * 编辑用户信息
     */
    @POST("/api/v1/user/edit")
    Call<JsonObjectHolder<Object>> userEdit(@Body RequestBody birthday);

    @POST("/api/file/upload")
    Call<JsonObjectHolder<Photo>> fileUpload(@Body RequestBody file);

    /**
     * 微信登录
     * The code from weChat
     */
    @POST("/api/wechat/appauth")
    Call<JsonObjectHolder<User>> wechatAppauth(@Body RequestBody code);

    /**
     * 埋点
     */
    @POST("/api/v1/track/report")
    Call<JsonObjectHolder<BaseJsonHolder>> trackReport(@Body RequestBody data);

    /**
     * 版本检测
     */
    @POST("/api/pkg/version/check")
    Call<JsonObjectHolder<CheckVersionResp>> pkgVersionCheck();

    /**
     * 加载刮刮卡配置
     */
    @POST("/api/v1/ggk/config")
    Call<JsonObjectHolder<GuaGuaKaResponse>> ggkConfig();


    /**
     * The payload is left as a raw Gson JsonObject, so the caller reads its fields by name. The
     * response type gives no check of the structure. The key or keys to fetch travel in the
     * caller-built body.
     */
    @POST("/api/config/get")
    Call<JsonObjectHolder<JsonObject>>  configGet(@Body RequestBody requestBody);
    /**
     * 刮开列表
     */
    @POST("/api/v1/ggk/list")
    Call<JsonObjectHolder<GuaGuaKaResponse>> ggkList(@Body RequestBody ids);

    /**
     * 刮开详情
     */
    @POST("/api/v1/ggk/play")
    Call<JsonObjectHolder<GuaKaDetailsResponse>> ggkPlay(@Body RequestBody requestBody);

    /**
     * 确认刮卡结果
     */
    @POST("/api/v1/ggk/result/confirm")
    Call<JsonObjectHolder<GuaKaDetailsResponse.PlayResult>> ggkResultConfirm(@Body RequestBody stars);


    /**
     * 刮卡结果翻倍
     */
    @POST("/api/v1/ggk/result/double")
    Call<JsonObjectHolder<GuaKaDoubleResponse>> ggkResultDouble(@Body RequestBody gckId);

    /**
     * 排行榜
     */
    @POST("/api/v1/ggk/ranklist")
    Call<JsonObjectHolder<GuaRankResponse>> ggkRanklist();


    /**
     * 广告done接口
     */
    @POST("/api/v1/ad/done")
    Call<JsonObjectHolder<Object>> adDone(@Body RequestBody type);


    /**
     * 页面配置获取接口
     */
    @POST("/api/page/config")
    Call<JsonObjectHolder<PageConfigResp>> pageConfig(@Body RequestBody configkey);


    /**
     * 状态获取接口
     */
    @POST("/api/v1/user/status")
    Call<JsonObjectHolder<Configs>> userStatus();

    // 微信部分

    @GET
    Call<WeiXinToken> getAccessToken(@Url() String url);

    @GET
    Call<WeiXinInfo> getWeiXinUserInfo(@Url() String url);

}
