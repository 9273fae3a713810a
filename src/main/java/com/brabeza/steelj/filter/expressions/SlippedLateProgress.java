/*
 * Returns ActiveTrue, BaselineStartNotNull and FinishDateGreaterThanEqualToBaselineFinish, so the
 * list compares the current finish with the baseline finish, counting equality by its name.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.BaselineStartNotNull;
import com.brabeza.steelj.filter.criteria.FinishDateGreaterThanEqualToBaselineFinish;

import java.util.LinkedList;

public class SlippedLateProgress {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // This entry tests for a baseline start, while the next one compares against the baseline
        // finish.
        expression.add(BaselineStartNotNull.make());
        expression.add(FinishDateGreaterThanEqualToBaselineFinish.make());
        return expression;
    }


}
