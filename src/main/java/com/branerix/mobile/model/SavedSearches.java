/*
 * Maps the saved-search list read from XML into Search entries. Each entry can be cloned, compared
 * and passed through an Android Parcel. A Search's changed flag is not read from XML, but it is
 * parceled and counted in equals and hashCode.
 */
package com.branerix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="search", strict = false)
public class SavedSearches implements Serializable {

    /**
     * required=false lets the XML contain no search elements, in which case searches stays null
     * rather than becoming an empty list.
     */
    @ElementList(inline=true, name = "search", required = false)
    public List<Search> searches;

    public List<Search> getSearches() {
        return searches;
    }

    public void setSearches(List<Search> searches) {
        this.searches = searches;
    }

    @Root(name="search", strict = false)
    public static class Search implements Serializable, Cloneable, Parcelable {

        /**
         * required=false, so a missing id attribute leaves the default 0.
         */
        @Attribute(name = "id", required = false)
        public long id;

        @Attribute(name = "notifyByMail", required = false)
        public boolean notifyByMail;

        @Element(name = "name", required = false)
        public String name;

        @Element(name = "searchParams", required = false)
        public String searchParams;

        @Element(name = "explanation", required = false)
        public String explanation;

        /**
         * Has no Simple XML annotation, so it is never filled from XML. Its value comes from the
         * constructor, the setter or a parcel.
         */
        public boolean changed;

        public Search(){

        }

        public Search (long id, boolean notifyByMail, String name, String searchParams, String explanation, boolean changed){
            this.id = id;
            this.notifyByMail = notifyByMail;
            this.name = name;
            this.searchParams = searchParams;
            this.explanation = explanation;
            this.changed = changed;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isNotifyByMail() {
            return notifyByMail;
        }

        public void setNotifyByMail(boolean notifyByMail) {
            this.notifyByMail = notifyByMail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSearchParams() {
            return searchParams;
        }

        public void setSearchParams(String searchParams) {
            this.searchParams = searchParams;
        }

        public String getExplanation() {
            return explanation;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public boolean isChanged() {
            return changed;
        }

        public void setChanged(boolean changed) {
            this.changed = changed;
        }

        /**
         * Object.clone copies the fields, which are primitives and immutable Strings, so the clone
         * shares no mutable state with the original.
         */
        @Override
        public Search clone() throws CloneNotSupportedException {
            return (Search) super.clone();
        }

        /**
         * All six fields take part, including changed, so the same search before and after being
         * marked changed is not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Search))
                return false;

            Search search = (Search) o;

            if (changed != search.changed)
                return false;
            if (id != search.id)
                return false;
            if (notifyByMail != search.notifyByMail)
                return false;
            if (explanation != null ? !explanation.equals(search.explanation) : search.explanation != null)
                return false;
            if (name != null ? !name.equals(search.name) : search.name != null)
                return false;
            if (searchParams != null ? !searchParams.equals(search.searchParams) : search.searchParams != null)
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id
            // 5 gives 5, and 31 is then used to combine the remaining fields in order.
            int result = (int) (id ^ (id >>> 32));
            result = 31 * result + (notifyByMail ? 1 : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (searchParams != null ? searchParams.hashCode() : 0);
            result = 31 * result + (explanation != null ? explanation.hashCode() : 0);
            result = 31 * result + (changed ? 1 : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            // Booleans are written as "true" or "false" strings and read back with
            // Boolean.parseBoolean, which yields false for any other string. The write order must
            // match the read order in CREATOR.
            dest.writeString(Boolean.toString(notifyByMail));
            dest.writeString(name);
            dest.writeString(searchParams);
            dest.writeString(explanation);
            dest.writeString(Boolean.toString(changed));
        }

        public static Creator<Search> CREATOR = new Creator<Search>() {
            @Override
            public Search createFromParcel(Parcel source) {
                long id = source.readLong();
                boolean notifyByMail = Boolean.parseBoolean(source.readString());
                String name = source.readString();
                String searchParams = source.readString();
                String explanation = source.readString();
                boolean changed = Boolean.parseBoolean(source.readString());

                return new Search(id, notifyByMail, name, searchParams, explanation, changed);
            }

            @Override
            public Search[] newArray(int size) {
                return new Search[size];
            }
        };
    }
}
