/*
 * Puts ActiveTrue first, then the same-named criterion from the criteria package; that criterion
 * is fully qualified where it is used because its simple name matches this class.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;

import java.util.LinkedList;

public class CostGreaterThan {


    public static LinkedList<SteelJFilterCriteria> getExpression(Double target) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // target is passed on as given, boxed Double and all, so its null handling rests with the
        // criterion.
        expression.add(com.brabeza.steelj.filter.criteria.CostGreaterThan.make(target));
        return expression;
    }


}
