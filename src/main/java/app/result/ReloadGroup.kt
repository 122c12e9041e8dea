/*
 * Filter action carrying a single group id, with equality and hashing based on that id alone.
 */
package app.result

internal class ReloadGroup(val groupId: String) : FilterAction {
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is ReloadGroup &&
      groupId == other.groupId

  override fun hashCode(): Int = groupId.hashCode()

  override fun toString(): String = "ReloadGroup(groupId=$groupId)"
}
