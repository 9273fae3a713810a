package com.brabeza.steelj;

import java.util.EnumSet;
import java.util.Locale;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.mpx.LocaleData;

/**
 * This class represents how a resource accrues reousrce cost withing a task.  See AccrueType
 *
 */
public enum SteelJAccrueType {
	/**
	 * Start
	 */
	START(AccrueType.START.getValue()),

	/**
	 * End
	 */
	END(AccrueType.END.getValue()),

	/**
	 * Prorated
	 */
	PRORATED(AccrueType.PRORATED.getValue());

	/**
	 * Locale
	 */
	private static Locale m_locale = null;

	/**
	 * The integer value for this accrue type instance
	 */
	private int m_value;

	/**
	 * Static array of List values.
	 */
	private static final SteelJAccrueType[] TYPE_VALUES = new SteelJAccrueType[4];

	/**
	 * Static initialiser.
	 */
	static {
		// The array is indexed by getValue(), so its length must be larger than the largest accrue
		// value.
		for (SteelJAccrueType accrueType : EnumSet.range(START, PRORATED)) {
			TYPE_VALUES[accrueType.getValue()] = accrueType;
		}
	}

	/**
	 * Private constructor.
	 *
	 * @param value integer value
	 */
	SteelJAccrueType(int value) {
		m_value = value;
	}

	/**
	 * Retrieve an instance of this class representing the supplied integer value
	 *
	 * @param value required value
	 * @param locale locale data
	 * @return required class instance
	 */
	static SteelJAccrueType getInstance(int value, Locale locale) {
		// An out-of-range value, 0 included since the values start at START, falls back to PRORATED.
		if (value < START.getValue() || value >= TYPE_VALUES.length) {
			value = PRORATED.getValue();
		}

		// Set the locale
		m_locale = locale;

		return (TYPE_VALUES[value]);
	}

	/**
	 * Retrieve the integer value of this list instance.
	 *
	 * @return list value
	 */
	public int getValue() {
		return m_value;
	}

	/**
	 * Display this list instance.
	 *
	 * @return list description
	 */
	public String toString() {
		// Localize the string
		String[] accrueString = LocaleData.getStringArray(m_locale, LocaleData.ACCRUE_TYPES);

		// Return the string
		return (accrueString[m_value - 1]);
	}
}
