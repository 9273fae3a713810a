/*
 * Returns ActiveTrue, a scheduled-start upper bound, and ActualStartNull, describing tasks due to
 * start by a date that have not started.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualStartNull;
import com.brabeza.steelj.filter.criteria.StartDateLessThanEqualTo;

import java.util.Date;
import java.util.LinkedList;

public class ShouldStartBy {


    public static LinkedList<SteelJFilterCriteria> getExpression(Date finishDate) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // The parameter named finishDate bounds the scheduled start: with finishDate at day 10, a
        // task scheduled to start on day 10 and not yet started passes.
        expression.add(StartDateLessThanEqualTo.make(finishDate));
        expression.add(ActualStartNull.make());
        return expression;
    }


}
