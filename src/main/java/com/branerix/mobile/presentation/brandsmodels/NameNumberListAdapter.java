/*
 * Adapts a map of header strings to lists of name-number items for an ExpandableListView, where
 * each map key becomes a group and its list becomes that group's children. The key order captured
 * in the constructor drives the group positions and the section index, and the index replaces the
 * first two keys with fixed markers. The adapter registers itself as the list's scroll listener so
 * it can tell finger-driven scrolling apart, and getPositionForSection answers differently in that
 * state. Child rows reuse recycled views through a holder stored in the view tag.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.NameNumberDisplayable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for building and displaying name-number item lists optionally with headers.
 *
 * @param <T> Model object that implements the {@link NameNumberDisplayable} interface
 */
class NameNumberListAdapter<T extends NameNumberDisplayable> extends BaseExpandableListAdapter implements SectionIndexer, AbsListView.OnScrollListener {

  /**
   * Section label that stands in for the second map key.
   */
  private static final String MOST_POPULAR = "*";
  /**
   * Section label that stands in for the first map key.
   */
  private static final String ALL_MANUFACTURERS = "#";
  /**
   * Section labels for the fast-scroll index, built once in the constructor; entry i belongs to
   * group i.
   */
  private final ArrayList<String> indexerList;
  private final Map<String, List<T>> itemsMap;
  private final ExpandableListView expandableListView;
  private final Context context;
  /**
   * Map keys copied in iteration order; every group position indexes this list and then looks up
   * itemsMap, so the two must stay in step.
   */
  private final List<String> headers;
  /**
   * True only while the user drags the list with a finger, as reported by onScrollStateChanged.
   */
  private boolean manualScroll;

  /**
   * Initializes the adapter for filling the list.
   *
   * @param context            Android context.
   * @param expandableListView Expandable list used as a skeleton for creating the headers view.
   * @param items              Map of T objects.
   */
  public NameNumberListAdapter(Context context, ExpandableListView expandableListView, Map<String, List<T>> items) {
    this.context = context;
    this.itemsMap = items;

    this.indexerList = new ArrayList<String>();
    // The first two keys are replaced by the all-manufacturers and most-popular markers and the
    // rest are copied, so keys [X, Y, A, B] give sections [#, *, A, B].
    if (itemsMap.keySet().size() > 0) {
      // Add predefined section id's and add alphabet
      ArrayList<String> tempList = new ArrayList<String>(itemsMap.keySet());
      indexerList.add(ALL_MANUFACTURERS);
      indexerList.add(MOST_POPULAR);
      indexerList.addAll(tempList.subList(2, tempList.size()));
    }

    this.headers = new ArrayList<String>(itemsMap.keySet());
    this.expandableListView = expandableListView;
    // This replaces any scroll listener already set on the list, which lets manualScroll follow
    // touch scrolling.
    this.expandableListView.setOnScrollListener(this);
  }

  @Override
  public void onScrollStateChanged(AbsListView absListView, int state) {
    manualScroll = state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
  }

  @Override
  public void onScroll(AbsListView absListView, int i, int i1, int i2) {
  }

  @Override
  public int getGroupCount() {
    return headers.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return itemsMap.get(headers.get(groupPosition)).size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return headers.get(groupPosition);
  }

  @Override
  public T getChild(int groupPosition, int childPosition) {
    return itemsMap.get(headers.get(groupPosition)).get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    // A new header view is inflated on every call, and convertView is not reused.
    TextView view = (TextView) View.inflate(context, R.layout.manufacturer_header_view, null);
    view.setText(headers.get(groupPosition));
    return view;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = View.inflate(context, R.layout.manufacturer_item_view, null);
      holder.title = (TextView) convertView.findViewById(R.id.manufacturer_item_name);
      holder.number = (TextView) convertView.findViewById(R.id.manufacturer_item_watch_number);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // The item is resolved the same way as in getChild, via the header key and then the child
    // index.
    T item = itemsMap.get(headers.get(groupPosition)).get(childPosition);
    // A null name or a null item shows an empty title.
    if (item == null || item.getDisplayableName() == null) {
      holder.title.setText("");
    }
    if (item != null) {
      if (item.getDisplayableName() != null) {
        holder.title.setText(item.getDisplayableName());
      }

      // INVISIBLE rather than GONE keeps the number's space in the row, so titles stay aligned
      // whether or not a number is present.
      if (item.getDisplayableNumbers() != null) {
        holder.number.setText(item.getDisplayableNumbers());
        holder.number.setVisibility(View.VISIBLE);
      } else {
        holder.number.setVisibility(View.INVISIBLE);
      }
    }

    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public Object[] getSections() {
    return indexerList.toArray();
  }

  @Override
  public int getPositionForSection(int section) {
    // While the user is dragging, the section index itself is returned. Otherwise the group
    // header's flat position is returned, which counts expanded children above it: group 0 with 3
    // expanded children and group 1 with 2 put section 2 at flat position 7.
    return manualScroll ? section :
        expandableListView.getFlatListPosition(
            ExpandableListView.getPackedPositionForGroup(section)
        );
  }

  @Override
  public int getSectionForPosition(int flatListPosition) {
    // Converts a flat position to a packed expandable position and takes its group, so a child row
    // maps to the section of its header.
    return ExpandableListView.getPackedPositionGroup(
        expandableListView.getExpandableListPosition(flatListPosition)
    );
  }

  /**
   * Caches the two text views of a child row so that recycled rows skip findViewById.
   */
  private class ViewHolder {
    TextView title;
    TextView number;
  }
}
