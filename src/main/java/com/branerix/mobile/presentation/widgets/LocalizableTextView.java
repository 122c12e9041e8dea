/*
 * Text view whose text comes from a localized string key rather than a literal. The key and a
 * vertical flag are read from layout attributes, and the string is looked up through the shared
 * resources service. The raw template is kept so that placeholders can be filled later with
 * setParameteresInText. refreshContent repeats the lookup with the current key.
 */
package com.branerix.mobile.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ServiceFactory;

public class LocalizableTextView extends TextView implements LocalizableWidget {

    /**
     * Unformatted template from the last lookup; parameter filling always starts from this, not
     * from the displayed text.
     */
    private String text;
    private String localizedXmlId;
    private boolean vertical;

    /**
     * Reads no attributes, so the key stays null until setTextXmlId is called.
     */
    public LocalizableTextView(Context context) {
        super(context);
    }

    public LocalizableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LocalizableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Layout preview skips attribute reading and the service lookup.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LocalizableTextView, 0, 0);
        // Indices 0 and 1 follow the attribute order of the LocalizableTextView styleable.
        localizedXmlId = a.getString(0);
        vertical = a.getBoolean(1, false);
        a.recycle();
        setLocalizedText();
    }

    public void setParameteresInText(String... parameters) {
        IosStringFormatter iosStringFormatter = new IosStringFormatter();
        setText(iosStringFormatter.formatString(text, parameters));
    }

    public void setTextXmlId(String textXmlId) {
        localizedXmlId = textXmlId;
        setLocalizedText();
    }

    private void setLocalizedText() {
        // The lookup can return null for an unknown key; the field then holds null while the
        // previously displayed text stays on screen.
        text = ServiceFactory.getInstance().getResourcesService().getStringForKey(localizedXmlId);
        if (text != null) {
            setText(text);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!vertical) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Vertical mode measures with the width and height constraints exchanged.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        }
    }

    public void refreshContent() {
        setLocalizedText();
    }
}
