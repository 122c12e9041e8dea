/*
 * Maps repeated option elements to a list of Option objects through Simple XML; each Option holds
 * its element's text, read as character data, and toString returns that text.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class Suggestions implements Serializable {
	/**
	 * With required set to false, a response that has no option elements leaves this list null
	 * rather than empty.
	 */
	@ElementList(inline = true, name = "option", required = false)
	private List<Option> suggestionsList;

	public List<Option> getSuggestionsList() {
		return suggestionsList;
	}

	public void setSuggestionsList(List<Option> suggestionsList) {
		this.suggestionsList = suggestionsList;
	}

	@Root(strict = false, name = "option")
	public static class Option implements Serializable {
		@Text(data = true)
		private String data;

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}

		@Override
		public String toString(){
			return data;
		}
	}
}
