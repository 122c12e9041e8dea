package sheets

import app.bottomsheet.SheetController

/** What the sheets' actions do to the sheet they came from. */
object SheetHelpers {
    /** Closes [sheet]. */
    fun close(sheet: SheetController) {
        sheet.dismissSheet {}
    }

    /** A value was picked in [sheet]: the sheet has nothing left to wait for and closes. */
    fun resetPending(sheet: SheetController) {
        sheet.dismissSheet {}
    }
}
