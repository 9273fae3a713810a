/*
 * Checks how task data read from sample plans is exposed: column values, parent and child links,
 * outline numbers, predecessor relations, cost roll-up, notes, baseline fields and field aliases.
 * The split tests then cover how a task's working pieces are reported. They also check how the
 * Standard calendar finds the date at a given percent complete, or at the end of a work segment,
 * across those pieces. Times are compared to the minute through assertMinute.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.date;
import static com.brabeza.steelj.SteelJTestFiles.load;
import static com.brabeza.steelj.SteelJTestFiles.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteelJTaskTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsColumnsHierarchyAndOutlineNumbers() throws Exception{
		SteelJFile file = load("sample.mpp");
		SteelJTask first = task(file, "First Task");
		SteelJTask second = task(file, "Second Task");
		assertEquals(2, second.get(SteelJColumn.TASK_ID_VALUE));
		// Resource names come back as one comma-joined string with no spaces.
		assertEquals("First Resource,Second Resource", second.get(SteelJColumn.RESOURCE_NAMES_VALUE));
		assertEquals("1.1", second.get(SteelJColumn.OUTLINE_NUM_VALUE));
		assertSame(first, second.getParentTask());
		assertEquals(Arrays.asList(second, task(file, "Third task")), first.getChildTasks());
		// Outline segments may run past 9, as in the 13 here.
		assertEquals("3.13.1", task(file, "Assigned Task 1").get(SteelJColumn.OUTLINE_NUM_VALUE));
	}

	@Test
	public void linksPredecessorsAndSuccessors() throws Exception{
		SteelJFile file = load("sample.mpp");
		SteelJTask before = task(file, "Related Task 1a");
		SteelJTask after = task(file, "Related Task 1b");
		// Successors are given as unique IDs, while predecessors come back as relations that hold
		// the task itself.
		assertEquals(Arrays.asList(after.getUniqueId()), before.getSuccessors());
		List<SteelJRelation> predecessors = ((SteelJRelationList) after.get(SteelJColumn.PREDECESSORS_VALUE)).getRelationList();
		assertSame(before, predecessors.get(0).getSteeljTask());
		assertEquals(SteelJRelation.FINISH_START, predecessors.get(0).getType());
		// A task with no successors gives null, not an empty list.
		assertNull(after.getSuccessors());
	}

	@Test
	public void rollsSummaryCostsUp() throws Exception{
		SteelJFile file = load("sample.mpp");
		assertEquals(430.0d, (Double) task(file, "Assigned Task 1").get(SteelJColumn.COST_VALUE), 0.001d);
		assertEquals(215.0d, (Double) task(file, "Assigned Task 2").get(SteelJColumn.COST_VALUE), 0.001d);
		// The summary cost is the sum of its two children, 430 + 215 = 645, and its own parent
		// carries the same 645.
		assertEquals(645.0d, (Double) task(file, "Resource Assignments").get(SteelJColumn.COST_VALUE), 0.001d);
		assertEquals(645.0d, (Double) task(file, "Task Relationships").get(SteelJColumn.COST_VALUE), 0.001d);
	}

	@Test
	public void stripsRtfFromNotes() throws Exception{
		SteelJTaskNotes notes = task(load("sample.mpp"), "Second Task").getNotesObject();
		assertTrue(notes.isRTF());
		// The raw notes keep the RTF markup; getNotes returns the plain text, trimmed here so
		// surrounding whitespace does not matter.
		assertTrue(notes.getRawNotes().startsWith("{\\rtf"));
		assertEquals("Second task note with some formatting!", notes.getNotes().trim());
	}

	@Test
	public void givesThePercentCompleteDate() throws Exception{
		// nothing done: the date is the start
		SteelJTask task = task(load("sample.mpp"), "Related Task 1b");
		assertEquals(task.get(SteelJColumn.START_DATE_VALUE), task.getPercentCompleteDate());
	}

	@Test
	public void readsBaselineAndEarlyFinishColumnsAndFieldAliases() throws Exception{
		SteelJFile file = new SteelJFile().load(SteelJTestFiles.writePlan(folder.getRoot()), -1);
		SteelJTask build = task(file, "Build");
		assertEquals(date(2026, 2, 23, 8), build.get(SteelJColumn.BASELINE1_START_VALUE));
		assertEquals(date(2026, 2, 27, 17), build.get(SteelJColumn.BASELINE1_FINISH_VALUE));
		assertEquals(date(2026, 2, 27, 17), build.get(SteelJColumn.EARLY_FINISH_VALUE));
		// The column takes its name from the alias set on Text1 in the generated plan.
		assertEquals("Trade", SteelJColumn.getColumn(SteelJColumn.TEXT1_VALUE).getName());
		assertEquals("Masonry", build.get(SteelJColumn.TEXT1_VALUE));
	}

	@Test
	public void splitsIntoWorkingPieces() throws Exception{
		SteelJFile file = load("splits9a.mpp");
		SteelJTask two = task(file, "Task 2");
		// Split boundaries come as one flat list of alternating starts and finishes, here
		// describing two pieces.
		assertEquals(Arrays.asList(date(2006, 1, 6, 8), date(2006, 1, 11, 17), date(2006, 1, 13, 8), date(2006, 1, 20, 17)), two.getSplits());
		// Durations alternate piece, gap, piece: a 4-day piece of 32 h, a 1-day gap of 8 h and a
		// 6-day piece of 48 h.
		assertEquals("[32h, 8h, 48h]", two.getListSplitDurations().toString());
		List<SteelJDateRange> ranges = two.getSplitDateRanges();
		assertEquals(2, ranges.size());
		assertEquals(date(2006, 1, 13, 8), ranges.get(1).getStart());
		assertEquals(date(2006, 1, 20, 17), ranges.get(1).getFinish());
		assertEquals(3, task(file, "Task 7").getSplitDateRanges().size());

		SteelJTask whole = task(file, "Task 1");
		// An unsplit task gives empty results rather than null.
		assertTrue(whole.getSplits().isEmpty());
		assertTrue(whole.getSplitDateRanges().isEmpty());
		assertFalse(whole.getListSplitDurations().iterator().hasNext());
	}

	@Test
	public void givesTheDateAtPercentCompleteAcrossSplitPieces() throws Exception{
		SteelJFile file = load("splits9a.mpp");
		SteelJCalendar standard = file.getBaseCalendarByName("Standard");
		SteelJTask five = task(file, "Task 5");
		assertSame(standard, five.getResourceCalendar());
		// half of 10 days: the 4 days of the first piece, then 1 day of the second
		assertMinute(date(2006, 1, 13, 17), standard.getDateByPercentageComplete(five));
		// 80 % of 10 days: 2 + 5 days, then the first day of the third piece, reported as the next start
		assertMinute(date(2006, 1, 26, 8), standard.getDateByPercentageComplete(task(file, "Task 12")));
		// not split: 39 % of 16 days is 6.24 days after the start
		SteelJTask summary = file.getAllTasks().getFirst();
		assertEquals(0, summary.get(SteelJColumn.TASK_ID_VALUE));
		assertMinute(new GregorianCalendar(2006, 0, 16, 9, 55).getTime(), standard.getDateByPercentageComplete(summary));
		SteelJTask notStarted = task(file, "Task 1");
		assertEquals(notStarted.get(SteelJColumn.START_DATE_VALUE), standard.getDateByPercentageComplete(notStarted));
		// a piece is measured from its start: inside the morning slot, and at its end
		SteelJDuration twoHours = new SteelJDuration(2.0, SteelJTimeUnit.HOURS, file);
		// Two hours from 10:00 stay within the morning slot and end at 12:00 on the same day.
		assertMinute(date(2006, 1, 9, 12), standard.getEndOfSegment(date(2006, 1, 9, 10), twoHours, false));
		SteelJDuration sixHours = new SteelJDuration(6.0, SteelJTimeUnit.HOURS, file);
		// Six hours from 12:00 use the 4 afternoon hours and then 2 hours the next morning, ending
		// at 10:00.
		assertMinute(date(2006, 1, 10, 10), standard.getEndOfSegment(date(2006, 1, 9, 12), sixHours, false));
	}

	private static void assertMinute(Date expected, Date actual){
		// Integer division by 60000 drops seconds and milliseconds, so two dates within the same
		// minute compare equal.
		assertEquals(expected.getTime() / 60000, actual.getTime() / 60000);
	}
}
