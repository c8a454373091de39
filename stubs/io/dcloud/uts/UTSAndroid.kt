// Stand-in for the uni-app runtime's UTSAndroid, which is not to be had here.
package io.dcloud.uts

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.dcloud.uts.task.UTSTaskDispatcher

object UTSAndroid {
    private var uniActivity: Activity? = null

    /** The host hands over its Activity. */
    fun setUniActivity(activity: Activity?) {
        uniActivity = activity
    }

    fun getUniActivity(): Activity? = uniActivity

    fun `typeof`(value: Any?): String = if (value is Function<*>) "function" else "object"

    /**
     * This ignores the name, so every task runs on the main looper.
     */
    fun getDispatcher(name: String): UTSTaskDispatcher = UTSTaskDispatcher(Handler(Looper.getMainLooper()))

    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean =
        permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>,
                                grant: (Boolean, UTSArray<String>) -> Unit, deny: (Boolean, UTSArray<String>) -> Unit) {
        // This answers at once from the permissions already held, whereas the real runtime calls
        // back only after the user answers the system dialog.
        activity.requestPermissions(permissions.toTypedArray(), 0)
        val granted = UTSArray<String>()
        permissions.filterTo(granted) { checkSystemPermissionGranted(activity, utsArrayOf(it)) }
        if (granted.size == permissions.size) {
            grant(true, granted)
        } else {
            deny(permissions.any { it !in granted && !activity.shouldShowRequestPermissionRationale(it) }, granted)
        }
    }

    fun gotoSystemPermissionActivity(activity: Activity, permissions: UTSArray<String>) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            .putExtra("permissions", permissions.toTypedArray()))
    }
}
