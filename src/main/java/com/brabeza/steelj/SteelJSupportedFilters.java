/*
 * Lists the built-in task filters. Each one pairs a display name with a criteria list that a
 * SteelJFilterCriteria factory builds once, when the enum is initialised. Three of the filters
 * test a column given by its number for a true value, and one selects tasks at level 1.
 */
package com.brabeza.steelj;

import java.util.LinkedList;

public enum SteelJSupportedFilters
{
  COMPLETED_TASKS("Completed Tasks", SteelJFilterCriteria.getCompleteFilterCriteriaList()),
  COST_OVERBUDGET("Cost Overbudget", SteelJFilterCriteria.getCostOverBudgetFilterCriteriaList()),
  /**
   * The column is passed by number; the same factory also serves the milestone and summary filters
   * below.
   */
  CRITICAL("Critical", SteelJFilterCriteria.getColumnIsTrueFilterCriteriaList(189)),
  IN_PROGRESS_TASKS("In Progress Tasks", SteelJFilterCriteria.getInProgressFilterCriteriaList()),
  INCOMPLETE_TASKS("Incomplete Tasks", SteelJFilterCriteria.getIncompleteFilterCriteriaList()),
  MILESTONES("Milestones", SteelJFilterCriteria.getColumnIsTrueFilterCriteriaList(11)),
  SLIPPED_LATE_PROGRESS("Slipped/Late Progress", SteelJFilterCriteria.getSlippedLateProgressFilterCriteriaList()),
  SLIPING_TASKS("Slipping Tasks", SteelJFilterCriteria.getSlippingFilterCriteriaList()),
  SUMMARY_TASKS("Summary Tasks", SteelJFilterCriteria.getColumnIsTrueFilterCriteriaList(7)),
  TASKS_WITH_DEADLINES("Tasks With Deadlines", SteelJFilterCriteria.getWithDeadlineFilterCriteriaList()),
  TASKS_WITH_ESTIMATED_DURATIONS("Tasks With Estimated Durations", SteelJFilterCriteria.getWithEstimatedDurationsFilterCriteriaList()),
  TASKS_WITH_FIXED_DATES("Tasks With Fixed Dates", SteelJFilterCriteria.getWithFixedDatesFilterCriteriaList()),
  TOP_LEVEL_TASKS("Top Level Tasks", SteelJFilterCriteria.getLevelFilterCriteriaList(1)),
  UNSTARTED_TASKS("Unstarted Tasks", SteelJFilterCriteria.getNotYetStartedFilterCriteriaList()),
  WORK_OVERBUDGET("Work Overbudget", SteelJFilterCriteria.getWorkOverBudgetFilterCriteriaList());

  private String name;
  /**
   * The list is held by reference, and getListFilterCriteria hands that same object to every
   * caller, so any change to it affects every later use of this filter.
   */
  private LinkedList<SteelJFilterCriteria> listFilterCriteria;

  SteelJSupportedFilters(String name, LinkedList<SteelJFilterCriteria> listFilterCriteria)
  {
    this.name = name;
    this.listFilterCriteria = listFilterCriteria;
  }

  public String getName()
  {
    return name;
  }

  public LinkedList<SteelJFilterCriteria> getListFilterCriteria()
  {
    return listFilterCriteria;
  }
}
