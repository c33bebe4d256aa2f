/*
 * Uploads stored ad events to the stats server: on a serial executor it reads every stored event,
 * adds app, base, channel and device fields, serializes the result to JSON with Gson, gzips it and
 * posts it to a URL signed over the plain JSON. A token called cake is stored from each response
 * header and sent with the next request. When the response code is 0, the sent events are deleted
 * and any returned ad config is saved and applied.
 */
package cn.branonex.adstatistic.api

import android.os.AsyncTask
import android.provider.Settings
import android.text.TextUtils
import cn.branonex.adstatistic.AdStatistic
import cn.branonex.adstatistic.db.AdEventDbUtils
import cn.branonex.adstatistic.feature.AdStatisticAgent
import cn.branonex.adstatistic.model.AdDataModel
import cn.branonex.adstatistic.model.AppInfo
import cn.branonex.adstatistic.model.BaseInfo
import cn.branonex.adstatistic.model.DeviceInfo
import cn.branonex.adstatistic.model.ResultDataModel
import cn.branonex.adstatistic.model.SubmitDataModel
import cn.branonex.adstatistic.utils.AdHttpStatistic
import cn.branonex.adstatistic.utils.AdLog
import cn.branonex.adstatistic.utils.AdStatisticPrefManager
import cn.branonex.adstatistic.utils.AppUtils
import com.dratetia.support.clutils.utils.AndroidUtils
import com.dratetia.support.clutils.utils.CryptoUtils
import com.dratetia.support.clutils.utils.DeviceUuidFactory
import com.dratetia.support.clutils.utils.NetworkUtils
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream

internal object ApiStatistic {
    private const val REQUEST_BASE_BATA = "https://stats.example"
    private const val REQUEST_BASE_TEST = "http://stats-test.example"
    private const val REQUEST_PATH = "/track/event"

    private val gson: Gson by lazy { Gson() }

    fun startPostEvent() {
        // One upload at a time, so no two send the same stored events.
        AsyncTask.SERIAL_EXECUTOR.execute {
            try {
                val db = AdEventDbUtils.getInstance(AdStatistic.appContext)
                // With no stored events, no request is made.
                if (db.count <= 0) {
                    return@execute
                }
                val submitModel = SubmitDataModel().apply {
                    fillAppParams(this)
                    fillBaseParams(this)
                    fillChannelParams(this)
                    fillDeviceParams(this)
                    fillEventParams(this)
                }
                val json = gson.toJson(submitModel)
                AdLog.i("当前提交>>$json")

                val bytes = json.toByteArray(Charset.forName("utf-8"))
                val bos = ByteArrayOutputStream(bytes.size)
                // The gzip stream is finished and closed before bos.toByteArray is read, so the
                // body includes the complete gzip trailer.
                val gzip = GZIPOutputStream(bos)
                gzip.write(bytes)
                gzip.flush()
                gzip.finish()
                gzip.close()

                // the url is signed over the plain json, the body is the gzipped bytes
                val gzipped = bos.toByteArray()
                val request = AdHttpStatistic.post(getUrl(json))
                request.contentType("application/octet-stream")
                request.connectTimeout(30_000)
                request.readTimeout(30_000)
                // The token saved from an earlier response is sent back as CL-Cake; if none is
                // saved yet, the header is left out.
                val cake = AdStatisticPrefManager.getCake(AdStatistic.appContext)
                if (!cake.isNullOrBlank()) {
                    request.header("CL-Cake", cake)
                }
                request.send(gzipped)
                val body = request.body()
                // This single-argument header call returns a value and is read after body(); a
                // non-blank value replaces the stored token before the body is parsed, whatever
                // the result code is.
                val respCake = request.header("X-CL-Cake")
                if (!respCake.isNullOrBlank()) {
                    AdStatisticPrefManager.saveCake(AdStatistic.appContext, respCake)
                }
                AdLog.i("请求结果>>$body")

                if (!TextUtils.isEmpty(body)) {
                    val model = gson.fromJson(body, ResultDataModel::class.java)
                    // The events sent are deleted only when the response code is 0; an empty body,
                    // another code or an exception leaves them in the database. Events stored while
                    // the upload was under way stay for the next one.
                    if (model != null && model.code == 0) {
                        AdEventDbUtils.getInstance(AdStatistic.appContext).deleteOldest(submitModel.event.size)
                        filterResultModel(model.data)
                    }
                }
                bos.close()
            } catch (e: Exception) {
                AdLog.i("Exception>>${e.message}")
            }
        }
    }

    /**
     * The returned ad data is saved as the stored ad JSON only when allConfig is non-empty, so a
     * reply without config keeps the earlier one; initTodayAdId then runs again on the new data.
     */
    private fun filterResultModel(data: AdDataModel?) {
        data?.run {
            if (!data.allConfig.isNullOrEmpty()) {
                AdStatisticPrefManager.saveAdJson(gson.toJson(data))
                AdStatisticAgent.initTodayAdId()
            }
        }
    }

    private fun fillBaseParams(model: SubmitDataModel) {
        val versionName = AppUtils.getVersionName(AdStatistic.getConfig().application.applicationContext)
        // Every connection that is not wifi, including no connection, is reported as cell.
        val network = if (NetworkUtils.isWifi(AdStatistic.getConfig().application.applicationContext)) "wifi" else "cell"
        val systemModel = AppUtils.getSystemModel()
        val resolution = AppUtils.getDisplayResolution()
        val base = BaseInfo(
            versionName,
            network,
            systemModel,
            resolution,
            AdStatistic.getConfig().latitude,
            AdStatistic.getConfig().longitude,
            AdStatistic.getConfig().cityCode
        )
        model.setBase(base)
    }

    private fun fillDeviceParams(model: SubmitDataModel) {
        // If reading ANDROID_ID fails, the id becomes an empty string and the upload goes on; a
        // failure in the identifier calls below reaches the catch in startPostEvent, and nothing
        // is sent.
        val androidId = try {
            Settings.Secure.getString(AdStatistic.getConfig().application.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: Exception) {
            ""
        }
        val imei = AndroidUtils.getImei(AdStatistic.getConfig().application)
        val oaid = AndroidUtils.getOAID(AdStatistic.getConfig().application)
        val uuid = DeviceUuidFactory.getIns(AdStatistic.getConfig().application).deviceUuid.toString()
        val ua = AndroidUtils.getSystemUserAgent(AdStatistic.getConfig().application)
        model.setDevice(
            DeviceInfo(
                "Android",
                imei, null, oaid,
                uuid,
                ua,
                androidId
            )
        )
    }

    private fun fillEventParams(model: SubmitDataModel) {
        val db = AdEventDbUtils.getInstance(AdStatistic.getConfig().application)
        // db.all puts the whole table into one upload; its size later sets how many of the oldest
        // rows deleteOldest removes, e.g. 5 sent means 5 deleted.
        model.setEvent(db.all)
    }

    private fun fillChannelParams(model: SubmitDataModel) {
        // The channel string is sent in the plan field.
        model.setPlan(AdStatistic.getConfig().appChannel)
    }

    private fun fillAppParams(model: SubmitDataModel) {
        model.setApp(AppInfo(AppUtils.getPackageName(AdStatistic.getConfig().application)))
    }

    private fun getUrl(json: String): String {
        // A set adstatistic.host system property overrides the host; otherwise isDebug chooses
        // between the test and production base.
        val base: String = System.getProperty("adstatistic.host") ?: if (AdStatistic.isDebug) REQUEST_BASE_TEST else REQUEST_BASE_BATA
        // The sign is the MD5 of the plain JSON with a fixed salt appended, not of the gzipped
        // body that is sent.
        val sign = CryptoUtils.HASH.md5(json + "SIGN_SALT_PLACEHOLDER")
        // A null appChannel appears in the query as the text null.
        return "$base$REQUEST_PATH?sign=$sign&appChannel=${AdStatistic.getConfig().appChannel}"
    }
}
