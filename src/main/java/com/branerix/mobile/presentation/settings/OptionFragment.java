/*
 * A settings screen that lists countries, languages or currencies in an expandable list and
 * records the user's choice. The type arrives in the fragment arguments through getInstance.
 * onActivityCreated starts the matching loader, whose callback reports back to onLoadFinished;
 * that method builds the adapter, expands its groups, preselects the current entry and attaches
 * the child click listener. A tap then flows to onSettingsChanged, which logs a tracking event. On
 * tablets it then broadcasts a change; on phones it notifies the OptionChangeListener and leaves
 * the screen.
 */
package com.branerix.mobile.presentation.settings;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Country;
import com.branerix.mobile.model.Currency;
import com.branerix.mobile.model.Language;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class represents the fragments for countries, languages and currencies list
 */
public class OptionFragment extends HandledFragment<BaseFragmentHandler> implements LoadListener, SettingsChangedListener{

	/**
	 * Arguments key under which getInstance stores the Type and from which onCreate reads it back.
	 */
	private static final String OPTION_TYPE = "option_type";
	
    /**
     * Message id broadcast to the fragment handler on tablets when an option changes.
     */
    public static final int OPTION_CHANGE = 4500;
	
	private static final Logger LOGGER = LoggerFactory.getInstance(OptionFragment.class);
	
	private Type optionType;
    private OptionChangeListener optionChangeListener;

	private ExpandableListView settingsOptionList;

	/**
	 * Each value carries the resource key used for its screen title.
	 */
	public enum Type {
		COUNTRY("global.country"), LANGUAGE("global.language"), CURRENCY("global.currency");

        private String stringXmlId;

        Type(String stringXmlId){
            this.stringXmlId = stringXmlId;
        }

        public String getStringXmlId() {
            return stringXmlId;
        }
	}

	/**
	 * Use this factory rather than the constructor, so that the type is kept in the arguments
	 * bundle and survives fragment recreation.
	 */
	public static OptionFragment getInstance(final Type type) {
		final OptionFragment fragment = new OptionFragment();

		final Bundle bundle = new Bundle();
		bundle.putSerializable(OPTION_TYPE, type);

		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.settings_tracking_category;
	}

	/**
	 * Method used for tracking.
	 */
	@Override
	public String getTrackingAction() {
		// Appends the per-type action string; for COUNTRY this gives the settings action, a slash,
		// then the country string.
		return getString(R.string.settings_tracking_action) + "/" + getString(getAction());
	}
	
	@Override
	@NonNull
	protected TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.RIGHT;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LOGGER.d("onCreate");

		final Bundle arguments = getArguments();
		if (arguments != null) {
			// Later lifecycle methods read optionType, so the fragment is expected to be built
			// through getInstance.
			optionType = (Type) arguments.getSerializable(OPTION_TYPE);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		LOGGER.d("onCreateView");

		final View view = inflater.inflate(R.layout.option_fragment, null);
		setHasOptionsMenu(true);
		settingsOptionList = (ExpandableListView) view.findViewById(R.id.option_list);

		// Groups stay expanded and cannot be collapsed
		settingsOptionList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});		
		return view;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LOGGER.d("onActivityCreated");
		if (getActivity() != null) {
			getActivity().setTitle(resourcesService.getStringForKey(optionType.getStringXmlId()));
		}
		// COUNTRY and LANGUAGE share the countries loader, and the callback decides from
		// optionType which list to build; CURRENCY uses its own loader id. The fragment itself is
		// the LoadListener.
		if (optionType.equals(OptionFragment.Type.COUNTRY) || optionType.equals(OptionFragment.Type.LANGUAGE)) {
			final CountriesLoaderCallback countriesLoaderCallback = new CountriesLoaderCallback(getActivity(), optionType);
			countriesLoaderCallback.setLoadListener(this);
			getLoaderManager().initLoader(ChronoLoaders.COUNTRIES_LOADER.getLoaderId(), null, countriesLoaderCallback);
		} else if (optionType.equals(OptionFragment.Type.CURRENCY)) {
			final CurrencyLoaderCallback currenciesLoaderCallback = new CurrencyLoaderCallback(getActivity());
			currenciesLoaderCallback.setLoadListener(this);
			getLoaderManager().initLoader(ChronoLoaders.CURRENCY_LOADER.getLoaderId(), null, currenciesLoaderCallback);
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		int screenNameId;
		// Picks the analytics screen name for each type; the default branch skips tracking.
		switch (optionType) {
			case COUNTRY:
				screenNameId = R.string.settings_country_screen_name;
				break;
			case LANGUAGE:
				screenNameId = R.string.settings_language_screen_name;
				break;
			case CURRENCY:
				screenNameId = R.string.settings_currency_screen_name;
				break;
			default:
				return;
		}
		trackScreen(screenNameId);
	}

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.settings_back_button);
        return super.onBackPressed();
    }

    /**
     * Raw parameter types let one method serve both the country or language lists and the currency
     * list.
     */
    @Override
	public void onLoadFinished(ArrayList headers, Map itemsMap, int groupPosition, int childPosition) {
		LOGGER.d("onLoadSaveChangesFinished");

		final SettingsExpandableListAdapter optionAdapter = new SettingsExpandableListAdapter(getActivity(), headers,
		        itemsMap);
		settingsOptionList.setAdapter(optionAdapter);

		switch (optionType) {
			// Country lists have two groups, most popular and all countries, while the others have
			// one. Groups are expanded here because the group click listener keeps the user from
			// toggling them.
			case COUNTRY:
				settingsOptionList.expandGroup(0);
				settingsOptionList.expandGroup(1);
				break;
			case LANGUAGE:
				settingsOptionList.expandGroup(0);
				break;
			case CURRENCY:
				settingsOptionList.expandGroup(0);
				break;
			default:
				break;
		}
		// Preselects the entry located by the callback, for example group 1, child 4 for a country
		// outside the most-popular set.
		optionAdapter.setSelectedPosition(groupPosition, childPosition);
		
		// The click listener carries the same type and reports back to onSettingsChanged.
		OnOptionChildClickListener onOptionChildClickListener = new OnOptionChildClickListener(optionType);
		onOptionChildClickListener.setOnSettingsChangedListener(this);
		settingsOptionList.setOnChildClickListener(onOptionChildClickListener);

	}

	@Override
	public void onSettingsChanged(Object object) {
        LOGGER.d("onSettingsChanged()");
        // The tracking label is the English name for a country, the name for a language and the
        // code for a currency; any other object gives a null label.
        String label = null;
        if (object instanceof Country) {
            label = ((Country) object).getEnglishName();
        } else if (object instanceof Language) {
            label = ((Language) object).getName();
        } else if (object instanceof Currency) {
            label = ((Currency) object).getCode();
        }
		trackEvent(R.string.settings_tracking_action, getAction(), label);
		sendMessage();
	}

    @Override
    @NonNull
    public ChronoOrientation getPermittedOrientation(){
        return ChronoOrientation.PORTRAIT;
    }

	@Override 
	public String getTitle() {  
	 // On tablets the shared info title is shown instead of the per-type title.
	 return isTablet ? resourcesService.getStringForKey("infoView.title") : resourcesService.getStringForKey(optionType.getStringXmlId());  
	}

	/**
	 * On tablets the change is broadcast and the screen stays. On phones the listener is told
	 * first, and then the fragment pops itself off the back stack.
	 */
	private void sendMessage() {
		LOGGER.d("sendMessage()");
		if(isTablet){
            fragmentHandler.broadcast(OPTION_CHANGE, new Bundle());
		}
		else {
            if(optionChangeListener != null) {
                optionChangeListener.onOptionChange();
            }
			popBackStack();
		}
	}

	/**
	 * Maps the type to its tracking action string resource, leaving 0 if no case applies.
	 */
	private int getAction() {
		int action = 0;
		switch (optionType) {
		case COUNTRY:
			action = R.string.settings_country;
			break;
		case LANGUAGE:
			action = R.string.settings_language;
			break;
        case CURRENCY:
            action = R.string.settings_currency;
            break;
		default:
			break;
		}
		return action;
	}

    public void setOptionChangeListener(final OptionChangeListener optionChangeListener) {
        this.optionChangeListener = optionChangeListener;
    }

	@Override
	protected boolean shouldDisplayMyChronoMenu() {
		return false;
	}

    public interface OptionChangeListener {
        void onOptionChange();
    }
}
