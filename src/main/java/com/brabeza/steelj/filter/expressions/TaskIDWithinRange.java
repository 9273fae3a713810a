/*
 * Pairs ActiveTrue with the same-named range criterion from the criteria package, fully qualified
 * here because it shares this class's simple name.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;

import java.util.LinkedList;

public class TaskIDWithinRange {


    public static LinkedList<SteelJFilterCriteria> getExpression(int start, int end) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // start and end are passed on unchanged, so any ordering or inclusivity rule rests with
        // that criterion.
        expression.add(com.brabeza.steelj.filter.criteria.TaskIDWithinRange.make(start, end));
        return expression;
    }


}
