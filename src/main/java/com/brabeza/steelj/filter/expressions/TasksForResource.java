/*
 * Returns ActiveTrue followed by ResourceNamesContain made from resourceName, in a new list built
 * on each call.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.filter.criteria.ActiveTrue;
import com.brabeza.steelj.filter.criteria.ResourceNamesContain;

import java.util.LinkedList;

public class TasksForResource {


    public static LinkedList<SteelJFilterCriteria> getExpression(String resourceName) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        expression.add(ActiveTrue.make());
        // resourceName is passed through as given, so matching rules rest with
        // ResourceNamesContain.
        expression.add(ResourceNamesContain.make(resourceName));
        return expression;
    }


}
