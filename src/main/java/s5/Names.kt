package s5

/** The sell tab's offers view model, under the name the compiled calls read it by. */
typealias j_2 = app.norbenia.NorbeNiaViewModel
