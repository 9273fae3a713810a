/*
 * Returns a new list of two criteria, ActiveTrue then DeadlineNotNull, describing tasks that have
 * a deadline set.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.DeadlineNotNull;

import java.util.LinkedList;

public class TasksWithDeadlines {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(DeadlineNotNull.make());
        return expression;
    }


}
