/*
 * Action value naming a message whose translation is to be undone. Two instances are equal exactly
 * when their message ids match, and hashCode uses the same id.
 */
package app.messenger;

import app.text.TextFormatter;

public final class UndoMessageTranslation implements MessengerDetailAction {
    public final long messageId;

    public UndoMessageTranslation(long j10) {
        this.messageId = j10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndoMessageTranslation)) {
            return false;
        }
        return this.messageId == ((UndoMessageTranslation) obj).messageId;
    }

    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    public final String toString() {
        // The text places the id, through TextFormatter.concat, after the class label.
        return TextFormatter.concat(new StringBuilder("UndoMessageTranslation(messageId="), this.messageId, ")");
    }
}
