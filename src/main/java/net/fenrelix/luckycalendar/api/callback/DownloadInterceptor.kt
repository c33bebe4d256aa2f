/*
 * Replaces each response's body with a DownloadResponseBody that reports read progress; a response
 * without a body throws at the non-null assertion.
 */
package net.fenrelix.luckycalendar.api.callback

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(DownloadResponseBody(originalResponse.body!!))
            .build()
    }
}
