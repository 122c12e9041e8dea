package X0

/** The density local's holder, which out-of-build code still names. */
object i0_2
