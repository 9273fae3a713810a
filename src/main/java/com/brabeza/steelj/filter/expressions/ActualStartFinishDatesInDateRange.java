/*
 * Builds a new three-entry criteria list on each call: ActiveTrue, ActualStartLessThanEqualTo made
 * from finishDate, then ActualFinishNull, in that order.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualFinishNull;
import com.brabeza.steelj.filter.criteria.ActualStartLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class ActualStartFinishDatesInDateRange {


    public static LinkedList<SteelJFilterCriteria> getExpression(Date startDate, Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // With finishDate at day 20, a task actually started on day 12 and not yet finished
        // satisfies this bound and the next criterion.
        expression.add(ActualStartLessThanEqualTo.make(finishDate));
        expression.add(ActualFinishNull.make());
        return expression;
    }


}
