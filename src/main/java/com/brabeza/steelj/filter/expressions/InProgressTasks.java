/*
 * Returns ActiveTrue, ActualStartNotNull and ActualFinishNull in that order, describing tasks that
 * have an actual start recorded but no actual finish yet.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ActualFinishNull;
import com.brabeza.steelj.filter.criteria.ActualStartNotNull;

import java.util.LinkedList;

public class InProgressTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(ActualStartNotNull.make());
        expression.add(ActualFinishNull.make());
        return expression;
    }


}
