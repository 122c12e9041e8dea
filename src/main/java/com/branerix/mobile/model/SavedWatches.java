/*
 * Holds watch ids read as inline id elements under an ids root; the list stays null when none are
 * present.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="ids", strict = false)
public class SavedWatches implements Serializable{

    @ElementList(entry="id", inline=true, name = "id", required = false)
	private List<Long> ids;

	public List<Long> getIds(){
		return ids;
	}
}
