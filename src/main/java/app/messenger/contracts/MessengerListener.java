/*
 * Interface with no members, usable only as a type marker.
 */
package app.messenger.contracts;

public interface MessengerListener {
}
