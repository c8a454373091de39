/*
 * Checks the permission module's three entry points against permissions granted on Robolectric's
 * shadow application, after hostActivity has set the Activity. grant changes the shadow's state
 * directly, so no system dialog is involved. The stubbed runtime reads that state back at once,
 * which lets requestPermissionsByJs answer synchronously within a single test.
 */
package io.anylink.hvac

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.net.Uri
import android.provider.Settings
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.lerugePermission.ResJson
import uts.sdk.modules.lerugePermission.checkSelfPermissionByJs
import uts.sdk.modules.lerugePermission.gotoSystemSettingByJs
import uts.sdk.modules.lerugePermission.requestPermissionsByJs

fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @Test
    fun checkAnswersWhatTheAppHolds() {
        hostActivity()
        grant(CAMERA)
        assertTrue(checkSelfPermissionByJs(CAMERA))
        assertFalse(checkSelfPermissionByJs(RECORD_AUDIO))
    }

    @Test
    fun requestReportsAllOrTheGrantedOnes() {
        hostActivity()
        grant(CAMERA)
        val callback = Recorder()
        // Only CAMERA is held here, so this answers status false with the granted list [CAMERA].
        // The second call, made after RECORD_AUDIO is granted, answers true with both permissions.
        requestPermissionsByJs(utsArrayOf(CAMERA, RECORD_AUDIO), callback)
        grant(RECORD_AUDIO)
        requestPermissionsByJs(utsArrayOf(CAMERA, RECORD_AUDIO), callback)
        val answers = callback.calls.map { it.single() as ResJson }
        assertEquals(listOf(false to listOf(CAMERA), true to listOf(CAMERA, RECORD_AUDIO)), answers.map { it.status to it.grantedList })
    }

    @Test
    fun settingsPageOpensForTheAppWithNullAsStorage() {
        val activity = hostActivity()
        gotoSystemSettingByJs(null)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(Uri.parse("package:io.anylink.hvac"), intent.data)
        // Passing null still makes the settings call carry WRITE_EXTERNAL_STORAGE, as the
        // permissions extra shows.
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), intent.getStringArrayExtra("permissions"))
    }
}
