/*
 * Draws one entry of a lazy list on a detail screen. The entry's item is looked up by index in
 * items, and that item's ordinal picks one of eighteen sections, each drawn by a helper object
 * from the data and callbacks held in this class's fields. Click handlers that depend only on
 * onAction are remembered in the composer and rebuilt only when onAction changes; the other
 * handlers are built again on every composition. Each branch opens its own replaceable group
 * inside one outer group and closes it before that outer group ends, so the composer's slot layout
 * stays aligned whichever item is shown.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.quavador

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposeOutlines
import measure.LayoutKt
import node.ComposeUiNodeCompanion
import runtime.ComposerSupport
import attributes.AttributeRow
import app.compose.AwardsContent
import buttons.ActionButtons
import jalnora.JalnoRaSection
import callbacks.ScrollConfigAction
import com.branerix.mobile.model.api.response.SellerInfo
import com.branerix.mobile.model.api.response.ObdaLia
import app.store.ComposeUtils
import app.dealer.ui.DealerSectionKt
import emptystate.EmptyStateView
import localization.LocalTranslations
import messages.TranslatableMessage
import app.checkout.infobox.PaymentDetailsSection
import app.watch.details.ObdaLiaPage
import pricestate.PriceState
import pricestate.PriceStateEmpty
import pricestate.PriceStateLoaded
import app.lantavia.NorveLorSection
import app.model.shared.CertifiedStatusUtil
import teaser.TeaserSection
import theme.LocalAppTypography
import theme.LocalSpacings
import watchdetailitems.ObdaLiaItem
import watchdetailscreen.GalsaZaScreenHelper
import app.detail.WatchSectionsRenderer
import watchheader.PaymentDetailsSummary
import watchheader.WatchHeaderSection

/**
 * Holds every value the list entries read, and implements Function4 so an instance can be passed
 * where an item content lambda taking scope, index, composer and change flags is expected. The
 * field named scope is a ScrollConfig. It is distinct from the LazyItemScope parameter of invoke,
 * which shadows it inside that method.
 */
class GalsaZaTabContent(
    val items: List<ObdaLiaItem>,
    val details: ObdaLia,
    val tabIndex: Int,
    val onTabSelected: (Int) -> Unit,
    val onAction: ObdaLiaActionHandler,
    val watchId: Long?,
    val reference: String?,
    val priceState: PriceState,
    val sellerInfo: SellerInfo,
    val images: List<String>,
    val tags: List<String>,
    val expandedSections: Set<String>,
    val isLoading: Boolean,
    val emptyStateItems: List<String>,
    val listState: MutableState<q1.g_2?>,
    val showSnackbar: State<Boolean>,
    val scope: ScrollConfig,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Renders the entry at index, or skips the body when nothing it depends on has changed.
     * Branches render nothing for missing optional data, and an item ordinal outside 0..17 throws.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Starts from the caller's change flags and fills in any bits the caller left undecided,
        // using Compose's convention of 4 for changed and 2 for unchanged in each argument's bit
        // group.
        var dirty = changed
        // Scope's bits are the 0xe group. When the caller left them at zero, the composer is
        // asked: a changed scope sets 4, an unchanged one sets 2.
        if (changed and 0xe == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index uses the next group (0x70), so the same answers appear shifted left by four: 32
        // for changed, 16 for unchanged.
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked bits match the unchanged pattern (2 for scope,
        // 16 for index, plus the remaining masked group) and the composer allows skipping. Any
        // changed argument, or the force bit, makes the body run.
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if index is outside items, so the lazy list must be given the same item count as
        // this list holds.
        val item = items[index]
        // The outer group wraps whichever branch runs. Each branch then opens a group with its own
        // key, so switching item types does not reuse another branch's slots.
        composer.startReplaceableGroup(1615764206)
        // The content of a list entry is chosen by the position of its item type
        when (item.ordinal) {
            // Ordinal 0: the top detail section. The image-click callback is built on every
            // composition, while the contact and share callbacks are remembered.
            0 -> {
                composer.startReplaceableGroup(-917717683)
                val onImageClick = GalleryImageCallback(onAction, details, tabIndex)
                composer.startReplaceableGroup(-917700152)
                // Remember pattern used for every onAction handler here. If onAction changed, or
                // nothing is stored yet (Composer.Empty on first composition), a new handler is
                // built and stored. Otherwise the stored one is reused, so a recomposition with
                // the same onAction hands the child the same handler instance.
                val contactChanged = composer.changed(onAction)
                var onContactClick = composer.rememberedValue()
                if (contactChanged || onContactClick === Composer.Empty) {
                    onContactClick = ActionCallback(onAction, 0)
                    composer.updateRememberedValue(onContactClick)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-917694366)
                val shareChanged = composer.changed(onAction)
                var onShareClick = composer.rememberedValue()
                if (shareChanged || onShareClick === Composer.Empty) {
                    onShareClick = ActionTrigger(onAction, 3)
                    composer.updateRememberedValue(onShareClick)
                }
                composer.endReplaceableGroup()
                // Each cast relies on its group's slot holding the handler stored just above.
                // Changing the type stored in a slot without changing the cast would fail at
                // runtime.
                GalsaZaScreenHelper.detailsSection(
                    details,
                    tabIndex,
                    false,
                    onImageClick,
                    onTabSelected,
                    onContactClick as ActionCallback,
                    onShareClick as ActionTrigger,
                    composer,
                    8,
                    4,
                )
                composer.endReplaceableGroup()
            }

            1 -> {
                composer.startReplaceableGroup(-917687919)
                // Top padding comes from the current LocalSpacings value, so it follows whatever
                // spacing theme is provided above this list.
                val headerModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceSmall)
                WatchHeaderSection.headerSection(
                    headerModifier,
                    details,
                    watchId,
                    reference,
                    false,
                    onAction,
                    composer,
                    64,
                    16,
                )
                composer.endReplaceableGroup()
            }

            2 -> {
                composer.startReplaceableGroup(1617036135)
                // Ordinal 2 draws the labelled text block only when marketingDescription is
                // non-null. Its group is still opened and closed when the block is absent, so the
                // slot structure stays the same.
                if (details.marketingDescription != null) {
                    val translations = composer.consume(LocalTranslations)
                    ComposeUtils.textBlock(
                        0,
                        null,
                        translations.translate("details.descriptionLabel"),
                        DetailsActionTrigger(onAction, details, 4),
                        composer,
                    )
                }
                composer.endReplaceableGroup()
            }

            3 -> {
                composer.startReplaceableGroup(1617584649)
                // Copying the field into a local lets the type check below smart-cast it to
                // PriceStateLoaded.
                val state = priceState
                // Loaded prices render the content with the current listState and showSnackbar
                // values. Reading those State values here means this entry recomposes when either
                // one changes.
                if (state is PriceStateLoaded) {
                    ObdaLiaPage.detailsContent(
                        null,
                        composer.consume(LocalSpacings).spaceSmall,
                        state,
                        listState.value,
                        showSnackbar.value,
                        onAction,
                        composer,
                        0,
                    )
                } else if (state != PriceStateEmpty) {
                    // Reached for any price state that is neither loaded nor PriceStateEmpty. The
                    // empty state renders nothing.
                    throw NoWhenBranchMatchedException()
                }
                composer.endReplaceableGroup()
            }

            4 -> {
                composer.startReplaceableGroup(-917631529)
                // Ordinal 4 uses a fresh DetailsActionTrigger with code 5 on each composition,
                // with large top spacing.
                TranslatableMessage.renderPriceSection(
                    Modifier.padding(top = composer.consume(LocalSpacings).spaceLarge),
                    DetailsActionTrigger(onAction, details, 5),
                    composer,
                    0,
                    0,
                )
                composer.endReplaceableGroup()
            }

            5 -> {
                composer.startReplaceableGroup(-917617808)
                val sectionsModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceExtraLarge)
                // Ordinal 5 passes the seller, image, tag, expanded-section and loading values
                // straight through to the sections renderer, with extra-large top spacing.
                WatchSectionsRenderer.renderWatchSections(
                    sectionsModifier,
                    sellerInfo,
                    images,
                    tags,
                    expandedSections,
                    details,
                    isLoading,
                    onAction,
                    composer,
                    299520,
                )
                composer.endReplaceableGroup()
            }

            6 -> {
                composer.startReplaceableGroup(-917599829)
                composer.startReplaceableGroup(-917599024)
                // Ordinal 6: a single action button whose handler is remembered against onAction
                // with code 4.
                val actionChanged = composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = ActionTrigger(onAction, 4)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ActionButtons.actionButton(0, null, onClick as ActionTrigger, composer)
                composer.endReplaceableGroup()
            }

            7 -> {
                composer.startReplaceableGroup(-917593109)
                // Ordinal 7: the empty state. Its title, description and button text are looked up
                // through LocalTranslations by fixed keys.
                val title = composer.consume(LocalTranslations).translate("watch.emptyState.title")
                val message = composer.consume(LocalTranslations).translate("watch.emptyState.description")
                val buttonText = composer.consume(LocalTranslations).translate("watch.emptyState.button")
                composer.startReplaceableGroup(-917579913)
                // Four handlers are remembered, each in its own group and each keyed only on
                // onAction: the button uses trigger code 5, the filter and favorite callbacks use
                // codes 1 and 2, and the secondary trigger uses code 0.
                val buttonChanged = composer.changed(onAction)
                var onButtonClick = composer.rememberedValue()
                if (buttonChanged || onButtonClick === Composer.Empty) {
                    onButtonClick = ActionTrigger(onAction, 5)
                    composer.updateRememberedValue(onButtonClick)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-917576273)
                val filterChanged = composer.changed(onAction)
                var onFilterSelected = composer.rememberedValue()
                if (filterChanged || onFilterSelected === Composer.Empty) {
                    onFilterSelected = ActionCallback(onAction, 1)
                    composer.updateRememberedValue(onFilterSelected)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-917567797)
                val favoriteChanged = composer.changed(onAction)
                var onFavoriteClick = composer.rememberedValue()
                if (favoriteChanged || onFavoriteClick === Composer.Empty) {
                    onFavoriteClick = ActionCallback(onAction, 2)
                    composer.updateRememberedValue(onFavoriteClick)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-917559599)
                val secondaryChanged = composer.changed(onAction)
                var onSecondaryClick = composer.rememberedValue()
                if (secondaryChanged || onSecondaryClick === Composer.Empty) {
                    onSecondaryClick = ActionTrigger(onAction, 0)
                    composer.updateRememberedValue(onSecondaryClick)
                }
                composer.endReplaceableGroup()
                // isLoading, emptyStateItems and expandedSections come straight from the fields,
                // so a change to any of them reaches the empty state on the next composition.
                EmptyStateView.emptyState(
                    title,
                    message,
                    null,
                    buttonText,
                    isLoading,
                    emptyStateItems,
                    expandedSections,
                    onButtonClick as ActionTrigger,
                    onFilterSelected as ActionCallback,
                    onFavoriteClick as ActionCallback,
                    onSecondaryClick as ActionTrigger,
                    composer,
                    2359296,
                    0,
                )
                composer.endReplaceableGroup()
            }

            8 -> {
                composer.startReplaceableGroup(1620549148)
                // Ordinal 8 draws the card only when details.jalnoRa is non-null. The local copy
                // lets the null check smart-cast it.
                val jalnoRa = details.jalnoRa
                if (jalnoRa != null) {
                    val agentModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceLarge)
                    JalnoRaSection.jalnoRaCard(
                        agentModifier,
                        jalnoRa,
                        details,
                        onAction,
                        composer,
                        576,
                    )
                }
                composer.endReplaceableGroup()
            }

            9 -> {
                composer.startReplaceableGroup(-917542746)
                val promiseModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceLarge)
                // Ordinal 9 builds its DetailsActionTrigger with code 0 on every composition
                // rather than remembering it.
                NorveLorSection.norveLor(
                    promiseModifier,
                    false,
                    details,
                    DetailsActionTrigger(onAction, details, 0),
                    composer,
                    512,
                    2,
                )
                composer.endReplaceableGroup()
            }

            10 -> {
                composer.startReplaceableGroup(-917493410)
                val awardsModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceLarge)
                // this.scope is written out because the invoke parameter scope shadows the
                // ScrollConfig field. The two scroll callbacks are rebuilt on every composition,
                // while the click handler below is remembered.
                val onScrollRequest = ScrollConfigCallback(this.scope, 0)
                val onScrollAction = ScrollConfigAction(this.scope, 1)
                composer.startReplaceableGroup(-917480262)
                val actionChanged = composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = ActionTrigger(onAction, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                AwardsContent.obdaLiaContent(
                    awardsModifier,
                    details,
                    onAction,
                    onScrollRequest,
                    onScrollAction,
                    onClick as ActionTrigger,
                    composer,
                    64,
                )
                composer.endReplaceableGroup()
            }

            11 -> {
                composer.startReplaceableGroup(-917473932)
                val teaserModifier = Modifier.padding(top = composer.consume(LocalSpacings).spaceExtraLarge)
                composer.startReplaceableGroup(-917470244)
                val actionChanged = composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = ActionTrigger(onAction, 2)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                TeaserSection.teaser(0, teaserModifier, onClick as ActionTrigger, composer)
                composer.endReplaceableGroup()
            }

            12 -> {
                composer.startReplaceableGroup(-917436606)
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                // Ordinal 12 builds a column inline: a measure policy that stacks children from
                // the top, aligned to the start.
                val measurePolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNodeCompanion.constructor
                val materializer = LayoutKt.modifierMaterializerOf(Modifier)
                // Node creation needs the composer's applier to be an Applier; otherwise
                // invalidApplier reports the error before any node work starts.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first insertion a new layout node is created from the factory. On later
                // compositions the existing node is reused, and only the values set below are
                // updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSupport.setNodeValue(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
                ComposerSupport.setNodeValue(localMap, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
                val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                // The composite key hash is written to the node only when inserting or when it
                // differs from the remembered copy, which avoids an apply call on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    @Suppress("UNCHECKED_CAST")
                    composer.apply(compositeKeyHash, setCompositeKeyHash as Any.(Int) -> Unit)
                }
                // Children emitted after this call belong to the column node, until the matching
                // end calls close it.
                ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
                val top = composer.consume(LocalSpacings).spaceLarge
                val bottom = composer.consume(LocalSpacings).spaceExtraSmall
                // Horizontal padding is small on both sides, with large spacing above and
                // extra-small spacing below the title.
                val titleModifier = Modifier.padding(
                    start = composer.consume(LocalSpacings).spaceSmall,
                    top = top,
                    end = composer.consume(LocalSpacings).spaceSmall,
                    bottom = bottom,
                )
                val translations = composer.consume(LocalTranslations)
                // Draws the translated section title in the sectionTitle style from
                // LocalAppTypography. The other arguments are left at zero or null.
                android.support.v4.media.session.a_2.q(
                    translations.translate("detail-page.attributes_security.title"),
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer.consume(LocalAppTypography).sectionTitle,
                    composer,
                    0,
                    0,
                    65532,
                )
                val detailsTranslations = composer.consume(LocalTranslations)
                // The details text block sits directly under the title inside the same column and
                // uses trigger code 2.
                ComposeUtils.textBlock(
                    0,
                    null,
                    detailsTranslations.translate("detail-page.tabs.details"),
                    DetailsActionTrigger(onAction, details, 2),
                    composer,
                )
                // These closing calls mirror the opening ones: the content group, the node, then
                // the groups for the node setup, the column and the branch. Reordering or dropping
                // one leaves the composer's groups unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            13 -> {
                composer.startReplaceableGroup(-917404013)
                val translations = composer.consume(LocalTranslations)
                // Ordinal 13 is the security text block, with trigger code 3 and no padding of its
                // own.
                ComposeUtils.textBlock(
                    0,
                    null,
                    translations.translate("detail-page.tabs.security"),
                    DetailsActionTrigger(onAction, details, 3),
                    composer,
                )
                composer.endReplaceableGroup()
            }

            14 -> {
                composer.startReplaceableGroup(1621482558)
                // The attribute is kept only if it is non-null and its status passes
                // isCertifiable. Otherwise nothing is drawn for ordinal 14.
                var attribute = details.attribute
                if (attribute == null || !CertifiedStatusUtil.isCertifiable(attribute.status)) {
                    attribute = null
                }
                if (attribute != null) {
                    // Start and end padding are each read from GalsaZaPadding.horizontal, and top
                    // padding uses the large spacing.
                    val start = GalsaZaPadding.horizontal(composer)
                    val end = GalsaZaPadding.horizontal(composer)
                    val attributeModifier = Modifier.padding(
                        start = start,
                        top = composer.consume(LocalSpacings).spaceLarge,
                        end = end,
                    )
                    // details.certificate is passed as-is next to the filtered attribute, so only
                    // the attribute decides whether the row appears.
                    AttributeRow.attributeRow(
                        attributeModifier,
                        details.certificate,
                        attribute,
                        DetailsActionTrigger(onAction, details, 1),
                        composer,
                        512,
                    )
                }
                composer.endReplaceableGroup()
            }

            15 -> {
                composer.startReplaceableGroup(-917466400)
                // Ordinal 15 always draws the payment details, using the same horizontal padding
                // helper and extra-large top spacing.
                val start = GalsaZaPadding.horizontal(composer)
                val end = GalsaZaPadding.horizontal(composer)
                val paymentModifier = Modifier.padding(
                    start = start,
                    top = composer.consume(LocalSpacings).spaceExtraLarge,
                    end = end,
                )
                PaymentDetailsSection.awardsContent(paymentModifier, details, onAction, composer, 64)
                composer.endReplaceableGroup()
            }

            16 -> {
                composer.startReplaceableGroup(1623771722)
                // A null listingRef or a null dealer both lead to nothing being drawn for ordinal
                // 16.
                val dealer = details.listingRef?.dealer
                if (dealer != null) {
                    val horizontalPadding = GalsaZaPadding.horizontal(composer)
                    DealerSectionKt.dealerSection(
                        dealer,
                        onAction,
                        null,
                        horizontalPadding,
                        0f,
                        composer,
                        8,
                        20,
                    )
                }
                composer.endReplaceableGroup()
            }

            17 -> {
                composer.startReplaceableGroup(-917675745)
                // A single padding value pads all four sides with the small spacing.
                val summaryModifier = Modifier.padding(composer.consume(LocalSpacings).spaceSmall)
                PaymentDetailsSummary.paymentDetailsSection(64, summaryModifier, details, composer)
                composer.endReplaceableGroup()
            }

            else -> {
                // Ordinals beyond 17 open and close an empty group before throwing, so the group
                // count stays balanced up to the throw.
                composer.startReplaceableGroup(-917709899)
                composer.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // Closes the outer group. It is not reached when a branch throws.
        composer.endReplaceableGroup()
    }

}
