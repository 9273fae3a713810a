/*
 * Asks the given file for the resources in groupName and adds one ResourceNamesContain criterion
 * per resource name; unlike most expressions here it adds no ActiveTrue entry.
 */
package com.brabeza.steelj.filter.expressions;

import com.brabeza.steelj.SteelJFile;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJResource;
import com.brabeza.steelj.filter.criteria.ResourceNamesContain;

import java.util.LinkedList;

public class TasksForResourceGroup {


    public static LinkedList<SteelJFilterCriteria> getExpression(String groupName, SteelJFile file) {
        LinkedList<SteelJFilterCriteria> expression = new LinkedList<SteelJFilterCriteria>();
        // A group with no resources yields an empty list, and two resources sharing a name add two
        // identical criteria.
        for(SteelJResource r : file.getResourcesInGroup(groupName)){
            expression.add(ResourceNamesContain.make(r.getName()));
        }
        return expression;
    }


}
