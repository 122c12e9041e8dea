/*
 * Shows a survey as a bottom-anchored positive/negative dialog, taking its message, both button
 * texts and its bottom margin from the F1_2 fields.
 */
package com.branerix.mobile.feature.search

import com.branerix.mobile.controls.dialog.PositiveNegativeDialog
import com.branerix.mobile.model.api.response.F1_2
import com.branerix.mobile.viewcontroller.g_2

class SurveyDialog(survey: F1_2) : PositiveNegativeDialog(
    marginBottomInDp = survey.e,
    anchor = g_2.BOTTOM,
    message = survey.b,
    positiveButtonText = survey.c,
    negativeButtonText = survey.d
)
