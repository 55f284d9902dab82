/*
 * Order fields for the pay endpoints. checkParam is true only when the first six fields are
 * non-empty; cpNotifyUrl and ctext may be empty. form gives the form fields under keys named as
 * the properties.
 */
package com.zalbezo.gp.model

data class PayParam(
    var serverId: String = "",
    var roleid: String = "",
    var sdkuid: String = "",
    var product: String = "",
    var amount: String = "",
    var googleSku: String = "",
    var cpNotifyUrl: String = "",
    var ctext: String = ""
) {
    fun checkParam() = listOf(serverId, roleid, sdkuid, product, amount, googleSku).none { it.isEmpty() }

    internal fun form() = arrayOf(
        "serverId" to serverId, "roleid" to roleid, "sdkuid" to sdkuid, "product" to product,
        "amount" to amount, "googleSku" to googleSku, "cpNotifyUrl" to cpNotifyUrl, "ctext" to ctext
    )
}
