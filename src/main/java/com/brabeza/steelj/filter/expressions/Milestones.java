/*
 * Returns a new list of two criteria, ActiveTrue then MilestoneTrue, created afresh on every call
 * so callers may modify it freely.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.MilestoneTrue;

import java.util.LinkedList;

public class Milestones {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(MilestoneTrue.make());
        return expression;
    }


}
