/*
 * Tests SteelJCalendar: working time, work days and calendar exceptions. It uses sample.mpp and a
 * plan written to a temporary folder by SteelJTestFiles.writePlan.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.date;
import static com.brabeza.steelj.SteelJTestFiles.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteelJCalendarTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void countsWorkingTimeAndWorkDays() throws Exception{
		SteelJFile file = load("sample.mpp");
		assertEquals(5, file.getBaseCalendars().size());
		SteelJCalendar standard = file.getBaseCalendarByName("Standard");
		// A null name returns the Standard calendar.
		assertEquals(standard, file.getBaseCalendarByName(null));
		assertNull(file.getBaseCalendarByName("No such calendar"));
		// Monday 08:00 to Friday 17:00
		assertEquals("40h", standard.getWork(date(2003, 1, 6, 8), date(2003, 1, 10, 17)).toString());
		assertEquals(5, standard.getWorkDaysPerWeek());
		// GregorianCalendar months count from 0: (2003, 0, 6) is Monday 6 January and (2003, 0,
		// 11) is Saturday 11 January.
		assertTrue(standard.isWorkDay(new GregorianCalendar(2003, 0, 6), true));
		assertFalse(standard.isWorkDay(new GregorianCalendar(2003, 0, 11), true));
		// A range with no exceptions gives null, not an empty array.
		assertNull(standard.getExceptions(date(2003, 1, 6, 0), date(2003, 1, 10, 0)));
	}

	@Test
	public void exceptionsOverrideTheWeek() throws Exception{
		SteelJFile file = new SteelJFile().load(SteelJTestFiles.writePlan(folder.getRoot()), -1);
		SteelJCalendar standard = file.getBaseCalendarByName("Standard");
		// Month 1 is February, so this is Wednesday 25 February 2026 at 10:00. With true the
		// holiday makes it non-working; with false the plain week decides.
		GregorianCalendar holiday = new GregorianCalendar(2026, 1, 25, 10, 0);
		assertFalse(standard.isWorkDay(holiday, true));
		assertTrue(standard.isWorkDay(holiday, false));
		SteelJCalendarException[] exceptions = standard.getExceptions(date(2026, 2, 23, 0), date(2026, 2, 27, 0));
		assertEquals(1, exceptions.length);
		assertFalse(exceptions[0].isWorking());
		// The week's 40 hours less the one 8-hour holiday gives 32h.
		assertEquals("32h", standard.getWork(date(2026, 2, 23, 8), date(2026, 2, 27, 17)).toString());
		// a Monday-Tuesday holiday takes only Tuesday from Tuesday to Friday
		ProjectCalendar holidays = new ProjectFile().addDefaultBaseCalendar();
		holidays.addCalendarException(date(2026, 2, 23, 0), date(2026, 2, 24, 23));
		SteelJCalendar calendar = new SteelJCalendar(holidays, file);
		// From Tuesday 24 to Saturday 28 February, Tuesday is a holiday, leaving Wednesday,
		// Thursday and Friday at 480 minutes each, 1440 in all.
		assertEquals(3 * 480, calendar.getActualDuration(date(2026, 2, 24, 0).getTime(), date(2026, 2, 28, 0).getTime()), 0);
	}
}
