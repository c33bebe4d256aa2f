/*
 * Resolves the app's storage directories, and measures, formats and clears its cache folders. The
 * directory getters prefer app-specific external storage and fall back to a package-named path
 * under the shared storage root. Size queries walk a tree through getFileSizes and getFileSize and
 * turn the byte total into text with FormetFileSize. clearAllCache empties both cache directories
 * through delAllFile.
 */
package net.fenrelix.luckycalendar.utils

import android.os.Environment

import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

import net.fenrelix.luckycalendar.LuckyApplication
import net.fenrelix.luckycalendar.app.DataHelper

object FileUtils {
    /** 下载 **/
    fun getDownLoadDiectory(): String {
        // getExternalFilesDir returns null when shared storage is not available, which triggers
        // the fallback built from DataHelper.pkg. The photos and updateApk getters follow the same
        // pattern.
        return LuckyApplication.application.getExternalFilesDir("download")?.absolutePath
                ?: Environment.getExternalStorageDirectory().absolutePath + File.separator + DataHelper.pkg + File.separator + "download"
    }

    /** web缓存 **/
    fun getWebViewCacheDiectory(): String {
        return LuckyApplication.application.filesDir.absolutePath + "/webcache"
    }

    /** 图片 **/
    fun getPhotoDirectory(): String {
        return LuckyApplication.application.getExternalFilesDir("photos")?.absolutePath
                ?: Environment.getExternalStorageDirectory().absolutePath + File.separator + DataHelper.pkg + File.separator + "photos"
    }

    /** 下载 **/
    fun getUpdateApkDirectory(): String {
        return LuckyApplication.application.getExternalFilesDir("updateApk")?.absolutePath
                ?: Environment.getExternalStorageDirectory().absolutePath + File.separator + DataHelper.pkg + File.separator + "updateApk"
    }

    /** 删除目录下的文件，遇到子目录时返回 true **/
    fun delAllFile(path: String): Boolean {
        var flag = false
        val file = File(path)
        if (!file.exists()) {
            return false
        }
        if (!file.isDirectory) {
            return false
        }
        val tempList = file.list()!!
        var temp: File?
        for (i in tempList.indices) {
            // A separator is added only when the path lacks a trailing one, so both "dir" and
            // "dir/" resolve children correctly.
            temp = if (path.endsWith(File.separator)) {
                File(path + tempList[i])
            } else {
                File(path + File.separator + tempList[i])
            }
            if (temp.isFile) {
                temp.delete()
            }
            // Subdirectories are emptied recursively but never removed themselves, and meeting any
            // one of them makes the result true.
            if (temp.isDirectory) {
                delAllFile(path + "/" + tempList[i])
                flag = true
            }
        }
        return flag
    }

    /**
     * 取得文件(夹)大小
     */
    fun getAutoFileOrFilesSize(filePath: String): String? {
        var file = File(filePath)
        var blockSize: Long = 0
        try {
            // If measuring throws, blockSize stays 0 and the result is "0B".
            blockSize = if (file.isDirectory) {
                getFileSizes(file)
            } else {
                getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return FormetFileSize(blockSize)
    }

    /**
     * 取得文件(夹)大小
     */
    private fun getFileSizes(f: File): Long {
        var size: Long = 0
        val flist = f.listFiles()
        try {
            // listFiles() gives null for an unreadable folder. Iterating that null throws inside
            // the try, and the exception is swallowed, so the sum so far (0 here) is returned.
            for (file in flist) {
                size += if (file.isDirectory) {
                    getFileSizes(file)
                } else {
                    getFileSize(file)
                }
            }
        } catch (e: Exception) {
        }

        return size
    }

    /**
     * 取得文件大小
     */
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            if (file.exists()) {
                size = FileInputStream(file).use { fis -> fis.available().toLong() }
            } else {
                file.createNewFile()
            }
        } catch (e: Exception) {
        }

        return size
    }

    fun getCacheFileSize(): String {
        val path = LuckyApplication.application.cacheDir
        val path2 = LuckyApplication.application.externalCacheDir
        val size1 = getFileSizes(path)
        // externalCacheDir can be null, in which case it counts as 0 bytes.
        val size2 = path2?.let { getFileSizes(it) } ?: 0L
        return FormetFileSize(size1 + size2)
    }

    fun clearAllCache(): Boolean {
        val delInternalCache = LuckyApplication.application.externalCacheDir
        val delExternalCache = LuckyApplication.application.cacheDir
        var result = false
        if (delExternalCache != null) {
            result = delAllFile(delExternalCache.absolutePath)
        }
        if (delInternalCache != null) {
            // delAllFile is called before the ||, so the second directory is always cleared even
            // when the first pass already returned true.
            result = delAllFile(delInternalCache.absolutePath) || result
        }
        return result
    }

    /**
     * 转换文件大小
     */
    private fun FormetFileSize(fileS: Long): String {
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        // The unit is chosen by threshold and the value is formatted with two decimals. For
        // example, 1536 is below 1048576, so 1536/1024 = 1.5 gives "1.50KB", while 500 gives
        // "500.00B".
        if (fileS == 0L) {
            return "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }
}
