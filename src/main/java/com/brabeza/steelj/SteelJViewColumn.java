/*
 * Describes one table column as a SteelJColumn plus a title, width and alignment. It can be built
 * from a SteelJ ID, from an MPXJ TaskField with an explicit layout, or from an MPXJ Column whose
 * title, scaled width and data alignment are copied. getTitle falls back to the SteelJ column name
 * when no title is set. The static isColumnTypeNavigable classifies any SteelJColumn by its type
 * and index.
 */
package com.brabeza.steelj;

import javax.swing.SwingConstants;

import net.sf.mpxj.Column;
import net.sf.mpxj.TaskField;

/**
 * class that represents a table column in a view
 */
public class SteelJViewColumn
{
  // MPXJ column widths are multiplied by this factor
  public static final double COLUMN_WIDTH_MULTIPLIER = 6.1;
  /**
   * Message for the exception thrown when an MPXJ field index has no SteelJ column. SteelJView
   * catches that exception and retries the lookup by name.
   */
  static final String ERROR_COLUMN_NOT_SUPPORTED = "Steelj does not support this MPXJ column.";

  public enum Alignments
  {
    LEFT, CENTER, RIGHT

    ;

    /**
     * Converts each constant to its SwingConstants value. The default branch cannot be reached for
     * the three constants.
     */
    public int getJLableAlign()
    {
      int align = SwingConstants.LEFT;
      switch (this)
      {
        case LEFT:
          align = SwingConstants.LEFT;
          break;
        case CENTER:
          align = SwingConstants.CENTER;
          break;
        case RIGHT:
          align = SwingConstants.RIGHT;
          break;
        default:
          break;
      }
      return align;
    }
  };

  private SteelJColumn steeljColumn; // column info
  // column title and width
  String title = null;
  private int width = 10;

  private Alignments alignment;


  public SteelJViewColumn(int steeljId, Alignments align, int width)
  {
    // If getColumn returns null for this ID, the getName call below throws NullPointerException.
    steeljColumn = SteelJColumn.getColumn(steeljId);
    title = steeljColumn.getName(); // default column name
    this.width = width;
    this.alignment = align;
  }

  SteelJViewColumn(TaskField col, Alignments align, int width)
  {
    steeljColumn = SteelJColumn.getColumnFromMpxjIndex(col.getValue());
    title = steeljColumn.getName(); // default column name
    this.width = width;
    this.alignment = align;
  }

  SteelJViewColumn(TaskField col, Column mpxjColumn) throws IllegalArgumentException
  {
    steeljColumn = SteelJColumn.getColumnFromMpxjIndex(col.getValue());

    if (null == steeljColumn)
    {
      throw new IllegalArgumentException(ERROR_COLUMN_NOT_SUPPORTED);
    }

    title = mpxjColumn.getTitle();
    // The cast truncates the scaled width: a width of 10 becomes 61, and a width of 15 gives 91.5,
    // which becomes 91.
    width = (int) (mpxjColumn.getWidth() * COLUMN_WIDTH_MULTIPLIER);
    switch (mpxjColumn.getAlignData())
    {
      case 2:
        alignment = Alignments.CENTER;
        break;
      case 3:
        alignment = Alignments.RIGHT;
        break;
      default:
        alignment = Alignments.LEFT;
        break;
    }
  }


  public int getSteelJId()
  {
    return steeljColumn.getSteeljIndex();
  }

  /**
   * A null or empty title falls back to the SteelJ column name.
   */
  public String getTitle()
  {
    if (null == title || title.length() < 1)
    {
      return steeljColumn.getName();
    }
    return title;
  }

  public void setTitle(String str)
  {
    title = str;
  }

  public Alignments getAlign()
  {
    return alignment;
  }

  public int getWidth()
  {
    return width;
  }

  public void setWidth(int n)
  {
    width = n;
  }


  // return TRUE if a column is navigable
  public static boolean isColumnTypeNavigable(SteelJColumn col)
  {
    // TASK, DATE, RESOURCE_NAMES and HYPERLINK types are navigable. The START_TEXT_VALUE and
    // FINISH_TEXT_VALUE columns are navigable whatever their type.
    boolean bIsNavigable = false;
    SteelJColumn.Types colType = col.type;
    switch (colType)
    {
      case TASK:
      case DATE:
      case RESOURCE_NAMES:
      case HYPERLINK:
        bIsNavigable = true;
        break;
      default:
      {
        break;
      }
    }
    // Special columns, identified by their SteelJ index
    int colID = col.getSteeljIndex();
    if (colID == SteelJColumn.START_TEXT_VALUE || colID == SteelJColumn.FINISH_TEXT_VALUE)
    {
      bIsNavigable = true;
    }
    return bIsNavigable;
  }

}
