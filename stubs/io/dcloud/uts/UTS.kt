// Stand-in for the uni-app runtime's types (io.dcloud.uts), which is not to be had here.
package io.dcloud.uts

import android.util.Log

annotation class JsonNotNull

open class UTSObject

open class UTSArray<T> : ArrayList<T>()

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray<T>().apply { addAll(items) }

/** A JavaScript function handed to a module. */
abstract class UTSCallback {
    abstract operator fun invoke(vararg args: Any?): Any?
}

object console {
    fun error(vararg args: Any?) {
        Log.e("console", args.joinToString(" "))
    }
}
