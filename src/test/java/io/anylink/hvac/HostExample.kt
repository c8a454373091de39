/*
 * Drives each module entry point once inside a Robolectric activity and prints what it returns or
 * calls back, without asserting. hostActivity runs first because the permission and PayPal calls
 * use the Activity handed to the runtime. The helpers from the other test files open the popup,
 * fake the redirect and start the WeChat callback activities.
 */
package io.anylink.hvac

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.utsArrayOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.lerugePermission.ResJson
import uts.sdk.modules.lerugePermission.checkSelfPermissionByJs
import uts.sdk.modules.lerugePermission.gotoSystemSettingByJs
import uts.sdk.modules.lerugePermission.requestPermissionsByJs

/** The host's part: run with `mvn -q test -Dtest=HostExample`. */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        val activity = hostActivity()
        grant(CAMERA)
        println("checkSelfPermission CAMERA: " + checkSelfPermissionByJs(CAMERA))
        // CAMERA is granted and RECORD_AUDIO is not, so this prints status false with only CAMERA
        // in the granted list.
        requestPermissionsByJs(utsArrayOf(CAMERA, RECORD_AUDIO), object : UTSCallback() {
            override fun invoke(vararg args: Any?) = (args[0] as ResJson).let { println("requestPermissions: status ${it.status}, granted ${it.grantedList}") }
        })
        gotoSystemSettingByJs(null)
        println("gotoSystemSetting: " + shadowOf(activity).nextStartedActivity.let { "${it.action} ${it.data}" })
        val dialog = openPaypal("https://pay.test/checkout", object : UTSCallback() {
            override fun invoke(vararg args: Any?) = println("paypal callback: ${args.toList()}")
        })!!
        println("paypal popup showing: ${dialog.isShowing}")
        // This matches the returnUrl, so the popup closes and the callback prints the code 1 and
        // this url.
        redirect(dialog, "https://shop.test/ok?token=1")
        println("WXEntryActivity result: " + startWeChatCallback("io.anylink.hvac.wxapi.WXEntryActivity"))
        println("WXPayEntryActivity result: " + startWeChatCallback("io.anylink.hvac.wxapi.WXPayEntryActivity"))
    }
}
