/*
 * Builds a criterion that excludes baseline work equal to zero, where zero is a zero-hour Duration
 * made afresh with MPXJ's Duration.getInstance on every call, not a plain number.
 */
package com.brabeza.steelj.filter.criteria;

import com.brabeza.steelj.SteelJColumn;
import com.brabeza.steelj.SteelJFilterCriteria;
import com.brabeza.steelj.SteelJOperator;

import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

public class BaselineWorkNotZero {
    public static SteelJFilterCriteria make() {
        Duration zeroDuration = Duration.getInstance(0, TimeUnit.HOURS);
        return new SteelJFilterCriteria(SteelJColumn.BASELINE_WORK_VALUE, SteelJOperator.DOES_NOT_EQUAL,
                zeroDuration, null, true);
    }
}
