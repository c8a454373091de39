/*
 * Holds the payment link, both redirect prefixes and an optional result callback.
 */
package uts.sdk.modules.esPaypal

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PayPalParams (
    @JsonNotNull
    var link: String,
    @JsonNotNull
    var returnUrl: String,
    @JsonNotNull
    var cancelUrl: String,
    var callback: ((Number, String) -> Unit)? = null
) : UTSObject()
