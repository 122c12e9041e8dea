/*
 * Serves as the recomposition body for thirty different composables, each given two captured
 * values plus a Composer and change flags. The constructor stores both values untyped as capturedA
 * and capturedB, and invoke casts them to the types the chosen callee expects, with caseIndex as
 * the only selector. A lambda built with a caseIndex that does not match the types of its captured
 * values is not rejected at construction; it fails with a cast exception when Compose first runs
 * it.
 */
package app.actions

import app.bubble.MessageBubble
import app.charts.showChartTypeIcon
import app.chat.AlignedContainer
import app.chat.ListSection
import app.chat.MessengerOverviewScreen
import app.common.ThumbnailImage
import app.common.TitleWithDescription
import app.communication.CommunicationDetails
import app.components.actionButtons
import app.model.shared.HtmlText
import app.customer.CustomerProfileState
import app.design.CollectionFilter
import app.design.ContentConfig
import app.design.IconWithLabel
import app.design.SwipeToDismissWithState
import app.design.UploadPlaceholder
import app.errors.DetailsSection
import app.messenger.AttachmentPlacement
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.RootScope
import app.overlay.LoadingOverlay
import app.profile.CustomerProfileContent
import app.profile.ImprintLinks
import app.promo.MessageBlock
import app.filter.NorbeNiaViewModel
import app.settings.SettingsScreen
import app.startup.InitializationScreen
import app.init.ui.StartupViewModel
import app.statistics.StatisticsSection
import app.toolbar.ToolbarAction
import app.ui.ConfigContent
import app.ui.ContentStateScreen
import app.ui.NotificationInboxScreen
import app.ui.SellerReviewContent
import app.ui.SellerReviewScreen
import app.ui.formScreen
import app.widgets.ManufacturerNotFound
import app.widgets.StyledTextField
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.feature.seller.review.SellerReviewViewModel
import com.branerix.mobile.feature.settings.SettingsViewModel
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.api.shared.MessagePromoDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaStatisticsDto
import com.branerix.mobile.model.domain.ChartType
import com.branerix.mobile.model.domain.ErrorData
import kotlinx.datetime.LocalTime
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.PaddingValues

/** Recomposition lambda that calls one composable again; [caseIndex] picks which one. */
class ScreenContentLambda(
    val changedFlags: Int,
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Shortcut for the loading overlay case: it fixes caseIndex to 13, puts
     * androidx.compose.foundation.layout.b_2.a in capturedA and the modifier in capturedB. Its
     * parameter order differs from the primary constructor, taking the modifier first and the
     * flags second.
     */
    constructor(modifier: Modifier?, changedFlags: Int) : this(changedFlags, 13, androidx.compose.foundation.layout.b_2.a, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // ORs the lowest bit into the stored flags before passing them through updateChangedFlags;
        // the second invoke argument is never read, so every callee gets flags derived from the
        // value fixed when the lambda was created.
        val changed = updateChangedFlags(changedFlags or 1)
        // Cases 0 to 28 each map to one callee; any other index, negative ones included, reaches
        // the else branch, which expects a CustomerProfileState and a no-argument callback.
        // Nullable casts such as Modifier? let a null capture through, while non-null ones such as
        // Painter in case 11 throw on null.
        when (caseIndex) {
            0 -> {
                val state = capturedA as RootScope
                // Because of type erasure this cast checks only that capturedB is a one-argument
                // function; a callback written for another parameter type passes here and fails
                // only when formScreen calls it. The same holds for every (Any?) -> Unit cast
                // below.
                val onAction = capturedB as (Any?) -> Unit
                formScreen(state, onAction, composer, changed)
            }
            1 -> actionButtons(capturedA as ToolbarAction, capturedB as (Any?) -> Unit, composer, changed)
            2 -> StatisticsSection(capturedA as NorbeNiaStatisticsDto, capturedB as Modifier?, composer, changed)
            3 -> ContentStateScreen(capturedA as NorbeNiaViewModel, capturedB as (Any?) -> Unit, composer, changed)
            4 -> ListSection(capturedA as OutgoingAttachment, capturedB as (Any?) -> Unit, composer, changed)
            5 -> AlignedContainer(capturedA as AttachmentPlacement, capturedB as x0.a_2, composer, changed)
            6 -> MessageBlock(capturedA as MessagePromoDto, capturedB as (Any?) -> Unit, composer, changed)
            7 -> MessageBubble(capturedA as OutgoingText, capturedB as Modifier?, composer, changed)
            8 -> ConfigContent(capturedA as ContentConfig, capturedB as HtmlText?, composer, changed)
            9 -> android.support.v4.media.session.a_2.i(
                capturedA as PaddingValues?,
                capturedB as x0.a_2,
                composer,
                changed
            )
            10 -> DetailsSection(capturedA as ErrorData, capturedB as Modifier?, composer, changed)
            11 -> ThumbnailImage(capturedA as Painter, capturedB as Modifier, composer, changed)
            // Here the modifier sits in capturedA and the shape in capturedB, the reverse of the
            // cases where the modifier comes second.
            12 -> UploadPlaceholder(capturedA as Modifier?, capturedB as Shape, composer, changed)
            13 -> {
                // The box scope receiver is only checked, the overlay is drawn from the modifier alone.
                capturedA as c0.w_2
                LoadingOverlay(capturedB as Modifier?, composer, changed)
            }
            14 -> ManufacturerNotFound(capturedA as String, capturedB as (Any?) -> Unit, composer, changed)
            // IconWithLabel takes the change flags as its first argument and the composer last,
            // unlike the other callees, which take the composer and then the flags.
            15 -> IconWithLabel(changed, capturedA as ImageVector, capturedB as String?, composer)
            16 -> SwipeToDismissWithState(capturedA as CollectionFilter, capturedB as x0.a_2, composer, changed)
            17 -> StyledTextField(capturedA as String, capturedB as Shape, composer, changed)
            18 -> showChartTypeIcon(capturedA as ChartType, capturedB as Modifier, composer, changed)
            19 -> MessengerOverviewScreen(capturedA as MessengerOverviewViewModel, capturedB as (Any?) -> Unit, composer, changed)
            20 -> TitleWithDescription(capturedA as String, capturedB as String, composer, changed)
            21 -> CommunicationDetails(capturedA as CommunicationListDto, capturedB as Modifier, composer, changed)
            22 -> InitializationScreen(capturedA as StartupViewModel, capturedB as (Any?) -> Unit, composer, changed)
            23 -> ImprintLinks(capturedA as DealerImprintResponse, capturedB as (Any?) -> Unit, composer, changed)
            24 -> NotificationInboxScreen(capturedA as NotificationInboxViewModel, capturedB as (Any?) -> Unit, composer, changed)
            25 -> SellerReviewScreen(capturedA as SellerReviewViewModel, capturedB as (Any?) -> Unit, composer, changed)
            26 -> SellerReviewContent(capturedA as Dealer, capturedB as (Any?) -> Unit, composer, changed)
            27 -> SettingsScreen(capturedA as SettingsViewModel, capturedB as (Any?) -> Unit, composer, changed)
            // The time is cast as nullable, so a null capturedA reaches the callee instead of
            // throwing.
            28 -> android.support.v4.media.session.a_2.u(capturedA as LocalTime?, capturedB as Modifier?, composer, changed)
            else -> CustomerProfileContent(capturedA as CustomerProfileState, capturedB as () -> Unit, composer, changed)
        }
    }
}
