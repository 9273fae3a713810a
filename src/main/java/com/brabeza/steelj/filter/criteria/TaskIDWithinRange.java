/*
 * Builds an IS_WITHIN criterion on task ID by boxing both ints, so 5 and 10 become Integer 5 first
 * and Integer 10 second; their order is not checked.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

public class TaskIDWithinRange {
    public static SteelJFilterCriteria make(int lowerThreshold, int upperThreshold) {
        return new SteelJFilterCriteria(SteelJColumn.TASK_ID_VALUE, SteelJOperator.IS_WITHIN,
                Integer.valueOf(lowerThreshold), Integer.valueOf(upperThreshold), true);
    }
}
