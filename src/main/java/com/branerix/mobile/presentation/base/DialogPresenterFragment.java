/*
 * Listens for app broadcasts that ask it to show, update or dismiss a progress dialog for a loader
 * id, and acts on them in its host activity. Each dialog is tagged with ProgressDialogFragment's
 * simple class name plus the loader id, so the show, update and dismiss requests for one loader
 * all find the same fragment. Requests are dropped while the host is missing, finishing or marked
 * stopped through onStopCalledOnActivity, until onPostResumeCalled clears that mark. The receiver
 * registered in onCreate stays in place until onDestroy.
 */
package com.branerix.mobile.presentation.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.presentation.mychrono.NotepadLoaderDialog;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.Serializable;

/**
 * This fragment is used to present dialog fragments through a broadcast message.
 */
public class DialogPresenterFragment extends Fragment {

    public static final String NOTIFY_ACTION = "com.chorno24.mobile.PRESENT_PROGRESS";
    public static final String DIALOG_EXTRA = "dialogExtra";
    public static final String LOADER_ID_EXTRA = "loaderIdExtra";
    public static final String TOTAL_NUMBER_OF_ITEMS_EXTRA = "totalNumberOfItemsExtra";
    private static final Logger LOGGER = LoggerFactory.getInstance(DialogPresenterFragment.class);
    /**
     * Set and cleared only through the two host callbacks below. Requests dropped while it is set
     * are not replayed later.
     */
    private boolean isActivityStopped;
    private BroadcastReceiver receiver;

    public enum DialogAction {
        SHOW,
        SHOW_DETERMINATE_PROGRESS,
        DISMISS
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps a single receiver registration across configuration
        // changes, because onCreate and onDestroy are not called again on rotation.
        setRetainInstance(true);
        final IntentFilter intentFilter = new IntentFilter(NOTIFY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (intent != null) {
                    // -1 marks a missing id. Intents without an id, or without a DialogAction
                    // extra, are ignored.
                    final int loaderId = intent.getIntExtra(LOADER_ID_EXTRA, -1);
                    final Serializable dialogExtra = intent.getSerializableExtra(DIALOG_EXTRA);
                    if (loaderId == -1 || !(dialogExtra instanceof DialogAction)) return;
                    final DialogAction dialogAction = (DialogAction) dialogExtra;
                    switch (dialogAction) {
                        case SHOW:
                            presentDialogFragment(loaderId);
                            break;
                        case DISMISS:
                            dismissDialogFragment(loaderId);
                            break;
                        case SHOW_DETERMINATE_PROGRESS:
                            // A missing total is passed on as -1.
                            final int totalNumber = intent.getIntExtra(TOTAL_NUMBER_OF_ITEMS_EXTRA, -1);
                            showDeterminateProgress(loaderId, totalNumber);
                            break;
                    }
                }
            }
        };
        // Registered on the application object rather than the activity, so it must be
        // unregistered in onDestroy.
        ChronoApplication.getInstance().registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChronoApplication.getInstance().unregisterReceiver(receiver);
    }

    private void showDeterminateProgress(final int loaderId, final int totalNumber) {
        if (getActivity() != null && !getActivity().isFinishing() && !isActivityStopped) {
            // Uses the same tag as presentDialogFragment and treats the fragment it finds as a
            // NotepadLoaderDialog.
            final NotepadLoaderDialog progressDialogFragment = (NotepadLoaderDialog) getActivity().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName() + loaderId);
            if (progressDialogFragment != null) {
                progressDialogFragment.makeDeterminate(totalNumber);
            }
        }
    }

    public void onStopCalledOnActivity() {
        isActivityStopped = true;
    }

    public void onPostResumeCalled() {
        isActivityStopped = false;
    }

    private void presentDialogFragment(final int loaderId) {
        LOGGER.d("presentDialogFragment "+loaderId);
        if (getActivity() != null && !getActivity().isFinishing() && !isActivityStopped) {
            LOGGER.d("presentDialogFragment presented");
            final Fragment fragmentByTag = getActivity().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName() + loaderId);
            // A second SHOW for the same loader id is ignored while its dialog can be found by
            // tag, so repeated starts do not stack dialogs.
            if (fragmentByTag == null) {
                final ProgressDialogFragment progressDialogFragment;
                // The notepad loader gets NotepadLoaderDialog, the type that
                // showDeterminateProgress expects. Any other id gets a plain
                // ProgressDialogFragment.
                if (loaderId == ChronoLoaders.NOTEPAD_LOADER.getLoaderId()) {
                    progressDialogFragment = new NotepadLoaderDialog();
                } else {
                    // add cases for custom dialogs
                    progressDialogFragment = new ProgressDialogFragment();
                }
                progressDialogFragment.setLoaderId(loaderId);
                progressDialogFragment.show(getActivity().getSupportFragmentManager(), ProgressDialogFragment.class.getSimpleName() + loaderId);
            }
        }
    }

    private void dismissDialogFragment(final int loaderId) {
        LOGGER.d("dismissDialogFragment "+loaderId);
        if (getActivity() != null && !getActivity().isFinishing() && !isActivityStopped) {
            // A dismiss for a loader whose dialog was never shown finds nothing and does nothing.
            // If the host is marked stopped at this moment, the request is dropped and the dialog
            // remains.
            final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getSimpleName() + loaderId);
            if (progressDialogFragment != null) {
                LOGGER.d("dismissDialogFragment dismissed");
                progressDialogFragment.dismiss();
            }
        }
    }
}
