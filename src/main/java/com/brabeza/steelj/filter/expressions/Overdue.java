/*
 * Returns four criteria: ActiveTrue, PercentCompleteNot100, PercentageWorkCompleteNot100 and
 * FinishDateBeforeToday.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.FinishDateBeforeToday;
import com.brabeza.steelj.filter.criteria.PercentCompleteNot100;
import com.brabeza.steelj.filter.criteria.PercentageWorkCompleteNot100;

import java.util.LinkedList;

public class Overdue {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(PercentCompleteNot100.make());
        expression.add(PercentageWorkCompleteNot100.make());
        // The finish check reads the current day when it is evaluated, not when this list is
        // built, so the same list can select different tasks on different days.
        expression.add(FinishDateBeforeToday.make());
        return expression;
    }


}
