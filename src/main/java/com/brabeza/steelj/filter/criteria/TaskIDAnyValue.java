/*
 * Builds an IS_ANY_VALUE criterion on the task ID column that carries no comparison values, so
 * both value slots are null.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class TaskIDAnyValue {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.TASK_ID_VALUE, SteelJOperator.IS_ANY_VALUE, null, null, true);
    }
}
