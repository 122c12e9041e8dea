package app.contact2;

public final class EmptyPhoneNumberSource implements ContactSource {
    /**
     * Single shared instance with no equals override, so compare by identity.
     */
    public static final EmptyPhoneNumberSource INSTANCE = new EmptyPhoneNumberSource();
}
