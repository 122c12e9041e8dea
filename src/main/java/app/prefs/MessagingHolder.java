/*
 * Wraps one MigratingPersistor, fixed at construction, under the field name messagingClient for
 * other code to read.
 */
package app.prefs;

import com.google.firebase.messaging.MigratingPersistor;

public final class MessagingHolder {
    public final MigratingPersistor messagingClient;

    public MessagingHolder(MigratingPersistor messagingClient) {
        this.messagingClient = messagingClient;
    }
}
