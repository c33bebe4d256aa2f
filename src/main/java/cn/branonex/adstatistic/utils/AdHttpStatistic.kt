/*
 * Wraps one HttpURLConnection. post creates it with the method already set, and the setters must
 * run before send or body, because either of them connects and a connected request no longer takes
 * headers or timeouts.
 */
package cn.branonex.adstatistic.utils

import java.net.HttpURLConnection
import java.net.URL

/**
 * One HTTP request of the stats report: set it up, send the body, then read the answer and its
 * headers. body() throws for an HTTP error status, like any failed read.
 */
class AdHttpStatistic private constructor(url: String, method: String) {
    private val conn = URL(url).openConnection() as HttpURLConnection

    init {
        conn.requestMethod = method
    }

    fun contentType(type: String) = header("Content-Type", type)

    fun connectTimeout(ms: Int) {
        conn.connectTimeout = ms
    }

    fun readTimeout(ms: Int) {
        conn.readTimeout = ms
    }

    fun header(name: String, value: String) = conn.setRequestProperty(name, value)

    /** A header of the response. */
    fun header(name: String): String? = conn.getHeaderField(name)

    fun send(bytes: ByteArray) {
        conn.doOutput = true
        // Fixed-length mode declares a Content-Length of bytes.size and streams the body without
        // buffering it, so writing any other count fails.
        conn.setFixedLengthStreamingMode(bytes.size)
        conn.outputStream.use { it.write(bytes) }
    }

    /**
     * All bytes are read before decoding, so a multibyte UTF-8 character split across reads still
     * decodes whole.
     */
    fun body(): String = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }

    companion object {
        fun post(url: String) = AdHttpStatistic(url, "POST")
    }
}
