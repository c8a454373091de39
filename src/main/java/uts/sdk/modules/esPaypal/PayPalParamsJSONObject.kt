package uts.sdk.modules.esPaypal

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSObject

/**
 * The JavaScript object that the runtime hands to handlePaypalByJs.
 */
open class PayPalParamsJSONObject : UTSObject() {
    @JsonNotNull
    lateinit var link: String
    @JsonNotNull
    lateinit var returnUrl: String
    @JsonNotNull
    lateinit var cancelUrl: String
    var callback: UTSCallback? = null
}
