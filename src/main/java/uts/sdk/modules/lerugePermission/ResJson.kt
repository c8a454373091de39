/*
 * Result of requestPermissions: overall status plus the granted permission names.
 */
package uts.sdk.modules.lerugePermission

import io.dcloud.uts.UTSArray

open class ResJson(
    var status: Boolean = false,
    var grantedList: UTSArray<String>
)
