package com.brabeza.steelj;

import net.sf.mpxj.mpp.ChartPattern;

/**
 * This class represents the possible gantt bar patterns possible.  See ChartPattern
 *
 */
public enum SteelJBarPattern
{
	/**
	 * Transparent pattern
	 */
	TRANSPARENT,

	/**
	 * Solid pattern
	 */
	SOLID,

	/**
	 * Light dotted pattern
	 */
	LIGHT_DOTTED,

	/**
	 * Dotted pattern
	 */
	DOTTED,

	/**
	 * Heavy dotter pattern
	 */
	HEAVY_DOTTED,

	/**
	 * Back slash pattern
	 */
	BACK_SLASH,

	/**
	 * Forward slash pattern
	 */
	FORWARD_SLASH,

	/**
	 * Checkered pattern
	 */
	CHECKERED,

	/**
	 * Vertical stripe pattern
	 */
	VERTICAL_STRIPE,

	/**
	 * Horizontal stripe pattern
	 */
	HORIZONTAL_STRIPE,

	/**
	 * Grid pattern
	 */
	GRID,

	/**
	 * Solid hairy pattern
	 */
	SOLID_HAIRY;

	/**
	 * Gets the pattern for the given chart pattern
	 * @param chartPattern the chart pattern
	 * @return the pattern
	 */
	public static SteelJBarPattern getInstance(ChartPattern chartPattern)
	{
		// The comparisons are by identity, so a null or unmatched chart pattern falls through and
		// returns TRANSPARENT without throwing. The order of these constants does not need to
		// match ChartPattern, because mapping is done only by the explicit comparisons below.
		SteelJBarPattern pattern = TRANSPARENT;

		if (ChartPattern.TRANSPARENT == chartPattern) {
			pattern = TRANSPARENT;
		} else if (ChartPattern.SOLID == chartPattern) {
			pattern = SOLID;
		} else if (ChartPattern.LIGHTDOTTED == chartPattern) {
			pattern = LIGHT_DOTTED;
		} else if (ChartPattern.DOTTED == chartPattern) {
			pattern = DOTTED;
		} else if (ChartPattern.HEAVYDOTTED == chartPattern) {
			pattern = HEAVY_DOTTED;
		} else if (ChartPattern.BACKSLASH == chartPattern) {
			pattern = BACK_SLASH;
		} else if (ChartPattern.FORWARDSLASH == chartPattern) {
			pattern = FORWARD_SLASH;
		} else if (ChartPattern.CHECKERED == chartPattern) {
			pattern = CHECKERED;
		} else if (ChartPattern.VERTICALSTRIPE == chartPattern) {
			pattern = VERTICAL_STRIPE;
		} else if (ChartPattern.HORIZONTALSTRIPE == chartPattern) {
			pattern = HORIZONTAL_STRIPE;
		} else if (ChartPattern.GRID == chartPattern) {
			pattern = GRID;
		} else if (ChartPattern.SOLIDHAIRY == chartPattern) {
			pattern = SOLID_HAIRY;
		}

		return pattern;
	}
}
