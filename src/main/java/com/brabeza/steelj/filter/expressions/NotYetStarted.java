/*
 * Returns ActiveTrue followed by ActualStartNull in a new list, describing tasks that have no
 * actual start recorded.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualStartNull;

import java.util.LinkedList;

public class NotYetStarted {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(ActualStartNull.make());
        return expression;
    }


}
