/*
 * Tests task filters on sample.mpp: a supported filter, filters built from one criterion, a list
 * or a named expression, filters by date, and the plan's own filters. evaluateTaskByFilterName
 * also passes a summary whose child matches, while evaluateTaskByFilterNameNoChildren judges the
 * task alone.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static com.brabeza.steelj.SteelJTestFiles.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import com.brabeza.steelj.filter.criteria.MilestoneTrue;
import com.brabeza.steelj.filter.criteria.TaskIDWithinRange;
import com.brabeza.steelj.filter.expressions.Milestones;
import com.brabeza.steelj.filter.expressions.ShouldStartFinishBy;

public class SteelJFilterTest{
	private SteelJFile file;
	private SteelJTask first, second, third;

	@Before
	public void loadSample() throws Exception{
		file = load("sample.mpp");
		first = task(file, "First Task");
		second = task(file, "Second Task");
		third = task(file, "Third task");
	}

	@Test
	public void supportedFilterPassesMatchingTasksAndTheirSummaries() throws Exception{
		String name = file.addTaskFilter(SteelJSupportedFilters.MILESTONES.getListFilterCriteria());
		// A filter added without a name gets a numeric name, starting at BASE_NEW_FILTER_ID.
		assertEquals(String.valueOf(SteelJFile.BASE_NEW_FILTER_ID), name);
		assertTrue(file.validateFilterName(name));
		assertFalse(file.isFilterAnyValue(name));
		// Third task is a milestone and Second Task is not.
		assertTrue(file.evaluateTaskByFilterName(third, name));
		assertFalse(file.evaluateTaskByFilterName(second, name));
		// the summary of a match is shown, but does not match itself
		assertTrue(file.evaluateTaskByFilterName(first, name));
		assertTrue(file.evaluateTaskByFilterNameNoChildren(third, name));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(first, name));
	}

	@Test
	public void buildsFiltersFromOneCriterionAListOrANamedList() throws Exception{
		String milestone = file.addTaskFilter(MilestoneTrue.make());
		assertTrue(file.evaluateTaskByFilterNameNoChildren(third, milestone));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(second, milestone));

		String range = file.addTaskFilter(TaskIDWithinRange.make(2, 3));
		// Second Task's ID lies in the range 2 to 3, and Recurring Task's does not.
		assertTrue(file.evaluateTaskByFilterNameNoChildren(second, range));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(task(file, "Recurring Task"), range));

		// When a name is given, it becomes the filter name and is returned.
		assertEquals("Active milestones", file.addTaskFilter("Active milestones", Milestones.getExpression()));
		assertTrue(file.evaluateTaskByFilterNameNoChildren(third, "Active milestones"));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(second, "Active milestones"));
	}

	@Test
	public void selectsTasksThatShouldHaveStartedAndFinishedByTheDates() throws Exception{
		SteelJTask finishedTuesday = task(file, "Related Task 1a");
		SteelJTask finishedWednesday = task(file, "Related Task 1b");
		// The finish bound is Tuesday 7 January 2003. The task finished that Tuesday passes, and
		// the one finished Wednesday does not.
		Date start = SteelJTestFiles.date(2003, 2, 1, 0), finish = SteelJTestFiles.date(2003, 1, 7, 0);
		String expression = file.addTaskFilter(ShouldStartFinishBy.getExpression(start, finish));
		assertTrue(file.evaluateTaskByFilterNameNoChildren(finishedTuesday, expression));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(finishedWednesday, expression));
		// The criteria list form must give the same answers as the expression form.
		String list = file.addTaskFilter(SteelJFilterCriteria.getShouldStartFinishByFilterCriteriaList(start, finish));
		assertTrue(file.evaluateTaskByFilterNameNoChildren(finishedTuesday, list));
		assertFalse(file.evaluateTaskByFilterNameNoChildren(finishedWednesday, list));
		// criteria built anew compare by value
		assertEquals(SteelJFilterCriteria.getCompleteFilterCriteriaList(), SteelJFilterCriteria.getCompleteFilterCriteriaList());
	}

	@Test
	public void usesTheFilesOwnFiltersAndPassesUnknownOnes() throws Exception{
		// "All Tasks" is a stored filter that accepts any value.
		assertTrue(file.validateFilterName("All Tasks"));
		assertTrue(file.isFilterAnyValue("All Tasks"));
		assertTrue(file.getAllFilters().evaluate(second, "All Tasks"));

		// An unknown name is not valid, yet it counts as any value and passes every task, so a bad
		// name never hides tasks.
		assertFalse(file.validateFilterName("No such filter"));
		assertTrue(file.isFilterAnyValue("No such filter"));
		assertTrue(file.evaluateTaskByFilterName(second, "No such filter"));
	}
}
