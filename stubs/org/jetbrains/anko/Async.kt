// Stand-in for Anko's doAsync (org.jetbrains.anko, not served): runs the task on a background thread.
package org.jetbrains.anko

import java.util.concurrent.Executors

private val executor = Executors.newCachedThreadPool()

/**
 * Unlike Anko's doAsync, returns no Future, takes no exception handler and gives the task no
 * uiThread receiver.
 */
fun <T> T.doAsync(task: () -> Unit) {
    executor.execute(task)
}
