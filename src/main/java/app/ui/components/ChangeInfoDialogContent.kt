/*
 * Builds composable slot lambdas for dialogs: a radio button sized by the theme's large spacing,
 * and headers that explain changing the country, first name, last name or date of birth. Each
 * header reads its title and message from the current translations when the lambda runs. It passes
 * the action handler only when suppressAction is false and null otherwise. Date of birth uses the
 * separate date dialog header.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimens
import app.ui.dialogs.C24DialogHeader
import localization.LocalTranslations
import app.ui.profile.C24DateDialogHeader

/**
 * Returns a lambda instead of drawing at once, so callers can pass it on as a slot. The selected
 * state and the click handling stay with the caller.
 */
internal fun radioButtonContent(selected: Boolean, onClick: () -> Unit): @Composable () -> Unit = {
    C24RadioButton(selected, onClick, Modifier.height(LocalDimens.current.spaceLarge))
}

// The action is hidden while changes are suppressed
internal fun countryChangeInfoHeader(suppressAction: Boolean, onActionClick: () -> Unit): @Composable () -> Unit = {
    C24DialogHeader(
        LocalTranslations.current.get("checkout.field.country"),
        LocalTranslations.current.get("infodialog.c2c.message.country.change"),
        if (suppressAction) null else onActionClick,
    )
}

/**
 * Same null-when-suppressed rule as the country header, with first-name texts.
 */
internal fun firstNameChangeInfoHeader(suppressAction: Boolean, onActionClick: () -> Unit): @Composable () -> Unit = {
    C24DialogHeader(
        LocalTranslations.current.get("checkout.field.firstName"),
        LocalTranslations.current.get("infodialog.c2c.message.firstname.change"),
        if (suppressAction) null else onActionClick,
    )
}

internal fun lastNameChangeInfoHeader(suppressAction: Boolean, onActionClick: () -> Unit): @Composable () -> Unit = {
    C24DialogHeader(
        LocalTranslations.current.get("checkout.field.lastName"),
        LocalTranslations.current.get("infodialog.c2c.message.lastname.change"),
        if (suppressAction) null else onActionClick,
    )
}

/**
 * Same rule, but drawn with the date-specific header type.
 */
internal fun dateOfBirthChangeInfoHeader(suppressAction: Boolean, onActionClick: () -> Unit): @Composable () -> Unit = {
    C24DateDialogHeader(
        LocalTranslations.current.get("user.profile.birthdate"),
        LocalTranslations.current.get("infodialog.c2c.message.dateofbirth.change"),
        if (suppressAction) null else onActionClick,
    )
}
