package com.brabeza.steelj;

import net.sf.mpxj.mpp.GanttBarMiddleShape;

/**
 * This enum defines the gantt chart bar positions within each section. Some, such as the top line and middle line have the same height.
 *
 */
public enum SteelJBarPosition
{
	NONE,
	ROUNDED,
	TOPTHINROUNDED,
	MIDDLETHINROUNDED,
	BOTTOMTHINROUNDED,
	TOPLINE,
	MIDDLELINE,
	BOTTOMLINE;

	/**
	 * Gets the y offset of the given bar position
	 * @param ganttChartBarPostion the gantt chart bar position
	 * @return the y offset
	 */
	public static int getOffset(SteelJBarPosition ganttChartBarPostion)
	{
		// Offsets 0, 3 and 6 place a bar at the top, middle or bottom. For example, a bottom line
		// starts at 6 with height 2 and ends at 8, inside the 10 of a rounded bar. Switching on
		// null throws NullPointerException.
		switch (ganttChartBarPostion) {
			case NONE:
				return 0;

			case ROUNDED:
			case TOPTHINROUNDED:
			case TOPLINE:
				return 0;

			case MIDDLETHINROUNDED:
			case MIDDLELINE:
				return 3;

			case BOTTOMTHINROUNDED:
			case BOTTOMLINE:
				return 6;

			default:
				return 0;
		}
	}

	/**
	 * Gets the height of the given bar position
	 * @param ganttChartBarPostion the gantt chart bar position
	 * @return the height
	 */
	public static int getHeight(SteelJBarPosition ganttChartBarPostion)
	{
		switch (ganttChartBarPostion) {
			case NONE:
				return 0;

			case ROUNDED:
				return 10;

			case TOPTHINROUNDED:
				return 5;

			case TOPLINE:
				return 2;

			case MIDDLETHINROUNDED:
				return 4;

			case MIDDLELINE:
				return 2;

			case BOTTOMTHINROUNDED:
				return 5;

			case BOTTOMLINE:
				return 2;

			default:
				return 0;
		}
	}

	/**
	 * Gets the bar position for the given gantt bar middle shape
	 * @param gantBarMiddleShape the gant bar middle shape
	 * @return the bar position
	 */
	public static SteelJBarPosition getInstance(GanttBarMiddleShape gantBarMiddleShape)
	{
		// A null shape throws NullPointerException here.
		switch (gantBarMiddleShape) {
			case NONE:
				return NONE;

			case ROUNDED:
				return ROUNDED;

			case TOPTHINROUNDED:
				return TOPTHINROUNDED;

			case MIDDLETHINROUNDED:
				return MIDDLETHINROUNDED;

			case BOTTOMTHINROUNDED:
				return BOTTOMTHINROUNDED;

			case TOPLINE:
				return TOPLINE;

			case MIDDLELINE:
				return MIDDLELINE;

			case BOTTOMLINE:
				return BOTTOMLINE;
		}

		// This is reached for any shape that has no case above.
		return SteelJBarPosition.ROUNDED;
	}
}
