/*
 * Renders one group of attributes as a titled vertical list of label and value rows. Each
 * constructor calls init, which inflates group_view into this view and caches the title and the
 * row container. setAttributeGroup sets the title and appends one inflated row per attribute.
 * Values are parsed as HTML, and a value that fails to parse shows N/A and is logged.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

class AttributeGroupView extends LinearLayout {
    public static final String N_A = "N/A";
    private static final Logger LOGGER = LoggerFactory.getInstance(AttributeGroupView.class);
    private TextView label;
    private LinearLayout attributes;
    private Context context;

    public AttributeGroupView(Context context) {
        super(context);
        init(context);
    }

    public AttributeGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttributeGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated children go straight into this LinearLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.group_view, this, true);
        label = (TextView) findViewById(R.id.group_label);
        attributes = (LinearLayout) findViewById(R.id.attributes);
    }

    public void setAttributeGroup(ObdaLia.Group group) {

        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // localized default title.
        if (TextUtils.isEmpty(group.label)) {
            final String defaultText = ServiceFactory.getInstance().getResourcesService().getStringForKey("galsaZaView.title");
            label.setText(defaultText);
        } else {
            label.setText(group.label);
        }

        // group.attributes must be non-null. Rows are appended after any already present, because
        // nothing here removes earlier ones.
        for (ObdaLia.GroupAttribute attribute : group.attributes) {
            appendAttribute(attribute, group);
        }
    }

    public void hideSeparator() {
        findViewById(R.id.separator).setVisibility(GONE);
    }

    private void appendAttribute(ObdaLia.GroupAttribute attribute, ObdaLia.Group group) {

        Spanned textToSet;
        // If Html.fromHtml throws a RuntimeException, the row is still added and shows N/A instead
        // of the value.
        try {
            textToSet = Html.fromHtml(attribute.value);
        } catch (RuntimeException e) {
            textToSet = new SpannableString(N_A);
            LOGGER.e("Failed to parse Html", e);
        }

        // The row is inflated with a null parent and attached later by addView, so layout_
        // attributes on its root are not applied at inflation.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.attribute_view, null, false);

        TextView attributeLabel = (TextView) layout.findViewById(R.id.label);
        TextView attributeValue = (TextView) layout.findViewById(R.id.value);

        // Only null is checked here. An empty group label counts as labeled, even though the title
        // then shows the default text.
        if (attribute.label == null && group.label != null) { // unlabeled attribute in a labeled group: show the value alone
            attributeLabel.setVisibility(GONE);
            attributeValue.setGravity(Gravity.START);
            // Integer.MAX_VALUE lifts any line limit, so a long value wraps in full.
            attributeValue.setMaxLines(Integer.MAX_VALUE);
            if (attribute.allowLinks) {
                attributeValue.setAutoLinkMask(Linkify.WEB_URLS);
                attributeValue.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            attributeLabel.setText(attribute.label);
        }

        // The text is set after the auto-link mask, so linkification runs on this text.
        attributeValue.setText(textToSet);

        attributes.addView(layout);
    }
}
