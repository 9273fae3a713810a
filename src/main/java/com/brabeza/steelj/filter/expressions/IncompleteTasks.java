/*
 * Pairs ActiveTrue with PercentCompleteNot100 in a new list, the counterpart of CompletedTasks,
 * which puts PercentComplete100 in the same second position.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.PercentCompleteNot100;

import java.util.LinkedList;

public class IncompleteTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(PercentCompleteNot100.make());
        return expression;
    }


}
