/*
 * Builds ActiveTrue, ConstraintNotASAP and ActualStartNotNull in that order, turning off
 * logicalAnd on ConstraintNotASAP so that it and the actual-start check act as alternatives.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualStartNotNull;
import com.brabeza.steelj.filter.criteria.ConstraintNotASAP;

import java.util.LinkedList;

public class TasksWithFixedDates {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        SteelJFilterCriteria filter = ConstraintNotASAP.make();
        // combined with the following criterion by OR instead of AND
        filter.logicalAnd = false;
        // Order matters: the OR set on the second entry joins it with the third,
        // ActualStartNotNull, so inserting an entry between them would change what the OR joins.
        expression.add(ActiveTrue.make());
        expression.add(filter);
        expression.add(ActualStartNotNull.make());
        return expression;
    }


}
