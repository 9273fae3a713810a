/*
 * Decimal format whose decimal and grouping characters are fixed by the caller instead of being
 * taken from the default locale.
 */
package com.brabeza.steelj;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A decimal format with its own decimal and grouping separators, so that it prints the same
 * whatever the default locale.
 */
public class SteelJNumberFormat extends DecimalFormat{

	public SteelJNumberFormat(String pattern, char decimalSeparator, char groupingSeparator){
		// The helper is static because the symbols must exist before the superclass constructor
		// runs.
		super(pattern, createSymbols(decimalSeparator, groupingSeparator));
	}

	private static DecimalFormatSymbols createSymbols(char decimalSeparator, char groupingSeparator){
		// Starting from Locale.ROOT keeps every other symbol, such as digits and the minus sign,
		// independent of the default locale. Only the two separators are then overridden.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
		symbols.setDecimalSeparator(decimalSeparator);
		symbols.setGroupingSeparator(groupingSeparator);
		return symbols;
	}
}
