package com.brabeza.steelj;

import java.util.HashMap;

/**************************************************************************
 * This class represents GanttBarStyle and GanttBarStyleException objects
 * from the MPXJ library, organized by their task type.
 * 
 * The application can use an instance of this class to determine the style
 * instance to apply.
 *    
 **************************************************************************/
public class SteelJBarStyleMap
{
	// Task types for which GanttBarStyles instance could be constructed from Microsoft Project
	public static final String TYPE_TASK = "Task";
	/**
	 * Keys are matched with String.equals, so case and spacing must be exact; "External Tasks" is
	 * plural.
	 */
	public static final String TYPE_TASK_PROGRESS = "Task Progress";
	public static final String TYPE_SPLIT = "Split";
	public static final String TYPE_PROGRESS = "Progress";
	public static final String TYPE_MILESTONE = "Milestone";
	public static final String TYPE_SUMMARY = "Summary";
	public static final String TYPE_EXTERNAL_TASK = "External Tasks";
	public static final String TYPE_CRITICAL = "Critical";
	public static final String TYPE_CRITICAL_PROGRESS = "Critical Progress";
	public static final String TYPE_BASELINE = "Baseline";

	/**
	 * Holds String keys from put(String, ...) and Integer keys from put(Integer, ...). The two
	 * kinds never compare equal, so they cannot overwrite each other. Only SteelJBarStyle values
	 * are stored, which keeps the casts in get valid.
	 */
	private HashMap mapStyles = null;
	
	/**************************************************************************
	 * Constructor.
	 **************************************************************************/
	public SteelJBarStyleMap()
	{
		mapStyles = new HashMap();
	}
	
	/**************************************************************************
	 * Associates a value with a key, if the key is a supported bar type
	 * 
	 * @param key    the key object
	 * @param value  the wrapped value
	 **************************************************************************/
	void put(String key, SteelJBarStyle value)
	{
		// A name outside the supported list is dropped silently. A null name throws
		// NullPointerException in isSupportedBarType. A repeated name replaces the earlier style.
		if(true == isSupportedBarType(key))
		{
			mapStyles.put(key, value);
		}
	}

	/**************************************************************************
	 * Associates a value with a key
	 * 
	 * @param key    the key object
	 * @param value  the wrapped value
	 **************************************************************************/
	void put(Integer key, SteelJBarStyle value)
	{
		// Integer keys are not filtered, and a repeated key replaces the earlier style.
		mapStyles.put(key, value);
	}

	/**************************************************************************
	 * Returns bar style for the specified type
	 * 
	 * @param  barType  bar style type to be returned
	 * @return          bar style object or null, if no style
	 *                  with the given type was found
	 **************************************************************************/
	public SteelJBarStyle get(String barType)
	{
		// Returns null for an absent key, including any name that put rejected.
		Object obj = mapStyles.get(barType);
		
		return((SteelJBarStyle)obj);
	}
	
	/**************************************************************************
	 * Returns bar style for the specified numeric value (stored in the Number
	 * object)
	 * 
	 * @param  barType  bar style type to be returned, wrapped in a Number
	 * @return          bar style object or null, if no style
	 *                  of the given type was found
	 **************************************************************************/
	public SteelJBarStyle get(Integer barType)
	{
		Object obj = mapStyles.get(barType);
		
		return((SteelJBarStyle)obj);
	}
	
	/**************************************************************************
	 * @param barType  type of the bar
	 * @return         true if the type is one of the supported types
	 **************************************************************************/
	private boolean isSupportedBarType(String barType)
	{
		// barType must not be null, because equals is called on it.
		if ((barType.equals(TYPE_TASK))||(barType.equals(TYPE_TASK_PROGRESS))||
			(barType.equals(TYPE_SPLIT))||(barType.equals(TYPE_PROGRESS))||
			(barType.equals(TYPE_MILESTONE))||(barType.equals(TYPE_SUMMARY))||
			(barType.equals(TYPE_EXTERNAL_TASK))||(barType.equals(TYPE_CRITICAL))||
			(barType.equals(TYPE_CRITICAL_PROGRESS))||(barType.equals(TYPE_BASELINE)))
		{
			return(true);
		}
		else
		{
			return(false);
		}
	}


	/**************************************************************************
	 * @param barType  type of the bar
	 * @return         true if the style map contains the specified bar type
	 **************************************************************************/
	boolean contains(String barType)
	{
		// Checks only what was stored under the given name, so Integer entries are never found
		// here.
		return(mapStyles.containsKey(barType));
	}
}
