/*
 * Base for checkout screens laid out in two columns: it inflates a shared layout, exposes the left
 * and right frames for subclasses to fill, and sends taps on the info link to
 * goToInformationFragment. After the view exists, it sets the description text from an XML id
 * supplied by the subclass.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;

public abstract class TrustedCheckoutTwoColumnFragment extends TrustedCheckoutFragment {

    /**
     * The frames are set in onCreateView and stay null until then.
     */
    protected FrameLayout leftFrame;
    protected FrameLayout rightFrame;
    protected LocalizableTextView description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trusted_checkout_two_column_fragment, container, false);
        leftFrame = (FrameLayout) view.findViewById(R.id.column_left);
        rightFrame = (FrameLayout) view.findViewById(R.id.column_right);
        view.findViewById(R.id.tc_view_tc_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToInformationFragment();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        description = (LocalizableTextView) view.findViewById(R.id.description_text_view);
        // getDescriptionXmlId is called only here, after the view exists, so subclasses need not
        // have it ready earlier.
        description.setTextXmlId(getDescriptionXmlId());
    }

    /**
     * Subclasses give the id that LocalizableTextView uses to look up the description text.
     */
    protected abstract String getDescriptionXmlId();
}
