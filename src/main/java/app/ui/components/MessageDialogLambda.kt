/*
 * Redraws one of four composables that take a title, a secondary text and a click handler, chosen
 * by kind. Each call passes the stored flags with the low bit set and ignores the caller's changed
 * value.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import headers.HeaderWithAction
import messages.TextWithButton
import options.OptionalActionRow

internal class MessageDialogLambda(
	private val title: String,
	private val secondaryText: String,
	private val onClick: () -> Unit,
	private val flags: Int,
	private val kind: Int
) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Kind 3 and every value outside 0 to 2 fall through to HeaderWithAction.
		when (kind) {
			0 -> android.support.v4.media.session.a_2.s(title, secondaryText, onClick, composer, updateChangedFlags(flags or 1))
			1 -> TextWithButton(title, secondaryText, onClick, composer, updateChangedFlags(flags or 1))
			2 -> OptionalActionRow(title, secondaryText, onClick, composer, updateChangedFlags(flags or 1))
			else -> HeaderWithAction(title, secondaryText, onClick, composer, updateChangedFlags(flags or 1))
		}
	}
}
