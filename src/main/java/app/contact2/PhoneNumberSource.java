package app.contact2;

/**
 * A contact action that also exposes the phone number it uses.
 */
public interface PhoneNumberSource extends ContactAction {
    String getNumber();
}
