/*
 * Keyboard action callback that calls votingInfo.onKeyboardAction() for any caseIndex, since all
 * four branches of the when make the same call.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler2 (val votingInfo: VotingInfo,
                              val caseIndex: Int) :
        Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (caseIndex) {
            0 -> votingInfo.onKeyboardAction()
            1 -> votingInfo.onKeyboardAction()
            2 -> votingInfo.onKeyboardAction()
            else -> votingInfo.onKeyboardAction()
        }
    }
}
