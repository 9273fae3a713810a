/*
 * Builds an IS_GREATER_THAN_OR_EQUAL_TO criterion against the caller's date for any column the
 * caller names by its numeric field id.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class DateColumnGreaterThanEqualTo {
    public static SteelJFilterCriteria make(int fieldId, Date startDate) {
        return new SteelJFilterCriteria(fieldId, SteelJOperator.IS_GREATER_THAN_OR_EQUAL_TO, startDate, null, true);
    }
}
