package com.brabeza.steelj;

import java.util.Date;
import java.util.GregorianCalendar;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.ProjectCalendarException;

/**************************************************************************
 * This class is a wrapper for MPXJ calendar exceptions
 * 
 **************************************************************************/
public class SteelJCalendarException
{
	/**
	 * The value is 86,400,000 + 86,400 = 86,486,400 ms after the epoch, one day and 86.4 seconds.
	 * Dates at or before it are treated as already holding only a time of day. The product stays
	 * within int range.
	 */
	private static final Date January_2_1970 = new Date(86400*1000+86400);
	
	Date dateFrom = null;
	Date dateTo = null;
	
	Date dateFromTime1 = null;
	Date dateToTime1 = null;
	Date dateFromTime2 = null;
	Date dateToTime2 = null;
	Date dateFromTime3 = null;
	Date dateToTime3 = null;

	boolean working = true;
	
	public SteelJCalendarException(ProjectCalendarException e)
	{
		dateFrom = e.getFromDate();
		dateTo = e.getToDate();
		
		// Only the first three ranges are kept and later ones are ignored. Slots without a range
		// stay null.
		for (int i=0; i<e.getRangeCount(); i++)
		{ 			
			DateRange range = e.getRange(i);
			
			if(i == 0)
			{
				dateFromTime1 = range.getStart();
				dateToTime1 = range.getEnd();
			}
			else if(i == 1)
			{
				dateFromTime2 = range.getStart();
				dateToTime2 = range.getEnd();
			}
			else if(i == 2)
			{
				dateFromTime3 = range.getStart();
				dateToTime3 = range.getEnd();
			}
		}

		working = e.getWorking();
	}
	
	/**************************************************************************
	 * This method accepts the date variable returned by getFromTime or
	 * getToTime object and returns the date value for that date and time that
	 * contains only the time part (hours, minutes, seconds and milliseconds),
	 * while date part (year, month and day) is adjusted to be within 1970
	 * 
	 * @param date  date for which date-time part representing only time is in
	 *              interest; null is returned unchanged
	 * @return      date value representing only time part
	 **************************************************************************/
	private Date getTimeOfDay(Date date)
	{
		// Null, and dates already near the epoch, pass through unchanged. Otherwise the local
		// hour, minute, second and millisecond are summed into milliseconds from the epoch; for
		// example 09:30:00.000 gives 34,200,000.
		if(null != date && date.after(January_2_1970))
		{
			GregorianCalendar calendar = (GregorianCalendar)GregorianCalendar.getInstance();
			
			calendar.setTime(date);

			calendar.setTimeInMillis( (calendar.get(GregorianCalendar.HOUR_OF_DAY)*60*60*1000) +
									  (calendar.get(GregorianCalendar.MINUTE)*60*1000) +
									  (calendar.get(GregorianCalendar.SECOND)*1000) +
									  (calendar.get(GregorianCalendar.MILLISECOND)) );
			
			return calendar.getTime();
		}
		else
		{
			return date;
		}
	}

	/**************************************************************************
	 * Returns the date to start counting what's working time and non-working
	 * time
	 * 
	 * @return  date the exception applies to
	 **************************************************************************/
	public Date getFrom()
	{
		return dateFrom;
	}

	/**************************************************************************
	 * Returns the date to stop counting what's working time and non-working
	 * time
	 * 
	 * @return  date the exception applies to
	 **************************************************************************/
	public Date getTo()
	{
		return dateTo;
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

	public boolean isWorking()
	{
		return working;
	}
	
	/**
	 * Both ends are inclusive and compared to the millisecond. The date, the from date and the to
	 * date must all be non-null.
	 */
	public boolean contains(Date date)
	{
		return (date.getTime() >= getFrom().getTime() &&
				date.getTime() <= getTo().getTime());
	}
}
