/*
 * Computes working time for a weekly calendar and finds where a given amount of work ends. A
 * calendar is built either with a default Monday-to-Friday pattern or from an MPXJ
 * ProjectCalendar, whose parent becomes a base calendar that supplies missing hours and whose
 * exceptions are checked before this calendar's own. Both constructors fill the weekday types,
 * slot hours and exceptions, then call initWeekDurations to cache minutes per weekday.
 * getActualDuration counts partial first and last days, whole weeks and leftover weekdays, then
 * corrects the total for exceptions. getEndOfSegment walks forward day by day through the slots,
 * and getDateByPercentageComplete uses it across a task's split segments.
 */
package com.brabeza.steelj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import net.sf.mpxj.Day;
import net.sf.mpxj.DayType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectCalendarException;
import net.sf.mpxj.TimeUnit;

public class SteelJCalendar {

	/**
	 * Day types stored per weekday; WORKING and DEFAULT are handled alike throughout this class,
	 * and only NON_WORKING excludes a day.
	 */
	public static final int NON_WORKING = 0;
	public static final int WORKING = 1;
	public static final int DEFAULT = 2;
	/**
	 * Consulted when this calendar has no hours for a weekday, and its exceptions are searched
	 * before this calendar's own.
	 */
	private SteelJCalendar baseCalendar = null;
	private LinkedList<SteelJCalendarException> calExceptions = null;
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and index 6 is Saturday.
	 */
	private int[] workingDays = new int[7];
	/**
	 * Counted in the constructors from the day types alone, without looking at hours or
	 * exceptions.
	 */
	private int workDaysPerWeek;
	/**
	 * Working minutes per weekday, with the same indexing as workingDays, computed from weekday
	 * hours without exceptions; 0 for days that are not working days.
	 */
	private double[] weekDayDurations = new double[7];
	/**
	 * Sum of the seven weekday durations, used in getActualDurationCalc to count whole weeks in
	 * one step.
	 */
	private double totalWeekDuration;
	/**
	 * Minutes of the first working weekday found when counting from Sunday.
	 */
	private double dayDuration = 0;
	/**
	 * A weekday whose first slot has no start time is stored as null, which makes lookups fall
	 * back to the base calendar.
	 */
	private SteelJCalendarHours[] arrCalendarHours = new SteelJCalendarHours[7];
	private String name = null;
	private SteelJFile steeljFile;
	/**
	 * Stays null when the default constructor is used; getWork reads it.
	 */
	private ProjectCalendar mpxjCalendar = null;

	/**
	 * Builds the default pattern, taking hours from SteelJCalendarHours created with the
	 * zero-based weekday index.
	 */
	public SteelJCalendar(SteelJFile steeljFile) {
		workDaysPerWeek = 0;
		name = "Normal";
		this.steeljFile = steeljFile;
		for (int day = 0; day < 7; day++) {
			// Indices 1 to 5 are Monday to Friday under the DAY_OF_WEEK minus one indexing; Sunday
			// and Saturday are non-working.
			workingDays[day] = (day > 0 && day < 6) ? DEFAULT : NON_WORKING;
			arrCalendarHours[day] = new SteelJCalendarHours(day);
			if (null == arrCalendarHours[day].getFromTime1())
				arrCalendarHours[day] = null;
			// isWorkDayNoExceptions takes a one-based weekday, hence day + 1; it looks only at the
			// day type, so this pattern counts 5 days.
			if (isWorkDayNoExceptions(day + 1))
				workDaysPerWeek++;
		}
		calExceptions = new LinkedList<SteelJCalendarException>();
		// Must come last, because it reads workingDays, arrCalendarHours and baseCalendar, which
		// are all set above.
		initWeekDurations();
	}
	
	/**
	 * Copies the name, weekday types, weekday hours and exceptions from the MPXJ calendar, and
	 * throws NullPointerException with a message when cal is null.
	 */
	public SteelJCalendar (ProjectCalendar cal, SteelJFile steeljFile) throws NullPointerException {
		mpxjCalendar = cal;
		workDaysPerWeek = 0;
		if (null != cal) {
			name = cal.getName();
			this.steeljFile = steeljFile;
			ProjectCalendar tempBaseCal = cal.getParent();
			// The parent is resolved by name through steeljFile, so the base is one of the file's
			// own calendar objects and not the MPXJ parent itself.
			if (null != tempBaseCal)
				baseCalendar = steeljFile.getBaseCalendarByName(tempBaseCal.getName());
			else
				baseCalendar = null;
			int isWorkingDay;
			for (int day = 0; day < 7; day++) {			
				// MPXJ numbers days from Sunday as 1, as Calendar.DAY_OF_WEEK does, so loop index
				// day maps to day + 1.
				Day mpxjDay = Day.getInstance(day + 1);
			    DayType mpxjDayType = cal.getWorkingDay(mpxjDay);
			    // Any type other than NON_WORKING, including DEFAULT, is stored as WORKING.
			    if (mpxjDayType == DayType.NON_WORKING)
			    	isWorkingDay = NON_WORKING;
			    else
			    	isWorkingDay = WORKING;
			    workingDays[day] = isWorkingDay;
			    arrCalendarHours[day] = new SteelJCalendarHours(cal.getCalendarHours (mpxjDay));
				if (null == arrCalendarHours[day].getFromTime1())
					arrCalendarHours[day] = null;
				if (isWorkDayNoExceptions(day + 1))
					workDaysPerWeek++;
			}
			calExceptions = new LinkedList<SteelJCalendarException>();
		    List mpxjCalExceptions = cal.getCalendarExceptions();
		    SteelJCalendarException exc;
			// Exceptions are kept in MPXJ list order; getException returns the first one that
			// contains a date, so this order decides which one applies when exceptions overlap.
			ListIterator iter = mpxjCalExceptions.listIterator();
			while (iter.hasNext()) {
				ProjectCalendarException mpxjException = (ProjectCalendarException)iter.next();
				exc = new SteelJCalendarException(mpxjException);
				calExceptions.add(exc);
			}
			initWeekDurations();
		} else {
			throw new NullPointerException("<cal> must not be null!");
		}
	}

	/**
	 * Fills weekDayDurations and totalWeekDuration by measuring one sample week with weekday hours
	 * only, because bCalculateExceptions is false.
	 */
	private void initWeekDurations() {
		GregorianCalendar calStart = (GregorianCalendar) Calendar.getInstance();
		calStart = getCalendarAtMidnight(calStart);
		// Moves forward from today's midnight to the next Sunday (or stays on today if it is
		// Sunday), so loop index i matches DAY_OF_WEEK i + 1.
		while (Calendar.SUNDAY != calStart.get(Calendar.DAY_OF_WEEK))
			calStart.add(Calendar.DATE, 1);
		GregorianCalendar calEnd = (GregorianCalendar) Calendar.getInstance();
		calEnd.setTimeInMillis(calStart.getTimeInMillis());
		calEnd.add(Calendar.DATE, 1);
		// The window ends 1 ms before the next midnight, so each measurement stays within a single
		// day.
		calEnd.add(Calendar.MILLISECOND, -1); 
		totalWeekDuration = 0;
		dayDuration = 0;
		for (int i = 0; i < 7; i++) {
			if (!isWorkDayNoExceptions(i + 1)) {
				weekDayDurations[i] = 0;
				// Both window ends move forward even on skipped days, so the next iteration
				// measures the following weekday.
				calStart.add(Calendar.DATE, 1);
				calEnd.add(Calendar.DATE, 1);
				continue;
			}
			if (dayDuration <= 0)
				dayDuration = getActualDuration(calStart, calEnd, false, false);
			// For example, slots of 08:00-12:00 and 13:00-17:00 give 480 minutes for that weekday.
			weekDayDurations[i] = getActualDuration(calStart, calEnd, false, false);
			calStart.add(Calendar.DATE, 1);
			calEnd.add(Calendar.DATE, 1);
			totalWeekDuration += weekDayDurations[i];
		}
	}

	/**
	 * Takes a one-based Calendar weekday; returns null when this calendar has no hours of its own
	 * for that day.
	 */
	public SteelJCalendarHours getCalendarHours(int day) {
		return arrCalendarHours[day-1];
	}

	public int getWorkDaysPerWeek() {
		return workDaysPerWeek;
	}
	
	/**
	 * Delegates to the MPXJ calendar in hours and wraps the result for this file.
	 */
	public SteelJDuration getWork (Date aStartDate, Date aEndDate) {
		Duration work = mpxjCalendar.getWork(aStartDate, aEndDate, TimeUnit.HOURS);
		return new SteelJDuration(work, steeljFile);
	}
	
	/**
	 * Milliseconds in which the slot calFrom-calTo overlaps the window calStart-calEnd, or 0 when
	 * they do not overlap. For example, a slot of 08:00-12:00 and a window of 10:00-17:00 give
	 * 7,200,000.
	 */
	private long getActualDuration(GregorianCalendar calFrom, GregorianCalendar calTo, GregorianCalendar calStart, GregorianCalendar calEnd) {
		long nFrom = (calStart.after(calFrom)) ? calStart.getTimeInMillis() : calFrom.getTimeInMillis();
		long nTo = (calEnd.before(calTo)) ? calEnd.getTimeInMillis() : calTo.getTimeInMillis();
		return Math.max(nTo - nFrom, 0l);
	}

	/**
	 * Adds the overlap of up to three slots with the window and skips any slot whose ends are
	 * null.
	 */
	private double getActualDuration(GregorianCalendar calFromTime1, GregorianCalendar calToTime1, GregorianCalendar calFromTime2, GregorianCalendar calToTime2,
            GregorianCalendar calFromTime3, GregorianCalendar calToTime3, GregorianCalendar calStart, GregorianCalendar calEnd) {
		long timeInMs = 0l;
		
		if (null != calFromTime1 && null != calToTime1)
			timeInMs += getActualDuration(calFromTime1, calToTime1,  calStart, calEnd);

		if (null != calFromTime2 && null != calToTime2)
			timeInMs += getActualDuration(calFromTime2, calToTime2,  calStart, calEnd);

		if (null != calFromTime3 && null != calToTime3)
			timeInMs += getActualDuration(calFromTime3, calToTime3,  calStart, calEnd);
		
		// Integer division truncates to whole minutes before the result becomes a double; 89,999
		// ms gives 1.
		return timeInMs / (60 * 1000);
	}

	/**
	 * Working minutes of the single day holding dayStart, limited to the window from dayStart (or
	 * that day's midnight) to dayEnd. With bCalculateExceptions, an exception that covers the day
	 * decides whether it works and can supply its own slots.
	 */
	private double getActualDuration(GregorianCalendar dayStart, GregorianCalendar dayEnd, boolean isAssignmentStart, boolean bCalculateExceptions) {
		GregorianCalendar  calStart = (GregorianCalendar)GregorianCalendar.getInstance();
		GregorianCalendar  calEnd = (GregorianCalendar)GregorianCalendar.getInstance();
		calStart.setTimeInMillis(dayStart.getTimeInMillis());
		calEnd.setTimeInMillis(dayEnd.getTimeInMillis());
		GregorianCalendar  calStartMidnight = getCalendarAtMidnight(calStart);
		// Only the first day of an assignment keeps its time of day; in other cases counting
		// starts at midnight.
		if (!isAssignmentStart) {
			calStart.setTimeInMillis(calStartMidnight.getTimeInMillis());
		}
		int dayOfWeek = calStart.get(Calendar.DAY_OF_WEEK);
		final double NONE = 0.0;
		int workingDateType = getWorkingDay(dayOfWeek);
		if (bCalculateExceptions)
			workingDateType = (isWorkDay(calStart, true)) ? WORKING : NON_WORKING;
		
		switch (workingDateType) {
			case SteelJCalendar.WORKING:
			case SteelJCalendar.DEFAULT:
				int baseCalendarExceptionCount = 0;
				if (bCalculateExceptions) {
					GregorianCalendar calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3;
					if (null != baseCalendar)
						baseCalendarExceptionCount = baseCalendar.calExceptions.size();
					// Base calendar exceptions are searched before this calendar's own, so a
					// matching base exception with usable slots wins.
					if (baseCalendarExceptionCount > 0) {
						for (SteelJCalendarException exc : baseCalendar.calExceptions) {
							if (null == exc)
								continue;
							if (exc.contains(calStart.getTime())) {
								calFromTime1 = calToTime1 = calFromTime2 = calToTime2 = calFromTime3 = calToTime3 = null;
								if (null != exc.getFromTime1() && null != exc.getToTime1()) {
									calFromTime1 = (GregorianCalendar) calStartMidnight.clone();
									calToTime1 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime1.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime1()));
									calToTime1.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime1()));
								}
								if (null != exc.getFromTime2() && null != exc.getToTime2()) {
									calFromTime2 = (GregorianCalendar) calStartMidnight.clone();
									calToTime2 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime2.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime2()));
									calToTime2.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime2()));
								}
								if (null != exc.getFromTime3() && null != exc.getToTime3()) {
									calFromTime3 = (GregorianCalendar) calStartMidnight.clone();
									calToTime3 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime3.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime3()));
									calToTime3.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime3()));
								}
								// An exception's slots are used only when its first slot and at
								// least one other slot are set; otherwise the search continues and
								// may reach the weekday hours below.
								if (null != calFromTime1 && (null != calFromTime2 || null != calFromTime3)) {
									return getActualDuration(calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3, calStart, calEnd);
								}
							}
						}
					}
					int calendarExceptionCount = this.getCalendarExceptions().size();
					if (calendarExceptionCount > 0) {
						for (SteelJCalendarException exc : this.getCalendarExceptions()) {
							if (null == exc)
								continue;
							if (exc.contains(calStart.getTime())) {
								calFromTime1 = calToTime1 = calFromTime2 = calToTime2 = calFromTime3 = calToTime3 = null;
								if (null != exc.getFromTime1() && null != exc.getToTime1()) {
									// Start, end and midnight are moved by the same raw zone
									// offset, so the slot positions relative to the window stay
									// the same.
									int offset = calStart.get(Calendar.ZONE_OFFSET);
									calStart.add(Calendar.MILLISECOND, offset);
									calEnd.add(Calendar.MILLISECOND, offset);
									calStartMidnight.add(Calendar.MILLISECOND, offset);
									calFromTime1 = (GregorianCalendar) calStartMidnight.clone();
									calToTime1 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime1.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime1()));
									calToTime1.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime1()));
								}
								if (null != exc.getFromTime2() && null != exc.getToTime2()) {
									calFromTime2 = (GregorianCalendar) calStartMidnight.clone();
									calToTime2 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime2.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime2()));
									calToTime2.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime2()));
								}
								if (null != exc.getFromTime3() && null != exc.getToTime3()) {
									calFromTime3 = (GregorianCalendar) calStartMidnight.clone();
									calToTime3 = (GregorianCalendar) calStartMidnight.clone();
									calFromTime3.add(Calendar.MILLISECOND, getMilliSeconds(exc.getFromTime3()));
									calToTime3.add(Calendar.MILLISECOND, getMilliSeconds(exc.getToTime3()));
								}
								if (null != calFromTime1 && (null != calFromTime2 || null != calFromTime3)) {
									return getActualDuration(calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3, calStart, calEnd);
								}
							}
						}
					}
					// With exceptions on, the fallback hours are always Monday's, whatever the
					// real weekday is.
					dayOfWeek = Calendar.MONDAY;
				}

				SteelJCalendarHours hours = getCalendarHours(dayOfWeek);
				if (null == hours) {
					SteelJCalendar steeljCal = getBaseCalendar();
					// No hours here and no base calendar, or no hours in the base either, counts
					// the day as zero minutes.
					if (null == steeljCal) return NONE;
					hours = steeljCal.getCalendarHours(dayOfWeek);
					if (null == hours) return NONE;
				}
				GregorianCalendar calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3;
				// All three values move by the same offset, so the computed overlap does not
				// change.
				int offset = calStart.get(Calendar.ZONE_OFFSET);
				calStart.add(Calendar.MILLISECOND, offset);
				calEnd.add(Calendar.MILLISECOND, offset);
				calStartMidnight.add(Calendar.MILLISECOND, offset);
				// All six ends start at midnight, so a slot that is left unset has from equal to
				// to and adds nothing.
				calFromTime1 = (GregorianCalendar) calStartMidnight.clone();
				calToTime1 = (GregorianCalendar) calStartMidnight.clone();
				calFromTime2 = (GregorianCalendar) calStartMidnight.clone();
				calToTime2 = (GregorianCalendar) calStartMidnight.clone();
				calFromTime3 = (GregorianCalendar) calStartMidnight.clone();
				calToTime3 = (GregorianCalendar) calStartMidnight.clone();
				if (null != hours.getFromTime1() && null != hours.getToTime1()) {
					calFromTime1.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime1()));
					calToTime1.add(Calendar.MILLISECOND, getMilliSeconds(hours.getToTime1()));
				}
				if (null != hours.getFromTime2() && null != hours.getToTime2()) {
					calFromTime2.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime2()));
					calToTime2.add(Calendar.MILLISECOND, getMilliSeconds(hours.getToTime2()));
				}
				if (null != hours.getFromTime3() && null != hours.getToTime3()) {
					calFromTime3.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime3()));
					calToTime3.add(Calendar.MILLISECOND, getMilliSeconds(hours.getToTime3()));
				}
				return getActualDuration(calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3, calStart, calEnd);
			case SteelJCalendar.NON_WORKING:
			default:
				return NONE;
		}
	}

	/**
	 * Walks day by day with exceptions on, measuring each day from calStart up to the next
	 * midnight or dateEndMs, whichever comes first.
	 */
	public double getActualDurationOld(long dateStartMs, long dateEndMs) {
		GregorianCalendar  calStart = (GregorianCalendar)Calendar.getInstance();
		calStart.setTimeInMillis(dateStartMs);
		GregorianCalendar  calEnd = (GregorianCalendar)Calendar.getInstance();
		calEnd.setTimeInMillis(dateEndMs);
		GregorianCalendar  calStartMidnight = getCalendarAtMidnight(calStart);
		int day = calStart.get(Calendar.DAY_OF_WEEK);
		double duration = 0;
		// Inclusive count of calendar days, so a range within one day runs the loop once.
		int days = getDaysInRange(dateStartMs, dateEndMs);
		GregorianCalendar  calEndMidnight = (GregorianCalendar)GregorianCalendar.getInstance();
		
		while (days-- > 0) {
			calEndMidnight.setTimeInMillis(calStartMidnight.getTimeInMillis());
			calEndMidnight.add(Calendar.DATE, 1);
			if (calEndMidnight.after(calEnd))
				calEndMidnight.setTimeInMillis(calEnd.getTimeInMillis());
			// True only on the first pass, while calStart still holds dateStartMs; later passes
			// count from midnight.
			duration += getActualDuration(calStart, calEndMidnight, (calStart.getTimeInMillis() == dateStartMs), true);
			day++;
			if (day > Calendar.SATURDAY)
				day = Calendar.SUNDAY;
			calStart.add(Calendar.DATE, 1);
			calStartMidnight.add(Calendar.DATE, 1);
		}
		return duration;
	}

	/**
	 * Weekly duration in minutes, then corrected by exceptions. Each working weekday inside an
	 * overlapping exception loses its weekly minutes, never going below 0. A working exception
	 * then adds back the exception-aware minutes of the first day it covers. Days are taken from
	 * the part of the exception that lies within the range.
	 */
	public double getActualDuration(long dateStartMs, long dateEndMs) {
		// The base figure uses weekday hours only; the exceptions below correct it.
		double result = getActualDurationCalc(dateStartMs, dateEndMs);
		// This list holds the base calendar's overlapping exceptions when there are any, and this
		// calendar's own only when the base has none.
		SteelJCalendarException[] excList = getExceptions(new Date(dateStartMs), new Date(dateEndMs));
		if (excList != null) {
			for (SteelJCalendarException exc : excList) {
				GregorianCalendar  calExc = (GregorianCalendar)Calendar.getInstance();
				calExc.setTime(exc.dateFrom);
				// The exception is clipped to the requested range at both ends before its days are
				// walked.
				if (calExc.getTimeInMillis() < dateStartMs) calExc.setTimeInMillis(dateStartMs);
				GregorianCalendar  calExcEnd = (GregorianCalendar)Calendar.getInstance();
				calExcEnd.setTime(exc.dateTo);
				if (calExcEnd.getTimeInMillis() > dateEndMs) calExcEnd.setTimeInMillis(dateEndMs);
				GregorianCalendar  calExc2 = getCalendarAtMidnight(calExc);
				GregorianCalendar  calExcEnd2 = (GregorianCalendar)(calExcEnd.clone());
				// Starts at the midnight of the clipped exception start and visits each day that
				// begins before the clipped end.
				while (calExcEnd2.after(calExc2)) {
					int day = calExc2.get(Calendar.DAY_OF_WEEK);
					// Uses the plain weekday pattern, so only days that the weekly figure counted
					// are subtracted.
					if (isWorkDay(calExc2, false)) {
						result -= weekDayDurations[day - 1];
						if (result < 0) result = 0;
					}
					calExc2.add(Calendar.DATE, 1);
				}
				if (exc.isWorking()) {
					// getActualDuration measures only the day that holds calExc, starting at
					// calExc's own time.
					result += getActualDuration(calExc, calExcEnd, true, true);
				}
			}
		}
		return result;
	}

	/**
	 * Working minutes from dateStartMs to dateEndMs using weekday hours only. It counts the first
	 * and last partial days exactly, then whole weeks, then the weekdays that are left over.
	 */
	public double getActualDurationCalc(long dateStartMs, long dateEndMs) {
		GregorianCalendar  calStart = (GregorianCalendar)Calendar.getInstance();
		calStart.setTimeInMillis(dateStartMs);
		GregorianCalendar  calEnd = (GregorianCalendar)Calendar.getInstance();
		calEnd.setTimeInMillis(dateEndMs);
		if (!isWorkDay(calStart, false)) {
			// Skips forward whole days until a working weekday or past the end; the start then
			// moves to that day's midnight.
			while (!calStart.getTime().after(calEnd.getTime()) && !isWorkDay(calStart, false)) {
				calStart.add(Calendar.DATE, 1);
			}
			calStart.setTimeInMillis(getCalendarAtMidnight(calStart).getTimeInMillis());
		}
		if (calStart.after(calEnd)) return 0;
		GregorianCalendar  calEndMidnight = (GregorianCalendar)GregorianCalendar.getInstance();
		calEndMidnight.setTimeInMillis(getCalendarAtMidnight(calStart).getTimeInMillis());
		calEndMidnight.add(Calendar.DATE, 1);
		if (calEndMidnight.after(calEnd))
			calEndMidnight.setTimeInMillis(calEnd.getTimeInMillis());
		// First day: from the start (with its time of day) to the next midnight, or to the end
		// when that comes first.
		double result = getActualDuration(calStart, calEndMidnight, true, false);
		calStart.setTimeInMillis(getCalendarAtMidnight(calStart).getTimeInMillis());
		calStart.add(Calendar.DATE, 1);
		// The range ends on the first day.
		if (calStart.after(calEnd)) return result;
		calEndMidnight.setTimeInMillis(getCalendarAtMidnight(calEnd).getTimeInMillis());
		// Last day: from its midnight up to the end time.
		result += getActualDuration(calEndMidnight, calEnd, true, false);
		// Only two days in the range, so there are no middle days.
		if (calStart.equals(calEndMidnight)) return result;
		calEndMidnight.add(Calendar.DATE, -1);
		// Middle days run from the day after the start up to the day before the end. For example,
		// Monday 10:00 to Thursday 15:00 gives 2 days, Tuesday and Wednesday, and adds 0 weeks.
		int days = getDaysInRange(calStart.getTimeInMillis(), calEndMidnight.getTimeInMillis());
		int weeks = days / 7;
		if (weeks > 0) result += weeks * totalWeekDuration;
		if (days % 7 == 0) return result;
		int day;
		// Adds cached weekday minutes from calStart's weekday until the weekday of the last middle
		// day; 9 middle days starting Tuesday add one week, then Tuesday and Wednesday.
		do {
			day = calStart.get(Calendar.DAY_OF_WEEK);
			result += weekDayDurations[day - 1];
			calStart.add(Calendar.DATE, 1);
		} while (day != calEndMidnight.get(Calendar.DAY_OF_WEEK));
		return result;
	}

	/**
	 * Date at which the task's percent complete is reached. A null task gives null, 0 or less
	 * gives the start date, and 100 or more gives the finish date.
	 */
	public Date getDateByPercentageComplete(SteelJTask task) {
		if (null == task)
			return null;
		Date dateStart = (Date) task.get(SteelJColumn.START_DATE.getSteeljIndex());
		Number pctComp = (Number) task.get(SteelJColumn.PERCENT_COMPLETE.getSteeljIndex());
		if (null == pctComp || pctComp.intValue() <= 0)
			return dateStart;
		if (pctComp.intValue() >= 100)
			return (Date) task.get(SteelJColumn.FINISH_DATE.getSteeljIndex());
		
		SteelJDuration durationTask = (SteelJDuration) task.get(SteelJColumn.DURATION.getSteeljIndex());
		SteelJDuration durationTotalTimePassed = new SteelJDuration(0.0, durationTask.getUnits(), steeljFile);
		SteelJDuration durationPercentComplete, durationTimePassedPreviously, durationCurrentSegment;
		float percentComplete = pctComp.floatValue() / 100;
		// Target amount of work, in the task's duration units; 40 hours at 25 percent gives 10
		// hours.
		durationPercentComplete = new SteelJDuration(durationTask.getDuration() * percentComplete, durationTask.getUnits(), steeljFile);
		List listSplits = task.getSplits();
		List listSplitDurations = task.getListSplitDurations();
		// A task that is not split is one piece from its start.
		if (listSplitDurations.isEmpty())
			return getEndOfSegment(dateStart, durationPercentComplete, false);
		ListIterator iter = listSplitDurations.listIterator();
		Date dateEndOfSegment, dateToPass;
		int segmentCounter = 0;
		// Odd counters are work segments that are added to the running total; even counters are
		// passed over without being added.
		while (iter.hasNext()) {
			try {
				// Later segments start at the split date with the same position; an index that
				// cannot be read ends the search at the task start.
				dateToPass = (segmentCounter == 0) ? dateStart : (Date)listSplits.get(segmentCounter);
			} catch (Exception e) {
				return (Date) task.get(SteelJColumn.START_DATE.getSteeljIndex());
			}
			segmentCounter++;
			if (segmentCounter % 2 == 1) {
				durationTimePassedPreviously = new SteelJDuration(durationTotalTimePassed.getDuration(), durationTotalTimePassed.getUnits(), steeljFile);
				durationCurrentSegment = (SteelJDuration)iter.next();
				durationTotalTimePassed.add(durationCurrentSegment);
				// When the target compares as ARG_GREATER_THAN against the running total, the work
				// already done in earlier segments is subtracted, and the end is measured from
				// this segment's start.
				if (durationPercentComplete.compare(durationTotalTimePassed) == SteelJDuration.ARG_GREATER_THAN) { //end of segment
					SteelJDuration durationPercentCompleteMinusPrevDuration = new SteelJDuration(durationPercentComplete.getDuration(), durationPercentComplete.getUnits(), steeljFile);
					durationPercentCompleteMinusPrevDuration.subtract(durationTimePassedPreviously);
					dateEndOfSegment = getEndOfSegment(dateToPass, durationPercentCompleteMinusPrevDuration, false);
					return dateEndOfSegment;
				}
			} else {
				iter.next();
			}
		}
		// Reached when no work segment satisfies the comparison.
		return null;
	}

	/**
	 * Walks day by day from dateStart, taking up to three slots per day, until durationSegment
	 * hours of work have passed, and returns the moment they end. With isEndOfSplit, work that
	 * ends exactly at a slot end is moved to the start of the next available slot.
	 */
	Date getEndOfSegment(Date dateStart, SteelJDuration durationSegment, boolean isEndOfSplit) {
		GregorianCalendar  calStart = (GregorianCalendar)GregorianCalendar.getInstance();
		calStart.setTime(dateStart);
		GregorianCalendar  calStartMidnight = getCalendarAtMidnight(calStart);
		SteelJDuration durationTimePassed = new SteelJDuration(0.0, SteelJTimeUnit.HOURS, steeljFile);
		WorkSectionInfo workSectionInfo = new WorkSectionInfo();
		boolean isStartOfAssignment = true;
		// durationTimePassed grows by one day's working hours on each pass that does not end in a
		// return.
		while (durationSegment.compare(durationTimePassed) == SteelJDuration.ARG_LESS_THAN) {
			int dayOfWeek = calStartMidnight.get(Calendar.DAY_OF_WEEK);
			workSectionInfo.date = null;
			int workingDateType = getWorkingDay(dayOfWeek);
			switch (workingDateType) {
				case SteelJCalendar.WORKING:
				case SteelJCalendar.DEFAULT:
					SteelJCalendarHours hours = getCalendarHours(dayOfWeek);
					if (null == hours) {
						SteelJCalendar steeljCal = getBaseCalendar();
						// Without its own hours or a base calendar, the start date is returned
						// unchanged.
						if (null == steeljCal) return dateStart;
						hours = steeljCal.getCalendarHours(dayOfWeek);
						if (null == hours)
							hours = new SteelJCalendarHours(dayOfWeek - 1);
					}
					final int MS_IN_ONE_DAY = 24 * 60 * 60 * 1000;
					GregorianCalendar calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3;
					calFromTime1 = calToTime1 = calFromTime2 = calToTime2 = calFromTime3 = calToTime3 = null;
					if (null != hours.getFromTime1() && null != hours.getToTime1()) {
						calFromTime1 = (GregorianCalendar) calStartMidnight.clone();
						calToTime1 = (GregorianCalendar) calStartMidnight.clone();
						calFromTime1.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime1()));
						// A first slot that spans exactly 24 hours runs to the next midnight.
						if (hours.getToTime1().getTime() - hours.getFromTime1().getTime() == MS_IN_ONE_DAY)
							calToTime1.add(Calendar.MILLISECOND, MS_IN_ONE_DAY);
						else {
							int toMs = getMilliSeconds(hours.getToTime1());
							// An end time of 00:00 is read as the end of the day, so a slot of
							// 18:00-00:00 lasts 6 hours.
							if (toMs == 0) toMs = MS_IN_ONE_DAY;
							calToTime1.add(Calendar.MILLISECOND, toMs);
						}
					}
					if (null != hours.getFromTime2() && null != hours.getToTime2()) {
						calFromTime2 = (GregorianCalendar) calStartMidnight.clone();
						calToTime2 = (GregorianCalendar) calStartMidnight.clone();
						// A second or third slot with equal start and end stays at midnight and
						// has zero length.
						if (!hours.getFromTime2().equals(hours.getToTime2())) {
							calFromTime2.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime2()));
							int toMs = getMilliSeconds(hours.getToTime2());
							if (toMs == 0) toMs = MS_IN_ONE_DAY;
							calToTime2.add(Calendar.MILLISECOND, toMs);
						}
					}
					if (null != hours.getFromTime3() && null != hours.getToTime3()) {
						calFromTime3 = (GregorianCalendar) calStartMidnight.clone();
						calToTime3 = (GregorianCalendar) calStartMidnight.clone();
						if (!hours.getFromTime3().equals(hours.getToTime3())) {
							calFromTime3.add(Calendar.MILLISECOND, getMilliSeconds(hours.getFromTime3()));
							int toMs = getMilliSeconds(hours.getToTime3());
							if (toMs == 0) toMs = MS_IN_ONE_DAY;
							calToTime3.add(Calendar.MILLISECOND, toMs);
						}
					}
					// On the first day each slot begins no earlier than the start time, so the end
					// point is measured from the start.
					if (isStartOfAssignment) {
						// Clamping the start to the slot's end makes a slot that ends before the
						// start have zero length.
						if (null != calFromTime1) calFromTime1.setTimeInMillis(Math.min(Math.max(calFromTime1.getTimeInMillis(), calStart.getTimeInMillis()), calToTime1.getTimeInMillis()));
						if (null != calFromTime2) calFromTime2.setTimeInMillis(Math.min(Math.max(calFromTime2.getTimeInMillis(), calStart.getTimeInMillis()), calToTime2.getTimeInMillis()));
						if (null != calFromTime3) calFromTime3.setTimeInMillis(Math.min(Math.max(calFromTime3.getTimeInMillis(), calStart.getTimeInMillis()), calToTime3.getTimeInMillis()));
					}
					// Hours still needed; on the first day, workingHoursPerDay counts only the
					// part of each slot after the start.
					double hoursLeft = durationSegment.getDuration(SteelJTimeUnit.HOURS) - durationTimePassed.getDuration(SteelJTimeUnit.HOURS);
					double workingHoursPerDay;
					if (isStartOfAssignment)
						workingHoursPerDay = getWorkingHoursPerDay(calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3, calStart);
					else
						workingHoursPerDay = getWorkingHoursPerDay(calFromTime1, calToTime1, calFromTime2, calToTime2, calFromTime3, calToTime3);
					if (hoursLeft <= workingHoursPerDay) {
						// The remaining work is at most one day's hours, so the int cast of its
						// milliseconds cannot overflow.
						int milliseconds = (int)((hoursLeft * 60 * 60 * 1000));
						fillWorkSectionInfo(workSectionInfo, calFromTime1, calToTime1, isEndOfSplit, milliseconds);
						if (workSectionInfo.date != null) return workSectionInfo.date;
						if (null != calToTime1) {
							// Removes the first slot's length from the remainder and tries the
							// second slot. For example, with slots 08:00-12:00 and 13:00-17:00, a
							// start of 10:00 and 5 hours, 2 hours fill slot one and the end is
							// 16:00.
							milliseconds = (int)(milliseconds - (calToTime1.getTimeInMillis() - calFromTime1.getTimeInMillis()));
							fillWorkSectionInfo(workSectionInfo, calFromTime2, calToTime2, isEndOfSplit, milliseconds); 
							if (workSectionInfo.date != null) return workSectionInfo.date;
						}
						if (null != calToTime2) {
							milliseconds = (int)(milliseconds - (calToTime2.getTimeInMillis() - calFromTime2.getTimeInMillis()));
							fillWorkSectionInfo(workSectionInfo, calFromTime3, calToTime3, isEndOfSplit, milliseconds); 
							if (workSectionInfo.date != null) return workSectionInfo.date;
						}
					}
					// While the result is carried over to the next slot, the day's hours are not
					// added, so the next day's first slot start is returned.
					if (!workSectionInfo.useNextAvailableStartTime)
						durationTimePassed.add(workingHoursPerDay);
			}
			calStartMidnight.add(Calendar.DATE, 1);
			isStartOfAssignment = false;
		}
    	// Reached when the loop stops without finding an end.
    	return dateStart;
	}

	/**
	 * Result of probing one slot, plus a flag that carries over to the following slots and days
	 * within one getEndOfSegment call.
	 */
	private class WorkSectionInfo {
		Date date = null;
		boolean useNextAvailableStartTime = false;
	}

	/**
	 * Sets info.date to calFrom plus milliseconds when that fits within the slot, and otherwise to
	 * null. A missing slot also gives null and leaves the flag unchanged.
	 */
	void fillWorkSectionInfo(WorkSectionInfo info, GregorianCalendar calFrom, GregorianCalendar calTo, boolean isEndOfSplit, long milliseconds) {
		GregorianCalendar calEndWorkSection = (GregorianCalendar)GregorianCalendar.getInstance();
		if (null != calFrom && null != calTo) {
			// A flag set on an earlier slot makes this slot's start the answer.
			if (isEndOfSplit && info.useNextAvailableStartTime) {
				info.date = calFrom.getTime();
				return;
			}
			calEndWorkSection.setTimeInMillis(calFrom.getTimeInMillis() + milliseconds);
			if (calEndWorkSection.getTimeInMillis() <= calTo.getTimeInMillis()) {
				// Ending exactly at the slot end of a split defers the answer to the next slot's
				// start.
				if (isEndOfSplit && calEndWorkSection.getTimeInMillis() == calTo.getTimeInMillis()) {
					info.useNextAvailableStartTime = true;
					info.date = null;
				} else {
					info.date = calEndWorkSection.getTime();
				}
				return;
			}
		}
		info.date = null;
	}
	
	/**
	 * Total length of the set slots, in hours, without clamping to a start time.
	 */
	private double getWorkingHoursPerDay(GregorianCalendar calFrom1, GregorianCalendar calTo1,	GregorianCalendar calFrom2, 
											GregorianCalendar calTo2, GregorianCalendar calFrom3, GregorianCalendar calTo3) {
		long timeInMs = 0l;
		if (null != calFrom1 && null != calTo1)
			timeInMs = (calTo1.getTimeInMillis() - calFrom1.getTimeInMillis());
		if (null != calFrom2 && null != calTo2)
			timeInMs += (calTo2.getTimeInMillis() - calFrom2.getTimeInMillis());
		if (null != calFrom3 && null != calTo3)
			timeInMs += (calTo3.getTimeInMillis() - calFrom3.getTimeInMillis());
		return timeInMs / (60.0 * 60.0 * 1000);
	}

	/**
	 * Same sum as above, but each slot is counted only from the assignment start.
	 */
	private double getWorkingHoursPerDay(GregorianCalendar calFrom1, GregorianCalendar calTo1,	GregorianCalendar calFrom2, 
			GregorianCalendar calTo2, GregorianCalendar calFrom3, GregorianCalendar calTo3, GregorianCalendar calStartOfAssignment) {
		long timeInMs = getMsInAssignment(calFrom1, calTo1, calStartOfAssignment);
		timeInMs += getMsInAssignment(calFrom2, calTo2, calStartOfAssignment);
		timeInMs += getMsInAssignment(calFrom3, calTo3, calStartOfAssignment);
		return timeInMs / (60.0 * 60.0 * 1000);
	}

	/**
	 * Slot milliseconds counted for the first day: 0 for a slot ending at or before the start, from
	 * the start when it lies strictly inside the slot, otherwise the whole slot.
	 */
	private long getMsInAssignment(GregorianCalendar calFrom, GregorianCalendar calTo, GregorianCalendar calStartOfAssignment) {
		if (null == calFrom || null == calTo || !calStartOfAssignment.before(calTo))
			return 0;
		if (calStartOfAssignment.after(calFrom))
			return calTo.getTimeInMillis() - calStartOfAssignment.getTimeInMillis();
		else
			return calTo.getTimeInMillis() - calFrom.getTimeInMillis();
	}
	
	/**
	 * Time of day in milliseconds, taken from the hour, minute and second in the default time
	 * zone; milliseconds of the date are ignored, so 08:30 gives 30,600,000.
	 */
	private int getMilliSeconds(Date date) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		 
		int milliSeconds = 0;
		if (cal.get(Calendar.HOUR_OF_DAY) != 0)
			milliSeconds = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
		if (cal.get(Calendar.MINUTE) != 0)
			milliSeconds += (cal.get(Calendar.MINUTE) * 60 * 1000);
		if (cal.get(Calendar.SECOND) != 0)
			milliSeconds += (cal.get(Calendar.SECOND) * 1000);
		return milliSeconds;
	}
	
	/**
	 * Works on a clone, so the caller's calendar is never changed.
	 */
	public static GregorianCalendar getCalendarAtMidnight(GregorianCalendar calendar) {
		GregorianCalendar  calAtMidnight = (GregorianCalendar)calendar.clone();
		calAtMidnight.set(Calendar.HOUR_OF_DAY, 0);
		calAtMidnight.set(Calendar.MINUTE, 0);
		calAtMidnight.set(Calendar.SECOND, 0);
		calAtMidnight.set(Calendar.MILLISECOND, 0);
		return calAtMidnight;
	}

	/**
	 * Inclusive number of calendar days between the two instants. In one year it is the
	 * day-of-year difference plus one; across years, day 364 of a 365-day year to day 2 of the
	 * next year gives 2 plus 2, which is 4.
	 */
	public int getDaysInRange(long dateStartMs, long dateEndMs) {
		int result;
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dateEndMs);
		int endDateYear = cal.get(Calendar.YEAR);
		int endDateDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
		cal.setTimeInMillis(dateStartMs);
		if (endDateYear == cal.get(Calendar.YEAR))
			result = endDateDayOfYear - cal.get(Calendar.DAY_OF_YEAR) + 1;
		else {
			result = 0;
			do {
				// Days left in the current year, counting the current day.
				result += cal.getActualMaximum(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR) + 1;
				cal.roll(Calendar.YEAR, 1);
				cal.set(Calendar.DAY_OF_YEAR, 1);
			} while (cal.get(Calendar.YEAR) < endDateYear);
			result += endDateDayOfYear;
		}
		return result;
	}
	
	/**
	 * Exceptions that overlap the range, with inclusive ends. The base calendar's matches take
	 * precedence, and this calendar's own are searched only when the base has none; returns null
	 * when nothing matches.
	 */
	public SteelJCalendarException[] getExceptions(Date fromDate, Date toDate) {
		ArrayList<SteelJCalendarException> array = null;
		if (baseCalendar != null) {
			for (SteelJCalendarException exc : baseCalendar.calExceptions) {
				if (!exc.dateFrom.after(toDate) && !exc.dateTo.before(fromDate)) {
					if (array == null)
						array = new ArrayList<SteelJCalendarException>();
					array.add(exc);
				}
			}
		}
		if (array == null) {
			for (SteelJCalendarException exc : calExceptions) {
				if (!exc.dateFrom.after(toDate) && !exc.dateTo.before(fromDate)) {
					if (array == null)
						array = new ArrayList<SteelJCalendarException>();
					array.add(exc);
				}
			}
		}
		if (array == null)
			return null;
		// The list is never empty here, so the returned array has exactly its size.
		return array.toArray(new SteelJCalendarException[1]);
	}

	/**
	 * First exception containing the date, searching the base calendar before this one; null when
	 * none matches.
	 */
	public SteelJCalendarException getException(Date date) {
		SteelJCalendarException result = null;
		if (baseCalendar != null) {
			for (SteelJCalendarException exc : baseCalendar.calExceptions) {
				if (exc.contains(date)) {
					result = exc;
					break;
				}
			}
		}
		if (result == null) {
			for (SteelJCalendarException exc : calExceptions) {
				if (exc.contains(date)) {
					result = exc;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Weekday pattern, optionally overridden by the working flag of a matching exception.
	 */
	public boolean isWorkDay(GregorianCalendar gc, boolean bExceptions) {
		boolean bResult = isWorkDayNoExceptions(gc.get(Calendar.DAY_OF_WEEK));
		if (bExceptions) {
			SteelJCalendarException exc = getException(new Date(gc.getTimeInMillis()));
			if (exc != null) bResult = exc.isWorking();
		}
		return bResult;
	}

	/**
	 * The result depends only on the day type; the hours lookup does not change it.
	 */
	private boolean isWorkDayNoExceptions(int dayOfWeek) {
		boolean bResult = false;
		int workingDateType = getWorkingDay(dayOfWeek);
		switch (workingDateType) {
			case SteelJCalendar.WORKING:
			case SteelJCalendar.DEFAULT:
				SteelJCalendarHours hours = getCalendarHours(dayOfWeek);
				if (null == hours) {
					SteelJCalendar steeljCal = getBaseCalendar();
					if (null != steeljCal)
						hours = steeljCal.getCalendarHours(dayOfWeek);
				}
				bResult = true;
		}
		return bResult;
	}
	
	/**
	 * Takes a one-based Calendar weekday, so Calendar.SUNDAY reads index 0.
	 */
	public int getWorkingDay(int day) {
		return workingDays[day-1];
	}
	
	public SteelJCalendar getBaseCalendar() {
		return baseCalendar;
	}
	
	/**
	 * Returns the live list, so changes made by callers affect this calendar.
	 */
	public LinkedList<SteelJCalendarException> getCalendarExceptions() {
		return calExceptions;
	}
	
	public String getName() {
		return name;
	}

}
