/*
 * Holds a summary response made of total watch and country counts, read as int child elements, and
 * a list of Watch entries nested inside a watches element; toString prints all three, using each
 * Watch's own toString.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TopWatches implements Serializable {
	@Element
	private int totalWatchNumber;
	@Element
	private int totalCountryNumber;
	/**
	 * Not inline, so the entries must sit inside a watches wrapper element, and because it is
	 * required, a response without that element fails to parse.
	 */
	@ElementList(name = "watches")
	private List<Watch> topWatches;

	public int getTotalWatchNumber() {
		return totalWatchNumber;
	}

	public void setTotalWatchNumber(final int totalWatchNumber) {
		this.totalWatchNumber = totalWatchNumber;
	}

	public int getTotalCountryNumber() {
		return totalCountryNumber;
	}

	public void setTotalCountryNumber(final int totalCountryNumber) {
		this.totalCountryNumber = totalCountryNumber;
	}

	public List<Watch> getTopWatches() {
		return topWatches;
	}

	public void setTopWatches(final List<Watch> topWatches) {
		this.topWatches = topWatches;
	}

	@Override
	public String toString() {
		return "TopWatches{"
				+ "totalWatchNumber=" + totalWatchNumber
				+ ", totalCountryNumber=" + totalCountryNumber
				+ ", topWatches=" + topWatches
				+ '}';
	}
}
