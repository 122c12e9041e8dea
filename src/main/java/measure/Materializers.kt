package measure

/** The modifier materializer, under the name that compiled layouts read it by. */
typealias Materializers = app.layout.Materializers
