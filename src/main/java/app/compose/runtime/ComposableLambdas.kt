package app.compose.runtime

import app.compose.core.Composer
import app.compose.core.ComposerEmpty
import app.compose.core.RecomposeScope
import p0.endGroup

object ComposableLambdas {

  val EMPTY = LongKeyTable(0, LongArray(0), arrayOfNulls(0))

  fun isReusable(scope: RecomposeScope?, other: RecomposeScope): Boolean {
    // Reusable when there is no scope, when it cannot recompose, or when it is the same scope or
    // shares its anchor.
    return scope == null || (scope is RecomposeScope && (!scope.canRecompose || scope == other || scope.anchor == other.anchor))
  }

  fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambdaImpl {
    // The group key is the caller key rotated left one bit, e.g. 3 becomes 6.
    composer.startReplaceableGroup(key.rotateLeft(1))
    var value = composer.rememberedValue()
    // Later passes reuse the remembered instance, so its identity stays stable and only the block
    // is swapped.
    if (value === ComposerEmpty.Empty) {
      value = ComposableLambdaImpl(block, true, key)
      composer.updateRememberedValue(value)
    } else {
      value as ComposableLambdaImpl
      if (value.block != block) {
        // Scopes are dropped only if an earlier block existed; replacing null invalidates nothing.
        val hadBlock = if (value.block == null) false else true
        value.block = block
        // A replaced block invalidates the scopes that read the old one
        if (hadBlock && value.tracked) {
          value.scope?.let { oldScope ->
            oldScope.owner?.removeScope(oldScope, null)
            value.scope = null
          }

          if (value.scopes != null) {
            value.scopes?.let { oldScopes ->
              for (i in 0 until oldScopes.size) {
                oldScopes[i].owner?.removeScope(oldScopes[i], null)
              }
              oldScopes.clear()
            }
          }
        }
      }
    }
    // Must close the group on every path, matching the start above.
    composer.endGroup(false)
    return value
  }

  /**
   * Shift is (endIndex % 10) * 3 + 1, e.g. endIndex 12 gives 7, so startIndex 1 yields 128.
   */
  fun shiftLeftScaled(
    startIndex: Int,
    endIndex: Int
  ) = startIndex shl (endIndex % 10) * 3 + 1
}
