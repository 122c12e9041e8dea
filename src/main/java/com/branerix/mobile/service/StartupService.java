/*
 * Starts four background threads that load manufacturers, top models, startup login and locale
 * resources. It also tracks whether the first two loads have ended. Those two statuses are set
 * from outside through their setters, and each setter notifies the registered listeners;
 * initialize itself never sets a status. Listeners are dropped once both loads succeed or either
 * one fails. The manufacturer, top-model and resource threads catch their failures and only log
 * them.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Language;
import com.branerix.mobile.model.Resources;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.concurrent.CopyOnWriteArrayList;

public class StartupService {

    private static final Logger LOGGER = LoggerFactory.getInstance(StartupService.class);

    /**
     * Both statuses start at DEFAULT, so haveServicesFinished and haveServicesFailed both return
     * false until the setters are called.
     */
    private ReceiveStatus manufacturersStatus = ReceiveStatus.DEFAULT;

    private ReceiveStatus topModelsStatus = ReceiveStatus.DEFAULT;

    /**
     * Copy-on-write list, so a listener added or removed while notifyObservers is running cannot
     * break its iteration.
     */
    private CopyOnWriteArrayList<OnReceiveDataListener> listenerList = new CopyOnWriteArrayList<OnReceiveDataListener>();

    /**
     * Each thread is started and never joined, so this returns at once, and the four loads run in
     * parallel in no fixed order.
     */
    public void initialize() {

        new Thread("StartupManufacturers") {
            @Override
            public void run() {

                LOGGER.d("" + getName());

                try {

                    // The result is discarded; this thread does not call setManufacturersStatus
                    // itself.
                    ServiceFactory.getInstance().getManufacturesService().getManufactures();

                } catch (ServiceException e) {

                    LOGGER.e("Failed to get manufacturers", e);

                }
            }
        }.start();

        new Thread("StartupTopModels") {
            @Override
            public void run() {

                LOGGER.d("" + getName());

                try {

                    ServiceFactory.getInstance().getTopModelsService().getTopModels();

                } catch (ServiceException e) {

                    LOGGER.e("failed to get top models", e);
                }


            }
        }.start();

        new Thread("StartupLogin") {
            @Override
            public void run() {

                LOGGER.d("" + getName());

                // Unlike the other three threads, this call is not wrapped in a try block.
                ServiceFactory.getInstance().getUserService().logInOnStartup();

            }
        }.start();

        new Thread("StartupResources") {
            @Override
            public void run() {

                LOGGER.d("" + getName());

                try {

                    ChronoLocaleManager localeManager = ServiceFactory.getInstance().getLocaleManager();

                    Language savedLanguage = localeManager.getCurrentLanguage();

                    // Resources are refreshed only when a saved language with a non-null locale
                    // exists; otherwise the thread ends having fetched nothing.
                    if (savedLanguage != null && savedLanguage.getLocale() != null) {

                        Resources newResources = ServiceFactory.getInstance().getResourcesService().requestResources(savedLanguage.getLocale());

                        // A null response leaves the stored resources as they were.
                        if (newResources != null) {

                            ServiceFactory.getInstance().getResourcesService().saveResources(savedLanguage.getLocale(), newResources);
                        }

                    }

                } catch (Exception e) {

                    // Catches every Exception, runtime ones included, and logs without the
                    // exception object, so the cause is not recorded.
                    LOGGER.e("Failed to update resources");

                }
            }
        }.start();

    }

    /**
     * True only when both loads are SUCCESS; for example, manufacturers SUCCESS with top models
     * IN_PROGRESS gives false.
     */
    public boolean haveServicesFinished() {
        return (manufacturersStatus == ReceiveStatus.SUCCESS
                && topModelsStatus == ReceiveStatus.SUCCESS
                );
    }

    /**
     * True if either status is FAILED, even when the other succeeded.
     */
    private boolean haveServicesFailed() {
        return (manufacturersStatus == ReceiveStatus.FAILED
                || topModelsStatus == ReceiveStatus.FAILED
                );
    }

    /**
     * Notifies listeners on every call, even when the new status equals the old one.
     */
    public void setManufacturersStatus(ReceiveStatus manufacturersStatus) {
        this.manufacturersStatus = manufacturersStatus;
        notifyObservers();
    }

    /**
     * The same listener may be added twice, and it is then called twice per pass.
     */
    public void registerObserver(final OnReceiveDataListener onReceiveDataListener) {
        LOGGER.d("registerObserver");
        this.listenerList.add(onReceiveDataListener);
    }

    /**
     * Calls every listener on each change. The notified listeners are removed once both loads have
     * succeeded or either has failed, and a listener registered during that pass is called in a
     * further pass. A listener registered after that hears nothing until the next status change.
     */
    private void notifyObservers() {
        LOGGER.d("notifyObservers");

        // The loop reads a snapshot of the list, so a registration during this loop is not called
        // in this pass.
        OnReceiveDataListener[] notified = listenerList.toArray(new OnReceiveDataListener[0]);
        for (OnReceiveDataListener onReceiveDataListener : notified) {

            LOGGER.d("onReceiveDataListener " + (onReceiveDataListener != null));

            // The list accepts null entries, and this check skips them.
            if (onReceiveDataListener != null) {
                onReceiveDataListener.onReceive();
            }
        }

        // Example: manufacturers set to SUCCESS while top models is still DEFAULT notifies the
        // listeners but keeps them; a later top-models SUCCESS notifies them again and then
        // removes them.
        if (haveServicesFinished() || haveServicesFailed()) {

            LOGGER.d("notifyObservers clear");

            // Removes only the entries in this pass's snapshot, so listeners added while it ran
            // stay in the list.
            for (OnReceiveDataListener onReceiveDataListener : notified) {
                listenerList.remove(onReceiveDataListener);
            }
            if (!listenerList.isEmpty()) {
                notifyObservers();
            }
        }
    }

    public void setTopModelsStatus(ReceiveStatus topModelsStatus) {
        this.topModelsStatus = topModelsStatus;
        notifyObservers();
    }

    public enum ReceiveStatus {
        SUCCESS, IN_PROGRESS, FAILED, DEFAULT
    }

    public interface OnReceiveDataListener {
        void onReceive();
    }
}
