/*
 * Lists the user's trusted checkout items and opens an item's detail page in a web-view stack. In
 * selection mode the items come from the fragment arguments; otherwise a loader started in
 * onActivityCreated supplies them. Until a non-empty list arrives, only a header and a footer of
 * contact and information links are shown. A deep link passed to newInstance is opened once, right
 * after the list is first filled. Detail pages load through a cookie-aware RestTemplate whose
 * interceptor adds the headers that the WebViewHeaderBuilder delegate hands to onReadyToLoadPage.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.CheckoutItem;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.WebViewHeaderBuilder;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutInfoFragment;
import com.branerix.mobile.service.RestTemplateFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class MyChronoTrustedCheckoutFragment extends HandledFragment<BaseFragmentHandler> implements AdapterView.OnItemClickListener, WebViewHeaderBuilder.Delegate {

	/**
	 * Argument keys read in onCreate; newInstance sets only TC_DEEP_LINK.
	 */
	private static final String CHECKOUT_ITEMS = "checkoutItems";
	private static final String SELECTED_ITEM = "selectedItem";
	public static final String TC_DEEP_LINK = "tcDeepLink";

	private static final Logger LOGGER = LoggerFactory.getInstance(MyChronoTrustedCheckoutFragment.class);

	private ListView listView;
	private List<CheckoutItem> checkoutItemsList;
	private View trustedCheckoutFooter;
	private View trustedCheckoutHeader;
	private TrustedCheckoutItemsAdapter adapter;
	private View tcAllOffers;
	private View tcSeparator;
	/**
	 * Selection mode changes several things: no footer or side padding, items taken from arguments
	 * instead of the loader, the clicked item becomes selected, and the fragment uses the left
	 * tablet pane.
	 */
	private boolean isForSelection;
	private CheckoutItem selectedItem;
	/**
	 * Pending deep link; setupItemsList clears it once a non-empty list is shown, and with an
	 * empty list it stays pending.
	 */
	private String tcDeepLink;
	/**
	 * Created with the fragment, so posted work runs on the constructing thread's looper after the
	 * current work finishes.
	 */
	private Handler handler = new Handler();
	private WebViewHeaderBuilder webViewHeaderBuilder;
	/**
	 * Stored by onReadyToLoadPage and read by the request interceptor only when a request runs, so
	 * it uses the latest headers given.
	 */
	private HashMap<String, String> headers;

	public static MyChronoTrustedCheckoutFragment newInstance(String tcDeepLink) {
		MyChronoTrustedCheckoutFragment myChronoTrustedCheckoutFragment = new MyChronoTrustedCheckoutFragment();
		Bundle bundle = new Bundle();
		// Stored with putSerializable but read with getString; both work because the value is a
		// String.
		bundle.putSerializable(TC_DEEP_LINK, tcDeepLink);
		myChronoTrustedCheckoutFragment.setArguments(bundle);
		return myChronoTrustedCheckoutFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LOGGER.d("onCreate");
		webViewHeaderBuilder = new WebViewHeaderBuilder();
		if (getArguments() != null) {
			checkoutItemsList = (List<CheckoutItem>) getArguments().getSerializable(CHECKOUT_ITEMS);
			selectedItem = (CheckoutItem) getArguments().getSerializable(SELECTED_ITEM);
			tcDeepLink = getArguments().getString(TC_DEEP_LINK);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LOGGER.d("onCreateView");
		// Header and footer are inflated without a parent so onViewCreated can attach them to the
		// list; the footer must exist before its click targets are looked up.
		trustedCheckoutFooter = inflater.inflate(R.layout.trusted_checkout_mychrono_footer, null, false);
		trustedCheckoutHeader = inflater.inflate(R.layout.trusted_checkout_mychrono_header, null, false);
		return inflater.inflate(R.layout.trusted_checkout_mychrono_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LOGGER.d("onViewCreated");
		this.tcAllOffers = trustedCheckoutFooter.findViewById(R.id.all_trusted_checkout_offers);
		this.tcAllOffers.setOnClickListener(this);
		tcSeparator = trustedCheckoutFooter.findViewById(R.id.tc_seaparator);
		View tcAllInformation = trustedCheckoutFooter.findViewById(R.id.all_trusted_checkout_information);
		tcAllInformation.setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.list_view);
		// The header is not selectable and stays only until items arrive; setupItemsList removes
		// it.
		listView.addHeaderView(trustedCheckoutHeader, null, false);

		if (!isForSelection) {
			listView.addFooterView(trustedCheckoutFooter, null, false);
			// Padding values are in pixels, not dp.
			listView.setPadding(15, 0, 15, 0);
		}
		// No adapter until items are available.
		listView.setAdapter(null);
		setupEmailAndPhone();
		webViewHeaderBuilder.onViewCreated(view, this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LOGGER.d("onActivityCreated");
		// The header builder is set up first, then items come either straight from the arguments
		// or from the TC_ITEMS loader, whose callback ends in showTrustedCheckoutItems.
		webViewHeaderBuilder.onActivityCreated(isTablet, getActivity(), getView());
		if (isForSelection) {
			setupItemsList();
		}
		else{
			getLoaderManager().initLoader(ChronoLoaders.TC_ITEMS.getLoaderId(), null, new TrustedcheckoutItemsCallback(getActivity()));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LOGGER.d("onResume");
		fragmentHandler.firstInStackDisplayed();
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(R.string.trusted_checkout_screen_name);
		LOGGER.d("onStart");
	}

	private void setupEmailAndPhone() {
		LOGGER.d("setupEmailAndPhone");
		trustedCheckoutFooter.findViewById(R.id.tc_phone).setOnClickListener(this);
		trustedCheckoutFooter.findViewById(R.id.tc_email).setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		LOGGER.d("onClick");
		switch (v.getId()) {
			case R.id.all_trusted_checkout_information:
				showAllTrustedCheckoutInformation();
				break;
			case R.id.tc_phone:
				// The tapped TextView's own text is the number or address used, so these views
				// must be TextViews.
				callChrono24(((TextView) v).getText().toString());
				break;
			case R.id.tc_email:
				sendEmailToChrono24(((TextView) v).getText().toString());
				break;
			case R.id.all_trusted_checkout_offers:
				showTrustedCheckoutSearch();
				break;
		}
	}

	private void showAllTrustedCheckoutInformation() {
		LOGGER.d("showAllTrustedCheckoutInformation");
		trackEvent(R.string.my_chrono_trusted_checkout_tracking_action, R.string.tc_info);
		TrustedCheckoutInfoFragment trustedCheckoutInfoFragment = new TrustedCheckoutInfoFragment();
		trustedCheckoutInfoFragment.setFromMyChrono(true);
		replaceFragmentAddingToBackStack(trustedCheckoutInfoFragment);
	}

	private void showTrustedCheckoutSearch() {
		LOGGER.d("showTrustedCheckoutSearch");
		trackEvent(R.string.my_chrono_trusted_checkout_tracking_action, R.string.all_tc_offers);
		chronoSearch.searchForAllTrustedCheckoutWatches(fragmentHandler);
	}

	private void sendEmailToChrono24(String email) {
		LOGGER.d("sendEmailToChrono24");
		trackEvent(R.string.my_chrono_trusted_checkout_tracking_action, R.string.tc_confirm_email);
		EmailIntent emailIntent = new EmailIntent("text/plain", new String[]{email}, null);
		emailIntent.send(getActivity(), this);
	}

	private void callChrono24(String phone) {
		LOGGER.d("callChrono24");
		trackEvent(R.string.my_chrono_trusted_checkout_tracking_action, R.string.tc_confirm_telephone);
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		intent.setData(Uri.parse("tel:" + phone));
		startActivity(intent);
	}

	@Override
	public boolean onBackPressed() {
		LOGGER.d("onBackPressed");
		trackEvent(R.string.my_chrono_trusted_checkout_tracking_action, R.string.my_chrono_trusted_checkout_backbutton);
		return super.onBackPressed();
	}

	private class TrustedcheckoutItemsCallback extends BaseLoaderCallbacks<List<CheckoutItem>> {

		private final FragmentActivity activity;

		protected TrustedcheckoutItemsCallback(FragmentActivity activity) {
			super(activity);
			this.activity = activity;
		}

		@Override
		public Loader<List<CheckoutItem>> onCreateLoader(int id, Bundle bundle) {
			super.onCreateLoader(id, bundle);
			return new CheckoutItemsLoader(activity);
		}

		@Override
		protected void onLoadFinished(Loader<List<CheckoutItem>> loader, List<CheckoutItem> result, ChronoError chronoError) {
			// On error nothing changes; the header stays and the deep link stays pending.
			if (chronoError == null) {
				showTrustedCheckoutItems(result);
			}
		}
	}

	private void showTrustedCheckoutItems(List<CheckoutItem> items) {
		LOGGER.d("showTrustedCheckoutItems");
		this.checkoutItemsList = items;
		setupItemsList();
	}

	private void setupItemsList() {
		LOGGER.d("setupItemsList");
		// A null or empty list leaves the view and the pending link untouched.
		if (checkoutItemsList != null && !checkoutItemsList.isEmpty()) {
			this.adapter = new TrustedCheckoutItemsAdapter(checkoutItemsList);
			this.adapter.setSelectedItem(selectedItem);
			this.adapter.setIsForSelection(isForSelection);
			// The header is removed before the adapter is set, so click positions index the
			// adapter directly.
			this.listView.removeHeaderView(trustedCheckoutHeader);
			this.listView.setAdapter(adapter);
			this.listView.setOnItemClickListener(this);
			// Once items are listed, the footer's all-offers link and its separator are hidden.
			this.tcAllOffers.setVisibility(View.GONE);
			tcSeparator.setVisibility(View.GONE);
			if (tcDeepLink != null) {
				// Copied into a final local because the field is set to null below before the
				// posted Runnable runs; posting defers opening the page until the list setup has
				// finished.
				final String tcLink = tcDeepLink;
				handler.post(new Runnable() {
					@Override
					public void run() {
						LOGGER.d("setupItemsList: run: "+tcLink);
						addWebViewFragment(tcLink);
					}
				});
			}
			tcDeepLink = null;
		}
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		LOGGER.d("onItemClick");
		final CheckoutItem item = adapter.getItem(position);
		if (isForSelection) {
			adapter.setSelectedItem(item);
		}
		addWebViewFragment(item.getDetailUrl());
	}

	private void addWebViewFragment(String detailUrl) {
		LOGGER.d("addWebViewFragment: "+detailUrl);
		RestTemplateFactory.RestTemplateAdapter restTemplate = RestTemplateFactory.getCookieRestTemplate(false);
		// A new interceptor is added to the template obtained for each page; it copies every
		// header entry onto each request as a single value, replacing any header with the same
		// name.
		restTemplate.restTemplate.getInterceptors().add(new ClientHttpRequestInterceptor() {
			@Override
			public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] body, ClientHttpRequestExecution execution) throws IOException {
				for (String key : headers.keySet()) {
					httpRequest.getHeaders().put(key, Collections.singletonList(String.valueOf(headers.get(key))));
				}
				return execution.execute(httpRequest, body);
			}
		});
		WebViewData data = new WebViewData();
		data.setUrl(detailUrl);
		// The URL and the prepared template go to the stack handler, which displays the page.
		chronoViewStackHandler.displayUrlInStack(data, restTemplate);
	}

	private void setForSelection(boolean forSelection) {
		this.isForSelection = forSelection;
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		// Selection mode uses the left tablet pane and normal mode the right.
		return isForSelection ? TabletFragmentPosition.LEFT : TabletFragmentPosition.RIGHT;
	}

	@Nullable
	@Override
	public String getTitle() {
		return resourcesService.getStringForKey("checkout.common.name");
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.my_chrono_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.my_chrono_trusted_checkout_tracking_action);
	}

	@Override
	public void onReadyToLoadPage(HashMap<String, String> headers) {
		this.headers = headers;
	}
}
