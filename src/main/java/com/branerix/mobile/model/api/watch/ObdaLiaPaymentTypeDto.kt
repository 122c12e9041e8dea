/*
 * Payment methods, serialized by exact constant name, such as "PayPal" or "Amex".
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaPaymentTypeDto {
    Visa,
    Mastercard,
    Bankwire,
    PayPal,
    Affirm,
    Amex,
}
