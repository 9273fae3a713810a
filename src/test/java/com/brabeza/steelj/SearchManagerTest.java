/*
 * Checks SearchManager against sample.mpp. It covers word matching in names, resources and notes,
 * searching by date, the list of recent queries, and date parsing under each day order.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SearchManagerTest{
	private SteelJFile file;
	private SearchManager manager;

	@Before
	public void loadSample() throws Exception{
		file = load("sample.mpp");
		manager = file.getSearchManager();
	}

	/**
	 * Each result becomes "name@first matched column", so both the match and its column can be
	 * compared as plain strings.
	 */
	private List<String> found(String query, int type){
		List<String> names = new ArrayList<String>();
		for(SearchResult result : manager.search(query, type, SteelJDateOrder.MDY, file)){
			names.add(result.getSearchable().getSearchableName() + "@" + result.getColumns()[0]);
		}
		return names;
	}

	@Test
	public void findsWordsInTasksResourcesAndNotes() throws Exception{
		// every word, in any order and case; the name is column 1, the notes column 184
		assertEquals(Arrays.asList("Second Task@1", "Second Task@184"), found("TASK second", SearchManager.SEARCH_TYPE_ALL));
		assertEquals(Arrays.asList("Second Task@1"), found("second task", SearchManager.SEARCH_TYPE_TASKS));
		// Resources match on their name, column 6.
		assertEquals(Arrays.asList("First Resource@6", "Second Resource@6"), found("resource", SearchManager.SEARCH_TYPE_RESOURCES));
		assertEquals(Arrays.asList("Third task@184"), found("third note", SearchManager.SEARCH_TYPE_NOTES));
		assertTrue(found("no such words", SearchManager.SEARCH_TYPE_ALL).isEmpty());
	}

	@Test
	public void findsTasksActiveOnADate() throws Exception{
		// Read in MDY order, "1/9/2003" is 9 January 2003. Tasks active that day match in column
		// 2.
		List<String> found = found("1/9/2003", SearchManager.SEARCH_TYPE_DATES);
		assertTrue(found.contains("Related Task 2b@2"));
		assertTrue(found.contains("First Task@2"));
		// This task is not active on 9 January 2003, so it must be left out.
		assertTrue(!found.contains("Related Task 1b@2"));
		// a date only searches dates
		assertTrue(found("1/9/2003", SearchManager.SEARCH_TYPE_TASKS).isEmpty());
	}

	@Test
	public void keepsTheRecentSearches() throws Exception{
		// Seven queries with "c" given twice. The list keeps five, newest first; the repeated "c"
		// moves to the front instead of appearing twice, and the oldest, "a", is dropped.
		for(String query : new String[]{"a", "b", "c", "d", "e", "f", "c"}){
			manager.search(query, SearchManager.SEARCH_TYPE_ALL, SteelJDateOrder.MDY, file);
		}
		assertEquals(Arrays.asList("c", "f", "e", "d", "b"), manager.getMRUSearches());
		// an empty query finds nothing and is not kept
		assertTrue(manager.search("", SearchManager.SEARCH_TYPE_ALL, SteelJDateOrder.MDY, file).isEmpty());
		assertEquals(5, manager.getMRUSearches().size());
	}

	@Test
	public void readsDatesInTheFilesOrder() throws Exception{
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// The same numbers land on different days depending on the order given.
		assertEquals("2003-01-09", day.format(SearchManager.isDate("1/9/2003", SteelJDateOrder.MDY)));
		// Dashes are accepted and the two-digit year "03" is read as 2003.
		assertEquals("2003-09-01", day.format(SearchManager.isDate("1-9-03", SteelJDateOrder.DMY)));
		assertEquals("2003-01-09", day.format(SearchManager.isDate("2003/1/9", SteelJDateOrder.YMD)));
		// 30 February is rejected rather than rolled into March.
		assertNull(SearchManager.isDate("2/30/2003", SteelJDateOrder.MDY));
		assertNull(SearchManager.isDate("second task", SteelJDateOrder.MDY));
		// A day and month without a year is not taken as a date.
		assertNull(SearchManager.isDate("1/9", SteelJDateOrder.MDY));
	}
}
