/*
 * Reports a finished video ad to the server for a given scene. apiClient builds a JSON body from
 * three fields and sends it through TGClient's adDone call, starting the request inside an anko
 * doAsync block. Both the response and any failure are ignored.
 */
package net.fenrelix.luckycalendar.utils

import com.google.gson.Gson

import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync

import net.fenrelix.luckycalendar.api.TGClient
import net.fenrelix.luckycalendar.api.model.JsonObjectHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AdUpload {

    fun apiClient(ad_scene: String) {
        // LinkedHashMap keeps insertion order, so Gson writes ad_type, ad_platform and ad_scene in
        // that order.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["ad_type"] = "video"
        map["ad_platform"] = "oceanengine/kuaishou/tencent"
        map["ad_scene"] = ad_scene

        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(map))

        doAsync {
            TGClient.getLuckApi().adDone(body).enqueue(object : Callback<JsonObjectHolder<Any>> {
                override fun onResponse(call: Call<JsonObjectHolder<Any>>, response: Response<JsonObjectHolder<Any>>) {
                }

                override fun onFailure(call: Call<JsonObjectHolder<Any>>, t: Throwable) {
                }

            })
        }
    }
}
