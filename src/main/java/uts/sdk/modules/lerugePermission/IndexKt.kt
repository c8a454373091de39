/*
 * Wraps the UTSAndroid permission helpers around the current uni activity to check grants, request
 * permissions and open the system permission page. Each ByJs function forwards to its plain
 * counterpart. requestPermissions reports both outcomes through one callback as a ResJson.
 */
package uts.sdk.modules.lerugePermission

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.utsArrayOf

/*
 * @describe: 检查是否允许该权限
 * @param: {string} permission 需要检测的权限名称
 */
fun checkSelfPermission(permission: String): Boolean {
	// Checks a one-element array, so the result is only about this permission.
	return UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getUniActivity()!!, utsArrayOf(
			permission
		))
}
/*
 * @describe: 申请用户同意权限
 * @param: permissionArr 需要检测的权限字符串数组
 */
fun requestPermissions(permissionArr: UTSArray<String>, success: (res: ResJson) -> Unit) {
	UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionArr, fun(allRight, grantedList){
		// The grant callback only answers when allRight is true. Otherwise this path sends
		// nothing.
		if (allRight) {
			success(ResJson(status = allRight, grantedList = grantedList))
		}
	}
	, fun(doNotAskAgain, grantedList){
		// Denial always reports status false, together with whatever was granted.
		success(ResJson(status = false, grantedList = grantedList))
	})
}
/*
 * @describe: 定向到手机的授权页面
 * @param: permissionArr 需要检测的权限字符串数组，为空时使用存储写入权限
 */
fun gotoSystemSetting(permissionArr: UTSArray<String>?) {
	var defaultPermissionArr = permissionArr
	if (defaultPermissionArr == null) {
		defaultPermissionArr = utsArrayOf(
			"android.permission.WRITE_EXTERNAL_STORAGE"
		)
	}
	UTSAndroid.gotoSystemPermissionActivity(UTSAndroid.getUniActivity()!!, defaultPermissionArr)
}
fun checkSelfPermissionByJs(permission: String): Boolean {
	return checkSelfPermission(permission)
}
fun requestPermissionsByJs(permissionArr: UTSArray<String>, success: UTSCallback) {
	return requestPermissions(permissionArr, fun(res) {
		success.invoke(res)
	})
}
fun gotoSystemSettingByJs(permissionArr: UTSArray<String>?) {
	return gotoSystemSetting(permissionArr)
}
