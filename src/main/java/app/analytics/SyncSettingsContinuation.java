/*
 * Suspension frame for NotificationSettingsSync.syncSettings; resuming stores the value, flags
 * label and calls syncSettings again with a null argument and itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncSettingsContinuation extends ContinuationImpl {

    /**
     * sync, state and mutex are slots this class never assigns.
     */
    public NotificationSettingsSync sync;

    public Object state;

    public ic.d_2 mutex;

    public Object result;
    public int label;
    public final NotificationSettingsSync settings;

    public SyncSettingsContinuation(NotificationSettingsSync notificationSettingsSync,
            Continuation continuation) {
        super(continuation);
        this.settings = notificationSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return settings.syncSettings(null, this);
    }
}
