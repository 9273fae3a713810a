/*
 * Returns four criteria in order: ActiveTrue, ActualFinishNull, BaselineFinishNotNull and
 * FinishDateGreaterThanBaselineFinish, describing unfinished tasks whose current finish lies past
 * their baseline finish.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualFinishNull;
import com.brabeza.steelj.filter.criteria.BaselineFinishNotNull;
import com.brabeza.steelj.filter.criteria.FinishDateGreaterThanBaselineFinish;

import java.util.LinkedList;

public class SlippingTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(ActualFinishNull.make());
        // The baseline-finish presence check sits right before the comparison that reads the
        // baseline finish.
        expression.add(BaselineFinishNotNull.make());
        expression.add(FinishDateGreaterThanBaselineFinish.make());
        return expression;
    }


}
