/*
 * Returns a new two-entry list, ActiveTrue then PercentComplete100, allocated afresh on every call
 * so a caller may change it without touching another caller's list.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.PercentComplete100;

import java.util.LinkedList;

public class CompletedTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(PercentComplete100.make());
        return expression;
    }


}
