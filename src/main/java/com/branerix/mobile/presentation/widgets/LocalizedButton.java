/*
 * Button counterpart of the localizable text view. A string key from layout attributes is resolved
 * through the resources service, and the raw template is kept for later placeholder filling.
 * refreshContent repeats the lookup with the current key.
 */
package com.branerix.mobile.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ServiceFactory;

public class LocalizedButton extends Button implements LocalizableWidget {

    /**
     * Template from the latest lookup; setParameteresInText formats this, so it can be called
     * repeatedly with new values.
     */
    private String text;
    private String localizedXmlId;

    /**
     * Skips attribute reading, so the key is null here.
     */
    public LocalizedButton(Context context) {
        super(context);
    }

    public LocalizedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LocalizedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        // Index 0 is the first attribute declared in the LocalizedButton styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LocalizedButton, 0, 0);
        localizedXmlId = a.getString(0);
        a.recycle();
        setLocalizableText();
    }

    public void setParameteresInText(String... parameters) {
        IosStringFormatter iosStringFormatter = new IosStringFormatter();
        setText(iosStringFormatter.formatString(text, parameters));
    }

    @Override
    public void refreshContent() {
        setLocalizableText();
    }

    private void setLocalizableText() {
        // A null result leaves the button text unchanged but clears the stored template.
        text = ServiceFactory.getInstance().getResourcesService().getStringForKey(localizedXmlId);
        if (text != null) {
            setText(text);
        }
    }
}
