/*
 * Holds seven untyped captured values and an integer tag, and on invoke renders one of four pieces
 * chosen by the tag: an image for a load state, a password authentication form screen, a profile
 * column with header, banner, teaser and sections, or one search task list item. The meaning of
 * each captured field depends on the tag, so every branch casts the fields to its own types. Each
 * branch receives a scope, the composer and change flags, may skip when allowed, and wraps its
 * conditional parts in separate replaceable groups.
 */
package app.ui.components

import banners.Banners
import blocks.ComposableBlocks
import boxes.BoxModifiers
import boxes.NoticeBoxes
import branches.BranchErrors
import callbacks.NoOpCallback
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.TeaserClickAction
import com.branerix.mobile.model.domain.PlaceholderStyle
import com.branerix.mobile.model.domain.SearchCount
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.UserCredentialsStorageStatus
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import formscreens.FormScreens
import functions.TriFunction
import graphics.TintFilter
import helpers.GroupHelpers
import icons.ImageErrorIcon
import icons.NoticeIcon
import images.Images
import imagestate.EmptyImageState
import imagestate.FailedImageState
import imagestate.ImageState
import imagestate.LoadedImageState
import imagestate.LoadingImageState
import imagestate.RemoteImagePainter
import layoutprimitives.Arrangements
import layoutprimitives.ColumnPolicies
import layoutprimitives.ContentPadding
import layoutprimitives.Spacers
import layouts.ContentScaling
import layouts.Materializers
import localization.TranslationLocals
import mychronoheader.ProfileHeaders
import mychronostate.MyChronoSection
import mychronostate.MyChronoState
import nodes.NodeSetters
import placeholders.Placeholders
import runtime.ComposeContext
import runtime.ComposeRuntime
import runtime.NodeApplier
import runtime.NodeUpdater
import searchtaskactions.IgnoredItemCallback
import searchtaskactions.IgnoredToggleCallback
import app.normevio.ui2.ItemClickAction
import searchtaskcards.SearchTaskCards
import app.searchtasks.SearchTaskItem
import app.searchtasks.SearchTaskListItem
import searchtasks.SearchTaskPlaceholder
import app.searchtasks.TeaserItem
import sectionrows.SectionRows
import teasercards.TeaserCards
import theme.AppColors
import theme.AppSpacing
import theme.ColorLocals
import theme.SpacingLocals
import ui.Alignments
import ui.ContentAlign
import ui.EmptyModifier
import ui.UiModifier
import uimodel.DisplayText
import vectoricons.VectorIcons
import vectors.VectorIcon

/**
 * greenCardBg carries the main input: the modifier for tag 0, the FormState for tag 1, the
 * MyChronoState for tag 2 and the SearchTaskListItem otherwise. The other fields are likewise read
 * as callbacks, painters or maps depending on the tag, and a value of the wrong type makes that
 * branch's cast throw.
 */
class ScreenContentLambda4(
    @JvmField val greenCardBg: Any?,
    @JvmField val componentName: Any?,
    @JvmField val sizeLabels: Any?,
    @JvmField val screenMode: Any?,
    @JvmField val variantNum: Any?,
    @JvmField val token2: Any?,
    @JvmField val commonGreen: Any?,
    @JvmField val tag: Int
) : TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val modifier = EmptyModifier.INSTANCE
        when (tag) {
            0 -> {
                val currentState = p1 as ImageState
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // skip when the state is unchanged and recomposition allows it
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(currentState)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each outcome has its own group key, so the four states never share slot
                    // positions.
                    val isEmpty = currentState is EmptyImageState
                    val stateModifier = greenCardBg as UiModifier?
                    if (isEmpty) {
                        composer.startReplaceableGroup(252339812)
                        // An empty state still emits a spacer with the same modifier, so the area
                        // given by that modifier stays occupied.
                        Spacers.spacer(stateModifier, composer, 0)
                        composer.endGroup(false)
                    } else if (currentState is LoadingImageState) {
                        composer.startReplaceableGroup(252342332)
                        Placeholders.imagePlaceholder(componentName as PlaceholderStyle?, stateModifier, composer, 0)
                        composer.endGroup(false)
                    } else if (currentState is FailedImageState) {
                        composer.startReplaceableGroup(252347593)
                        // Failure shows the error vector icon, tinted with the iconTint color from
                        // the colors local.
                        val icon = ImageErrorIcon.vector.value as VectorIcon?
                        val tint = (composer.consume(ColorLocals.colors) as AppColors).iconTint()
                        VectorIcons.vectorIcon(icon, null, greenCardBg as UiModifier?, tint, 0.0f, composer, 48, 16)
                        composer.endGroup(false)
                    } else {
                        // Any state other than the four handled types throws
                        // BranchErrors.unmatched.
                        if (currentState !is LoadedImageState) {
                            throw BranchErrors.unmatched(252338383, composer, false)
                        }
                        composer.startReplaceableGroup(252355392)
                        // The loaded image uses the painter in sizeLabels, screenMode as its
                        // string argument, variantNum as alignment, token2 as scaling and
                        // commonGreen as tint filter.
                        Images.image(
                            sizeLabels as RemoteImagePainter?, screenMode as String?, greenCardBg as UiModifier?,
                            variantNum as ContentAlign?, token2 as ContentScaling?, 0.0f, commonGreen as TintFilter?,
                            composer, 0, 32
                        )
                        composer.endGroup(false)
                    }
                }
            }

            1 -> {
                val boxScope = p1 as BackgroundBoxScope
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the box and is padded using the large value from the
                    // spacing local.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        android.support.v4.media.session.a_2.n0(BoxModifiers.fillBox(boxScope, modifier), null, composer, 1),
                        0.0f, 0.0f, 0.0f, (composer.consume(SpacingLocals.spacing) as AppSpacing).large, 7
                    )
                    // Content is centered on both axes inside the column.
                    val horizontalAlignment = Alignments.centerHorizontally
                    val verticalArrangement = Arrangements.center
                    composer.startReplaceableGroup(-483455358)
                    val policy = ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeSetters.nodeFactory
                    val content = Materializers.materializerOf(columnModifier)
                    // Any applier other than NodeApplier leads to invalidApplier and a thrown
                    // NullPointerException before the node is created or reused.
                    if (composer.applier !is NodeApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // create or reuse the column's layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.applyNodeUpdate(policy, NodeSetters.setPolicy, composer)
                    ComposeRuntime.applyNodeUpdate(localMap, NodeSetters.setLocalMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The compound key hash is written only on insertion or when it differs from
                    // the remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    GroupHelpers.invokeContent(0, content, NodeUpdater(composer), composer, 2058660585)
                    // A fixed drawable from FormScreens.drawablePainter is emitted first, above
                    // the notice and the form.
                    Images.image(
                        FormScreens.drawablePainter(2131231177, composer), null,
                        androidx.compose.foundation.layout.d_2.width(modifier, 232), null,
                        null, 0.0f, null, composer, 440, 120
                    )
                    // The notice sits inside its own group, so the slots after it line up whether
                    // or not it is shown.
                    composer.startReplaceableGroup(1534177733)
                    val formState = greenCardBg as FormState
                    val userCredentialsStorageStatus =
                        (formState.value as AuthenticatePasswordFormRequest).userCredentialsStorageStatus
                    // The notice shows for every storage status except
                    // EncryptedStorageInitialized. Its description text comes from the
                    // translations local.
                    if (userCredentialsStorageStatus != UserCredentialsStorageStatus.EncryptedStorageInitialized) {
                        composer.startReplaceableGroup(-2085813587)
                        val noticeColor = (composer.consume(ColorLocals.colors) as AppColors).noticeTint()
                        val icon = NoticeIcon.vector.value as VectorIcon?
                        val noticeStyle = NoticeStyle(noticeColor, icon)
                        composer.endGroup(false)
                        val translations = composer.consume(TranslationLocals.translations) as Translations
                        val description = translations.translate("authentication.login-technically-impossible.description")
                        NoticeBoxes.noticeBox(noticeStyle, DisplayText(description), composer, 0)
                    }
                    composer.endGroup(false)
                    // The actions block gets the form state plus the four Function0 callbacks
                    // captured in screenMode, variantNum, token2 and commonGreen.
                    val formContent = ComposableBlocks.block(
                        composer, -1744743968,
                        FormActionsContent(
                            formState, screenMode as Function0<*>?, variantNum as Function0<*>?,
                            token2 as Function0<*>?, commonGreen as Function0<*>?, 3
                        )
                    )
                    val formChanged = AuthenticatePasswordFormRequest.`$stable` or 0x6008
                    // componentName and sizeLabels serve as the form's Function1 and Function0
                    // callbacks; the fourth argument is always null.
                    FormScreens.formScreen(
                        formState, componentName as Function1<*, *>?, sizeLabels as Function0<*>?, null,
                        formContent, composer, formChanged
                    )
                    // Closes the column's groups and node in reverse order of opening.
                    GroupHelpers.endFourGroups(composer, false, true, false, false)
                }
            }

            2 -> {
                val contentPadding = p1 as ContentPadding
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // Same skip test as the image branch, applied to contentPadding.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outermost call applies the incoming contentPadding to the column.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        android.support.v4.media.session.a_2.m0(
                            modifier,
                            android.support.v4.media.session.a_2.k0(composer)
                        ), contentPadding
                    )
                    composer.startReplaceableGroup(-483455358)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeSetters.nodeFactory
                    val content = Materializers.materializerOf(columnModifier)
                    if (composer.applier !is NodeApplier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.applyNodeUpdate(policy, NodeSetters.setPolicy, composer)
                    ComposeRuntime.applyNodeUpdate(localMap, NodeSetters.setLocalMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    GroupHelpers.invokeContent(0, content, NodeUpdater(composer), composer, 2058660585)
                    val state = greenCardBg as MyChronoState
                    ProfileHeaders.profileHeader(
                        state.user, componentName as MyChronoAction?,
                        sizeLabels as MyChronoAction?, composer, 8
                    )
                    // The banner and the teaser each get their own group, so the section rows that
                    // follow keep stable slot positions whether or not either appears.
                    composer.startReplaceableGroup(-244153597)
                    val user = state.user
                    // A null user, or one whose showsBanner is false, gets no banner.
                    if (user != null && user.showsBanner) {
                        Banners.userBanner(screenMode as Function0<*>?, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.startReplaceableGroup(-244148294)
                    val teaser = state.teaser
                    if (teaser != null) {
                        // The teaser card is padded using the medium value from the spacing local.
                        val teaserModifier = androidx.compose.foundation.layout.a_2.padding(
                            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f),
                            (composer.consume(SpacingLocals.spacing) as AppSpacing).medium, 0.0f, 2
                        )
                        val onTeaserClick = variantNum as MyChronoActionAdapter?
                        val clickAction = TeaserClickAction(onTeaserClick, teaser, 0)
                        val onTeaserDismiss = token2 as MyChronoActionAdapter?
                        TeaserCards.teaserCard(teaser, clickAction, TeaserClickAction(onTeaserDismiss, teaser, 1), teaserModifier, composer, 0)
                    }
                    composer.endGroup(false)
                    composer.startReplaceableGroup(-244135525)
                    // One row per section, in list order, all sharing the commonGreen action
                    // adapter. An empty list renders no rows.
                    for (section in state.sections as List<MyChronoSection>) {
                        SectionRows.sectionRow(section, commonGreen as MyChronoActionAdapter?, composer, 0)
                    }
                    GroupHelpers.endFourGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                }
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.grid.a_2
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // This branch tests a single mask and never compares the item scope. changed = 16
                // gives 16 & 0x51 = 16, which skips when the composer is skipping; changed = 17
                // gives 17, so the item recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listItem = greenCardBg as SearchTaskListItem?
                    if (listItem is TeaserItem) {
                        composer.startReplaceableGroup(-1997302246)
                        val teaser = listItem.teaser
                        // Click and dismiss both wrap the whole list item in ItemClickAction:
                        // token2 with 0 and commonGreen with 1.
                        val onTeaserClick = token2 as Function1<*, *>?
                        val clickAction = ItemClickAction(onTeaserClick, listItem, 0)
                        val onTeaserDismiss = commonGreen as Function1<*, *>?
                        TeaserCards.teaserCard(
                            teaser, clickAction, ItemClickAction(onTeaserDismiss, listItem, 1),
                            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), composer, 3072
                        )
                        composer.endGroup(false)
                    } else if (listItem is SearchTaskItem) {
                        composer.startReplaceableGroup(-1786455728)
                        val searchTask = listItem.searchTask
                        // Counts are keyed by the task id as a string. An id missing from the map
                        // yields a null count, which is passed on unchanged.
                        val id = searchTask.id.toString()
                        val searchCount = (componentName as Map<String, *>).get(id) as SearchCount?
                        val onSearchTaskClick = sizeLabels as Function1<*, *>?
                        SearchTaskCards.searchTaskCard(
                            searchTask, listItem.isActive, listItem.isSelected, searchCount, onSearchTaskClick,
                            screenMode as Function1<*, *>?, variantNum as Function2<*, *, *>?, composer, 4104
                        )
                        composer.endGroup(false)
                    } else {
                        if (listItem !is SearchTaskPlaceholder) {
                            throw BranchErrors.unmatched(-1997303506, composer, false)
                        }
                        composer.startReplaceableGroup(-1997269862)
                        // A placeholder renders the same card with no task, active set to true,
                        // selected set to false, no count and placeholder callbacks.
                        SearchTaskCards.searchTaskCard(
                            null, true, false, null, NoOpCallback(29), IgnoredItemCallback(0),
                            IgnoredToggleCallback(0), composer, 1797558
                        )
                        composer.endGroup(false)
                    }
                }
            }
        }
        // Every branch, whether it composed or skipped, ends here and returns Unit.
        return Unit
    }
}
