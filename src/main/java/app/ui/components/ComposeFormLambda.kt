/*
 * Holds the arguments for one of two composables and redraws it when Compose calls invoke, so it
 * can serve as a restart lambda. The checkbox constructor sets kind 0 and the saved-search
 * constructor sets kind 1. Both store their values in the same generic fields, and invoke casts
 * them back according to kind.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.branerix.mobile.model.domain.SearchCount
import savedsearch.SavedSearchCard
import app.model.shared.SearchTask

internal class ComposeFormLambda: Function2<Composer, Int, Unit> {
	private val kind: Int
	private val enabled: Boolean
	private val readOnly: Boolean
	/**
	 * For kind 1 these fields hold the search task, the search count and the open, edit and delete
	 * callbacks, not what their names suggest.
	 */
	private val state: Any
	private val onDismiss: Any
	private val modifier: Any
	private val extraOne: Any
	private val extraTwo: Any
	private val flags: Int

	/**
	 * The argument order here must match the order in which the kind 1 branch of invoke casts the
	 * fields back.
	 */
	constructor(searchTask: SearchTask, enabled: Boolean, readOnly: Boolean, searchCount: SearchCount, onOpenSearch: Function1<SearchTask, Unit>, onEditSearch: Function1<SearchTask, Unit>, onDeleteSearch: Function2<SearchTask, SearchCount, Unit>, flags: Int) {
		this.kind = 1
		this.enabled = enabled
		this.readOnly = readOnly
		this.state = searchTask
		this.onDismiss = searchCount
		this.modifier = onOpenSearch
		this.extraOne = onEditSearch
		this.extraTwo = onDeleteSearch
		this.flags = flags
	}

	constructor(state: ToggleableState, onDismiss: Function0<Unit>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, iconData: FilterGroup, text: MutableInteractionSource, flags: Int) {
		this.kind = 0
		this.enabled = enabled
		this.readOnly = readOnly
		this.state = state
		this.onDismiss = onDismiss
		this.modifier = modifier
		this.extraOne = iconData
		this.extraTwo = text
		this.flags = flags
	}

	/**
	 * The caller's changed value is ignored; the stored flags, with the low bit set, are passed on
	 * instead.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		when (this.kind) {
			0 -> {
			    // The composable lambda is called directly with the composer by casting it to its
			    // two-parameter function form.
			    val restart: @Composable () -> Unit = {
			        CheckboxWithState(this.state as ToggleableState, this.onDismiss as Function0<Unit>, this.modifier as Modifier, this.enabled, this.readOnly, this.extraOne as FilterGroup, this.extraTwo as MutableInteractionSource)
			    }
			    (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.flags or 1))
			}
			else -> {
			    val restart: @Composable () -> Unit = {
			        SavedSearchCard(this.state as SearchTask, this.enabled, this.readOnly, this.onDismiss as SearchCount, this.modifier as Function1<SearchTask, Unit>, this.extraOne as Function1<SearchTask, Unit>, this.extraTwo as Function2<SearchTask, SearchCount, Unit>)
			    }
			    (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.flags or 1))
			}
		}
	}
}
