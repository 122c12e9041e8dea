package com.branerix.mobile.presentation.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * Retained worker fragment that survives configuration changes.
 */
public class WorkerFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same instance and its fields outlive activity recreation.
        setRetainInstance(true);
    }
}
