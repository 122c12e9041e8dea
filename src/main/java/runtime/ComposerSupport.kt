package runtime

/** The runtime calls that compiled layouts make, under the name this package's callers read them by. */
typealias ComposerSupport = ComposerKt
