/*
 * Holds the arguments of one of two composable calls so Compose can run that call again when its
 * scope recomposes. Each constructor fills the same loosely typed fields in its own order and sets
 * kind. invoke casts the fields back in that order and passes on the composer it receives. The two
 * masks captured at creation are forwarded, not the changed argument of invoke.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.catalog.feedback.FeedbackSurveyValues
import app.marker.ListingState
import app.model.shared.FilterGroup
import app.model.shared.MoneyDto
import app.questionnaire.QuestionnaireState
import app.recommendations.RecommendationsState
import app.search5.ResultsList
import app.ui4.ScreenActionHandler
import com.branerix.mobile.model.domain.PriceFormat
import kotlinx.datetime.LocalDate

// Recomposition restart lambda shared by two composables; [kind] selects which one is re-invoked.
class SpecsContentLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * These slots hold different types per kind: firstArg is a ListingState for kind 1 but a
     * nullable MoneyDto for kind 0, and the casts in invoke depend on that mapping.
     */
    val firstArg: Any?
    val secondArg: Any?
    val label: String?
    val enabled: Boolean
    /**
     * thirdArg is a RecommendationsState or a nullable LocalDate; the next field is typed
     * Comparable<*> so that it can hold either a LocalDate or a PriceFormat.
     */
    val thirdArg: Any?
    val creationDate: Comparable<*>
    val favorites: Any?
    val lastViewed: Any?
    val extraArg: Any?
    val sortMode: Any?
    val secondFlag: Boolean
    /**
     * Holds the ScreenActionHandler for kind 1 and the Modifier for kind 0; both are cast back
     * with no null allowed.
     */
    val onUserAction: Any?
    val changedBits: Int
    /**
     * changedBits and defaultBits are the flag masks from the original call. invoke sets the
     * lowest bit of changedBits, which Compose reads as a forced recomposition, then passes both
     * masks through updateChangedFlags.
     */
    val defaultBits: Int

    constructor(
        state: ListingState,
        feedbackSurveyValues: FeedbackSurveyValues,
        label: String?,
        enabled: Boolean,
        recommendationsState: RecommendationsState,
        displayFormat: PriceFormat,
        favoritesState: Set<*>,
        lastViewedState: List<*>,
        questionnaireState: QuestionnaireState?,
        sortMode: FilterGroup,
        secondFlag: Boolean,
        onUserAction: ScreenActionHandler,
        changedBits: Int,
        defaultBits: Int
    ) {
        kind = 1
        firstArg = state
        secondArg = feedbackSurveyValues
        this.label = label
        this.enabled = enabled
        thirdArg = recommendationsState
        // A PriceFormat goes into the slot named creationDate, and the else branch of invoke casts
        // it back to PriceFormat.
        creationDate = displayFormat
        favorites = favoritesState
        lastViewed = lastViewedState
        extraArg = questionnaireState
        this.sortMode = sortMode
        this.secondFlag = secondFlag
        this.onUserAction = onUserAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        enabled: Boolean,
        secondFlag: Boolean,
        firstAmount: MoneyDto?,
        secondAmount: MoneyDto?,
        date: LocalDate?,
        creationDate: LocalDate,
        label: String?,
        secondText: String?,
        thirdText: String?,
        fourthText: String?,
        fifthText: String?,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int
    ) {
        kind = 0
        this.enabled = enabled
        this.secondFlag = secondFlag
        firstArg = firstAmount
        secondArg = secondAmount
        thirdArg = date
        this.creationDate = creationDate
        this.label = label
        favorites = secondText
        lastViewed = thirdText
        extraArg = fourthText
        sortMode = fifthText
        onUserAction = modifier
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Rebuilds each argument list in exactly the order its constructor stored it. A value stored
     * in the wrong slot throws ClassCastException here, at recomposition, not when the lambda is
     * built. Nullable casts such as as MoneyDto? let null through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                android.support.v4.media.session.a_2.a(
                    enabled,
                    secondFlag,
                    firstArg as MoneyDto?,
                    secondArg as MoneyDto?,
                    thirdArg as LocalDate?,
                    creationDate as LocalDate,
                    label,
                    favorites as String?,
                    lastViewed as String?,
                    extraArg as String?,
                    sortMode as String?,
                    onUserAction as Modifier,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            else -> {
                // Every kind other than 0 lands here. favorites and lastViewed are cast only to
                // star-projected Set and List, so their element types are not checked.
                ResultsList.boxOfAll(
                    firstArg as ListingState,
                    secondArg as FeedbackSurveyValues,
                    label,
                    enabled,
                    thirdArg as RecommendationsState,
                    creationDate as PriceFormat,
                    favorites as Set<*>,
                    lastViewed as List<*>,
                    extraArg as QuestionnaireState?,
                    sortMode as FilterGroup,
                    secondFlag,
                    onUserAction as ScreenActionHandler,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
        }
    }
}
