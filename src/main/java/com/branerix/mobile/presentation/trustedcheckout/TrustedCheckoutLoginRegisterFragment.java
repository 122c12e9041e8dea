/*
 * Combines the login and register screens in two columns for trusted checkout and moves on to the
 * user data step once the user logs in. The watch arrives through the arguments, and the fragment
 * listens to user status broadcasts from onCreate until onDestroy. onLogin hands the watch to
 * goToUserDataFragment, while logout and cancel events are ignored.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.mychrono.LoginFragment;
import com.branerix.mobile.presentation.mychrono.RegisterFragment;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;

public class TrustedCheckoutLoginRegisterFragment extends TrustedCheckoutTwoColumnFragment implements UserStatusListener {
    private static final String WATCH_DETAILS = "obdaLia";
    private ObdaLia obdaLia;

    public static TrustedCheckoutLoginRegisterFragment newInstance(ObdaLia obdaLia) {
        TrustedCheckoutLoginRegisterFragment fragment = new TrustedCheckoutLoginRegisterFragment();
        Bundle args = new Bundle();
        args.putSerializable(WATCH_DETAILS, obdaLia);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            obdaLia = (ObdaLia) getArguments().getSerializable(WATCH_DETAILS);
        }
        // The listener stays registered for the whole fragment lifetime, not just while a view
        // exists, and onDestroy removes it.
        UserStatusBroadcastReceiver.registerListener(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes every item already in it, leaving this screen without options.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginFragment loginFragment = new LoginFragment();
        // Both child fragments are flagged as part of trusted checkout before they are attached.
        loginFragment.setFromTrustedCheckout(true);
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setFromTrustedCheckout(true);

        // Each column gets its own committed transaction. Because replace swaps out any child
        // already in the column, recreating the view does not stack duplicates.
        getChildFragmentManager().beginTransaction().replace(R.id.column_left, loginFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.column_right, registerFragment).commit();
    }

    @Override
    protected String getDescriptionXmlId() {
        // Returned to the two-column base as the description key.
        return "checkout.loginDescription";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserStatusBroadcastReceiver.unregisterListener(this);
    }

    @Override
    protected int getTrackingCategory() {
        // No tracking category or action is reported for this screen.
        return 0;
    }

    @Override
    public String getTrackingAction() {
        return null;
    }

    @Override
    public void onLogin() {
        // obdaLia is null if the fragment was created without arguments.
        goToUserDataFragment(obdaLia);
    }

    @Override
    public void onLogout() {
        // no operation
    }

    @Override
    public void onCancel() {
        // no operation
    }
}
