/*
 * Returns three criteria in order: ActiveTrue, ActualWorkGreaterThanBaselineWork and
 * BaselineWorkNotZero, describing tasks whose actual work exceeds a non-zero baseline work.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualWorkGreaterThanBaselineWork;
import com.brabeza.steelj.filter.criteria.BaselineWorkNotZero;

import java.util.LinkedList;

public class WorkOverbudget {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(ActualWorkGreaterThanBaselineWork.make());
        // The non-zero baseline check is a separate entry, so a task with zero baseline work is
        // excluded by this entry alone.
        expression.add(BaselineWorkNotZero.make());
        return expression;
    }


}
