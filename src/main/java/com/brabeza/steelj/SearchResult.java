package com.brabeza.steelj;

import java.util.Vector;

/**
 * This class defines the result of a successful search
 *
 */
public class SearchResult
{
	/**
	 * The types of search results
	 */
	public static final int TYPE_TEXT = 0;
	public static final int TYPE_DATE = 1;
	public static final int TYPE_DATE_RANGE = 2;

	/**
	 * Defines a column that should not be colored
	 */
	public static final int EMPTY_COLUMN = -1;

	/**
	 * The search type
	 */
	private int type = EMPTY_COLUMN;

	/**
	 * The searchable in which the text was found
	 */
	private Searchable searchable = null;

	/**
	 * The columns where the search text was found
	 */
	private int[] columns = null;

	/**
	 * The search queries this result was found with
	 */
	private Vector searchQuery = null;

	/**
	 * Constructor
	 * @param type the type of search
	 * @param searchable the searchable in which the text was found
	 * @param column1 the first column where the search text was found
	 * @param column2 the second column where the search text was found
	 * @param searchQuery the search query the result was found with
	 */
	public SearchResult(int type, Searchable searchable, int column1, int column2, Vector searchQuery)
	{
		this.type = type;
		this.searchable = searchable;
		this.searchQuery = searchQuery;

		// There are always two slots. Text and single-date results pass EMPTY_COLUMN as the
		// second, and only date range results use both.
		columns = new int[2];
		columns[0] = column1;
		columns[1] = column2;
	}

	/**
	 * @return the type of search (TYPE_TEXT, TYPE_DATE or TYPE_DATE_RANGE)
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * @return the searchable the search text was found in
	 */
	public Searchable getSearchable()
	{
		return searchable;
	}

	/**
	 * @return the columns the search text was found in
	 */
	public int[] getColumns()
	{
		// This is the internal array, so changes made by a caller change this result.
		return columns;
	}

	/**
	 * @return the search queries the result was found with
	 */
	public Vector getSearchQuery()
	{
		return searchQuery;
	}

	/**
	 * @return a string representation of this object
	 */
	public String toString()
	{
		// Create a string buffer to contain the objects fields
		StringBuffer stringBuffer = new StringBuffer();

		// Get the data and column name for the first column
		String objectData1 = null;
		String objectData2 = null;
		String objectDescription1 = null;
		String objectDescription2 = null;
		SteelJTask steelJTask = null;

		if (searchable instanceof SteelJTask) {
			steelJTask = (SteelJTask) searchable;
			objectData1 = steelJTask.get(columns[0]).toString();
			objectDescription1 = SteelJColumn.getColumn(columns[0]).getName();
		} else {
			// Any searchable that is not a task is described as a resource name.
			objectData1 = searchable.getSearchableName();
			objectDescription1 = "Resource Name";
		}

		// Add the search text description
		String typeDescription = null;
		switch (type) {
			case TYPE_TEXT:
				typeDescription = "Text";
				break;

			case TYPE_DATE:
				typeDescription = "Date";
				break;

			// Any type other than text or date is treated as a range and reads the second column.
			default:
				typeDescription = "Date Range";
				if (searchable instanceof SteelJTask && null != steelJTask) {
					objectData2 = steelJTask.get(columns[1]).toString();
				}
				objectDescription2 = SteelJColumn.getColumn(columns[1]).getName();
		}

		// Build the string for this result
		stringBuffer.append('\n');
		stringBuffer.append("Type: ");
		stringBuffer.append(typeDescription);
		stringBuffer.append('\n');
		stringBuffer.append("Object Name: ");
		stringBuffer.append(searchable.getSearchableName());
		stringBuffer.append('\n');
		stringBuffer.append("Searched Column Name: ");
		stringBuffer.append(objectDescription1);
		stringBuffer.append('\n');
		stringBuffer.append("Searched Column Data: ");
		stringBuffer.append(objectData1);
		stringBuffer.append('\n');

		// Add the second search columns if search by date range
		if (null != objectData2 && null != objectDescription2) {
			stringBuffer.append("Searched Column Name 2: ");
			stringBuffer.append(objectDescription2);
			stringBuffer.append('\n');
			stringBuffer.append("Searched Column Data 2: ");
			stringBuffer.append(objectData2);
			stringBuffer.append('\n');
		}

		// Return the string
		return stringBuffer.toString();
	}
}
