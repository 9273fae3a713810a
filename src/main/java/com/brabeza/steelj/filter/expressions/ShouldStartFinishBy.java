/*
 * Combines ActiveTrue, two inclusive date bounds and two null-actual checks into a five-entry
 * list, so a task must be both unstarted and unfinished while scheduled inside the given dates.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualFinishNull;
import com.brabeza.steelj.filter.criteria.ActualStartNull;
import com.brabeza.steelj.filter.criteria.DateColumnLessThanEqualTo;
import com.brabeza.steelj.filter.criteria.StartDateLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class ShouldStartFinishBy {


    /**
     * Active tasks with no actual start or finish, scheduled to start on or before startDate and
     * to finish on or before finishDate.
     */
    public static LinkedList<SteelJFilterCriteria> getExpression(Date startDate, Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // startDate caps the scheduled start; with startDate at day 5, a task scheduled to start
        // on day 5 passes and one scheduled for day 6 fails.
        expression.add(StartDateLessThanEqualTo.make(startDate));
        expression.add(ActualStartNull.make());
        // The finish bound uses the generic column criterion with FINISH_DATE_VALUE rather than a
        // dedicated finish criterion, so its check runs against that column index.
        expression.add(DateColumnLessThanEqualTo.make(SteelJColumn.FINISH_DATE_VALUE, finishDate));
        expression.add(ActualFinishNull.make());
        return expression;
    }


}
