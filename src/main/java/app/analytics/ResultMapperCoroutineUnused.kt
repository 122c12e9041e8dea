// Cases of ResultMapperCoroutine that nothing in the code constructs; kept out of the build.
package app.analytics

import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.api.shared.User
import app.listing.findSection
import app.calvonor.CalvoNorViewState
import app.calvonor.findDraftSection
import app.result.DraftData
import app.result.FilterFooterInfo
import app.result.FlaggedDraft
import app.result.FlaggedItem
import app.result.ListingData
import app.state.LoadState

/**
 * Holds a case number and two untyped inputs; invoke casts the inputs to the types its case
 * expects, so a mismatched pair throws ClassCastException.
 */
private class ResultMapperCoroutineUnused(val kind: Int, private val first: Any?, private val second: Any?) {
	operator fun invoke(): Any? = when (kind) {
		1 -> first to second
		2 -> (first as User) to (second as String)
		3 -> (first as Session) to (second as Badges)
		4 -> mapFilterFooter(first, second)
		// True only when first is a Ready load state and second is present.
		5 -> first is LoadState.Ready && second != null
		// Copies the view state with only selected changed, to the map's entry for its screenType,
		// or false when that key is missing.
		6 -> with(first as CalvoNorViewState) { copy(selected = (second as Map<Any?, Boolean?>).getOrDefault(screenType, false)) }
		else -> null
	}

	// Count comes from the listing section when present, otherwise from the draft section.
	private fun mapFilterFooter(first: Any?, second: Any?): FilterFooterInfo? {
		// Listing data wins over the draft: when data is set, the draft is not read for the flag,
		// and when both are null, draft!! throws NullPointerException.
		val data = first as ListingData?
		val draft = second as DraftData?
		val flagged = if (data != null) {
			val section = data.findSection()
			if (section == null) {
				data is FlaggedItem
			} else {
				section.primaryItems.filterIsInstance<FlaggedItem>().isNotEmpty() ||
					section.secondaryItems.filterIsInstance<FlaggedItem>().isNotEmpty()
			}
		} else {
			val section = draft!!.findDraftSection()
			if (section == null) {
				draft is FlaggedDraft
			} else {
				section.items.filterIsInstance<FlaggedItem>().isNotEmpty() || section.flagged
			}
		}
		// Uses the listing header count when it exists, else the draft section count; when neither
		// section is found, the footer is null instead.
		val count = data?.findSection()?.header?.count
			?: (draft?.findDraftSection() ?: return null).count
		// The last field is true exactly when the footer came from the draft rather than the
		// listing.
		return FilterFooterInfo(count, flagged, data == null)
	}
}
