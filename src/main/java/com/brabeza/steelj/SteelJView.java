/*
 * Describes one task view, either a task table alone or a table with a Gantt chart, and its column
 * list, text styles, bar styles, visible task IDs and filter settings. One constructor builds a
 * default six-column view from a name and two flags. The other reads an MPXJ GanttChartView in a
 * fixed order: supported task columns go into the inner ColumnList, the visible task unique IDs
 * are copied, processTextStyles and then processBarStyles fill the styles, and start and finish
 * dates come from a default filter named "Date Range". Two static fields are shared by every
 * instance: the facelift flag and the map of view names to types. The facelift flag changes font
 * choice only for styles built after setFacelift is called.
 */
package com.brabeza.steelj;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Column;
import net.sf.mpxj.FieldType;
import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.View;
import net.sf.mpxj.ViewType;
import net.sf.mpxj.mpp.FontBase;
import net.sf.mpxj.mpp.FontStyle;
import net.sf.mpxj.mpp.GanttBarShowForTasks;
import net.sf.mpxj.mpp.GanttBarStyle;
import net.sf.mpxj.mpp.GanttBarStyleException;
import net.sf.mpxj.mpp.GanttChartView;
import net.sf.mpxj.mpp.TableFontStyle;

/**
 * class to extract view properties
 */
public class SteelJView
{
  /**
   * Once set by setFacelift, no shown code clears it, so it applies to every later view in the
   * process.
   */
  private static boolean bFacelift = false; // facelift view styles
  /**
   * Stays null until createHashOfViews receives a non-null list.
   */
  private static HashMap<String, ViewType> mapViews = null; // map of all views

  public enum BarStyles
  {
    GANTT, TRACKING_GANTT
  }

  public enum ViewTypes
  {
    GANTT, GANTT_SHEET
  }

  private String name = null;
  /**
   * Holds the MPXJ ViewType integer value; getType turns it into the two-value ViewTypes enum.
   */
  private int type = ViewType.UNKNOWN.getValue();
  private boolean showInMenu = false;
  private String filterName = null; // name of filter to apply
  private ColumnList listColumns = null;
  private LinkedList<Integer> listVisibleTaskUniqueIDs = new LinkedList<Integer>(); // blank = all tasks
  private boolean hasChart = false; // true = task table + chart, false = task table only
  /**
   * Stays null when the view supplies no table font styles, and getFontStyle then returns null.
   */
  private SteelJTableFontStyleHashMap mapTableFontStyles = null; // note: use the getFontStyle method for access
  private SteelJBarStyleMap mapBarStyles = null; // map of Gantt bar styles
  /**
   * Starts at 1 and is changed only by setNumRowsOfTextInCurrentGantt, which can only raise it.
   */
  private int numRowsDisplayedInGantt = 1; // maximum rows of text needed for bar labels in the gantt chart
  // Regular task text styles
  public static final SteelJTableFontStyle STYLE_DEFAULT
          = SteelJTableFontStyle.instance(SteelJFile.getDefaultFontName(), 8, false, false, false, null, null);
  public static final SteelJTableFontStyle STYLE_SUMMARY
          = SteelJTableFontStyle.instance(SteelJFile.getDefaultFontName(), 8, false, true, false, null, null);
  /**
   * Each per-category style keeps the shared default (bold STYLE_SUMMARY for summaries) unless
   * processTextStyles finds a non-null style for that category.
   */
  private SteelJTableFontStyle styleCritical = STYLE_DEFAULT;
  private SteelJTableFontStyle styleMarked = STYLE_DEFAULT;
  private SteelJTableFontStyle styleMilestone = STYLE_DEFAULT;
  private SteelJTableFontStyle styleNonCritical = STYLE_DEFAULT;
  private SteelJTableFontStyle styleProjectSummary = STYLE_DEFAULT;
  private SteelJTableFontStyle styleSummary = STYLE_SUMMARY;
  /**
   * Set only when the default filter is named "Date Range" and has a matching START or FINISH
   * criterion.
   */
  private Date dateStartFilter = null;
  private Date dateFinishFilter = null;
  private int tableWidth = 0; // width of the task table
  /**
   * Kept only when built from MPXJ, so that toString can show the source view.
   */
  private GanttChartView ganttChartView = null;
  public static final String ALL_TASKS_FILTER_NAME = "All Tasks";

  /**
   * The default columns have widths 36, 48, 225, 85, 85 and 225, which add up to 704, while
   * tableWidth is set separately to 600. The type comes from hasChart: GANTT_CHART when true,
   * TASK_SHEET when false.
   */
  public SteelJView(String name, boolean hasChart, boolean showInMenu)
  {
    this.name = name;
    this.hasChart = hasChart;
    type = hasChart ? ViewType.GANTT_CHART.getValue() : ViewType.TASK_SHEET.getValue();
    this.showInMenu = showInMenu;

    listColumns = this.new ColumnList();
    SteelJViewColumn col = new SteelJViewColumn(TaskField.ID, SteelJViewColumn.Alignments.RIGHT, 36);
    listColumns.add(col);
    col = new SteelJViewColumn(TaskField.INDICATORS, SteelJViewColumn.Alignments.LEFT, 48);
    listColumns.add(col);
    col = new SteelJViewColumn(TaskField.NAME, SteelJViewColumn.Alignments.LEFT, 225);
    listColumns.add(col);
    col = new SteelJViewColumn(TaskField.START, SteelJViewColumn.Alignments.RIGHT, 85);
    listColumns.add(col);
    col = new SteelJViewColumn(TaskField.FINISH, SteelJViewColumn.Alignments.RIGHT, 85);
    listColumns.add(col);
    col = new SteelJViewColumn(TaskField.RESOURCE_NAMES, SteelJViewColumn.Alignments.RIGHT, 225);
    listColumns.add(col);

    filterName = ALL_TASKS_FILTER_NAME;
    tableWidth = 600;
  }

  /**
   * Each element of visibleTaskUniqueIDs is cast to Integer, so any other element type throws
   * ClassCastException out of this constructor, because that cast is outside the try blocks.
   */
  public SteelJView(GanttChartView view, List visibleTaskUniqueIDs, SteelJFile file)
  {
    name = view.getName();
    type = view.getType().getValue();
    hasChart = type == ViewType.GANTT_CHART.getValue();
    showInMenu = view.getShowInMenu();
    ganttChartView = view;

    listColumns = this.new ColumnList();
    List /* Columns */ mpxjColumns = view.getTable().getColumns();
    try
    {
      // Any exception that escapes the per-column handling ends the loop, and the columns already
      // added are kept.
      for (Object obj : mpxjColumns)
      {
        Column mpxjColumn = (Column) obj;
        FieldType mpxjColFieldType = mpxjColumn.getFieldType();

        // Zero or negative widths mark hidden columns, and these never reach the list.
        if (0 >= mpxjColumn.getWidth())
        {
          continue; // skipping columns that are 0-width
        }

        // We only support task columns
        if (!(mpxjColFieldType instanceof TaskField))
        {
          continue;
        }

        TaskField mpxjColField = (TaskField) mpxjColFieldType;
        SteelJViewColumn steelJCol = null;
        try
        {
          // The first attempt maps the MPXJ field index to a SteelJ column and throws
          // IllegalArgumentException when there is none, which sends control to the lookup by name
          // below.
          steelJCol = new SteelJViewColumn(mpxjColField, mpxjColumn);
        }
        catch (IllegalArgumentException ex)
        {
          try
          {
            // The fallback matches the field name against SteelJ column names. Here the raw MPXJ
            // width is kept without COLUMN_WIDTH_MULTIPLIER, so a width of 10 stays 10, whereas
            // the first path makes it 61. Any exception in this path drops the column.
            int steelJColID = getColumnIDFromName(mpxjColField.getName());
            int alignData = mpxjColumn.getAlignData(); // data alignment in column
            int width = mpxjColumn.getWidth();

            SteelJViewColumn.Alignments align = SteelJViewColumn.Alignments.LEFT;
            // Uses the same code mapping as SteelJViewColumn: 2 is centre, 3 is right and any
            // other value is left.
            switch (alignData)
            {
              case 2:
                align = SteelJViewColumn.Alignments.CENTER;
                break;
              case 3:
                align = SteelJViewColumn.Alignments.RIGHT;
                break;
            }

            steelJCol = new SteelJViewColumn(steelJColID, align, width);
          }
          catch (Exception e2)
          {
            // We don't support these columns
            continue;
          }
        }
        catch (Exception ex)
        {
          // We don't support these columns
          continue;
        }

        listColumns.add(steelJCol);
      }
    }
    catch (Exception ex)
    {
      // When in doubt, do nothing
    }

    filterName = view.getDefaultFilterName();

    // Visible tasks
    listVisibleTaskUniqueIDs.clear();
    // A null list leaves the visible-task list empty.
    if (null != visibleTaskUniqueIDs)
    {
      for (Object obj : visibleTaskUniqueIDs)
      {
        Integer uniqueTaskID = (Integer) obj;
        listVisibleTaskUniqueIDs.add(uniqueTaskID);
      }
    }

    tableWidth = view.getTableWidth();

    // Text styles come before bar styles. The file is passed on because the table-font map needs
    // it when entries are stored.
    processTextStyles(view, file);
    processBarStyles(view);

    Filter filter = view.getDefaultFilter();
    // The name is compared exactly. If several criteria share a field, the last one wins, and
    // getValue(0) is cast to Date.
    if (null != filter && filter.getName().equals("Date Range")) // localized in other languages?
    {
      GenericCriteria crit = null;
      List<GenericCriteria> criteria = filter.getCriteria().getCriteriaList();
      for (Iterator<GenericCriteria> it = criteria.iterator(); it.hasNext();)
      {
        crit = it.next();
        if (crit.getLeftValue().equals(TaskField.START))
        {
          dateStartFilter = (Date) crit.getValue(0);
        }
        else if (crit.getLeftValue().equals(TaskField.FINISH))
        {
          dateFinishFilter = (Date) crit.getValue(0);
        }
      }
    }
  }

  public static void setFacelift()
  {
    bFacelift = true;
  }

  public static boolean isFacelift()
  {
    return bFacelift;
  }

  /* Process all font styles */
  private void processTextStyles(GanttChartView view, SteelJFile file)
  {
    // Each category is handled the same way: a null style from the view leaves the default from
    // the field initialiser in place.
    FontStyle style = view.getCriticalTasksFontStyle();
    if (null != style)
    {
      styleCritical = instanceTableFontStyle(style);
    }

    style = view.getMarkedTasksFontStyle();
    if (null != style)
    {
      styleMarked = instanceTableFontStyle(style);
    }

    style = view.getMilestoneTasksFontStyle();
    if (null != style)
    {
      styleMilestone = instanceTableFontStyle(style);
    }

    style = view.getNonCriticalTasksFontStyle();
    if (null != style)
    {
      styleNonCritical = instanceTableFontStyle(style);
    }

    style = view.getProjectSummaryTasksFontStyle();
    if (null != style)
    {
      styleProjectSummary = instanceTableFontStyle(style);
    }

    style = view.getSummaryTasksFontStyle();
    if (null != style)
    {
      styleSummary = instanceTableFontStyle(style);
    }

    TableFontStyle[] styles = view.getTableFontStyles();
    if (null != styles)
    {
      mapTableFontStyles = new SteelJTableFontStyleHashMap();
      // Only the last 10,000 entries are used
      int min = Math.max(((styles.length) - 10000), 0);
      // Entries are read from last to first. How repeated keys resolve depends on
      // SteelJTableFontStyleHashMap.put.
      for (int i = (styles.length - 1); i >= min; i--)
      {
        TableFontStyle mpxjStyle = styles[i];
        SteelJTableFontStyle steelJStyle = instanceTableFontStyle(mpxjStyle);
        FieldType fieldType = mpxjStyle.getFieldType();
        // Entries with no field type are stored under column key -1. Entries whose field has no
        // SteelJ column are skipped.
        int columnID = -1;
        if (null != fieldType)
        {
          columnID = SteelJColumn.convertMpxjColumnIdToSteeljColumnId(fieldType.getValue());
          if (SteelJColumn.NO_COLUMN == columnID)
          {
            // We don't have that column, ignore
            continue;
          }
        }
        mapTableFontStyles.put(columnID, mpxjStyle.getRowUniqueID(), steelJStyle, file);
      }
    }
  }

  private void processBarStyles(GanttChartView view)
  {
    // Both values are reset so that the result reflects only this view's styles.
    numRowsDisplayedInGantt = 1;
    mapBarStyles = new SteelJBarStyleMap();

    GanttBarStyle[] styles = view.getBarStyles();
    SteelJBarStyle taskDefStyle = null;
    if (null != styles)
    {
      // Find the task default style
      for (GanttBarStyle mpxjStyle : styles)
      {
        String name = mpxjStyle.getName();
        // A style is stored only when it has a name and both its from and to fields map to SteelJ
        // columns. Any other style is dropped entirely.
        int fromField = SteelJColumn.NO_COLUMN, toField = SteelJColumn.NO_COLUMN;
        TaskField mpxjFromField = mpxjStyle.getFromField();
        TaskField mpxjToField = mpxjStyle.getToField();
        if (null != mpxjFromField)
        {
          fromField = SteelJColumn.convertMpxjColumnIdToSteeljColumnId(mpxjFromField.getValue());
        }
        if (null != mpxjToField)
        {
          toField = SteelJColumn.convertMpxjColumnIdToSteeljColumnId(mpxjToField.getValue());
        }
        if (null != name && fromField != SteelJColumn.NO_COLUMN && toField != SteelJColumn.NO_COLUMN)
        {
          SteelJBarStyle steelJStyle = new SteelJBarStyle(mpxjStyle);
          // Stored by name, so a style literally named with TYPE_TASK fills that entry directly
          // and stops the search for a fallback candidate.
          mapBarStyles.put(name, steelJStyle);
          setNumRowsOfTextInCurrentGantt(steelJStyle);
          if (!mapBarStyles.contains(SteelJBarStyleMap.TYPE_TASK))
          {
            // The fallback candidate is the first style shown for NORMAL tasks that runs from
            // start to finish; candidates are sought only while no "Task" entry is stored.
            if (mpxjStyle.getShowForTasks().contains(GanttBarShowForTasks.NORMAL) && taskDefStyle == null && fromField == SteelJColumn.START_DATE_VALUE && toField == SteelJColumn.FINISH_DATE_VALUE)
            {
              // Regular task bar from start to finish
              taskDefStyle = new SteelJBarStyle(mpxjStyle);
            }
          }
        }
      }
    }

    // If no style was stored under TYPE_TASK and no candidate was found, taskDefStyle is still
    // null here, and null is stored under that key.
    if (!mapBarStyles.contains(SteelJBarStyleMap.TYPE_TASK))
    {
      // If no task style with the name "Task" was found, we use another one if it has NORMAL style and is from Start to Finish
      mapBarStyles.put(SteelJBarStyleMap.TYPE_TASK, taskDefStyle);
    }

    GanttBarStyleException[] exceptions = view.getBarStyleExceptions();
    if (null != exceptions)
    {
      // Map exception styles by task unique ID
      for (GanttBarStyleException exc : exceptions)
      {
        SteelJBarStyle steelJStyle = new SteelJBarStyle(exc);
        // Exception styles are keyed by the Integer task unique ID, which keeps them apart from
        // the String name keys in the same map.
        mapBarStyles.put(Integer.valueOf(exc.getTaskUniqueID()), steelJStyle);
        setNumRowsOfTextInCurrentGantt(steelJStyle);
      }
    }
  }

  /**
   * Searches SteelJ column indexes 0 to MAX_COLUMN_INDEX - 1 linearly and returns the first exact
   * name match. It returns NO_COLUMN when the name is null or nothing matches.
   */
  private int getColumnIDFromName(String name)
  {
    int columnID = SteelJColumn.NO_COLUMN;
    for (int i = 0; i < SteelJColumn.MAX_COLUMN_INDEX; i++)
    {
      SteelJColumn meta = SteelJColumn.getColumn(i);
      if (null != name && name.equals(meta.getName()))
      {
        columnID = i;
        break;
      }
    }
    return columnID;
  }

  /**
   * Returns 1 for a view built by the default constructor.
   */
  public int getNumRowsOfTextInCurrentGantt()
  {
    return numRowsDisplayedInGantt;
  }

  private void setNumRowsOfTextInCurrentGantt(SteelJBarStyle style)
  {
    int rowsOfText = 1;
    if (rowsOfText > numRowsDisplayedInGantt)
    {
      numRowsDisplayedInGantt = rowsOfText;
    }
  }

  private SteelJTableFontStyle instanceTableFontStyle(FontStyle style)
  {
    FontBase base = style.getFontBase();
    // The default font is "Arial Unicode MS" when the file separator is a backslash, as on
    // Windows, and "SansSerif" otherwise, at size 8. These defaults apply when the style has no
    // font base.
    String fontName = "Arial Unicode MS", sep = System.getProperty("file.separator");
    if (!sep.equals("\\"))
    {
      fontName = "SansSerif";
    }
    int fontSize = 8;
    if (null != base)
    {
      // In facelift mode the file's font name and size are used unchanged. Otherwise a name
      // starting with "Arial" is replaced by the platform default, so "Arial Narrow" becomes
      // "SansSerif" on a non-Windows system while "Calibri" is kept. The size always comes from
      // the file.
      if (isFacelift())
      {
        fontName = base.getName();
        fontSize = base.getSize();
      }
      else
      {
        String mpxjFontName = base.getName();
        // Arial fonts keep the platform default font
        if (null != mpxjFontName && !mpxjFontName.startsWith("Arial"))
        {
          fontName = mpxjFontName;
        }
        fontSize = base.getSize();
      }
    }

    Color fgColor = style.getColor();
    Color bgColor = style.getBackgroundColor();
    return SteelJTableFontStyle.instance(fontName, fontSize, style.getItalic(), style.getBold(), style.getUnderline(), fgColor, bgColor);
  }

  /**
   * column is a SteelJ column ID. Returns null when the view has no table font styles, and
   * otherwise delegates the lookup.
   */
  public SteelJTableFontStyle getFontStyle(int column, Integer rowUniqueID)
  {
    if (null == mapTableFontStyles)
    {
      return null;
    }

    return mapTableFontStyles.getFontStyle(column, rowUniqueID);
  }

  // Standard font styles
  public SteelJTableFontStyle getStyleCritical()
  {
    return styleCritical;
  }

  public SteelJTableFontStyle getStyleMarked()
  {
    return styleMarked;
  }

  public SteelJTableFontStyle getStyleMilestone()
  {
    return styleMilestone;
  }

  public SteelJTableFontStyle getStyleNonCritical()
  {
    return styleNonCritical;
  }

  public SteelJTableFontStyle getStyleProjectSummary()
  {
    return styleProjectSummary;
  }

  public SteelJTableFontStyle getStyleSummary()
  {
    return styleSummary;
  }

  // Gantt task styles
  public SteelJBarStyleMap getMapBarStyles()
  {
    return mapBarStyles;
  }

  public int getTableWidth()
  {
    return tableWidth;
  }

  public String getName()
  {
    return name;
  }

  public ViewTypes getType()
  {
    // GANTT_CHART maps to GANTT, and every other type, including TASK_SHEET, maps to GANTT_SHEET.
    return type == ViewType.GANTT_CHART.getValue() ? ViewTypes.GANTT : ViewTypes.GANTT_SHEET;
  }

  public boolean getShowInMenu()
  {
    return showInMenu;
  }

  public String getFilterName()
  {
    return filterName;
  }

  public boolean hasChart()
  {
    return hasChart;
  }

  public ColumnList getColumnList()
  {
    // Returns the view's own ColumnList, so changes made through it affect this view.
    return listColumns;
  }

  // Get all the views in MPP file
  private static void createHashOfViews(List views)
  {
    // A null list leaves any existing map, or null, unchanged.
    if (null == views)
    {
      return;
    }

    mapViews = new HashMap();
    for (Object obj : views)
    {
      View view = (View) obj;
      // Views with null or empty names are skipped. For duplicate names the last view's type wins,
      // because HashMap.put replaces the earlier value.
      if (view.getName() != null && view.getName().length() > 0)
      {
        mapViews.put(view.getName(), view.getType());
      }
    }
  }

  static HashMap<String, ViewType> createMapViews(List views)
  {
    // Rebuilds the map on every call, except when views is null.
    createHashOfViews(views);
    return mapViews;
  }

  static HashMap<String, ViewType> getMapViews(List views)
  {
    // Builds the map only once, and later calls ignore their argument.
    if (null == mapViews)
    {
      createHashOfViews(views);
    }
    return mapViews;
  }

  // Utility method that returns a list of visible tasks according to current view
  public LinkedList<Integer> getListVisibleTaskUniqueIDs()
  {
    // Returns the live list rather than a copy, and an empty list means no IDs were given.
    return listVisibleTaskUniqueIDs;
  }

  /**
   * Get a column of this view by its SteelJ column ID.
   *
   * @param steeljColumnID SteelJ column ID - see SteelJColumn
   * @return SteelJViewColumn class, or null if the view has no such column
   */
  public SteelJViewColumn getColumn(int steeljColumnID)
  {
    // Returns the first column with that ID, or null if there is none.
    return listColumns.get(steeljColumnID);
  }

  /**
   * class that keeps a list of table columns for a view
   */
  public class ColumnList
  {
    /**
     * Holds the columns in table order, and add never stores null.
     */
    private LinkedList<SteelJViewColumn> listColumnsPrv = null;

    protected ColumnList()
    {
      listColumnsPrv = new LinkedList<SteelJViewColumn>();
    }

    protected void add(SteelJViewColumn col)
    {
      if (null != col)
      {
        listColumnsPrv.add(col);
      }
    }

    protected SteelJViewColumn get(int steeljColId)
    {
      // Linear search that returns the first column whose SteelJ ID matches.
      for (Iterator<SteelJViewColumn> it = listColumnsPrv.iterator(); it.hasNext();)
      {
        SteelJViewColumn col = it.next();
        if (col.getSteelJId() == steeljColId)
        {
          return col;
        }
      }
      return null;
    }

    protected SteelJViewColumn getByIndex(int index)
    {
      try
      {
        // Any out-of-range index, including a negative one, gives null instead of an exception.
        return listColumnsPrv.get(index);
      }
      catch (IndexOutOfBoundsException ioe)
      {
        // index out of bounds
        return null;
      }
    }

    protected int size()
    {
      return listColumnsPrv.size();
    }

    public LinkedList<SteelJViewColumn> getList()
    {
      // Returns the internal list itself, so changes to it change the view's columns.
      return listColumnsPrv;
    }

  }

  @Override
  public String toString()
  {
    // Uses the MPXJ view's text when the view was read from a file, and the name otherwise.
    return null != ganttChartView ? ganttChartView.toString() : "Name = " + name;
  }

}
