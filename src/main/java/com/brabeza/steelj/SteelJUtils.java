/*
 * Static helpers for search: they split a query into words, test text for all words ignoring case,
 * and compare dates by calendar day in the default time zone.
 */
package com.brabeza.steelj;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Word and date helpers used by the search methods.
 */
public class SteelJUtils{

	/**
	 * Splits a query at white space.
	 * @return the words, or null when the query holds none
	 */
	public static Vector<String> parseWords(String query){
		if(null == query) return null;
		Vector<String> words = new Vector<String>();
		// Trimming first stops split from yielding a leading empty piece. For example "  a   b "
		// gives [a, b], and "" gives [""], which the length check then drops.
		for(String word : query.trim().split("\\s+")){
			if(word.length() > 0) words.add(word);
		}
		// An all-blank query returns null rather than an empty vector.
		return (words.size() > 0) ? words : null;
	}

	/**
	 * True when the text holds every word, ignoring case. A null text never does.
	 */
	public static boolean containsAllWords(Vector words, String text) throws IllegalArgumentException{
		if(null == words) throw new IllegalArgumentException("<words> must not be null in SteelJUtils.containsAllWords()");
		if(null == text) return false;
		String lowerText = text.toLowerCase();
		for(Object word : words){
			// This is a substring test, so "task" matches "Tasks". An empty words vector never
			// enters the loop and so returns true.
			if(!lowerText.contains(word.toString().toLowerCase())) return false;
		}
		return true;
	}

	/**
	 * True when the date's day lies from the start's day to the finish's day. A null date or bound
	 * gives false.
	 */
	public static boolean isDateInRange(Date date, Date start, Date finish){
		if(null == date || null == start || null == finish) return false;
		int day = getDay(date);
		// Both bounds are inclusive and the time of day is ignored, so a date at 23:59 on the
		// finish day is in range.
		return getDay(start) <= day && day <= getDay(finish);
	}

	/**
	 * True when both dates fall on the same calendar day. A null date gives false.
	 */
	public static boolean isDateOnDay(Date date, Date day){
		if(null == date || null == day) return false;
		return getDay(date) == getDay(day);
	}

	/**
	 * @return the date's day as yyyyMMdd in the default time zone
	 */
	private static int getDay(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Packing the date into one int makes numeric order equal date order: 9 January 2003 gives
		// 20030109. MONTH is zero-based, hence the + 1.
		return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
	}
}
