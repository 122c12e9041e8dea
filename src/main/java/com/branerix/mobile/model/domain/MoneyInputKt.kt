/*
 * Converts a MoneyInput to a MoneyDto, or returns null when amount is null.
 */
package com.branerix.mobile.model.domain

import app.model.shared.MoneyDto

fun MoneyInput.toMoney(): MoneyDto? {
    return amount?.let { MoneyDto(amount = it, currency = currency) }
}
