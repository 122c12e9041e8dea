/*
 * Marker subtype of MessengerDetailEvent that adds no members, like DetailEvent.
 */
package app.messenger;

public interface MessengerEvent extends MessengerDetailEvent {}
