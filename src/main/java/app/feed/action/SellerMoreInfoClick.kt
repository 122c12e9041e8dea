package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Carries the full ObdaLia, which also drives this class's equality and hashCode.
 */
data class SellerMoreInfoClick(val details: ObdaLia) : MerchantAction
