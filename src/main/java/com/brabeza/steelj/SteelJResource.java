/*
 * Copies the fields of a library resource into plain fields once, at construction, filling
 * defaults where the source is empty: an empty name, a file-based calendar, zero-amount rates,
 * prorated accrual and a temporary unique ID. Rates are shared instances taken from SteelJRate's
 * cache, using the file's currency format. Assignments are attached afterwards through
 * addAssignment. The search methods match words only against the name and the notes. Two resources
 * compare equal when their names and initials match.
 */
package com.brabeza.steelj;

import java.text.NumberFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Vector;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.Resource;

/**
 * Resource: Represents a resource such as an item of equipment or a person.
 *
 */
public class SteelJResource implements Searchable
{
  private String name = null;

  private Integer id = null;

  private SteelJCalendar calendar = null;

  private String initials = null;

  private String group = null;

  private Number maxUnits = null;

  private SteelJRate standardRate = null;

  private SteelJRate overtimeRate = null;

  private Number costPerUse = null;

  private SteelJAccrueType accrueAt = null;

  private String code = null;	

  private SteelJDuration work = null;

  private String notes = null;

  private Integer uniqueId = null;

  private Resource mpxjResource = null;

  // temporary unique IDs for resources that have none
  static int tmpUniqueId = -33554432;

  private LinkedList<SteelJResourceAssignment> resourceAssignments = new LinkedList<SteelJResourceAssignment>();

  private NumberFormat currencyFormat = null;

  /**
   * The constructor takes in a reference to the Resource from which the
   * SteelJResource instance is derived.  All other values are derived from
   * this parent.
   * 
   * @param mpxjResource
   * @param steeljFile 
   */
  public SteelJResource(Resource mpxjResource, SteelJFile steeljFile)
  {
    // Null names become empty strings, so getName and getSearchableName never return null.
    name = (mpxjResource.getName() == null) ? "" : mpxjResource.getName();
    
    id = mpxjResource.getID();

    ProjectCalendar mpxjCalendar = mpxjResource.getResourceCalendar();
    // Without a resource calendar, a SteelJCalendar is built from the file alone, so
    // getResourceCalendar never returns null.
    if (null != mpxjCalendar)
      calendar = new SteelJCalendar(mpxjCalendar, steeljFile);
    else
      calendar = new SteelJCalendar(steeljFile);
    
    initials = mpxjResource.getInitials();
    
    group = mpxjResource.getGroup();
    
    maxUnits = mpxjResource.getMaxUnits();

    // In a new instance currencyFormat is still null here, so the file's format is always taken,
    // and both rates below use it.
    if (null == currencyFormat)
      currencyFormat = steeljFile.getCurrencyFormat();
    // A null source rate becomes 0.0 per day inside SteelJRate.instance, and an equal amount, unit
    // and format return the same shared object.
    standardRate = SteelJRate.instance(mpxjResource.getStandardRate(), currencyFormat, steeljFile);
    
    overtimeRate = SteelJRate.instance(mpxjResource.getOvertimeRate(), currencyFormat, steeljFile);
    
    costPerUse = mpxjResource.getCostPerUse();

    AccrueType mpxjAccrue = mpxjResource.getAccrueAt();
    // Missing accrual defaults to prorated before it is translated by value and locale.
    if (mpxjAccrue == null)
    {
      mpxjAccrue = AccrueType.PRORATED;
    }
    accrueAt = SteelJAccrueType.getInstance(mpxjAccrue.getValue(), steeljFile.getLocale());
    
    code = mpxjResource.getCode();
    
    work = new SteelJDuration(mpxjResource.getWork(), steeljFile);

    notes = mpxjResource.getNotes();

    uniqueId = mpxjResource.getUniqueID();
    // Resources without a unique ID take the current value of the static tmpUniqueId counter,
    // which is then incremented, so each such resource in the process gets a distinct value.
    if (null == uniqueId)
      uniqueId = tmpUniqueId++;

    this.mpxjResource = mpxjResource;
  }
  
  public String getName()
  {
    return name;
  }
  
  public Integer getID()
  {
    return id;
  }
  
  public SteelJCalendar getResourceCalendar()
  {
    return calendar;
  }
  
  public String getInitials()
  {
    return initials;
  }
  
  public String getGroup()
  {
    return group;
  }
  
  public Number getMaxUnits()
  {
    return maxUnits;
  }
  
  public SteelJRate getStandardRate()
  {
    return standardRate;
  }
  
  public SteelJRate getOvertimeRate()
  {
    return overtimeRate;
  }
  
  public Number getCostPerUse()
  {
    return costPerUse;
  }
  
  public SteelJAccrueType getAccrueAt()
  {
    return accrueAt;
  }
  
  public String getCode()
  {
    return code;
  }
  
  public SteelJDuration getWork()
  {
    return work;
  }
  
  public Integer getUniqueId()
  {
    return uniqueId;
  }

  public void setUniqueId(Integer uniqueId)
  {
    this.uniqueId = uniqueId;
  }

  @Override
  public boolean hasSearchableName(Vector searchWords)
  {
    // Resources never match name searches; their name is matched through hasSearchableResource
    // instead.
    return false;
  }

  @Override
  public boolean hasSearchableResource(Vector searchWords) throws IllegalArgumentException
  {
    return SteelJUtils.containsAllWords(searchWords, name);
  }

  @Override
  public boolean hasSearchableNotes(Vector searchWords) throws IllegalArgumentException
  {
    return SteelJUtils.containsAllWords(searchWords, notes);
  }

  @Override
  public boolean hasSearchableActiveDate(Date date, int dateTypeValue)
  {
    // Resources hold no dates here, so date searches never match them.
    return false;
  }

  @Override
  public String getSearchableName()
  {
    return name;
  }

  @Override
  public Vector getSearchResultsColumns() throws NullPointerException
  {
    // Throws on every call, so callers must not ask a resource for result columns.
    throw new NullPointerException("Do not call getSearchResultsColumns() on SteelJResource!");
  }

  @Override
  public Object getObjectInColumn(int tabValue)
  {
    // Every column index yields the name.
    return name;
  }

  @Override
  public int getSearchableType()
  {
    return SearchManager.SEARCHABLE_TYPE_RESOURCE;
  }
  
  /**
   * Retrieves the number of tasks that a resource is assigned to.
   * 
   * @return
   */
  public int getNumTasksAssignedTo()
  {
    return resourceAssignments.size();
  }
  
  void addAssignment(SteelJResourceAssignment resourceAssignment)
  {
    // getNumTasksAssignedTo counts the entries of this list, so an assignment added twice is
    // counted twice.
    resourceAssignments.add(resourceAssignment);
  }

  public LinkedList<SteelJResourceAssignment> getAssignments()
  {
    return resourceAssignments;
  }

  public Resource getMpxjResource()
  {
    return mpxjResource;
  }

  @Override
  public boolean equals(Object incomingObj) {
    if (incomingObj instanceof SteelJResource) {
      SteelJResource steeljResource = (SteelJResource) incomingObj;
      // Equality ignores the IDs: two resources with the same name and the same initials are
      // equal, and that includes the case where both sides have null initials.
      return (Objects.equals(name, steeljResource.name) && Objects.equals(initials, steeljResource.initials));
    } else {
      return false;
    }
  }

}
