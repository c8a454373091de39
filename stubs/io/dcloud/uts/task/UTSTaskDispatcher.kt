// Stand-in for the uni-app runtime's task dispatcher, which is not to be had here.
package io.dcloud.uts.task

import android.os.Handler

class UTSTaskDispatcher(private val handler: Handler) {
    fun async(task: (Any?) -> Unit) {
        handler.post { task(null) }
    }
}
