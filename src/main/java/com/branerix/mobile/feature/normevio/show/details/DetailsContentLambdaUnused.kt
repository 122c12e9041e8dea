// The variant of DetailsContentLambda that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.normevio.show.details

import p0.g
import banner.EmptyListBanner
import clicks.BannerClickAction
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.domain.Translations
import common.materializeModifier
import common.painterInGroup
import common.updateCompositeKeyHash
import components.RecommendationsSection
import discover.DiscoverAction
import favorites.FavoritesCallback
import helpers.spacerWithEndGroups
import helpers.translateInGroup
import localization.LocalTranslations
import recommendations.RecommendationToggleAction
import recommendations.RecommendationsAction
import theme.LocalSpacing
import theme.Spacing
import theme.isDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Draws a centred column for the empty state: an illustration picked by theme, a title, a
 * description and a button built from the translations; then a banner when an EmptyListInfo is
 * given, a recommendations section when the list is not empty, and a closing spacer. The fields
 * keep the constructor's arguments under unrelated names and are cast back to their types where
 * they are used.
 */
private class DetailsContentLambdaUnused {
    /**
     * Only one constructor exists and it sets 1. The when in invoke has only an else branch, so
     * every value takes the same path.
     */
    private var variant: Int = 0
    private lateinit var videoRedirectionHookup: DiscoverAction
    /**
     * Holds the EmptyListInfo given to the constructor, or null. It is cast back at the banner
     * step.
     */
    private var viewModel: Any? = null
    /**
     * Holds the recommendations list. An empty list leaves out the recommendations section.
     */
    private var hotWatchFeedbackViewModel: Any? = null
    /**
     * Holds the set of selected ids that the recommendations section receives.
     */
    private var videosTabActions: Any? = null
    private lateinit var onNavBarStateChange: RecommendationToggleAction
    private lateinit var navIconAction: MyChronoActionFunction
    private var interactionTrackingUid: Any? = null
    private var videoRedirectionHandler: Any? = null
    /**
     * Holds the FavoritesCallback that the banner's click action receives.
     */
    private var decoratorFactory: Any? = null

    // Empty state with an optional banner and recommendations
    constructor(
        discoverAction: DiscoverAction,
        emptyListInfo: EmptyListInfo?,
        recommendations: List<*>,
        selectedIds: Set<*>,
        recommendationAction: RecommendationToggleAction,
        myChronoAction: MyChronoActionFunction,
        showAllAction: RecommendationsAction,
        onRecommendationsShown: Function0<*>,
        favoritesCallback: FavoritesCallback,
    ) {
        // Each field below takes one argument in order. The later casts depend on these pairings,
        // so changing one assignment means changing its cast too.
        variant = 1
        videoRedirectionHookup = discoverAction
        viewModel = emptyListInfo
        hotWatchFeedbackViewModel = recommendations
        videosTabActions = selectedIds
        onNavBarStateChange = recommendationAction
        navIconAction = myChronoAction
        interactionTrackingUid = showAllAction
        videoRedirectionHandler = onRecommendationsShown
        decoratorFactory = favoritesCallback
    }

    /**
     * Composes the empty state into the given composer. padding is added to the column's modifier.
     */
    fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // With only an else branch, the value of variant never changes what is drawn.
        when (variant) {
            else -> {
                // If the bits under mask 0xe in changed are zero, 4 or 2 is ORed in, depending on
                // composer.g(padding). Then everything is skipped only when the result masked with
                // 0x5b equals 18 and the composer is skipping. For example, changed = 16 with g
                // false gives 18, so a skipping composer jumps to the group end; changed = 0 gives
                // 2 and composes.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bare Modifier companion is the base for the empty-state, banner and
                    // spacer modifiers below.
                    val modifierCompanion = Modifier
                    // The column's modifier is built first and padding from the caller is added
                    // last.
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        android.support.v4.media.session.a_2.m0(
                            androidx.compose.foundation.layout.d_2.b,
                            android.support.v4.media.session.a_2.k0(composer)
                        ),
                        padding
                    )
                    // The children are centred horizontally and the column's content is centred
                    // vertically.
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val verticalArrangement = Arrangement.Center
                    // The groups started here and at the next call are closed at the end of the
                    // else branch, after the spacer.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = c0.z_2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val modifierContent = U0.a0_2.materializerOf(columnModifier)
                    // The node is created or reused only after this applier check.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a node is created from nodeFactory. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition locals are written to the node before
                    // its modifier is materialized.
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                    // The key hash read above is written only when composer.inserting is set or the stored
                    // hash differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    materializeModifier(0, modifierContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    composer.startReplaceableGroup(-2119397495)
                    // The illustration depends on isDarkTheme and is read inside its own
                    // replaceable group, so switching the theme recomposes only this choice.
                    val illustration = if (isDarkTheme(composer)) {
                        painterInGroup(composer, 2113604154, 2131231530, composer, false)
                    } else {
                        painterInGroup(composer, 2113606353, 2131231529, composer, false)
                    }
                    composer.endReplaceableGroup()
                    val localTranslations = LocalTranslations
                    // Title and description are read from the current Translations each time this
                    // runs, so a change of locale values shows on the next composition.
                    val title = (composer.consume(localTranslations) as Translations).translate("notepad.emptyState.title")
                    val description = (composer.consume(localTranslations) as Translations).translate("notepad.emptyState.description")
                    // The button label comes from the favorites translations under the
                    // "favorites.cta.discover" key.
                    val buttonLabel = translateInGroup(
                        composer.consume(localTranslations) as Translations,
                        "<this>",
                        "favorites.cta.discover",
                        composer,
                        2066193412
                    )
                    val localSpacing = LocalSpacing
                    // The empty state uses the medium spacing horizontally and the large spacing
                    // vertically, on both sides of each axis.
                    val horizontalPadding = (composer.consume(localSpacing) as Spacing).medium
                    val verticalPadding = (composer.consume(localSpacing) as Spacing).large
                    val emptyStatePadding = c0.e0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    composer.endReplaceableGroup()
                    val emptyStateModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, emptyStatePadding)
                    // The illustration, the three texts, the DiscoverAction given to the
                    // constructor and the padded modifier are passed along together.
                    android.support.v4.media.session.a_2.l(
                        illustration,
                        title,
                        description,
                        buttonLabel,
                        videoRedirectionHookup,
                        emptyStateModifier,
                        composer,
                        8,
                        0
                    )
                    // Wrapping the optional banner in a replaceable group keeps the slot layout
                    // the same whether or not it is drawn.
                    composer.startReplaceableGroup(-1869913805)
                    val emptyListInfo = viewModel as EmptyListInfo?
                    if (emptyListInfo != null) {
                        // The banner spans the full width and is padded with the theme's medium
                        // and small spacing.
                        val bannerModifier = androidx.compose.foundation.layout.a_2.padding(
                            androidx.compose.foundation.layout.a_2.padding(
                                androidx.compose.foundation.layout.d_2.fillMaxWidth(modifierCompanion, 1.0f),
                                (composer.consume(localSpacing) as Spacing).medium,
                                0.0f,
                                2
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            (composer.consume(localSpacing) as Spacing).small,
                            7
                        )
                        val favoritesCallback = decoratorFactory as FavoritesCallback
                        // Clicks on the banner go to a BannerClickAction that holds the favorites
                        // callback and the same EmptyListInfo.
                        EmptyListBanner(emptyListInfo, bannerModifier, BannerClickAction(favoritesCallback, emptyListInfo, 0), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // A second replaceable group around the optional recommendations keeps the
                    // slot layout stable.
                    composer.startReplaceableGroup(-1869901762)
                    val recommendations = hotWatchFeedbackViewModel as List<*>
                    // An empty list leaves out the section and its title entirely.
                    if (recommendations.isNotEmpty()) {
                        val sectionTitle = (composer.consume(localTranslations) as Translations).translate("startPage.recommendations")
                        // The section gets the list, the selected ids, both actions and the two
                        // stored functions, with the "startPage.recommendations" title.
                        RecommendationsSection(
                            true,
                            recommendations,
                            videosTabActions as Set<*>,
                            onNavBarStateChange,
                            navIconAction,
                            interactionTrackingUid as Function0<*>,
                            sectionTitle,
                            videoRedirectionHandler as Function0<*>,
                            null,
                            composer,
                            582,
                            256
                        )
                    }
                    composer.endReplaceableGroup()
                    // The large spacing closes the column below the last section.
                    spacerWithEndGroups(modifierCompanion, (composer.consume(localSpacing) as Spacing).large, composer, false, true)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
