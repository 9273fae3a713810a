/*
 * Returns ActiveTrue and OutlineLevelLessThanEqualToOne, matching what LevelsHigherThan builds for
 * outline level 1 but through a dedicated criterion.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.OutlineLevelLessThanEqualToOne;

import java.util.LinkedList;

public class TopLevelTasks {


    public static LinkedList<SteelJFilterCriteria> getExpression() {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        expression.add(OutlineLevelLessThanEqualToOne.make());
        return expression;
    }


}
