/*
 * Supplies the rows of the navigation drawer list, picking a tablet or phone set of entries from
 * the isTablet boolean resource. On phones, one trailing entry switches between LOGIN and LOGOUT.
 * The constructor copies the chosen array into a mutable list, and getCount refreshes that last
 * entry from the user service each time the list asks for its size. getView and getDrawerItem read
 * positions from that same list, and getView recycles rows through a ViewHolder kept in the view
 * tag.
 */
package com.branerix.mobile.presentation.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.branerix.mobile.presentation.base.DrawerItems.ABOUT;
import static com.branerix.mobile.presentation.base.DrawerItems.BRANDS;
import static com.branerix.mobile.presentation.base.DrawerItems.HOME;
import static com.branerix.mobile.presentation.base.DrawerItems.LOGIN;
import static com.branerix.mobile.presentation.base.DrawerItems.LOGOUT;
import static com.branerix.mobile.presentation.base.DrawerItems.MY_CHRONO;
import static com.branerix.mobile.presentation.base.DrawerItems.SEARCH;
import static com.branerix.mobile.presentation.base.DrawerItems.SETTINGS;
import static com.branerix.mobile.presentation.base.DrawerItems.TOP_MODELS;

class DrawerAdapter extends BaseAdapter {
    private final boolean isTablet;
    private final UserService userService;
    /**
     * Target size of the phone list once the login or logout slot is filled; getCount compares
     * against it to decide whether that slot already exists.
     */
    private int itemsCount;
    private List<DrawerItems> items;

    /**
     * Context used to inflate the item views
     */
    private final Context context;

    /**
     * Order in these arrays is the display order; neither holds LOGIN or LOGOUT, which getCount
     * appends on phones only.
     */
    private final DrawerItems[] tabletItems = {HOME, MY_CHRONO, SETTINGS, ABOUT};
    private final DrawerItems[] phoneItems = {HOME, SEARCH, BRANDS, TOP_MODELS, MY_CHRONO, SETTINGS, ABOUT};

    /**
     * Create new DrawerAdapter
     * @param context context used to inflate the item views
     */
    public DrawerAdapter(Context context) {
        this.context = context;
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
        userService = ServiceFactory.getInstance().getUserService();
        // The copy into an ArrayList is needed because Arrays.asList gives a fixed-size list, and
        // getCount adds and removes entries.
        items = new ArrayList<>();
        items.addAll(getDrawerItems());
        // on phones one extra slot is reserved for the login / logout item
        itemsCount = isTablet ? items.size() : items.size() + 1;
    }

    private List<DrawerItems> getDrawerItems() {
        return isTablet ? Arrays.asList(tabletItems) : Arrays.asList(phoneItems);
    }

    @Override
    public int getCount() {
        // On a phone with seven base entries, itemsCount is 8. The first call sees size 7 and
        // appends LOGIN or LOGOUT, reaching 8. Each later call sees 8, drops the last entry and
        // appends the one matching the current login state, so the size stays 8. Tablets keep
        // their four entries unchanged.
        if (!isTablet) {
            if (items.size() == itemsCount) {
                items.remove(items.size() - 1);
            }
            if (!userService.isUserLoggedIn()) {
                items.add(LOGIN);
            } else {
                items.add(LOGOUT);
            }
        }
        return items.size();
    }

    /**
     * Get drawer item at {@code position}
     *
     * @param position position of item in list
     * @return DrawerItems at {@code position}
     */
    public DrawerItems getDrawerItem(int position) {
        // Reads the list getCount maintains, so the last phone position exists only after getCount
        // has run at least once.
        return items.get(position);
    }

    @Override
    public DrawerItems getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.drawer_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.drawer_item_image);
            holder.textView = (LocalizableTextView) convertView.findViewById(R.id.drawer_item_text);
            holder.pendingTransactions = (TextView) convertView.findViewById(R.id.pending_transactions);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so every branch below sets the badge visibility; without the GONE
        // branches, a row that last showed MY_CHRONO would keep its badge.
        DrawerItems item = items.get(position);
        holder.textView.setTextXmlId(item.getDisplayableNameId());
        holder.icon.setImageResource(item.getDrawableId());
        if (item == MY_CHRONO) {
            User user = ServiceFactory.getInstance().getUserService().getLoggedInUser();
            // No logged-in user means no badge; a count of 0 also hides it, while a count of 3
            // shows "3".
            if (user != null) {
                holder.pendingTransactions.setText(String.valueOf(user.getActionsRequired()));
                holder.pendingTransactions.setVisibility(user.getActionsRequired() == 0 ? View.GONE : View.VISIBLE);
            } else {
                holder.pendingTransactions.setVisibility(View.GONE);
            }
        } else {
            holder.pendingTransactions.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * View holder for drawer items
     */
    private class ViewHolder {
        ImageView icon;
        public TextView pendingTransactions;
        LocalizableTextView textView;
    }
}
