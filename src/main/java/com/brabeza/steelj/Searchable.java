/*
 * Lets a search ask a task or resource whether all query words appear in its name, resources or
 * notes, or whether it is active on a date. The search then reads back the matched column indexes
 * and the value in each of those columns.
 */
package com.brabeza.steelj;

import java.util.Date;
import java.util.Vector;

/**
 * An object that SearchManager can search: a task or a resource.
 */
public interface Searchable{

	boolean hasSearchableName(Vector words);

	boolean hasSearchableResource(Vector words);

	boolean hasSearchableNotes(Vector words);

	/**
	 * @param type one of the SearchManager.DATE_SEARCH_* values
	 */
	boolean hasSearchableActiveDate(Date searchDate, int type);

	String getSearchableName();

	/**
	 * @return the column indexes that matched the last search
	 */
	Vector getSearchResultsColumns();

	Object getObjectInColumn(int column);

	/**
	 * @return SearchManager.SEARCHABLE_TYPE_TASK or SearchManager.SEARCHABLE_TYPE_RESOURCE
	 */
	int getSearchableType();
}
