/*
 * Lists three sample profile inputs for a contact form, each pairing a ProfileInputType with
 * identical label and hint text and a tap callback that ignores its argument.
 */
package app.config

import com.branerix.mobile.model.domain.ProfileInput
import com.branerix.mobile.model.domain.ProfileInputType

/**
 * Only the Lastname entry has isEditable set to true, and only the Country entry has
 * splashestExternalInputScreen set to true. The list order is first name, last name, country.
 */
val ContactFormFields: List<ProfileInput> =
    listOf(
        ProfileInput(
            label = "Optional first name",
            type = ProfileInputType.Firstname,
            isEditable = false,
            hint = "Optional first name",
            tap = { _: String -> },
            splashestExternalInputScreen = false,
            splashestInputScreen = { _: String -> "" }
        ),
        ProfileInput(
            label = "Required last Name",
            type = ProfileInputType.Lastname,
            isEditable = true,
            hint = "Required last Name",
            tap = { _: String -> },
            splashestExternalInputScreen = false,
            splashestInputScreen = { _: String -> "" }
        ),
        ProfileInput(
            label = "Dropdown input",
            type = ProfileInputType.Country,
            isEditable = false,
            hint = "Dropdown input",
            tap = { _: String -> },
            splashestExternalInputScreen = true,
            splashestInputScreen = { _: String -> "" }
        )
    )
