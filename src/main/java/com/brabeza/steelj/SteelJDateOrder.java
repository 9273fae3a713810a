/*
 * Tells the date parser which part of a numeric date comes first.
 */
package com.brabeza.steelj;

/**
 * The order in which day, month and year are written in a date.
 */
public enum SteelJDateOrder{
	MDY, DMY, YMD
}
