/*
 * Shows the tablet's right-hand panel for users without an account. The view is inflated in
 * onCreateView, and the register button is wired in onActivityCreated. A tap replaces this panel
 * with a RegisterFragment and broadcasts the register item as the selected item, so the my-chrono
 * list can update its selection.
 */
package com.branerix.mobile.presentation.mychrono;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;

/**
 * this class represents the 'right' fragment in the my chrono activity which displays the info and the register button
 *
 * this fragment is the handle fragment implementation of the no account registered fragment
 *
 */
public class MyChronoNoAccountRegisteredHandledFragment extends RootHandledFragment<BaseFragmentHandler> {

    /**
     * Kept from onCreateView because onActivityCreated, which runs later, looks up the register
     * button in it.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mychrono_no_account_registered, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Button registerButton = (Button) view.findViewById(R.id.mychrono_no_account_register_button);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterFragment registerFragment = new RegisterFragment();
                // Marks the registration as started from my-chrono.
                registerFragment.setFromMyChrono(true);
                replaceFragment(registerFragment);

                Bundle bundle = new Bundle();
                // The selection is carried as a serializable enum under the key "selected_item".
                bundle.putSerializable("selected_item", MyChronoTabletFragment.SelectedItem.SELECT_REGISTER_ITEM);
                // message id for the selected item update of the my chrono list
                fragmentHandler.broadcast(3550, bundle);
            }
        });
    }

    @Nullable
    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("myChrono24.title");
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    @Override
    protected int getTrackingCategory() {
        // No tracking category resource is supplied (0), and getTrackingAction supplies no action
        // (null).
        return 0;
    }

    @Nullable
    @Override
    public String getTrackingAction() {
        return null;
    }
}
