package bottomsheet

/** The scope of a bottom sheet's body: a column that can show a title bar and dismiss the sheet. */
typealias SheetScope = app.bottomsheet.SheetController

/** The same sheet body scope, under the name the sheet contents use. */
typealias BottomSheetScope = app.bottomsheet.SheetController
