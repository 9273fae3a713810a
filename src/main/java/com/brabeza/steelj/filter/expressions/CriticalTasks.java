/*
 * Returns a new list of two criteria, ActiveTrue then CriticalTrue, built afresh on each call so
 * the caller owns the result.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.CriticalTrue;

import java.util.LinkedList;

public class CriticalTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(CriticalTrue.make());
        return expression;
    }


}
