/*
 * Marker subtype of MessengerDetailEvent that declares no members.
 */
package app.messenger;

public interface DetailEvent extends MessengerDetailEvent {}
