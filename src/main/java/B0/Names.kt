package B0

/**
 * The alignments' holder. Its members that the built files read are written as Alignment's own values now;
 * files outside the build still name members of it (X, Y, i) that were never joined.
 */
object a_2
