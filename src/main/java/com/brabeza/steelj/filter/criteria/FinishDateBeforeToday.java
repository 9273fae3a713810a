/*
 * Builds an IS_LESS_THAN criterion on the finish column against the instant the system clock gives
 * when make is called, so it holds that exact moment, not midnight.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import java.util.Date;

public class FinishDateBeforeToday {
    public static SteelJFilterCriteria make() {
        return new SteelJFilterCriteria(SteelJColumn.FINISH_DATE_VALUE, SteelJOperator.IS_LESS_THAN,
                new Date(System.currentTimeMillis()), null, true);
    }
}
