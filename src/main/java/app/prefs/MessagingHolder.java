package app.prefs;

import com.google.firebase.messaging.u_2;

/**
 * Holds one messaging client reference, fixed once the holder is constructed.
 */
public final class MessagingHolder {
    public final u_2 messagingClient;

    public MessagingHolder(u_2 messagingClient) {
        this.messagingClient = messagingClient;
    }
}
