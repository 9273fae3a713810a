/*
 * Returns four criteria in order: ActiveTrue, BaselineFinishNotNull,
 * FinishDateGreaterThanBaselineFinish and CostGreaterThanBaselineCost, so the list combines a
 * finish-date comparison with a cost comparison, both measured against the baseline.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.BaselineFinishNotNull;
import com.brabeza.steelj.filter.criteria.CostGreaterThanBaselineCost;
import com.brabeza.steelj.filter.criteria.FinishDateGreaterThanBaselineFinish;

import java.util.LinkedList;

public class LateOverbudget {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // The baseline-finish presence check comes before the finish comparison that reads the
        // baseline finish.
        expression.add(BaselineFinishNotNull.make());
        expression.add(FinishDateGreaterThanBaselineFinish.make());
        expression.add(CostGreaterThanBaselineCost.make());
        return expression;
    }


}
