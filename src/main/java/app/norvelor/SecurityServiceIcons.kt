/*
 * Picks the drawable for each security service and loads it as a painter for composition. The when
 * has no else branch, so every SecurityService must have a branch here. Adding a service means
 * adding its icon in this function.
 */
package app.norvelor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.feed.action.SecurityService
import com.branerix.mobile.R

/** The icon that stands beside this service in the security promise. */
@Composable
fun SecurityService.painter(): Painter = painterResource(
    when (this) {
        SecurityService.Escrow -> R.drawable.ic_security_escrow
        SecurityService.EscrowC24 -> R.drawable.ic_security_escrow_c24
        // The missing variants have icons of their own rather than sharing the icon of the service
        // they stand for.
        SecurityService.EscrowMissing -> R.drawable.ic_security_escrow_missing
        SecurityService.Authenticity -> R.drawable.ic_security_authenticity
        SecurityService.ProvenSellers -> R.drawable.ic_security_proven_sellers
        SecurityService.QualitySecurityTeam -> R.drawable.ic_security_quality_security_team
        SecurityService.SafeDelivery -> R.drawable.ic_security_safe_delivery
        SecurityService.MoneyBack -> R.drawable.ic_security_money_back
        SecurityService.Ownership -> R.drawable.ic_security_ownership
        SecurityService.Experts -> R.drawable.ic_security_experts
        SecurityService.PersonalSupport -> R.drawable.ic_security_personal_support
        SecurityService.EasyReturns -> R.drawable.ic_security_easy_returns
        SecurityService.ReclamationMissing -> R.drawable.ic_security_reclamation_missing
    }
)
