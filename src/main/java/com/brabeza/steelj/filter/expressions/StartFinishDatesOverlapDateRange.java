/*
 * Returns ActiveTrue and two crossed date bounds that together describe a task whose scheduled
 * span overlaps the given range.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.FinishDateGreaterThanEqualTo;
import com.brabeza.steelj.filter.criteria.StartDateLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class StartFinishDatesOverlapDateRange {


    public static LinkedList<SteelJFilterCriteria> getExpression(Date startDate, Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(StartDateLessThanEqualTo.make(finishDate));
        // The bounds cross: start is compared with finishDate and finish with startDate; for range
        // days 5 to 10, a task from day 8 to 12 passes because 8 ≤ 10 and 12 ≥ 5.
        expression.add(FinishDateGreaterThanEqualTo.make(startDate));
        return expression;
    }


}
