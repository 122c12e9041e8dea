/*
 * Holds one mutable Int by reference; toString prints the value with its hex hash code.
 */
package app.compose.runtime

class MutableIntHolder(
  @JvmField var element: Int
) {
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("IntRef(element = ")
    sb.append(this.element)
    sb.append(")@")
    sb.append(this.hashCode().toString(16))
    return sb.toString()
  }
}
