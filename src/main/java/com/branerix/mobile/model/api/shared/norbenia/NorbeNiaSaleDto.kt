/*
 * Holds one sale as a serializable record that groups action info, buyer, links, prices, sale
 * type, status and watch data.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

/**
 * Only buyer and invoice have defaults, so only they may be missing from the input; a missing
 * value for any other field fails deserialization.
 */
@Serializable
data class NorbeNiaSaleDto(
    val actionInfo: NorbeNiaActionInfoDto,
    val buyer: NorbeNiaBuyerDto? = null,
    val detailLink: NorbeNiaDetailLinkDto,
    val identifier: String,
    val inMediation: Boolean,
    val invoice: NorbeNiaDetailLinkDto? = null,
    val prices: List<NorbeNiaPriceDto>,
    val saleType: NorbeNiaSaleTypeDto,
    val status: NorbeNiaSaleStatus,
    val statusInfo: String,
    val watch: NorbeNiaBasicWatchDto
)
