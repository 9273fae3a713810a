/*
 * Returns ActiveTrue and an OutlineLevelLessThanEqualTo criterion made from outlineLevel.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.OutlineLevelLessThanEqualTo;

import java.util.LinkedList;

public class LevelsHigherThan {


    public static LinkedList<SteelJFilterCriteria> getExpression(int outlineLevel) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // A smaller outline level number sits higher in the outline, so with outlineLevel 2,
        // levels 1 and 2 meet the bound and level 3 does not.
        expression.add(OutlineLevelLessThanEqualTo.make(outlineLevel));
        return expression;
    }


}
