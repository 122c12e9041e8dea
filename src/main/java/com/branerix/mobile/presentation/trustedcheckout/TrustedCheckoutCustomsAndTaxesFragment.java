/*
 * Shows the customs and taxes note inside the trusted checkout flow, using the shared note layout
 * and a title fetched by key from the resources service. It tracks its screen on start, paints a
 * gray background on tablets, and returns to the previous step when the note button is tapped.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;
import com.branerix.mobile.service.ServiceFactory;

public class TrustedCheckoutCustomsAndTaxesFragment extends TrustedCheckoutFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trusted_checkout_note_fragment, container, false);
    }

    @Nullable
    @Override
    public String getTitle() {
        return ServiceFactory.getInstance().getResourcesService().getStringForKey("checkout.customs.hint.title");
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.tc_customs_screen_name);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tc_note_button).setOnClickListener(this);
        // isTablet comes from the base fragment. Phones keep the layout's own background.
        if (isTablet) {
            view.setBackgroundColor(getResources().getColor(R.color.trusted_checkout_gray));
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.trusted_checkout_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.tc_data_action);
    }

    @Override
    public boolean isInTrustedCheckoutStack() {
        return true;
    }

    /**
     * Only the note button registers this listener, so any click means going back.
     */
    @Override
    public void onClick(View v) {
        goBack();
    }
}
