package com.brabeza.steelj;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * This class manages searching for text and dates in Tasks and Resources
 *
 */
public class SearchManager
{
	/**
	 * Search types
	 */
	public static final int SEARCH_TYPE_ALL = 0;
	public static final int SEARCH_TYPE_TASKS = 1;
	public static final int SEARCH_TYPE_RESOURCES = 2;
	public static final int SEARCH_TYPE_NOTES = 3;
	public static final int SEARCH_TYPE_DATES = 4;

	/**
	 * Searchable types
	 */
	public static final int SEARCHABLE_TYPE_TASK = 0;
	public static final int SEARCHABLE_TYPE_RESOURCE = 1;

	/**
	 * Date search types
	 */
	public static final int DATE_SEARCH_ALL = 0;
	public static final int DATE_SEARCH_PLANNED = 1;
	public static final int DATE_SEARCH_ACTUAL = 2;
	public static final int DATE_SEARCH_BASELINE = 3;
	public static final int DATE_SEARCH_PRELEVELED = 4;

	/**
	 * The default max size of a list
	 */
	private static final int MAX_MRU_SIZE = 5;

	/**
	 * The last search query
	 */
	private Vector searchQueryVector = null;

	/**
	 * The list of most recently used searches
	 */
	private LinkedList<String> mrulist = null;

	/**
	 * Constructor
	 */
	protected SearchManager()
	{
		// The history lives as long as this manager, so it carries over from one search to the
		// next.
		mrulist = new LinkedList<String>();
	}

	/**
	 * Searches the given SteelJFile object for the given search query
	 * @param searchQuery the search query
	 * @param searchType the type of search (search all, just notes, etc.)
	 * @param dateOrder the date order of the file to search
	 * @param steelJFile the SteelJFile to search
	 * @return a Vector of SearchResult objects
	 */
	public Vector<SearchResult> search(String searchQuery, int searchType, SteelJDateOrder dateOrder, SteelJFile steelJFile)
	{
		// The result is never null. An empty or null query returns it empty, is not added to the
		// history and leaves the last query vector unchanged.
		Vector<SearchResult> searchResultVector = new Vector<SearchResult>();

		// We must have a search query
		if (null == searchQuery || searchQuery.length() < 1) {
			return searchResultVector;
		}

		// Get the tasks and resources
		LinkedList allTasks = steelJFile.getAllNonBlankTasks();
		LinkedList allResources = steelJFile.getAllResources();

		// See if this query is a date that is in the proper date format
		Date searchDate = isDate(searchQuery, dateOrder);
		
		// If no date, then do standard search, otherwise, date search
		if (null == searchDate) {
			// This replaces the previous query vector. If parseWords returns null, no text results
			// are added but the query still goes into the history.
			searchQueryVector = SteelJUtils.parseWords(searchQuery);

			// Search tasks
			if ((SEARCH_TYPE_ALL == searchType || SEARCH_TYPE_TASKS == searchType) && null != searchQueryVector) {
				for (Iterator iterator1 = allTasks.iterator(); iterator1.hasNext();) {

					// Get the task
					SteelJTask steelJTask = (SteelJTask)iterator1.next();

					// Does the task have the searchable text in the right order
					if (steelJTask.hasSearchableName(searchQueryVector)) {

						// Get the columns in which the search text appears
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();

						// Put a new search result object in the vector for each column that matched
						for (int i = 0; i < searchableColumnsVector.size(); i++) {

							// One result is added per matching column, so a task that matches in
							// two columns appears twice.
							searchResultVector.add(new SearchResult(SearchResult.TYPE_TEXT, steelJTask,
									((Integer) searchableColumnsVector.elementAt(i)).intValue(), SearchResult.EMPTY_COLUMN,
									searchQueryVector));
						}
					}
				}
			}

			// Search resources
			if ((SEARCH_TYPE_ALL == searchType || SEARCH_TYPE_RESOURCES == searchType) && null != searchQueryVector) {
				for (Iterator iterator2 = allResources.iterator(); iterator2.hasNext();) {
					SteelJResource steelJResource = (SteelJResource)iterator2.next();

					if (steelJResource.hasSearchableResource(searchQueryVector)) {
						// A resource match is always reported against the resource names column.
						searchResultVector.add(new SearchResult(SearchResult.TYPE_TEXT, steelJResource,
								SteelJColumn.RESOURCE_NAMES.getSteeljIndex(), SearchResult.EMPTY_COLUMN,
								searchQueryVector));
					}
				}
			}

			// Search notes
			if ((SEARCH_TYPE_ALL == searchType || SEARCH_TYPE_NOTES == searchType) && null != searchQueryVector) {
				for (Iterator iterator3 = allTasks.iterator(); iterator3.hasNext();) {
					SteelJTask steelJTask = (SteelJTask)iterator3.next();

					if (steelJTask.hasSearchableNotes(searchQueryVector)) {

						// Get the columns in which the search text appears
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();

						// Put a new search result object in the vector
						searchResultVector.add(new SearchResult(SearchResult.TYPE_TEXT, steelJTask,
								((Integer) searchableColumnsVector.elementAt(0)).intValue(), SearchResult.EMPTY_COLUMN,
								searchQueryVector));
					}
				}
			}
		} else {
			// For a date search the query vector holds the single Date rather than words, and
			// every result keeps a reference to it.
			searchQueryVector = new Vector(1);
			searchQueryVector.add(searchDate);

			// Date queries search only tasks, and only for SEARCH_TYPE_ALL or SEARCH_TYPE_DATES. A
			// date typed with any other search type returns no results.
			if (SEARCH_TYPE_ALL == searchType || SEARCH_TYPE_DATES == searchType) {
				for (Iterator iterator1 = allTasks.iterator(); iterator1.hasNext();) {
					SteelJTask steelJTask = (SteelJTask)iterator1.next();

					// See if this task has a planned start only date the same as the search date
					if (steelJTask.hasSearchableActiveDate(searchDate, DATE_SEARCH_PLANNED)) {
						// Columns are read right after each check so each result gets the columns
						// as they stand after that check. A range result needs at least two
						// columns.
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();
						searchResultVector.add(new SearchResult(SearchResult.TYPE_DATE_RANGE, steelJTask,
								((Integer) searchableColumnsVector.elementAt(0)).intValue(),
								((Integer) searchableColumnsVector.elementAt(1)).intValue(), searchQueryVector));
					}

					// See if this task has a actual start only date the same as the search date
					if (steelJTask.hasSearchableActiveDate(searchDate, DATE_SEARCH_ACTUAL)) {
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();
						searchResultVector.add(new SearchResult(SearchResult.TYPE_DATE_RANGE, steelJTask,
								((Integer) searchableColumnsVector.elementAt(0)).intValue(),
								((Integer) searchableColumnsVector.elementAt(1)).intValue(), searchQueryVector));
					}

					// See if this task has a baseline start only date the same as the search date
					if (steelJTask.hasSearchableActiveDate(searchDate, DATE_SEARCH_BASELINE)) {
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();
						searchResultVector.add(new SearchResult(SearchResult.TYPE_DATE_RANGE, steelJTask,
								((Integer) searchableColumnsVector.elementAt(0)).intValue(),
								((Integer) searchableColumnsVector.elementAt(1)).intValue(), searchQueryVector));
					}

					// See if this task has a prelevel start only date the same as the search date
					if (steelJTask.hasSearchableActiveDate(searchDate, DATE_SEARCH_PRELEVELED)) {
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();
						searchResultVector.add(new SearchResult(SearchResult.TYPE_DATE_RANGE, steelJTask,
								((Integer) searchableColumnsVector.elementAt(0)).intValue(),
								((Integer) searchableColumnsVector.elementAt(1)).intValue(), searchQueryVector));
					}

					// See if this task has any date the same as the search date
					if (steelJTask.hasSearchableActiveDate(searchDate, DATE_SEARCH_ALL)) {
						// This check can match the same task as the range checks above, so one
						// date may give both range and single-column results.
						Vector searchableColumnsVector = steelJTask.getSearchResultsColumns();
						for (int j = 0; j < searchableColumnsVector.size(); j++) {
							searchResultVector.add(new SearchResult(SearchResult.TYPE_DATE, steelJTask,
									((Integer) searchableColumnsVector.elementAt(j)).intValue(), SearchResult.EMPTY_COLUMN,
									searchQueryVector));
						}
					}
				}
			}
		}

		// Try to put this search in the most recently used list
		putSearchInMRU(searchQuery);

		// Make sure we return the vector
		return searchResultVector;
	}

	/**
	 * Puts the given search text in the top of the most recently used list
	 * @param searchQuery the search query to put into the most recently used list
	 * @return true if the search query was added to the list, false if not
	 */
	private boolean putSearchInMRU(String searchQuery)
	{
		// Get the current index of the search query.  If not in list, add it
		int currentIndex = mrulist.indexOf(searchQuery);
		// A new query is put at the front, and the oldest entry is dropped once there are 5, so
		// the list never grows past MAX_MRU_SIZE. Matching uses equals, so queries that differ
		// only in case are kept separately.
		if (-1 == currentIndex) {

			// Remove the last item if the list is too full
			if (mrulist.size() >= MAX_MRU_SIZE) {
				mrulist.removeLast();
			}

			// Add it to the front of the list
			mrulist.addFirst(searchQuery);

			// It was not there, so return true
			return true;
		}

		// It was there, so move it from its current index to the first index
		mrulist.remove(currentIndex);
		// A repeated query only moves to the front, so nothing is evicted.
		mrulist.addFirst(searchQuery);

		// Return false since it was already in the most recently used list
		return false;
	}

	/**
	 * @return the most recently used list
	 */
	public LinkedList<String> getMRUSearches()
	{
		// This is the live list, so changes made by a caller change the history.
		return mrulist;
	}

	/**
	 * @return the last search query vector
	 */
	public Vector getSearchQueryVector()
	{
		return searchQueryVector;
	}

	/**
	 * Determines whether the given text represents a date, and if so returns the date it represents
	 * @param dateString the text to check for a date
	 * @param dateOrder the date order needed to determine the date
	 * @return null if not a date, a Date object if it is
	 */
	public static Date isDate(String dateString, SteelJDateOrder dateOrder)
	{
		// Clean up the date string
		dateString = dateString.replace('\\', '/');
		// Backslashes and dashes are turned into slashes, so "1-2-2005" and "1\2\2005" parse like
		// "1/2/2005".
		dateString = dateString.replace('-', '/');
		dateString = dateString.trim();

		// See if the first character is numeric. If not, then not a date
		if (!dateString.startsWith("1") &&
			!dateString.startsWith("2") &&
			!dateString.startsWith("3") &&
			!dateString.startsWith("4") &&
			!dateString.startsWith("5") &&
			!dateString.startsWith("6") &&
			!dateString.startsWith("7") &&
			!dateString.startsWith("8") &&
			!dateString.startsWith("9") &&
			!dateString.startsWith("0")) {
			// Trimming happens first, so leading spaces do not cause a rejection here.
			return null;
		}

		// The extracted year, month, and day, if found
		int year = 0;
		int month = 0;
		int day = 0;

		// Catch a potential input parsing error
		try {

			// Now see if this string contains a delimeter.  If it does not, then it is not a date
			int delimeterIndex = dateString.indexOf('/');
			if (-1 == delimeterIndex) {
				return null;
			}

			// Get the first part of the date up to the delimeter
			int subIndex = 0;
			String dateSubString = dateString.substring(subIndex, delimeterIndex);
			int firstPart = Integer.parseInt(dateSubString);

			// Get the middle part of the date
			subIndex = delimeterIndex+1;
			dateSubString = dateString.substring(subIndex);

			// Make sure we have a second delimeter
			delimeterIndex = dateSubString.indexOf('/');
			if (-1 == delimeterIndex) {
				return null;
			}

			// Finish getting the middle part of the date up to the second delimeter
			dateSubString = dateString.substring(subIndex, subIndex+delimeterIndex);
			int middlePart = Integer.parseInt(dateSubString);

			// Get the last part of the date
			subIndex += delimeterIndex+1;
			// The last part is everything after the second slash. In "1/2/3/4" that is "3/4",
			// which fails to parse and gives null.
			int lastPart = Integer.parseInt(dateString.substring(subIndex));

			// Get the year, month, and day from the parts based on the file's date order
			switch(dateOrder) {
				case MDY:
					year = lastPart;
					month = firstPart-1;
					day = middlePart;
					break;
				case DMY:
					year = lastPart;
					month = middlePart-1;
					day = firstPart;
					break;
				default:
					year = firstPart;
					month = middlePart-1;
					day = lastPart;
			}

			// Shift the year if it is less than 100 so that it is more standard
			if (year < 70) {
				year += 2000;
			} else if (year < 100) {
				year += 1900;
			}

			// Create a new calendar with the year and month, and get the month's length before setting the day
			Calendar calendar = Calendar.getInstance();
			// The day is set to 1 first so getActualMaximum returns the length of this month. The
			// calendar is lenient, so a bad month or day rolls over here instead of failing, and
			// the range check below is what rejects it.
			calendar.set(year, month, 1, 0, 0, 0);
			int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, day);

			// Make sure we have a reasonable date
			if (month < 0 || month > 11 || day < 1 || day > maxDay
				|| year < 0 || year > 2100) {
				return null;
			}
			
			// At this point, we have determined that this is a date
			return new Date(calendar.getTimeInMillis());
		} catch(NumberFormatException nfe) {
			// A part that is empty or not numeric gives null, not an exception.
			return null;
		}
	}
}
