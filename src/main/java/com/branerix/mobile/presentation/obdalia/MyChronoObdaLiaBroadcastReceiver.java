/*
 * Forwards each broadcast to a single MyChronoObdaLiaListener. onReceive reads the Serializable
 * "watchExtra" extra and hands it to the listener. The listener gets null when that extra is
 * missing.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branerix.mobile.model.ObdaLia;

public class MyChronoObdaLiaBroadcastReceiver extends BroadcastReceiver {
    /**
     * The intent action that senders use and that ContactSellerFragment registers for.
     */
    public static final String ACTION = "com.branerix.WATCH_DETAILS";
    private MyChronoObdaLiaListener myChronoObdaLiaListener;

    public MyChronoObdaLiaBroadcastReceiver(final MyChronoObdaLiaListener myChronoObdaLiaListener){
        this.myChronoObdaLiaListener = myChronoObdaLiaListener;
    }
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A null listener makes every broadcast a no-op.
        if( myChronoObdaLiaListener != null) {

            final ObdaLia obdaLia = (ObdaLia) intent.getSerializableExtra("watchExtra");
            myChronoObdaLiaListener.onObdaLia(obdaLia);
        }

    }
}
