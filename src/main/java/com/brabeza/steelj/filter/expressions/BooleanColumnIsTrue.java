/*
 * Returns a new list with ActiveTrue followed by a BooleanColumnTrue criterion for columnNumber,
 * which is passed on unchanged with no range check here.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.BooleanColumnTrue;

import java.util.LinkedList;

public class BooleanColumnIsTrue {


    public static LinkedList<SteelJFilterCriteria> getExpression(int columnNumber) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(BooleanColumnTrue.make(columnNumber));
        return expression;
    }


}
