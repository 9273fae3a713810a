/*
 * Holds up to three working-time ranges for one weekday, either copied from MPXJ calendar hours or
 * filled with a default two-range weekday, and exposes each range start and end through getters,
 * with null marking an absent range.
 */
package com.brabeza.steelj;

import java.util.Date;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.ProjectCalendarHours;

/**************************************************************************
 * This class is a wrapper for MPXJ calendar hours
 * 
 ************************************************************************/
public class SteelJCalendarHours
{
	/**
	 * Each From/To pair holds the start and end of one range in source order; a null pair means
	 * the source had fewer ranges.
	 */
	Date dateFromTime1 = null;
	Date dateToTime1 = null;
	Date dateFromTime2 = null;
	Date dateToTime2 = null;
	Date dateFromTime3 = null;
	Date dateToTime3 = null;

	int day = 0;
	
	/**************************************************************************
	 * Constructor
	 * 
	 * @param hours
	 **************************************************************************/
	public SteelJCalendarHours(ProjectCalendarHours hours)
	{
		// With null hours every range stays null and day stays 0.
		if(null != hours)
		{
			int rangeIndex = 0;
			// Ranges past the third are counted but dropped.
			for (DateRange range : hours)
			{
				if(rangeIndex == 0)
				{
					dateFromTime1 = range.getStart();
					dateToTime1 = range.getEnd();
				}
				else if(rangeIndex == 1)
				{
					dateFromTime2 = range.getStart();
					dateToTime2 = range.getEnd();
				}
				else if(rangeIndex == 2)
				{
					dateFromTime3 = range.getStart();
					dateToTime3 = range.getEnd();
				}
				
				rangeIndex++;
			}
			
			// Shifts the library's day value down by one to give a zero-based index.
			day = hours.getDay().getValue() - 1;
		}
	}
	
	/**
	 * This constructor never sets day, which stays 0. dayIndex runs from 0 (Sunday) to 6
	 * (Saturday); only Monday to Friday get the default hours.
	 */
	public SteelJCalendarHours(int dayIndex)
	{
		if(dayIndex > 0 && dayIndex < 6)
		{
			// Default for all days
			dateFromTime1 = new Date(28800*1000);
			dateToTime1 = new Date(43200*1000);
			dateFromTime2 = new Date(46800*1000);
			dateToTime2 = new Date(61200*1000);
			dateFromTime3 = null;
			dateToTime3 = null;
		}
	}

	public Date getFromTime1()
	{
		return dateFromTime1;
	}

	public Date getToTime1()
	{
		return dateToTime1;
	}

	public Date getFromTime2()
	{
		return dateFromTime2;
	}

	public Date getToTime2()
	{
		return dateToTime2;
	}

	public Date getFromTime3()
	{
		return dateFromTime3;
	}

	public Date getToTime3()
	{
		return dateToTime3;
	}
}
