/*
 * SupportState for loaded support data: two benefit lists, the support phone number and URL, and
 * the returns item.
 */
package app.support2

import android.net.Uri
import app.feed.action.NorveLorListItem
import com.branerix.mobile.model.api.response.PhoneNumber

data class Content(
    val dealerBenefits: List<*>,
    val norbeNiaBenefits: List<*>,
    val supportPhoneNumber: PhoneNumber,
    val supportUrl: Uri,
    val returnsItem: NorveLorListItem,
) : SupportState()
