/*
 * Represents one watch listing, filled by Simple XML from a watch element, copied from an ObdaLia
 * object, or rebuilt from an Android Parcel. The nested Image holds an image URL with its width
 * and height and is parceled inside the Watch. Writing and reading a Parcel depend on both sides
 * listing the fields in the same order and types. isAuction derives the listing kind from whether
 * startPrice and estimatePrice both hold text.
 */
package com.branerix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class Watch implements Serializable, Parcelable {
	/**
	 * Elements without required=false must be present, so a watch element missing any of them
	 * fails to parse; boolean elements are read from their text.
	 */
	@Element
	private long id;
	@Element
	private String name;
	@Element
	private String listTitle;
	@Element
	private String listDescription;
	@Element
	private String countryCode;
	@Element
	private String countryName;
	@Element
	private String price;
	/**
	 * The optional thumbnail and image elements stay null when absent.
	 */
	@Element(required = false)
	private String thumbnail50;
	@Element(required = false)
	private String thumbnail70;
	@Element(required = false)
	private String thumbnail100;
	@Element(required = false)
	private String thumbnail140;
	@Element(required = false)
	private String thumbnail210;
	@Element(required = false)
	private Image image;
	@Element
	private boolean top;
	@Element
	private String sellerStatus;
	@Element
	private boolean premium;
	@Element
	private boolean trusted;
	/**
	 * Optional; when either this or estimatePrice is null or empty, isAuction returns false.
	 */
	@Element(required = false)
	private String startPrice;
	@Element(required = false)
	private String estimatePrice;
	@Element
	private boolean trustedCheckoutEnabledForWatch;

	/**
	 * Android uses this static CREATOR to rebuild Watch objects and arrays from a Parcel,
	 * delegating to the Parcel constructor.
	 */
	public static Parcelable.Creator<Watch> CREATOR = new Parcelable.Creator<Watch>() {
		public Watch createFromParcel(Parcel source) {
			return new Watch(source);
		}

		public Watch[] newArray(int size) {
			return new Watch[size];
		}
	};

	public Watch() {
	}

	/**
	 * The seller must be non-null because trusted is read through it. Only the first image is
	 * used, and its thumbnail140 and thumbnail210 entries are read without null checks. An Image
	 * is attached even when the large size is missing, which leaves url null and width and height
	 * at 0. With no images, the thumbnails and image stay null, and this constructor never sets
	 * thumbnail50, 70 or 100.
	 */
	public Watch(final ObdaLia obdaLia) {
		this.setId(obdaLia.getId());
		this.setName(obdaLia.getName());
		this.setListTitle(obdaLia.getListTitle());
		this.setListDescription(obdaLia.getListDescription());
		this.setCountryCode(obdaLia.getCountryCode());
		this.setCountryName(obdaLia.getCountryName());
		this.setTop(obdaLia.isTop());
		this.setPrice(obdaLia.getPrice());
		this.setEstimatePrice(obdaLia.getEstimatePrice());
		this.setStartPrice(obdaLia.getStartPrice());
		this.setPremium(obdaLia.isPremium());
		this.setTrusted(obdaLia.getSeller().isTrusted());
		this.setSellerStatus(obdaLia.getSellerStatus());
		List<ObdaLia.Image> images = obdaLia.getImages();
		if (null != images && images.size() > 0) {
			ObdaLia.Image imageZero = images.get(0);
			this.setThumbnail140(imageZero.thumbnail140.getUrl());
			this.setThumbnail210(imageZero.thumbnail210.getUrl());
			Image image = new Image();
			ObdaLia.ImageSize imageLarge = imageZero.large;
			if (imageLarge != null) {
				image.setHeight(imageLarge.getHeight());
				image.setWidth(imageLarge.getWidth());
				image.setUrl(imageLarge.getUrl());
			}
			this.setImage(image);
		}
		this.setTrustedCheckoutEnabledForWatch(obdaLia.isTrustedCheckoutEnabledForWatch());
	}

	/**
	 * Reads the fields in the exact order and types that writeToParcel writes them, so a change on
	 * one side must be mirrored on the other. Booleans travel as ints, and only the value 1 reads
	 * back as true.
	 */
	public Watch(Parcel in) {
		this.id = in.readLong();
		this.name = in.readString();
		this.listTitle = in.readString();
		this.listDescription = in.readString();
		this.countryCode = in.readString();
		this.countryName = in.readString();
		this.price = in.readString();
		this.thumbnail50 = in.readString();
		this.thumbnail70 = in.readString();
		this.thumbnail100 = in.readString();
		this.thumbnail140 = in.readString();
		this.thumbnail210 = in.readString();
		// Returns null when a null image was written; Image's class loader lets Android resolve
		// the Image class named in the parcel.
		this.image = in.readParcelable(Image.class.getClassLoader());
		this.top = in.readInt() == 1;
		this.sellerStatus = in.readString();
		this.premium = in.readInt() == 1;
		this.trusted = in.readInt() == 1;
		this.startPrice = in.readString();
		this.estimatePrice = in.readString();
		this.trustedCheckoutEnabledForWatch = in.readInt() == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id);
		dest.writeString(name);
		dest.writeString(listTitle);
		dest.writeString(listDescription);
		dest.writeString(countryCode);
		dest.writeString(countryName);
		dest.writeString(price);
		dest.writeString(thumbnail50);
		dest.writeString(thumbnail70);
		dest.writeString(thumbnail100);
		dest.writeString(thumbnail140);
		dest.writeString(thumbnail210);
		// Writes the image's class name ahead of its fields, or a null marker when there is no
		// image.
		dest.writeParcelable(image, flags);
		dest.writeInt(top ? 1 : 0);
		dest.writeString(sellerStatus);
		dest.writeInt(premium ? 1 : 0);
		dest.writeInt(trusted ? 1 : 0);
		dest.writeString(startPrice);
		dest.writeString(estimatePrice);
		dest.writeInt(trustedCheckoutEnabledForWatch ? 1 : 0);
	}

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getListTitle() {
		return listTitle;
	}

	public void setListTitle(String listTitle) {
		this.listTitle = listTitle;
	}

	public String getListDescription() {
		return listDescription;
	}

	public void setListDescription(String listDescription) {
		this.listDescription = listDescription;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(final String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(final String countryName) {
		this.countryName = countryName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getThumbnail50() {
		return thumbnail50;
	}

	public void setThumbnail50(String thumbnail50) {
		this.thumbnail50 = thumbnail50;
	}

	public String getThumbnail70() {
		return thumbnail70;
	}

	public void setThumbnail70(String thumbnail70) {
		this.thumbnail70 = thumbnail70;
	}

	public String getThumbnail100() {
		return thumbnail100;
	}

	public void setThumbnail100(String thumbnail100) {
		this.thumbnail100 = thumbnail100;
	}

	public String getThumbnail140() {
		return thumbnail140;
	}

	public void setThumbnail140(String thumbnail140) {
		this.thumbnail140 = thumbnail140;
	}

	public boolean isTrusted() {
		return trusted;
	}

	public void setTrusted(final boolean trusted) {
		this.trusted = trusted;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(final boolean premium) {
		this.premium = premium;
	}

	public boolean isTop() {
		return top;
	}

	public void setTop(final boolean top) {
		this.top = top;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(final Image image) {
		this.image = image;
	}

	public String getSellerStatus() {
		return sellerStatus;
	}

	public void setSellerStatus(final String sellerStatus) {
		this.sellerStatus = sellerStatus;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public void setStartPrice(final String startPrice) {
		this.startPrice = startPrice;
	}

	public String getEstimatePrice() {
		return estimatePrice;
	}

	public void setEstimatePrice(final String estimatePrice) {
		this.estimatePrice = estimatePrice;
	}

	/**
	 * TextUtils.isEmpty treats null and the empty string alike. Example: startPrice 100 with
	 * estimatePrice 150 counts as an auction, while startPrice 100 with an empty or null
	 * estimatePrice does not.
	 */
	public boolean isAuction() {
		return !TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(estimatePrice);
	}

	public boolean isTrustedCheckoutEnabledForWatch() {
		return trustedCheckoutEnabledForWatch;
	}

	public void setTrustedCheckoutEnabledForWatch(boolean trustedCheckoutEnabledForWatch) {
		this.trustedCheckoutEnabledForWatch = trustedCheckoutEnabledForWatch;
	}

	public String getThumbnail210() {
		return thumbnail210;
	}

	public void setThumbnail210(String thumbnail210) {
		this.thumbnail210 = thumbnail210;
	}

	/**
	 * Leaves out top, sellerStatus, premium, trusted, startPrice and estimatePrice, and prints
	 * image through Object's default toString because Image defines none.
	 */
	@Override
	public String toString() {
		return "Watch{"
				+ "id=" + id + ", name='" + name + '\'' +
				", listTitle='" + listTitle + '\'' +
				", listDescription='" + listDescription + '\'' +
				", countryCode='" + countryCode + '\'' +
				", countryName='" + countryName + '\'' +
				", price='" + price + '\'' +
				", thumbnail50='" + thumbnail50 + '\'' +
				", thumbnail70='" + thumbnail70 + '\'' +
				", thumbnail100='" + thumbnail100 + '\'' +
				", thumbnail140='" + thumbnail140 + '\'' +
				", thumbnail210='" + thumbnail210 + '\'' +
				", image='" + image + '\'' +
				", trustedCheckoutEnabledForWatch='" + trustedCheckoutEnabledForWatch + '\'' +
				'}';
	}

	/**
	 * Takes the URL from the element's text and width and height from optional attributes, which
	 * stay 0 when absent; its Parcel form writes width, height, then url, unlike the field order.
	 */
	@Root(strict = false, name = "image")
	public static class Image implements Serializable, Parcelable {
		@Text(required = false)
		public String url;
		@Attribute(required = false)
		public int width;
		@Attribute(required = false)
		public int height;

		public static Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
			public Image createFromParcel(Parcel source) {
				return new Image(source);
			}

			public Image[] newArray(int size) {
				return new Image[size];
			}
		};

		public Image() {
		}

		/**
		 * Must read in the same width, height, url order that writeToParcel uses.
		 */
		public Image(Parcel in) {
			this.width = in.readInt();
			this.height = in.readInt();
			this.url = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(width);
			dest.writeInt(height);
			dest.writeString(url);
		}

		public void setWidth(final int width) {
			this.width = width;
		}

		public void setHeight(final int height) {
			this.height = height;
		}

		public void setUrl(final String url) {
			this.url = url;
		}
	}
}
