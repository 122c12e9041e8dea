/*
 * Holds the manufacturer list parsed from XML and groups it into an alphabetically keyed map for
 * display. Each Manufacturer keeps every XML attribute as a String, can travel in an Android
 * Parcel, and exposes its name and its combined wrist and pocket watch count through
 * NameNumberDisplayable. The grouping method parses the count strings to drop manufacturers with
 * no watches. It also sorts the held list as a side effect.
 */
package com.branerix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Manufacturers implements Serializable {

	/**
	 * inline=true means manufacturer elements sit directly under the root, with no wrapper
	 * element.
	 */
	@ElementList(entry = "manufacturer", inline = true)
	protected List<Manufacturer> manufacturers;

	public List<Manufacturer> getManufacturers() {
		return manufacturers;
	}

	public void setManufacturers(List<Manufacturer> manufacturers) {
		this.manufacturers = manufacturers;
	}

	/**
	 * Groups the manufacturers that have watches by the upper-case first letter of their name.
	 */
	public Map<String, List<Manufacturer>> generateListOfAlphabeticManufacturers() {
		// A TreeMap keeps the letter keys in ascending order, so iterating the result gives "A",
		// "B", and so on.
		TreeMap<String, List<Manufacturer>> sortedManufacturers = new TreeMap<String, List<Manufacturer>>();
		// Sorts the stored list in place, changing its order for every later caller. The sort is
		// needed because a letter's list is created only when the letter is first seen. Later
		// manufacturers are added to the most recently created list, which is correct only if
		// names with the same first letter are next to each other.
		Collections.sort(manufacturers, Manufacturer.compareNaturalOrderIgnoringCaseSensitive);
		String lastLetter = null;
		List<Manufacturer> mapList = null;
		for (Manufacturer manufacturer : manufacturers) {
			// Missing counts are treated as 0, while a non-numeric count throws
			// NumberFormatException and stops the whole grouping.
			int pocketWatchNumber = 0;
			if (manufacturer.getPocketWatchNumber() != null)
				pocketWatchNumber = Integer.parseInt(manufacturer.getPocketWatchNumber());
			int wristWatchNumber = 0;
			if (manufacturer.getWristWatchNumber() != null)
				wristWatchNumber = Integer.parseInt(manufacturer.getWristWatchNumber());
			int watchesForManufacturers = wristWatchNumber
					+ pocketWatchNumber;
			if (watchesForManufacturers == 0)
				continue;

                // The name must be non-empty, or substring(0, 1) throws. Together with the next
                // steps, lastLetter always ends up as the current manufacturer's upper-cased first
                // letter. For example, "audemars", "Blancpain", "Breitling" give {"A": [audemars],
                // "B": [Blancpain, Breitling]}.
                if(lastLetter == null)
                    lastLetter = manufacturer.getName().substring(0, 1).toUpperCase();

                String currentString = manufacturer.getName().substring(0, 1).toUpperCase();
                if(!lastLetter.equalsIgnoreCase(currentString)){
                    lastLetter = currentString;
                }

                // Creates the list the first time a letter appears, and mapList keeps pointing to
                // it for the following manufacturers with the same letter.
                if (!sortedManufacturers.containsKey(lastLetter)) {
                    mapList = new ArrayList<Manufacturer>();
                    sortedManufacturers.put(lastLetter, mapList);
                }

                if(mapList != null) mapList.add(manufacturer);
            }
		return sortedManufacturers;
	}

	/**
	 * Every field is a String, including the numeric counts, which callers parse when needed.
	 */
	@Root(name = "manufacturer", strict = false)
	public static class Manufacturer implements Parcelable, NameNumberDisplayable {

		@Attribute(name = "id")
		private String id;

		@Attribute(name = "name")
		private String name;

		@Attribute(name = "normalizedName")
		private String normalizedName;

		@Attribute(name = "totalNumber")
		private String totalNumber;

		@Attribute(name = "wristWatchNumber")
		private String wristWatchNumber;

		@Attribute(name = "pocketWatchNumber")
		private String pocketWatchNumber;

		@Attribute(name = "accessoryNumber")
		private String accessoryNumber;

		@Attribute(name = "popularity")
		private String popularity;

		@Attribute(name = "watchesWithModelsNumber")
		private String watchesWithModelsNumber;

		@Attribute(name = "watchesWithProductsNumber")
		private String watchesWithProductsNumber;

		public Manufacturer() {
		}

		@Override
		public String toString() {
			return name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNormalizedName() {
			return normalizedName;
		}

		public void setNormalizedName(String normalizedName) {
			this.normalizedName = normalizedName;
		}

		public String getTotalNumber() {
			return totalNumber;
		}

		public void setTotalNumber(String totalNumber) {
			this.totalNumber = totalNumber;
		}

		public String getWristWatchNumber() {
			return wristWatchNumber;
		}

		public void setWristWatchNumber(String wristWatchNumber) {
			this.wristWatchNumber = wristWatchNumber;
		}

		public String getPocketWatchNumber() {
			return pocketWatchNumber;
		}

		public void setPocketWatchNumber(String pocketWatchNumber) {
			this.pocketWatchNumber = pocketWatchNumber;
		}

		public String getAccessoryNumber() {
			return accessoryNumber;
		}

		public void setAccessoryNumber(String accessoryNumber) {
			this.accessoryNumber = accessoryNumber;
		}

		public String getPopularity() {
			return popularity;
		}

		public void setPopularity(String popularity) {
			this.popularity = popularity;
		}

		public String getWatchesWithModelsNumber() {
			return watchesWithModelsNumber;
		}

		public void setWatchesWithModelsNumber(String watchesWithModelsNumber) {
			this.watchesWithModelsNumber = watchesWithModelsNumber;
		}

		public String getWatchesWithProductsNumber() {
			return watchesWithProductsNumber;
		}

		public void setWatchesWithProductsNumber(String watchesWithProductsNumber) {
			this.watchesWithProductsNumber = watchesWithProductsNumber;
		}

		/**
		 * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
		 * field means changing both methods together.
		 */
		public Manufacturer(Parcel in) {
			this.id = in.readString();
			this.name = in.readString();
			this.normalizedName = in.readString();
			this.totalNumber = in.readString();
			this.wristWatchNumber = in.readString();
			this.pocketWatchNumber = in.readString();
			this.accessoryNumber = in.readString();
			this.popularity = in.readString();
			this.watchesWithModelsNumber = in.readString();
			this.watchesWithProductsNumber = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.id);
			dest.writeString(this.name);
			dest.writeString(this.normalizedName);
			dest.writeString(this.totalNumber);
			dest.writeString(this.wristWatchNumber);
			dest.writeString(this.pocketWatchNumber);
			dest.writeString(this.accessoryNumber);
			dest.writeString(this.popularity);
			dest.writeString(this.watchesWithModelsNumber);
			dest.writeString(this.watchesWithProductsNumber);
		}

		public static Parcelable.Creator<Manufacturer> CREATOR = new Parcelable.Creator<Manufacturer>() {
			public Manufacturer createFromParcel(Parcel source) {
				return new Manufacturer(source);
			}

			public Manufacturer[] newArray(int size) {
				return new Manufacturer[size];
			}
		};

		/**
		 * Parses popularity as an int, so "3" sorts before "10", which string order would reverse.
		 * A null or non-numeric popularity throws NumberFormatException.
		 */
		public static Comparator<Manufacturer> compareByManufacturerPopularity = new Comparator<Manufacturer>() {
			@Override
			public int compare(Manufacturer manufacturer, Manufacturer manufacturer2) {
				final Integer position = Integer.parseInt(manufacturer.getPopularity());
				final Integer position2 = Integer.parseInt(manufacturer2.getPopularity());
				return position.compareTo(position2);
			}
		};

        /**
         * Lower-cases both names before comparing, so "audemars" and "Audemars" compare equal and
         * sort together. Names must not be null.
         */
        public static Comparator<Manufacturer> compareNaturalOrderIgnoringCaseSensitive = new Comparator<Manufacturer>() {
            @Override
            public int compare(Manufacturer manufacturer, Manufacturer manufacturer2) {
                return manufacturer.getName().toLowerCase().compareTo(manufacturer2.getName().toLowerCase());
            }
        };

		@Override
		public String getDisplayableName() {
			return name;
		}

		/**
		 * Adds the wrist and pocket counts, treating a missing one as 0, and leaves accessories
		 * out. For example, wrist "12" and pocket null give "12".
		 */
		@Override
		public String getDisplayableNumbers() {
			int pocketWatchNumber = 0;
			if (getPocketWatchNumber() != null)
				pocketWatchNumber = Integer.parseInt(getPocketWatchNumber());
			int wristWatchNumber = 0;
			if (getWristWatchNumber() != null)
				wristWatchNumber = Integer.parseInt(getWristWatchNumber());
			int watches = wristWatchNumber
					+ pocketWatchNumber;
			return String.valueOf(watches);
		}
	}
}
