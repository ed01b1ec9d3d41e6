/*
 * Body pairing a uuid and account id with a nested amount holding a currency and a Double total.
 */
package com.miterio.model.trip.lanrolio

data class LanroLioPersistBody(
    val uuid: String,
    val accountId: String,
    val amount: Amount
) {
    data class Amount(val currency: String, val total: Double)
}
