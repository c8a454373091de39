/*
 * Checks that both WeChat callback activities are declared and exported and that each finishes at
 * once with RESULT_CANCELED. startWeChatCallback builds the activity by class name with an
 * explicit component, runs it through setup, and then reads the result code its shadow kept.
 */
package io.anylink.hvac

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts a callback activity by name with WeChat's intent; returns its result code once finished. */
fun startWeChatCallback(name: String): Int {
    val intent = Intent().setComponent(ComponentName("io.anylink.hvac", name))
    // setup runs onCreate, and there the stubbed base class sets the result and finishes the
    // activity.
    val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    assertTrue(activity.isFinishing)
    return shadowOf(activity).resultCode
}

@RunWith(RobolectricTestRunner::class)
class WeChatTest {
    @Test
    fun callbacksAreDeclaredAndAnswerNotSignedInOrUnpaid() {
        for (name in listOf("io.anylink.hvac.wxapi.WXEntryActivity", "io.anylink.hvac.wxapi.WXPayEntryActivity")) {
            val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(ComponentName("io.anylink.hvac", name), 0)
            assertTrue(info.exported)
            assertEquals(Activity.RESULT_CANCELED, startWeChatCallback(name))
        }
    }
}
