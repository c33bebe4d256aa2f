/*
 * Wraps an OkHttp response body so that reading it posts download progress to RxBus under the tag
 * update_download_file_progress. Length and type come straight from the wrapped body. source()
 * builds one buffered source over a forwarding source that counts the bytes as they pass through.
 */
package net.fenrelix.luckycalendar.api.callback

import java.io.IOException
import net.fenrelix.luckycalendar.api.model.FileLoadEvent
import net.fenrelix.luckycalendar.utils.RxBus
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class DownloadResponseBody(private val responseBody: ResponseBody) : ResponseBody() {

    /**
     * Created lazily and cached, so every source() call hands back the same stream and the byte
     * count is kept in one place.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = responseBody.source().source().buffer()
        }
        return bufferedSource!!
    }

    // Wraps the source so every read posts the download progress in percent
    private fun Source.source(): Source {
        return object : ForwardingSource(this) {
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A -1 end-of-stream result adds nothing, so the total stays at the bytes actually
                // read.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                val contentLength = responseBody.contentLength()
                // Posted on every read, including the end-of-stream read, when the length is known.
                if (contentLength > 0) {
                    // Integer percent, truncated: 512 of 2048 bytes gives 25.
                    val progress = totalBytesRead * 100 / contentLength
                    RxBus.get().post("update_download_file_progress", FileLoadEvent(100, progress))
                }
                return bytesRead
            }
        }
    }
}
