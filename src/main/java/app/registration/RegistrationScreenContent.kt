/*
 * A composable slot that draws the registration screen: a scrolling, centered column with a
 * headline image above a FormContainer. The form body is built by FormContentLambda from the
 * enabled flag, the tutorial options and the sign-up, terms and privacy callbacks. The same
 * formState goes to both the container and the body, so they render one form.
 */
package app.registration

import app.ui.components.BoxScopeDelegate
import app.ui.components.FormContainer
import app.ui.components.FormContentLambda
import app.ui.components.FormState
import app.compose.runtime.ComposableLambdas
import app.ui.helpers.scrollContent
import app.ui.layout.contentModifier
import app.theme2.SpacingLocal
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0

class RegistrationScreenContent(
    val formState: FormState,
    private val onSelect: (FieldState<Any?>) -> Unit,
    private val onLoginClick: Function0<Unit>,
    private val enabled: Boolean,
    private val `options`: List<Tutorial>,
    private val onSignUpClick: Function0<Unit>,
    private val onTermsClick: Function0<Unit>,
    private val onPrivacyClick: Function0<Unit>,
) : ContentSlot {

    @Composable
    override fun invoke(
        scope: BoxScopeDelegate,
        composer: Composer,
        flags: Int,
    ) {
        // Record whether the scope changed when the caller did not say so
        var dirty = flags
        // When the flags carry no change information for the scope, the composer is asked
        // directly: 4 marks the scope as changed and 2 as unchanged.
        if ((flags and 0xE) == 0) {
            dirty = flags or if (composer.changed(scope)) 4 else 2
        }

        // The column is skipped only when the masked flags equal 0x12 and the composer allows
        // skipping; otherwise it is rebuilt in full.
        if ((dirty and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        Column(
            modifier = scope.contentModifier(Modifier)
                .scrollContent()
                .padding(bottom = SpacingLocal.current.bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The headline image is decorative, since it has no content description, and its width
            // is fixed at 232dp.
            Image(
                painter = painterResource(Drawables.registration_headline),
                contentDescription = null,
                modifier = Modifier.width(232.dp),
            )
            // The fourth argument is null, and the form body is wrapped through
            // ComposableLambdas.create with the current composer.
            FormContainer(
                formState,
                onSelect,
                onLoginClick,
                null,
                ComposableLambdas.create(composer, 1529238172, FormContentLambda(enabled, options, onSignUpClick, onTermsClick, onPrivacyClick, formState = formState)),
            )
        }
    }
}
