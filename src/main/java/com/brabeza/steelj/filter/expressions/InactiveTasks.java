/*
 * Returns a one-entry list holding only ActiveFalse; unlike most expressions in this package it
 * has no ActiveTrue entry.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveFalse;

import java.util.LinkedList;

public class InactiveTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveFalse.make());
        return expression;
    }


}
