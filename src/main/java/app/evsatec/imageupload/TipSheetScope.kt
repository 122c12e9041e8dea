package app.evsatec.imageupload

import app.ui.components.C24BottomSheetScope

/** Closes the sheet (the tip sheet calls it on its scope, in this package, with no import). */
internal fun C24BottomSheetScope.hide() = dismissSheet {}
