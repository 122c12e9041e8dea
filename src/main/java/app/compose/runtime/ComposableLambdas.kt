/*
 * Keeps one ComposableLambda per call site alive across recompositions by storing it in the
 * composer's slot table under a replaceable group, creating it on first use and swapping in the
 * new block afterwards. The three extra factory names delegate to that same path, so every caller
 * shares one cache per group key. isReusable decides whether a recompose scope may be reused
 * against another.
 */
package app.compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import p0.endGroup

object ComposableLambdas {

  /**
   * Shared table with zero entries and zero-length arrays, for use where no keys exist.
   */
  val EMPTY = LongKeyTable(0, LongArray(0), arrayOfNulls(0))

  /**
   * True when there is no scope, when the scope can no longer recompose, or when both scopes are
   * the same or share an anchor.
   */
  fun isReusable(scope: RecomposeScope?, other: RecomposeScope): Boolean {
    return scope == null || (scope is RecomposeScope && (!ComposableLambdaBlocks.canRecompose(scope) || scope == other || ComposableLambdaBlocks.anchor(scope) == ComposableLambdaBlocks.anchor(other)))
  }

  fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
    // The group key is the call key rotated by one bit, so 3 becomes 6 and 0x40000001 becomes
    // 0x80000002.
    composer.startReplaceableGroup(key.rotateLeft(1))
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
      value = ComposableLambda(block, true, key)
      composer.updateRememberedValue(value)
    } else {
      value as ComposableLambda
      // A replaced block invalidates the scopes that read the old one; replacing null
      // invalidates nothing.
      value.update(block)
    }
    // Must pair with the start call above, or the composer's group nesting goes out of step.
    composer.endGroup(false)
    return value
  }

  /** The same call under the names that other compiled callers use. */
  fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = rememberComposableLambda(composer, key, block)

  fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = rememberComposableLambda(composer, key, block)

  fun create(composer: Composer, key: Int, block: Any): ComposableLambda = rememberComposableLambda(composer, key, block)

  /**
   * Infix shl binds looser than arithmetic, so startIndex 1 and endIndex 12 shift by 2*3+1 = 7,
   * giving 128.
   */
  fun shiftLeftScaled(
    startIndex: Int,
    endIndex: Int
  ) = startIndex shl (endIndex % 10) * 3 + 1
}
