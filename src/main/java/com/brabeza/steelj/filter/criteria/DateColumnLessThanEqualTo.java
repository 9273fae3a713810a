/*
 * Builds an IS_LESS_THAN_OR_EQUAL_TO criterion for a column chosen by field id; the parameter
 * named startDate serves as the upper bound.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class DateColumnLessThanEqualTo {
    public static SteelJFilterCriteria make(int fieldId, Date startDate) {
        return new SteelJFilterCriteria(fieldId, SteelJOperator.IS_LESS_THAN_OR_EQUAL_TO, startDate, null, true);
    }
}
