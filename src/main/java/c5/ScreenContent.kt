package c5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.browser.target.DeleteDraft
import app.browser.target.ExternalBrowser
import app.browser.target.ObdaLiaTarget
import app.browser.target.SheetAction
import app.browser.target.WebView2
import app.impressum.AppVersionController
import app.info.InfoViewItem
import app.messenger.overviewstate.InfoViewEntries
import app.theme2.LocalTypography
import app.theme2.SpacingLocal
import app.ui.compose6.NorbeNiaAction
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import infoactions.SendSupportEmail
import kotlin.jvm.internal.FunctionBase
import localization.LocalTranslations

/**
 * Screen content, by [kind]: 11 the options sheet of an offer (first: the offer, second: the offers
 * list's action handler), 13 the info page in its scaffold (first: its view model, second: the
 * handler of its entries).
 */
class t_2(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : (Composer, Int) -> Unit, (PaddingValues, Composer, Int) -> Unit, FunctionBase<Unit> {

    /** The arity that a cast to a function type checks: the info page takes the scaffold's padding too. */
    override val arity: Int get() = if (kind == 13) 3 else 2

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { OfferOptions(first as NorbeNiaOfferDto, second as (Any?) -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { InfoPage(first as AppVersionController, second as (Any?) -> Any?, padding) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** One button per action of [offer] that leads somewhere. */
@Composable
private fun OfferOptions(offer: NorbeNiaOfferDto, onAction: (Any?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingLocal.current.small)) {
        offer.actions.forEach { action ->
            val target = actionTarget(offer, action)
            if (target != null) {
                NorbeNiaAction(action = action, onClick = { onAction(target) }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Preview opens the watch in the app, DeleteDraft deletes the draft in the app, Edit, Register and Finish open their url
 * in the browser, the others in a web view; no url, no target.
 */
private fun actionTarget(offer: NorbeNiaOfferDto, action: NorbeNiaActionButtonDto): SheetAction? =
    when (action.type) {
        NorbeNiaActionType.Preview -> ObdaLiaTarget(offer.watch.id)
        NorbeNiaActionType.DeleteDraft -> DeleteDraft(offer.id.toLong())
        NorbeNiaActionType.Edit, NorbeNiaActionType.Register, NorbeNiaActionType.Finish -> action.url?.let { ExternalBrowser(it) }
        else -> action.url?.let { WebView2(it) }
    }

/** The info page: feedback, the legal entries and the app version. */
@Composable
private fun InfoPage(viewModel: AppVersionController, onAction: (Any?) -> Any?, padding: PaddingValues) {
    val translations = LocalTranslations.current
    val spacing = SpacingLocal.current
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.large),
    ) {
        InfoSection(translations.translate("feedback.title")) {
            InfoViewItem(translations.translate("infoView.email.title"), SendSupportEmail) { onAction(it) }
        }
        InfoSection(translations.translate("infoView.section.legal")) {
            InfoViewEntries { onAction(it) }
        }
        Text(viewModel.version, Modifier.padding(horizontal = spacing.medium))
    }
}

@Composable
private fun InfoSection(title: String, content: @Composable () -> Unit) {
    Column {
        Text(
            title,
            Modifier.padding(horizontal = SpacingLocal.current.medium, vertical = SpacingLocal.current.small),
            style = LocalTypography.current.mdBold,
        )
        content()
    }
}
