/*
 * A stateless contact event with one shared instance; it has no fields and no equals.
 */
package app.contact2;

public final class EmptyPhoneNumberSource implements ContactEvent {
    public static final EmptyPhoneNumberSource INSTANCE = new EmptyPhoneNumberSource();
}
