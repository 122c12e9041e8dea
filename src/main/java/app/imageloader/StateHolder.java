/*
 * Mutable holder for one PermissionRequestState, null until assigned.
 */
package app.imageloader;

public final class StateHolder {
  public PermissionRequestState state;
}
