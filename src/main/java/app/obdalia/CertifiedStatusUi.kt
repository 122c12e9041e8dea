/*
 * Builds the Compose content for a watch's certification panel, switching every text between the
 * certifiable and the pre-certified translation keys based on the status in the certified info.
 * showCertifiedSection picks three translated messages and shows them as HTML labels under an
 * image icon, placing showBenefitsModal between the description and the FAQ link.
 * showBenefitsModal shows an image chosen by color scheme, the title it is given and three benefit
 * rows. Both read translations, spacing and palette from composition locals, so they must run
 * inside a composition that provides them.
 */
package app.obdalia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.chrono.ui.logNonfatal
import app.format.formatCurrency
import app.calvonor.ProductItemRow
import app.model.shared.HtmlText
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.theme2.isLightScheme
import app.ui.components.ActionCallback2
import app.ui.components2.contentImage
import app.ui.helpers.renderImageIcon
import app.ui.locals.LocalLocale
import localization.LocalTranslations
import app.ui.text.HtmlLabel
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CertifiedStatus
import com.branerix.mobile.model.domain.BenefitModel
import com.branerix.mobile.model.domain.BenefitsGroupModel
import com.branerix.mobile.model.domain.fillPlaceholders

/**
 * Holds no state; both composables sit in the companion object and are called on the class name.
 */
abstract class CertifiedStatusUi {

    companion object {
        /**
         * The certifiable flag only chooses which key set the three benefit lines come from; the
         * title is shown exactly as passed.
         */
        @Composable
        fun showBenefitsModal(
            modifier: Modifier = Modifier,
            title: String,
            certifiable: Boolean
        ) {
            val theme = LocalTranslations.current
            // Keyed on the translations and the flag, so the three BenefitModel items are rebuilt
            // only when one of them changes. For example, with certifiable false the keys run from
            // watch.details.pre.certified.modal.benefit1 to benefit3. Each item is marked included
            // with a dot bullet, and the block's value is the items list.
            val benefits = remember(theme, certifiable) {
                val items = listOf(
                    BenefitModel(
                        if (certifiable) theme.translate("watch.details.certifiable.modal.benefit1")
                        else theme.translate("watch.details.pre.certified.modal.benefit1"),
                        included = true,
                        isDotBullet = true
                    ),
                    BenefitModel(
                        if (certifiable) theme.translate("watch.details.certifiable.modal.benefit2")
                        else theme.translate("watch.details.pre.certified.modal.benefit2"),
                        included = true,
                        isDotBullet = true
                    ),
                    BenefitModel(
                        if (certifiable) theme.translate("watch.details.certifiable.modal.benefit3")
                        else theme.translate("watch.details.pre.certified.modal.benefit3"),
                        included = true,
                        isDotBullet = true
                    )
                )
                BenefitsGroupModel("", items)
                items
            }

            Column(
                modifier = modifier
            ) {
                // drawable for the light or the dark color scheme
                val resId = if (isLightScheme()) 2131231360 else 2131231359
                // The drawable loaded here goes to contentImage with null as its second argument
                // and bottom padding that separates it from the title.
                val placeholder = painterResource(id = resId)
                contentImage(
                    placeholder,
                    null,
                    Modifier.padding(bottom = SpacingLocal.current.default)
                )

                Text(title, style = PaletteHolder.current.lgBold)
                // One ProductItemRow per benefit, in list order, each with tiny top padding.
                benefits.forEach {
                    ProductItemRow(
                        product = it,
                        modifier = Modifier.padding(top = SpacingLocal.current.tiny)
                    )
                }
            }
        }

        @Composable
        fun showCertifiedSection(
            modifier: Modifier = Modifier,
            certifiedDto: ObdaLia.CertifiedInfo,
            onFaqLinkClick: ActionCallback2
        ) {
            // The locale is used only to format the price in the certifiable description.
            val locale = LocalLocale.current
            val theme = LocalTranslations.current

            // Recomputed when the locale or the certified info changes. Both branches always yield
            // three strings in a fixed order (description, benefits title, FAQ link), and the
            // indexed reads below depend on that order.
            val messages = remember(locale, certifiedDto) {
                if (certifiedDto.status == CertifiedStatus.Certifiable) {
                    // A null price makes the !! throw inside runCatching, as does a formatting
                    // failure. In either case the error is logged as nonfatal and an empty string
                    // goes into the description.
                    val provided = runCatching {
                            formatCurrency(certifiedDto.price!!, locale, true)
                        }
                        .onFailure { logNonfatal(it) }
                        .getOrDefault("")
                    // The certifiable description is given the bold tags with the formatted price
                    // between them; the FAQ link text is given the anchor tags.
                    listOf(
                        theme.translate("watch.details.certifiable.modal.description")
                            .fillPlaceholders("<b>", provided, "</b>"),
                        theme.translate("watch.details.certifiable.modal.benefits.title"),
                        theme.translate("watch.details.certifiable.modal.faq.link")
                            .fillPlaceholders("<a>", "</a>")
                    )
                } else {
                    // The pre-certified description carries no price, so only the bold tags are
                    // passed.
                    listOf(
                        theme.translate("watch.details.pre.certified.modal.description")
                            .fillPlaceholders("<b>", "</b>"),
                        theme.translate("watch.details.pre.certified.modal.benefits.title"),
                        theme.translate("watch.details.pre.certified.modal.faq.link")
                            .fillPlaceholders("<a>", "</a>")
                    )
                }
            }

            // The whole section scrolls vertically, and every child gets the default horizontal
            // padding.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = SpacingLocal.current.default)
            ) {
                renderImageIcon(
                    Modifier.padding(top = SpacingLocal.current.tiny), SpacingLocal.current.large
                )

                HtmlLabel(
                    message = HtmlText(messages.first()),
                    modifier = Modifier.padding(vertical = SpacingLocal.current.small),
                    style = PaletteHolder.current.lgRegular,
                )

                // The same status check chooses the benefit keys, so the title and the benefit
                // rows come from one key set. No modifier is passed, so the default is used.
                showBenefitsModal(
                    title = messages[1],
                    certifiable = certifiedDto.status == CertifiedStatus.Certifiable
                )

                // A click on this label calls onFaqLinkClick with no arguments.
                HtmlLabel(
                    message = HtmlText(messages[2]),
                    modifier = Modifier.padding(top = SpacingLocal.current.small),
                    onClick = { onFaqLinkClick() }
                )
            }
        }
    }
}
