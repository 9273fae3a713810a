package com.brabeza.steelj;

import java.awt.Color;

import net.sf.mpxj.TaskField;
import net.sf.mpxj.mpp.ColorType;
import net.sf.mpxj.mpp.GanttBarCommonStyle;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;

/**************************************************************************
 * This class represents Gantt bar styles.
 *
 * It wraps Bar styles from the MPXJ library.
 *
 **************************************************************************/
public class SteelJBarStyle
{
	/**
	 * Each *_FILLED colour is a lighter tint paired with the base colour of the same name below.
	 * getMiddleColor maps base to tint and getBorderColorForMiddleColor maps tint back to base, so
	 * a new colour must be added to both tables and both methods.
	 */
	public static final Color BLACK_FILLED = new Color(164, 164, 164);
	public static final Color RED_FILLED = new Color(255, 164, 164);
	public static final Color YELLOW_FILLED = new Color(255, 255, 164);
	public static final Color LIME_FILLED = new Color(164, 255, 164);
	public static final Color AQUA_FILLED = new Color(164, 255, 255);
	public static final Color BLUE_FILLED = new Color(164, 164, 255);
	public static final Color FUSCHIA_FILLED = new Color(255, 164, 255);
	public static final Color WHITE_FILLED = new Color(255, 255, 255);
	public static final Color MAROON_FILLED = new Color(192, 164, 164);
	public static final Color GREEN_FILLED = new Color(164, 192, 164);
	public static final Color OLIVE_FILLED = new Color(192, 192, 164);
	public static final Color NAVY_FILLED = new Color(164, 164, 192);
	public static final Color PURPLE_FILLED = new Color(192, 164, 192);
	public static final Color TEAL_FILLED = new Color(164, 192, 192);
	public static final Color GRAY_FILLED = new Color(192, 192, 192);
	public static final Color SILVER_FILLED = new Color(224, 224, 224);
	public static final Color MANUALLY_SCHEDULED_FILLED = new Color(94, 209, 215);
	public static final Color INACTIVE_FILLED = new Color(248, 248, 248);

	/**
	 * Base colours are matched against the MPP middle colour by packed ARGB value, so a file
	 * colour maps to a tint only when it equals one of these exactly.
	 */
	public static final Color BLACK = ColorType.BLACK.getColor();
	public static final Color RED = ColorType.RED.getColor();
	public static final Color YELLOW = ColorType.YELLOW.getColor();
	public static final Color LIME = ColorType.LIME.getColor();
	public static final Color AQUA = ColorType.AQUA.getColor();
	/**
	 * A file colour maps to BLUE_FILLED only if it is exactly RGB 31, 93, 169.
	 */
	public static final Color BLUE = new Color(31, 93, 169);
	public static final Color FUSCHIA = ColorType.FUSCHIA.getColor();
	public static final Color WHITE = ColorType.WHITE.getColor();
	public static final Color MAROON = ColorType.MAROON.getColor();
	public static final Color GREEN = ColorType.GREEN.getColor();
	public static final Color OLIVE = ColorType.OLIVE.getColor();
	public static final Color NAVY = ColorType.NAVY.getColor();
	public static final Color PURPLE = ColorType.PURPLE.getColor();
	public static final Color TEAL = ColorType.TEAL.getColor();
	public static final Color GRAY = ColorType.GRAY.getColor();
	public static final Color SILVER = ColorType.SILVER.getColor();
	/**
	 * MANUALLY_SCHEDULED and INACTIVE are local RGB values, not MPXJ ColorType entries, and are
	 * matched the same way as the others.
	 */
	public static final  Color MANUALLY_SCHEDULED = new Color(12, 99, 103);
	public static final Color INACTIVE = new Color(95, 95, 95);

	public static final int DEFAULT_BAR_HEIGHT = 10;
	public static final SteelJBarPosition DEFAULT_BAR_POSITION = SteelJBarPosition.ROUNDED;
	public static final SteelJBarPattern DEFAULT_BAR_PATTERN = SteelJBarPattern.DOTTED;

	/**
	 * A null middle colour means the style gave none. getMiddleColor then returns BLUE_FILLED,
	 * while getActualColor returns BLACK_FILLED.
	 */
	private Color middleColor = null;
	private int height = DEFAULT_BAR_HEIGHT;
	private SteelJBarPosition position = DEFAULT_BAR_POSITION;
	private SteelJBarPattern pattern = DEFAULT_BAR_PATTERN;
	/**
	 * The column indexes hold -1 when the style names no text field, or one that cannot be
	 * converted.
	 */
	private int columnToDisplayToRight;
	private int columnToDisplayToLeft;
	private int columnToDisplayOnTop;
	private int columnToDisplayOnBottom;
	private int columnToDisplayInside;

	/**
	 * Both constructors fill every field through setBarProperties, so the field initialisers above
	 * only hold until the constructor runs.
	 */
	public SteelJBarStyle(GanttBarStyle style)
	{
		setBarProperties(style);
	}

	public SteelJBarStyle(GanttBarStyleException e)
	{
		setBarProperties(e);
	}

	private void setBarProperties(GanttBarCommonStyle style)
	{
		middleColor = style.getMiddleColor();
		position = SteelJBarPosition.getInstance(style.getMiddleShape());       
		// Height is derived from the shape, so it must be read after position is set; it replaces
		// DEFAULT_BAR_HEIGHT.
		height = SteelJBarPosition.getHeight(position);
		pattern = SteelJBarPattern.getInstance(style.getMiddlePattern());

		columnToDisplayToRight = ConvertToSteelJColumnIndex(style.getRightText());
		columnToDisplayToLeft = ConvertToSteelJColumnIndex(style.getLeftText());
		columnToDisplayOnTop = ConvertToSteelJColumnIndex(style.getTopText());
		columnToDisplayOnBottom = ConvertToSteelJColumnIndex(style.getBottomText());
		columnToDisplayInside = ConvertToSteelJColumnIndex(style.getInsideText());
	}

	/**
	 * Returns -1 for a null field, or when the conversion rejects the MPXJ field value with
	 * IllegalArgumentException.
	 */
	private int ConvertToSteelJColumnIndex(TaskField field)
	{
		int i = -1;
		try 
		{
			if(null != field)
			{
				i = SteelJColumn.convertMpxjColumnIdToSteeljColumnId(field.getValue());
			}
		} 
		catch (IllegalArgumentException e) 
		{
			i = -1;
		}
		return i;
	}

	/**************************************************************************
	 * This is a variant of this method to return "filled" color for the bar
	 *         
	 * @return  "filled" color constant for bar middle section, or 
	 *   	    original color from MPP file if it could not match any of them
	 **************************************************************************/
	public Color getMiddleColor()
	{
		// Tests run in order and the first equal colour wins. A colour matching none of the base
		// colours is returned unchanged.
		if(null != middleColor)
		{
			if(middleColor.getRGB() == BLACK.getRGB())
			{
				return BLACK_FILLED;
			}
			else if(middleColor.getRGB() == RED.getRGB())
			{
				return RED_FILLED;
			}
			else if(middleColor.getRGB() == YELLOW.getRGB())
			{
				return YELLOW_FILLED;
			}
			else if(middleColor.getRGB() == LIME.getRGB())
			{
				return LIME_FILLED;
			}
			else if(middleColor.getRGB() == AQUA.getRGB())
			{
				return AQUA_FILLED;
			}
			else if(middleColor.getRGB() == BLUE.getRGB())
			{
				return BLUE_FILLED;
			}
			else if(middleColor.getRGB() == FUSCHIA.getRGB())
			{
				return FUSCHIA_FILLED;
			}
			else if(middleColor.getRGB() == WHITE.getRGB())
			{
				return WHITE_FILLED;
			}
			else if(middleColor.getRGB() == MAROON.getRGB())
			{
				return MAROON_FILLED;
			}
			else if(middleColor.getRGB() == GREEN.getRGB())
			{
				return GREEN_FILLED;
			}
			else if(middleColor.getRGB() == OLIVE.getRGB())
			{
				return OLIVE_FILLED;
			}
			else if(middleColor.getRGB() == NAVY.getRGB())
			{
				return NAVY_FILLED;
			}
			else if(middleColor.getRGB() == PURPLE.getRGB())
			{
				return PURPLE_FILLED;
			}
			else if(middleColor.getRGB() == TEAL.getRGB())
			{
				return TEAL_FILLED;
			}
			else if(middleColor.getRGB() == GRAY.getRGB())
			{
				return GRAY_FILLED;
			}
			else if(middleColor.getRGB() == SILVER.getRGB())
			{
				return SILVER_FILLED;
			}
			else if(middleColor.getRGB() == MANUALLY_SCHEDULED.getRGB())
			{
				return MANUALLY_SCHEDULED_FILLED;
			}
			else if(middleColor.getRGB() == INACTIVE.getRGB())
			{
				return INACTIVE_FILLED;
			}

			// Handle non-predefined colors
			return middleColor;
		}
		else
		{
			// With no colour set, the bar is drawn in the blue tint.
			return BLUE_FILLED;
		}
	}

	/**************************************************************************
	 * This is another variant of this method to return the ACTUAL color of
	 * bar's middle section.
	 *
	 * @return  original color from MPP file, or BLACK_FILLED if no color
	 *          is set
	 **************************************************************************/
	public Color getActualColor()
	{
		if(null != middleColor)
		{
			return middleColor;
		}
		else
		{
			return BLACK_FILLED;
		}
	}

	/**************************************************************************
	 * This method will return the best matching color to be used as bar's
	 * border for the specified "filled" color for the middle section.
	 * 
	 * @param  c  color for bar's middle section (NOT border color value)
	 *            This color will be one of "filled" colors
	 * @return Color object set to the best match for the border color, or
	 *         GRAY, if no match could be found
	 **************************************************************************/
	public static Color getBorderColorForMiddleColor(Color c)
	{
		// Expects a tint returned by getMiddleColor. A null or unlisted colour, including an
		// unmapped colour passed through from the file, gets a GRAY border.
		if(null != c)
		{
			if(c.equals(BLACK_FILLED))
			{
				return BLACK;
			}
			else if(c.equals(RED_FILLED))
			{
				return RED;
			}
			else if(c.equals(YELLOW_FILLED))
			{
				return YELLOW;
			}
			else if(c.equals(LIME_FILLED))
			{
				return LIME;
			}
			else if(c.equals(AQUA_FILLED))
			{
				return AQUA;
			}
			else if(c.equals(BLUE_FILLED))
			{
				return BLUE;
			}
			else if(c.equals(FUSCHIA_FILLED))
			{
				return FUSCHIA;
			}
			else if(c.equals(WHITE_FILLED))
			{
				return WHITE;
			}
			else if(c.equals(MAROON_FILLED))
			{
				return MAROON;
			}
			else if(c.equals(GREEN_FILLED))
			{
				return GREEN;
			}
			else if(c.equals(OLIVE_FILLED))
			{
				return OLIVE;
			}
			else if(c.equals(NAVY_FILLED))
			{
				return NAVY;
			}
			else if(c.equals(PURPLE_FILLED))
			{
				return PURPLE;
			}
			else if(c.equals(TEAL_FILLED))
			{
				return TEAL;
			}
			else if(c.equals(GRAY_FILLED))
			{
				return GRAY;
			}
			else if(c.equals(SILVER_FILLED))
			{
				return SILVER;
			}
			else if(c.equals(MANUALLY_SCHEDULED_FILLED))
			{
				return MANUALLY_SCHEDULED;
			}
			else if(c.equals(INACTIVE_FILLED))
			{
				return INACTIVE;
			}
		}

		return GRAY;
	}

	/**************************************************************************
	 * @return  the height of the bar
	 **************************************************************************/
	public int getHeight()
	{
		return height;
	}

	/**************************************************************************
	 * @return  the position of the bar
	 **************************************************************************/
	public SteelJBarPosition getPosition()
	{
		return position;
	}

	/**************************************************************************
	 * @return  the pattern of the bar rectangle
	 **************************************************************************/
	public SteelJBarPattern getPattern()
	{
		return pattern;
	}


	/**************************************************************************
	 * @return  the field number to be displayed to the right side of the bar,
	 *          or -1 if bar's attribute is not defined in the map
	 **************************************************************************/
	public int getColumnToDisplayToRight()
	{
		return columnToDisplayToRight;
	}


	/**************************************************************************
	 * @return  the field number to be displayed to the left side of the bar,
	 *          or -1 if bar's attribute is not defined in the map
	 **************************************************************************/
	public int getColumnToDisplayToLeft()
	{
		return columnToDisplayToLeft;
	}

	/**************************************************************************
	 * Sets the field number to be displayed to the left of the bar.
	 * @param columnToDisplayToLeft
	 **************************************************************************/
	public void setColumnToDisplayToLeft(int columnToDisplayToLeft)
	{
		this.columnToDisplayToLeft = columnToDisplayToLeft;
	}

	/**************************************************************************
	 * @return  the field number to be displayed above the bar, or -1 if
	 *          bar's attribute is not defined in the map
	 **************************************************************************/
	public int getColumnToDisplayOnTop()
	{
		return columnToDisplayOnTop;
	}

	/**************************************************************************
	 * @param columnToDisplayOnTop
	 **************************************************************************/
	public void setColumnToDisplayOnTop(int columnToDisplayOnTop)
	{
		this.columnToDisplayOnTop = columnToDisplayOnTop;
	}
	
	/**************************************************************************
	 * @return  the field number to be displayed beneath the bar, or -1 if
	 *          bar's attribute is not defined in the map
	 **************************************************************************/
	public int getColumnToDisplayOnBottom()
	{
		return columnToDisplayOnBottom;
	}


	/**************************************************************************
	 * @param columnToDisplayOnBottom
	 **************************************************************************/
	public void setColumnToDisplayOnBottom(int columnToDisplayOnBottom)
	{
		this.columnToDisplayOnBottom = columnToDisplayOnBottom;
	}


	/**************************************************************************
	 * @return  the field number to be displayed inside the bar, or -1 if
	 *          bar's attribute is not defined in the map
	 **************************************************************************/
	public int getColumnToDisplayInside()
	{
		return columnToDisplayInside;
	}

	/**************************************************************************
	 * @param columnToDisplayInside
	 **************************************************************************/
	public void setColumnToDisplayInside(int columnToDisplayInside)
	{
		this.columnToDisplayInside = columnToDisplayInside;
	}


	/**************************************************************************
	 * Returns a string representation of this bar style object for debugging
	 * purposes.
	 * @return
	 **************************************************************************/
	public String toString()
	{
		// Column entries print as indexes, with -1 for none.
		String str = "Middle Color: " + middleColor;
		str += "; Bar Height: " + height;
		str += "; Bar Position: " + position;
		str += "; Bar Pattern: " + pattern;
		str += "; Right-Side text: " + columnToDisplayToRight;
		str += "; Left-Side text: " + columnToDisplayToLeft;
		str += "; Top text: " + columnToDisplayOnTop;
		str += "; Bottom text: " + columnToDisplayOnBottom;
		str += "; Inner text: " + columnToDisplayInside;

		return str;
	}
}
