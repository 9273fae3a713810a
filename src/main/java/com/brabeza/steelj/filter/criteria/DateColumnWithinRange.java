/*
 * Builds an IS_WITHIN criterion on a column chosen by field id, with startDate as the first value
 * and endDate as the second; their order is not checked.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class DateColumnWithinRange {
    public static SteelJFilterCriteria make(int fieldId, Date startDate, Date endDate) {
        return new SteelJFilterCriteria(fieldId, SteelJOperator.IS_WITHIN, startDate, endDate, true);
    }
}
