/*
 * Binds Watch items to list rows, using one of two layouts chosen by isForObdaLia, and loads
 * thumbnails through a Volley ImageLoader built on the application's shared request queue and
 * bitmap cache. Each row shows name, price (start and estimate prices for auctions), a country
 * flag loaded by the host fragment, the seller status, and a cart icon when both the watch and the
 * logged-in user allow trusted checkout. In edit mode each row shows a checkbox whose state is
 * kept in checkedState by Watch, so it survives view recycling. With isForObdaLia, the row whose
 * id equals selectedWatchId is highlighted.
 */
package com.branerix.mobile.presentation.search;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BitmapLruCache;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.User;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultListAdapter extends ArrayAdapter<Watch> {

	private static final Logger LOGGER = LoggerFactory.getInstance(SearchResultListAdapter.class);

	public static interface OnWatchCheckedListener {

		void onWatchChecked(int position, boolean isChecked);

	}

	private Activity context;
	private HandledFragment<?> fragment;
	private ImageLoader imageLoader;
	private List<Watch> watchList;

	private OnWatchCheckedListener onWatchCheckedListener;

	/**
	 * Stays true when no user is logged in, so the cart icon then depends only on the watch.
	 */
	private boolean trustedCheckoutEnabledForUser = true;

	private boolean isEditMode = false;

	/**
	 * Defaults to 0 and has an effect only when isForObdaLia is true.
	 */
	private long selectedWatchId;

	private boolean isForObdaLia = false;

	/**
	 * Keyed by Watch, so lookups rely on Watch's equals and hashCode; a watch with no entry is
	 * shown unchecked.
	 */
	private Map<Watch, Boolean> checkedState = new HashMap<Watch, Boolean>();

	public SearchResultListAdapter(Activity context, HandledFragment<?> fragment, List<Watch> watchList,
			boolean isForObdaLia) {
		super(context, getLayoutResId(isForObdaLia), watchList);
		this.context = context;
		this.fragment = fragment;
		this.watchList = watchList;
		this.isForObdaLia = isForObdaLia;

		RequestQueue requestQueue = ChronoApplication.getInstance().getGlobalRequestQueue();
		BitmapLruCache bitmapCache = ChronoApplication.getInstance().getGlobalBitmapCache();
		this.imageLoader = new ImageLoader(requestQueue, bitmapCache);

		User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();
		if (loggedInUser != null) {
			trustedCheckoutEnabledForUser = loggedInUser.isTrustedCheckoutEnabledForUser();
		}
	}

	/**
	 * Static because it is called inside super(...), before any instance field is set.
	 */
	private static int getLayoutResId(boolean isForObdaLia) {
		return isForObdaLia ? R.layout.watch_list_item_for_details : R.layout.watch_list_item;
	}

	/**
	 * Replaces the map with one that holds false for every watch, so both entering and leaving
	 * edit mode clear all checks.
	 */
	public void setEditMode(boolean isEditMode) {
		LOGGER.d(String.format("setEditMode(isEditMode = %b)", isEditMode));
		this.isEditMode = isEditMode;
		this.checkedState = new HashMap<Watch, Boolean>();
		for (final Watch watch : watchList) {
			checkedState.put(watch, false);
		}
	}

	@Override
	public View getView(final int position, View v, ViewGroup vg) {
		final ViewHolder holder;
		// Inflates a new row and looks up its views only when there is no recycled view; reused
		// rows take their holder from the tag.
		if (v == null) {
			v = context.getLayoutInflater().inflate(getLayoutResId(isForObdaLia), null);
			holder = new ViewHolder();
			holder.watchCheckbox = (CheckBox) v.findViewById(R.id.watch_checkbox);
			holder.watchName = (TextView) v.findViewById(R.id.watch_name);
			holder.watchImage = (NetworkImageView) v.findViewById(R.id.watch_image);
			holder.watchImage.setDefaultImageResId(R.drawable.loading);
			holder.watchPrice = (LocalizableTextView) v.findViewById(R.id.watch_price);
			holder.countryImage = (ImageView) v.findViewById(R.id.country_image);
			holder.trustSellerImage = (ImageView) v.findViewById(R.id.seller_trust_image);
			holder.trustSeller = (TextView) v.findViewById(R.id.seller_type);
			holder.auctionWatch = (TextView) v.findViewById(R.id.auction_watch);

			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		final Watch watch = watchList.get(position);
		// selectedWatchId starts at 0, so before setSelectedWatchId only a watch with id 0
		// matches; without isForObdaLia every row is white.
		if (watch.getId() == selectedWatchId && isForObdaLia) {
			v.setBackgroundColor(context.getResources().getColor(R.color.watch_item_for_details_selected));
		} else {
			// Setting white explicitly clears a highlight left on a recycled row.
			v.setBackgroundColor(Color.WHITE);
		}

		if (watch.getThumbnail210() != null) {
			holder.watchImage.setImageUrl(watch.getThumbnail210(), imageLoader);
		} else {
			holder.watchImage.setImageUrl(null, imageLoader);
			// Necessary for removing current image. When an item in list gets rebind (like with scrolling) the
			// NetworkImageView can still have the image of the previous view.
			holder.watchImage.setImageResource(R.drawable.no_picture);
			holder.watchImage.setDefaultImageResId(R.drawable.no_picture);
		}
		holder.watchName.setText(watch.getName());

		// Auction prices use a localised template filled with start and estimate prices; other
		// watches show their plain price, trimmed.
		if (watch.isAuction()) {
			holder.auctionWatch.setVisibility(View.VISIBLE);
			holder.watchPrice.setTextXmlId("watchListView.auctionPrice");
			holder.watchPrice.setParameteresInText(watch.getStartPrice(), watch.getEstimatePrice());
		} else {
			holder.auctionWatch.setVisibility(View.GONE);
			holder.watchPrice.setText(watch.getPrice().trim());
		}

		// load the country flag
		final String countryCode = watch.getCountryCode();
		fragment.loadImageFromAssets(holder.countryImage, countryCode);

		if (watch.isTrusted()) {
			holder.trustSellerImage.setVisibility(View.VISIBLE);
			holder.trustSeller.setTextColor(context.getResources().getColor(R.color.trusted_seller_color));
		} else {
			// INVISIBLE keeps the icon's space, so the seller text stays in the same place on
			// every row.
			holder.trustSellerImage.setVisibility(View.INVISIBLE);
			holder.trustSeller.setTextColor(context.getResources().getColor(R.color.seller_color));
		}
		holder.trustSeller.setText(watch.getSellerStatus());

		holder.watchCheckbox.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
		// Set again on every bind so the click records this row's watch and position, not those of
		// the row the view was recycled from.
		holder.watchCheckbox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				boolean isChecked = holder.watchCheckbox.isChecked();
				checkedState.put(watch, isChecked);
				if (null != onWatchCheckedListener) {
					onWatchCheckedListener.onWatchChecked(position, isChecked);
				}
			}
		});
		// setChecked does not fire the click listener, so restoring the state here does not record
		// a change or notify the listener.
		holder.watchCheckbox.setChecked(checkedState.containsKey(watch) ? checkedState.get(watch) : false);

		// The cart is drawn left of the price only when both flags are true; otherwise all
		// compound drawables are cleared so a recycled row loses it.
		if (watch.isTrustedCheckoutEnabledForWatch() && trustedCheckoutEnabledForUser) {
			holder.watchPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cart_green, 0, 0, 0);
		} else {
			holder.watchPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		return v;
	}

	public void setOnWatchCheckedListener(OnWatchCheckedListener onWatchCheckedListener) {
		this.onWatchCheckedListener = onWatchCheckedListener;
	}

	public List<Watch> getWatchList() {
		return watchList;
	}

	public void setSelectedWatchId(long selectedWatchId) {
		this.selectedWatchId = selectedWatchId;
	}

	/**
	 * Holds one row's looked-up views; it is stored as the row's tag so recycled rows skip
	 * findViewById.
	 */
	static class ViewHolder {

		private CheckBox watchCheckbox;
		private TextView watchName;
		private NetworkImageView watchImage;
		private LocalizableTextView watchPrice;
		private ImageView countryImage;
		private ImageView trustSellerImage;
		private TextView trustSeller;
		private TextView auctionWatch;
	}
}
