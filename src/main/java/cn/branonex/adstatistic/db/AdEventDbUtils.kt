/*
 * Keeps analytics events in one SQLite table whose autoincrement id records insertion order. `all`
 * reads every row by ascending id, `insert` appends one event, and `deleteOldest` removes rows
 * from the low-id end. An upload can therefore read the list, send it, and then delete exactly the
 * number it sent. Rows inserted in the meantime have higher ids and survive. One instance per
 * process is created lazily from the application context.
 */
package cn.branonex.adstatistic.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.branonex.adstatistic.model.AnalyticsEvent

/**
 * The events recorded and not yet reported, in SQLite, oldest first.
 */
class AdEventDbUtils private constructor(context: Context) :
    SQLiteOpenHelper(context, "ad_statistic.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ordering by id stays
        // the order of insertion even after the oldest rows are deleted; ad_id is the only column
        // allowed to be null.
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, ad_id TEXT, time TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    val count: Long
        get() = DatabaseUtils.queryNumEntries(readableDatabase, TABLE)

    val all: List<AnalyticsEvent>
        get() = readableDatabase.query(TABLE, arrayOf("type", "ad_id", "time"), null, null, null, null, "id")
            .use { c ->
                List(c.count) {
                    // `List(size)` runs this lambda once per index in order, so each call moves
                    // the cursor one row forward, starting from before the first row.
                    c.moveToNext()
                    AnalyticsEvent(c.getString(0), c.getString(1), c.getString(2))
                }
            }

    fun insert(event: AnalyticsEvent) {
        writableDatabase.insert(TABLE, null, ContentValues().apply {
            put("type", event.type)
            put("ad_id", event.adId)
            put("time", event.time)
        })
    }

    /** Deletes the oldest [count] events (those an upload sent). */
    fun deleteOldest(count: Int) {
        // The subquery takes the `count` lowest ids, so with ids 4..8 stored and a count of 3,
        // rows 4, 5 and 6 go; a count above the row total empties the table and 0 deletes nothing.
        writableDatabase.delete(TABLE, "id IN (SELECT id FROM $TABLE ORDER BY id LIMIT ?)", arrayOf(count.toString()))
    }

    companion object {
        private const val TABLE = "event"

        @Volatile
        private var instance: AdEventDbUtils? = null

        @JvmStatic
        fun getInstance(context: Context): AdEventDbUtils =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two helpers; keeping only the application context avoids holding on to
                // an Activity.
                instance ?: AdEventDbUtils(context.applicationContext).also { instance = it }
            }
    }
}
