/*
 * Holds the models parsed from inline model elements and groups them by the first character of
 * their names. generateAlphabeticalModels walks the list in its given order and files each model
 * under a key in a TreeMap, so keys come back in String order while each group keeps list order.
 * The nested Model carries one model's XML attributes, is written to and rebuilt from an Android
 * Parcel field by field, and orders itself by name.
 */
package com.branerix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TopModels implements Serializable {
	@ElementList(inline = true, entry = "model")
	protected List<Model> models;

	public List<Model> getModels() {
		return models;
	}

	public void setModels(final List<Model> models) {
		this.models = models;
	}

	/**
	 * Only the first model's key is uppercased; a later change of letter stores the character as
	 * written, so key casing is not normalized. Example: audi, alfa, bmw, Benz gives key A for
	 * audi and alfa and key b for bmw, and Benz joins b because the match ignores case; a later
	 * apple would open a separate key a. An empty list yields an empty map, while a null list, a
	 * null name or an empty name throws.
	 */
	public Map<String, List<Model>> generateAlphabeticalModels() {
		Map<String, List<Model>> sortedModels = new TreeMap<>();

		String previousFirstLetter = null;
		List<Model> mapList = null;
		for (Model model : models) {
			if (previousFirstLetter == null) {
				previousFirstLetter = model.getName().substring(0, 1).toUpperCase();
			}
			String firstLetter = model.getName().substring(0, 1);
			if (!previousFirstLetter.equalsIgnoreCase(firstLetter)) {
				previousFirstLetter = firstLetter;
			}
			if (!sortedModels.containsKey(previousFirstLetter)) {
				mapList = new ArrayList<>();
				sortedModels.put(previousFirstLetter, mapList);
			} else {
				mapList = sortedModels.get(previousFirstLetter);
			}
			if (null != mapList) {
				mapList.add(model);
			}
		}

		return sortedModels;
	}

	@Root(strict = false, name = "model")
	public static class Model implements NameNumberDisplayable, Parcelable, Comparable<Model> {
		/**
		 * These attributes have no required flag, so Simple XML rejects a model element that lacks
		 * any of them; only the two thumbnails may be absent, and they then stay null.
		 */
		@Attribute(name = "id")
		private String id;
		@Attribute(name = "name")
		private String name;
		@Attribute(name = "manufacturerId")
		private String manufacturerId;
		@Attribute(name = "number")
		private String number;
		@Attribute(name = "watchesWithProductsNumber")
		private String watchesWithProductsNumber;
		@Attribute(name = "manufacturerName")
		private String manufacturerName;
		@Attribute(name = "thumbnail70", required = false)
		private String thumbnail70;
		@Attribute(name = "thumbnail140", required = false)
		private String thumbnail140;

		/**
		 * Android uses this static CREATOR to rebuild Model objects and arrays of them from a
		 * Parcel; it delegates to the Parcel constructor.
		 */
		public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>() {
			@Override
			public Model createFromParcel(Parcel source) {
				return new Model(source);
			}

			@Override
			public Model[] newArray(int size) {
				return new Model[size];
			}
		};

		/**
		 * Reads the eight strings in exactly the order writeToParcel writes them; changing the
		 * order on one side only would shift every later value into the wrong field.
		 */
		public Model(final Parcel source) {
			id = source.readString();
			name = source.readString();
			manufacturerId = source.readString();
			number = source.readString();
			watchesWithProductsNumber = source.readString();
			manufacturerName = source.readString();
			thumbnail70 = source.readString();
			thumbnail140 = source.readString();
		}

		public Model() {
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

		public String getManufacturerId() {
			return manufacturerId;
		}

		public void setManufacturerId(String manufacturerId) {
			this.manufacturerId = manufacturerId;
		}

		public String getNumber() {
			return number;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public String getWatchesWithProductsNumber() {
			return watchesWithProductsNumber;
		}

		public void setWatchesWithProductsNumber(String watchesWithProductsNumber) {
			this.watchesWithProductsNumber = watchesWithProductsNumber;
		}

		public String getManufacturerName() {
			return manufacturerName;
		}

		public void setManufacturerName(String manufacturerName) {
			this.manufacturerName = manufacturerName;
		}

		public String getThumbnail70() {
			return thumbnail70;
		}

		public void setThumbnail70(String thumbnail70) {
			this.thumbnail70 = thumbnail70;
		}

		public String getThumbnail140() {
			return thumbnail140;
		}

		public void setThumbnail140(String thumbnail140) {
			this.thumbnail140 = thumbnail140;
		}

		@Override
		public String getDisplayableName() {
			return name;
		}

		@Override
		public String getDisplayableNumbers() {
			return number;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel dest, final int flags) {
			dest.writeString(id);
			dest.writeString(name);
			dest.writeString(manufacturerId);
			dest.writeString(number);
			dest.writeString(watchesWithProductsNumber);
			dest.writeString(manufacturerName);
			dest.writeString(thumbnail70);
			dest.writeString(thumbnail140);
		}

		@Override
		public int compareTo(@NonNull final Model model) {
			if (model.getName() == null) {
				return 1;
			} else if (this == model) {
				return 0;
			} else {
				return this.getName().compareTo(model.getName());
			}
		}
	}
}
