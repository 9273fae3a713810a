/*
 * Returns a new list of two criteria, ActiveTrue then SummaryTrue, built on each call so the
 * caller owns it.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.SummaryTrue;

import java.util.LinkedList;

public class SummaryTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(SummaryTrue.make());
        return expression;
    }


}
