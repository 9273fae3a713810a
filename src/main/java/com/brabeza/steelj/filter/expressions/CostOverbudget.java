/*
 * Returns a new list of three criteria: ActiveTrue, CostGreaterThanBaselineCost, then CostNotZero.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.CostGreaterThanBaselineCost;
import com.brabeza.steelj.filter.criteria.CostNotZero;

import java.util.LinkedList;

public class CostOverbudget {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(CostGreaterThanBaselineCost.make());
        // The cost-not-zero check is a separate entry after the baseline comparison, so removing
        // it leaves only the comparison against baseline cost.
        expression.add(CostNotZero.make());
        return expression;
    }


}
