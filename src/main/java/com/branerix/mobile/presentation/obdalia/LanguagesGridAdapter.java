/*
 * Feeds a GridView with one flag image per spoken language. getView builds a fresh ImageView sized
 * from dimension resources and ignores convertView. It asks the owning fragment to load an asset
 * named by the uppercased language data. All items report as disabled, so grid cells do not act as
 * clickable or selectable items.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Seller;
import com.branerix.mobile.presentation.base.HandledFragment;

import java.util.List;

class LanguagesGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Seller.LanguageSpoken> languagesSpoken;
    /**
     * Used only to load asset images into the cells.
     */
    private final HandledFragment<?> handledFragment;

    public LanguagesGridAdapter(final Context context, final HandledFragment<?> handledFragment, final List<Seller.LanguageSpoken> languageSpokens) {
        this.context = context;
        this.languagesSpoken = languageSpokens;
        this.handledFragment = handledFragment;
    }

    @Override
    public int getCount() {
        return languagesSpoken.size();
    }

    @Override
    public Object getItem(final int position) {
        return languagesSpoken.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Every id is 0, so ids do not identify items.
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        Seller.LanguageSpoken language = languagesSpoken.get(position);
        ImageView languageImageView;

        languageImageView = new ImageView(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.contact_seller_image_width),
                context.getResources().getDimensionPixelSize(R.dimen.contact_seller_image_height));
        languageImageView.setLayoutParams(params);

        // getLanguageData must be non-null. toUpperCase uses the default locale, for example "de"
        // becomes "DE".
        handledFragment.loadImageFromAssets(languageImageView, language.getLanguageData().toUpperCase());

        return languageImageView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Together with isEnabled returning false, this marks every cell as non-selectable.
        return false;
    }

    @Override
    public boolean isEnabled(final int position) {
        return false;
    }
}
