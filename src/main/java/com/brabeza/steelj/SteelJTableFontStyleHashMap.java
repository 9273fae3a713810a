package com.brabeza.steelj;

import java.util.HashMap;
import java.util.Iterator;

public class SteelJTableFontStyleHashMap extends HashMap<Long, SteelJTableFontStyle>
{

  /**
   * The TO_SHIFT constant is needed to shift the first number of the hash by
   * 32, so it will not be confused when colliding the second, unique number.
   */
  private static final long TO_SHIFT = 32L;

  /**
   * Each map has its own flags, cleared when it is constructed. Columns must be 0 to 232.
   */
  private boolean[] arrayDirtyColumns = new boolean[SteelJColumn.MAX_COLUMN_INDEX];

  // The allCellsSteelJTableFontStyle variable can be set to a SteelJTableFontStyle
  // value of null to indicate no font style it set for all cells
  SteelJTableFontStyle allCellsSteelJTableFontStyle = null;

  public SteelJTableFontStyleHashMap()
  {
    // Initial capacity is MAX_COLUMN_INDEX with a 0.6 load factor.
    super(SteelJColumn.MAX_COLUMN_INDEX, 0.6F);
    setAllColumnsDirty(false);
  }

  /**
   * Creates a hash that is a Long object by combinining the 32-bits of column with
   * 32-bits of uniqueID.
   * 
   * @param column
   * @param uniqueID
   * @return
   */
  private Long createColumnIDHash(long column, long uniqueID)
  {
    // The column goes in the high 32 bits, plus the ID. Column 3 with ID 7 gives 3 × 4294967296 +
    // 7 = 12884901895. Negative IDs still give distinct keys.
    return (column << TO_SHIFT) + uniqueID;
  }

  /**
   * Retrieves the unique ID part of a calculated hash.
   * 
   * @param hash
   * @return
   */
  public int extractId(Long hash)
  {
    // The low 32 bits return the ID, negative IDs included.
    return hash.intValue();
  }

  @Override
  public SteelJTableFontStyle put(Long keyHash, SteelJTableFontStyle fontStyle)
  {
    return super.put(keyHash, fontStyle);
  }

  /**
   * Overloaded version of HashMap.put.  The difference between this version of put and the normal HashMap.put
   * is that this version accepts parameters as first dealing with column and uniqueID.
   * A column or uniqueID of -1 stands for all columns or all tasks, respectively.
   * 
   * @param column
   * @param uniqueID
   * @param fontStyle
   * @param steeljFile
   */
  void put(int column, int uniqueID, SteelJTableFontStyle fontStyle, SteelJFile steeljFile)
  {
    // Column -1 marks every column dirty.
    if (column == -1)
    {
      setAllColumnsDirty(true);
      // Stored only as the fallback, so existing per-cell styles still take precedence.
      if (uniqueID == -1)
      {
        // Case where all columns apply to all tasks.
        allCellsSteelJTableFontStyle = fontStyle;
        return;
      }
      else
      {
        // Case where all columns apply for a single given task
        for (int index = 0; index < SteelJColumn.MAX_COLUMN_INDEX; index++)
        {
          // One entry for each of the 233 columns for this task.
          put(createColumnIDHash(index, uniqueID), fontStyle);
        }
        return;
      }
    }
    else
    {
      // A column outside 0 to 232 throws ArrayIndexOutOfBoundsException.
      arrayDirtyColumns[column] = true;
    }

    if (uniqueID == -1)
    {
      // Case where a particular column applies to all tasks.
      Iterator iter = steeljFile.getAllNonBlankTasks().iterator();
      while (iter.hasNext())
      {
        SteelJTask task = (SteelJTask) (iter.next());
        int tmpUID = task.getUniqueId();
        put(createColumnIDHash(column, tmpUID), fontStyle);
      }
    }
    else
    {
      // Case where a particular column applies to a particular task.
      put(createColumnIDHash(column, uniqueID), fontStyle);
    }

  }

  /**
   * Sets whether or not the column is dirty.  A dirty flag means that this
   * column requires processing before it can be displayed.
   * 
   * @param value
   */
  private void setAllColumnsDirty(boolean value)
  {
    // Flags are cleared only by a new map's constructor.
    for (int index = 0; index < arrayDirtyColumns.length; index++)
    {
      arrayDirtyColumns[index] = value;
    }
  }

  /**
   * Checks to see if the column is dirty.
   * 
   * @param column
   * @return
   */
  public boolean isColumnDirty(int column)
  {
    return arrayDirtyColumns[column];
  }

  /**
   * Centralizes the lookup of a font style for a cell.
   * 
   * @param column
   * @param uniqueIDInteger
   * @return
   */
  SteelJTableFontStyle getFontStyle(int column, Integer uniqueIDInteger)
  {
    // The ID must be non-null, or unboxing throws.
    int uniqueID = uniqueIDInteger.intValue();
    Long hash = createColumnIDHash(column, uniqueID);

    // Sanity check
    if (hash == null)
    {
      return null;
    }

    SteelJTableFontStyle fontStyle = this.get(hash);
    if (fontStyle == null)
    {
      // Cells with no own entry use the style set for all cells, if any.
      if (allCellsSteelJTableFontStyle != null)
      {
        // fall back to the style common to all cells
        fontStyle = allCellsSteelJTableFontStyle;
      }
    }
    return fontStyle;
  }
}
