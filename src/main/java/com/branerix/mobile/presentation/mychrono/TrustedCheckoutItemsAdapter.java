/*
 * Binds a list of checkout items to reusable list rows, each showing a thumbnail, HTML-formatted
 * title, price, dealer name, next-step text and an optional next-step icon. Rows are inflated once
 * and then recycled, with their child views cached in a holder stored as the row's tag. Images
 * load through one Volley ImageLoader built on the application's shared request queue and bitmap
 * cache. Setting a selected item redraws the list so that only the row equal to it gets the
 * highlight colour. The selection-mode flag only changes padding on rows inflated after it is set.
 */
package com.branerix.mobile.presentation.mychrono;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.CheckoutItem;

import java.util.List;

public class TrustedCheckoutItemsAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to the caller's list appear only after the adapter is told to
     * refresh.
     */
    private final List<CheckoutItem> checkoutItemList;
    private final ImageLoader imageLoader;

    private boolean isForSelection;
    private CheckoutItem selectedItem;

    public TrustedCheckoutItemsAdapter(List<CheckoutItem> checkoutItemList) {
        super();
        this.checkoutItemList = checkoutItemList;

        this.imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    }

    @Override
    public int getCount() {
        return this.checkoutItemList.size();
    }

    @Override
    public CheckoutItem getItem(int position) {
        return this.checkoutItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id names a different item once the list is reordered
        // or shrinks.
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is built once; later calls reuse that holder from the tag.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.checkout_item_list_item, null);
            // Padding is applied only at inflation, so recycled rows keep whatever padding they
            // were created with, and the flag must be set before the first rows are built.
            if (isForSelection) {
                view.setPadding(10, 10, 10, 10);
            }
            viewHolder = new ViewHolder();
            viewHolder.watchImage = (NetworkImageView) view.findViewById(R.id.watch_image);
            viewHolder.watchTitle = (TextView) view.findViewById(R.id.watch_title);
            viewHolder.watchPrice = (TextView) view.findViewById(R.id.watch_price);
            viewHolder.dealerName = (TextView) view.findViewById(R.id.dealer_name);
            viewHolder.nextStep = (TextView) view.findViewById(R.id.next_step);
            viewHolder.nextStepIcon = (NetworkImageView) view.findViewById(R.id.next_step_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        CheckoutItem checkoutItem = this.checkoutItemList.get(position);
        // Every bound row sets its background explicitly, because a recycled row may still carry
        // the highlight from the item it showed before.
        if (checkoutItem.equals(selectedItem)) {
            view.setBackgroundColor(parent.getContext().getResources().getColor(R.color.watch_item_for_details_selected));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }

        // Titles may carry HTML markup or entities, which are rendered rather than shown as raw
        // text.
        viewHolder.watchTitle.setText(Html.fromHtml(checkoutItem.getTitle()));
        viewHolder.watchPrice.setText(checkoutItem.getPrice());
        viewHolder.dealerName.setText(checkoutItem.getDealerName());
        viewHolder.nextStep.setText(checkoutItem.getNextStep());
        viewHolder.watchImage.setImageUrl(checkoutItem.getThumbnail(), imageLoader);

        String nextStepIcon = checkoutItem.getNextStepIcon();
        // TextUtils.isEmpty treats null and "" alike, so either hides and clears the icon.
        if (!TextUtils.isEmpty(nextStepIcon)) {
            viewHolder.nextStepIcon.setVisibility(View.VISIBLE);
            viewHolder.nextStepIcon.setImageUrl(checkoutItem.getNextStepIcon(), imageLoader);
        } else {
            // Passing a null URL clears the image and any pending request, so a recycled row
            // cannot show the previous item's icon.
            viewHolder.nextStepIcon.setImageUrl(null, imageLoader);
            viewHolder.nextStepIcon.setVisibility(View.GONE);
        }

        return view;
    }

    public void setIsForSelection(boolean isForSelection) {
        this.isForSelection = isForSelection;
    }

    /**
     * Refreshes the whole list so the old highlight is removed and the new one is drawn; passing
     * null leaves no row highlighted.
     */
    public void setSelectedItem(CheckoutItem selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        NetworkImageView watchImage;
        TextView watchTitle;
        TextView watchPrice;
        TextView dealerName;
        TextView nextStep;
        NetworkImageView nextStepIcon;
    }
}
