/*
 * Returns a new list of two criteria, ActiveTrue then EstimatedTrue, allocated afresh on every
 * call so each caller may change its own copy.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.EstimatedTrue;

import java.util.LinkedList;

public class TasksWithEstimatedDurations {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(EstimatedTrue.make());
        return expression;
    }


}
