/*
 * Holds one filter test (a left-hand column index, an operator, up to two values, a logicalAnd
 * flag and a right-hand column index) and offers static factories that return ready-made lists of
 * such tests for common task views. Every factory call builds a new LinkedList holding new
 * criteria, so a caller may change the result without touching later calls; DEFAULT_CRITERIA is
 * the one shared instance. The factories that pass rhsIndex leave both values null, while the
 * others carry a literal in value1 and, for IS_WITHIN, a second one in value2. Dates and other
 * objects passed in are stored as given.
 */
package com.brabeza.steelj;

import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;

import net.sf.mpxj.Duration;

public class SteelJFilterCriteria
{
    //*************************************************************************
    // Constants
    //*************************************************************************
    public static final int TOP_LEVEL = 1;
    
    //*************************************************************************
    // Instance Members
    //*************************************************************************
    public int leftHandSideColumn   = 0;
    /**
     * Both constructors assign operator, value1, value2 and logicalAnd, as well as
     * leftHandSideColumn, so these field defaults are always overwritten.
     */
    public SteelJOperator operator  = SteelJOperator.IS_ANY_VALUE;
    /**
     * The factories put a Double, Integer, Date, Boolean, String, Duration or SteelJConstraintType
     * here, or null; which type appears depends on the column and is not checked.
     */
    public Object value1            = null;
    /**
     * Only the two IS_WITHIN factories, getTaskRangeFilterCriteriaList and
     * getDateDetailStartingOrEndingFilter, set a non-null second value, holding endTask or toDate.
     */
    public Object value2            = null;
    /**
     * Factories set this per criterion; most pass true, while the resource, level, overdue and
     * several baseline lists mix in false.
     */
    public boolean logicalAnd       = false;
    /**
     * Every criterion built without an rhsIndex gets MAX_COLUMN_INDEX. Only the six-argument
     * constructor sets another value.
     */
    public int rightHandSideColumn  = SteelJColumn.MAX_COLUMN_INDEX;
    
    
    //*************************************************************************
    // STATIC MEMBER 
    //*************************************************************************
    public static SteelJFilterCriteria DEFAULT_CRITERIA = new SteelJFilterCriteria(SteelJColumn.TASK_ID_VALUE, SteelJOperator.IS_ANY_VALUE, null, null, true);
    
    
    //*************************************************************************
    // CONSTRUCTORS
    //*************************************************************************
    public SteelJFilterCriteria(int columnIndex, SteelJOperator o, Object object1, Object object2, boolean isAnd)
    {
        // No argument is checked: any column index and a null operator are accepted, and a null
        // operator later makes toString throw NullPointerException.
        leftHandSideColumn = columnIndex;
        operator = o;
        value1 = object1;
        value2 = object2;
        logicalAnd = isAnd;
        this.rightHandSideColumn = SteelJColumn.MAX_COLUMN_INDEX;
    }
    
    /**
     * Delegating first and assigning rhsIndex afterwards matters, because the five-argument
     * constructor resets rightHandSideColumn to MAX_COLUMN_INDEX; reversing the two steps would
     * lose rhsIndex.
     */
    public SteelJFilterCriteria(int columnIndex, SteelJOperator o, Object object1, Object object2, boolean isAnd, int rhsIndex)
    {
        this(columnIndex, o, object1, object2, isAnd);
        this.rightHandSideColumn = rhsIndex;
    }
    
    //*************************************************************************
    // METHODS
    //*************************************************************************
    public boolean equals(Object obj)
    {
        // A null or non-criteria argument fails the instanceof test and yields false; operator is
        // compared with ==, which suffices because each enum constant is a single instance.
        boolean returnValue = false;
        
        // value1 and value2 are compared with equals(), so two lists from
        // getCompleteFilterCriteriaList(), each boxing 100.0 into a new Double, have equal criteria.
        if ((obj instanceof SteelJFilterCriteria) && 
             ( ((SteelJFilterCriteria)obj).leftHandSideColumn == leftHandSideColumn) &&
             ( ((SteelJFilterCriteria)obj).operator == operator) &&
             Objects.equals(((SteelJFilterCriteria)obj).value1, value1) &&
             Objects.equals(((SteelJFilterCriteria)obj).value2, value2) &&
             ( ((SteelJFilterCriteria)obj).logicalAnd == logicalAnd) &&
             ( ((SteelJFilterCriteria)obj).rightHandSideColumn == rightHandSideColumn) )
        {
            returnValue = true;
        }
        
        return returnValue;
    }
    
    public String toString()
    {
        // The last part, labelled ColumnIndex, prints rightHandSideColumn; values go through
        // string concatenation, so a null value shows as the text null.
        return "Column = " + SteelJColumn.toString(leftHandSideColumn) + 
               "; Operator = " + operator.toString() +
               "; Value1 = " + value1 +
               "; Value2 = " + value2 +
               "; LogicalAnd = " + logicalAnd +
               "; ColumnIndex = " + rightHandSideColumn;
    }


    //STATIC METHODS TO RETURN LIST OF FILTER CRITERIA ========================================
    public static LinkedList<SteelJFilterCriteria> getCompleteFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // The literal 100.0 is boxed to a Double, so value1 equals Double.valueOf(100.0) under
        // equals but not an Integer 100.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.PERCENT_COMPLETE_VALUE, SteelJOperator.EQUALS, 100.0, null, true));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getIncompleteFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Identical to the complete list except for DOES_NOT_EQUAL, so the two lists never compare
        // equal.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.PERCENT_COMPLETE_VALUE, SteelJOperator.DOES_NOT_EQUAL, 100.0, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getNotYetStartedFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // The same ACTUAL_START_VALUE, EQUALS, null criterion also ends
        // getShouldStartByFilterCriteriaList, and appears with isAnd false in
        // getShouldStartFinishByFilterCriteriaList.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.EQUALS, null, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getCostGreaterThanFilterCriteriaList(Double value)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // value is stored as passed, so a null argument gives a criterion whose value1 is null.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.IS_GREATER_THAN, value, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getCostOverBudgetFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Both values are null and rhsIndex is BASELINE_COST_VALUE, so this criterion pairs
        // COST_VALUE with a second column rather than with a constant.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.IS_GREATER_THAN, null, null, true, SteelJColumn.BASELINE_COST_VALUE));
        // The second criterion carries 0.0, boxed to a Double, with DOES_NOT_EQUAL; both criteria
        // in this list have isAnd true.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.DOES_NOT_EQUAL, 0.0, null, true));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getWorkOverBudgetFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // ACTUAL_WORK_VALUE is set against BASELINE_WORK_VALUE through rhsIndex, with both values
        // null, in the same way the cost list pairs its two cost columns.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_WORK_VALUE, SteelJOperator.IS_GREATER_THAN, null, null, true, SteelJColumn.BASELINE_WORK_VALUE));
        // The zero comes from createDuration, giving an MPXJ Duration of 0 hours rather than the
        // plain number used in the cost list above.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.BASELINE_WORK_VALUE, SteelJOperator.DOES_NOT_EQUAL, createDuration(0, SteelJTimeUnit.HOURS), null, true));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getOverdueFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Only this first criterion is built with isAnd false; the other two use true.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.PERCENT_COMPLETE_VALUE, SteelJOperator.DOES_NOT_EQUAL, 100.0, null, false));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.PERCENTAGE_WORK_COMPLETE_VALUE, SteelJOperator.DOES_NOT_EQUAL, 100.0, null, true));
        // The current time is captured when the list is built, so a list kept and reused later
        // still compares against that build time.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_LESS_THAN, new Date(System.currentTimeMillis()), null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getColumnIsTrueFilterCriteriaList(int column)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // column is not checked, so any index gets an EQUALS Boolean.TRUE test;
        // getWithEstimatedDurationsFilterCriteriaList builds an equal criterion for
        // ESTIMATED_VALUE.
        returnList.add(new SteelJFilterCriteria(column, SteelJOperator.EQUALS, Boolean.TRUE, null, true));

        return returnList;
    }


    public static LinkedList<SteelJFilterCriteria> getTaskRangeFilterCriteriaList(int startTask, int endTask)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // The ints are boxed to Integer: for a range of 5 to 10, value1 is Integer 5 and value2
        // Integer 10; the order of the bounds is not checked.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.TASK_ID_VALUE, SteelJOperator.IS_WITHIN, startTask, endTask, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getDateRangeFilterCriteriaList(Date startDate, Date endDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Different columns with crossed dates: the start is tested against endDate and the finish
        // against startDate. The column overload below is therefore not a general form of this
        // one.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.START_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, endDate, null, true));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, startDate, null, true));

        return returnList;
    }

    // just like getDateRangeFilterCriteriaList but can differ by column
    public static LinkedList<SteelJFilterCriteria> getDateRangeFilterCriteriaList(int column, Date startDate, Date endDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Both bounds are inclusive and both criteria carry isAnd true; null dates are stored
        // unchanged.
        returnList.add(new SteelJFilterCriteria(column, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, startDate, null, true));
        returnList.add(new SteelJFilterCriteria(column, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, endDate, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getInProgressFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // This list and getInProgressFilterCriteriaList(Date, Date) share the second criterion,
        // ACTUAL_FINISH_VALUE EQUALS null with isAnd true.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_FINISH_VALUE, SteelJOperator.EQUALS, null, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getInProgressFilterCriteriaList(Date startDate, Date endDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, endDate, null, true));

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_FINISH_VALUE, SteelJOperator.EQUALS, null, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getShouldStartByFilterCriteriaList(Date startDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        returnList.add(new SteelJFilterCriteria(SteelJColumn.START_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, startDate, null, true));

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.EQUALS, null, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getShouldStartFinishByFilterCriteriaList(Date startDate, Date endDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Four criteria in start, actual start, finish, actual finish order; only the second
        // carries isAnd false.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.START_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, startDate, null, true));

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.EQUALS, null, null, false));

        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, endDate, null, true));

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_FINISH_VALUE, SteelJOperator.EQUALS, null, null, true));


        return returnList;
    }



    public static LinkedList<SteelJFilterCriteria> getSlippedLateProgressFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        returnList.add(new SteelJFilterCriteria(SteelJColumn.BASELINE_START_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));
        // Both values are null and BASELINE_FINISH_VALUE is the rhsIndex; this criterion has isAnd
        // false, unlike the last one in getSlippingFilterCriteriaList, which uses IS_GREATER_THAN
        // and true.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, null, null, false, SteelJColumn.BASELINE_FINISH_VALUE));

        return returnList;
    }


    public static LinkedList<SteelJFilterCriteria> getSlippingFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_FINISH_VALUE, SteelJOperator.EQUALS, null, null, true));
        // Pairs the ACTUAL_FINISH_VALUE EQUALS null test before it with this BASELINE_FINISH_VALUE
        // DOES_NOT_EQUAL null test, both with isAnd true.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.BASELINE_FINISH_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN, null, null, true, SteelJColumn.BASELINE_FINISH_VALUE));

        return returnList;
    }


    public static LinkedList<SteelJFilterCriteria> getWithDeadlineFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // A single DOES_NOT_EQUAL null test, the same shape used for BASELINE_START_VALUE and
        // ACTUAL_START_VALUE in other lists.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.DEADLINE_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));

        return returnList;
    }

    public static LinkedList<SteelJFilterCriteria> getWithEstimatedDurationsFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // ************************************************************
        // Returns True if estimated flag = true
        // ************************************************************
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ESTIMATED_VALUE, SteelJOperator.EQUALS, Boolean.TRUE, null, true));

        return returnList;
    }


    public static LinkedList<SteelJFilterCriteria> getWithFixedDatesFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // ************************************************************
        // Constraint Type != As Soon As Possible OR Actual Start has a value
        // ************************************************************

        returnList.add(new SteelJFilterCriteria(SteelJColumn.CONSTRAINT_TYPE_VALUE, SteelJOperator.DOES_NOT_EQUAL, SteelJConstraintType.AS_SOON_AS_POSSIBLE, null, false));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.ACTUAL_START_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getLateOverbudgetFilterCriteriaList()
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // Three criteria: the baseline-finish null test with isAnd true, then two column-to-column
        // tests, FINISH_DATE_VALUE against BASELINE_FINISH_VALUE and COST_VALUE against
        // BASELINE_COST_VALUE, each with isAnd false.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.BASELINE_FINISH_VALUE, SteelJOperator.DOES_NOT_EQUAL, null, null, true));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN, null, null, false, SteelJColumn.BASELINE_FINISH_VALUE));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.COST_VALUE, SteelJOperator.IS_GREATER_THAN, null, null, false, SteelJColumn.BASELINE_COST_VALUE));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getLevelFilterCriteriaList(int level)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // level is boxed to an Integer; passing TOP_LEVEL gives value1 Integer 1 with
        // IS_LESS_THAN_OR_EQUAL_TO and isAnd false.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.OUTLINE_LEVEL_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, level, null, false));

        return returnList;
    }
    
    public static LinkedList<SteelJFilterCriteria> getResourcesFilterCriteriaList(String resourceOrGroup, boolean isGroup, SteelJFile steelJFile)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // When isGroup is true, steelJFile must not be null, since it supplies the group members;
        // when false, steelJFile is not read and may be null.
        if (isGroup)
        {
            // add all the group members to the filter criteria
            for (SteelJResource r : steelJFile.getResourcesInGroup(resourceOrGroup))
            {
                // One CONTAINS criterion per member name, all with isAnd false, in the order
                // getResourcesInGroup returns them; a group with no members gives an empty list.
                returnList.add(new SteelJFilterCriteria(SteelJColumn.RESOURCE_NAMES_VALUE, SteelJOperator.CONTAINS, r.getName(), null, false));
            }
        }
        else
        {
            returnList.add(new SteelJFilterCriteria(SteelJColumn.RESOURCE_NAMES_VALUE, SteelJOperator.CONTAINS, resourceOrGroup, null, false));
        }

        return returnList;
    }
    
    
    public static LinkedList<SteelJFilterCriteria> getDateDetailStartingOrEndingFilter(Date fromDate, Date toDate, boolean fromStart)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // fromStart selects the start column, otherwise the finish column. fromDate and toDate
        // become the IS_WITHIN bounds.
        int column = fromStart? SteelJColumn.START_DATE_VALUE : SteelJColumn.FINISH_DATE_VALUE;
        returnList.add(new SteelJFilterCriteria(column, SteelJOperator.IS_WITHIN, fromDate, toDate, true));

        return returnList;
    }
    
    
    public static LinkedList<SteelJFilterCriteria> getDateDetailInProgressFilter(Date fromDate, Date toDate)
    {
        LinkedList<SteelJFilterCriteria> returnList = new LinkedList<SteelJFilterCriteria>();

        // These two criteria equal, under equals, the ones getDateRangeFilterCriteriaList(Date,
        // Date) builds, with fromDate as its startDate and toDate as its endDate.
        returnList.add(new SteelJFilterCriteria(SteelJColumn.START_DATE_VALUE, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, toDate, null, true));
        returnList.add(new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, fromDate, null, true));

        return returnList;
    }
    

    //*************************************************************************
    // Static methods
    //*************************************************************************
    static Duration createDuration(int intValue, SteelJTimeUnit steelJTimeUnit)
    {
        // Converts the SteelJTimeUnit to its MPXJ unit and returns a plain MPXJ Duration, so
        // createDuration(0, HOURS) yields the zero-hour value used by
        // getWorkOverBudgetFilterCriteriaList.
        return Duration.getInstance(intValue, steelJTimeUnit.getMpxjTimeUnit());
    }
}
