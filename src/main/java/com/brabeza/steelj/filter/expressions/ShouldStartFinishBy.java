package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualFinishNull;
import com.brabeza.steelj.filter.criteria.ActualStartNull;
import com.brabeza.steelj.filter.criteria.FinishDateGreaterThanEqualTo;
import com.brabeza.steelj.filter.criteria.StartDateLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class ShouldStartFinishBy {


    /**
     * Active tasks with no actual start or finish, scheduled to start on or before startDate.
     */
    public static LinkedList<SteelJFilterCriteria> getExpression(Date startDate, Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(StartDateLessThanEqualTo.make(startDate));
        expression.add(ActualStartNull.make());
        // The finish bound uses finishDate with on-or-after, so tasks must still be running at
        // finishDate.
        expression.add(FinishDateGreaterThanEqualTo.make(finishDate));
        expression.add(ActualFinishNull.make());
        return expression;
    }


}
