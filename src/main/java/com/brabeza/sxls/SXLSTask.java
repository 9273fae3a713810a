/*
 * Holder filled field by field by SXLSReader. The unique ID getter returns the same value as the
 * ID.
 */
package com.brabeza.sxls;

import java.util.Date;
import java.util.LinkedList;

import net.sf.mpxj.Duration;

/**
 * One row of a task list.
 */
public class SXLSTask{
	Integer id = null;
	String name = null;
	Date start = null;
	Date finish = null;
	/**
	 * Always in days, taken from the Duration cell, or 0 when that cell is blank.
	 */
	Duration duration = null;
	/**
	 * Stored on a 0 to 100 scale: "50%" is stored as 50.0.
	 */
	Number percentageComplete = null;
	boolean summary = false;
	boolean milestone = false;
	boolean critical = false;
	/**
	 * The reader sets 1 when the cell is blank.
	 */
	Integer outlineLevel = null;
	/**
	 * Taken from the Outline Number column when it exists; otherwise computed, for example as
	 * "1.2".
	 */
	String outlineNumber = null;
	String wbs = null;
	String notes = null;
	/**
	 * There are always 30 slots, and a blank column leaves its slot null.
	 */
	String[] customText = new String[30];
	SXLSRelationList predecessors = null;
	/**
	 * The reader fills this with the later rows exactly one level deeper, until a row at this
	 * level or above.
	 */
	LinkedList<SXLSTask> childTasks = new LinkedList<SXLSTask>();

	public Integer getID(){
		return id;
	}

	/**
	 * The same number as the ID.
	 */
	public Integer getUniqueID(){
		return id;
	}

	public String getName(){
		return name;
	}

	public Date getStart(){
		return start;
	}

	public Date getFinish(){
		return finish;
	}

	/**
	 * @return the duration in days
	 */
	public Duration getDuration(){
		return duration;
	}

	public Number getPercentageComplete(){
		return percentageComplete;
	}

	public boolean getSummary(){
		return summary;
	}

	public boolean getMilestone(){
		return milestone;
	}

	public boolean getCritical(){
		return critical;
	}

	public Integer getOutlineLevel(){
		return outlineLevel;
	}

	public String getOutlineNumber(){
		return outlineNumber;
	}

	/**
	 * @return the WBS, or null when the row has none
	 */
	public String getWBS(){
		return wbs;
	}

	public String getNotes(){
		return notes;
	}

	/**
	 * @param index 0 for Text1 up to 29 for Text30
	 * @return the text, or null when the row has none
	 */
	public String getCustomText(int index){
		// An index outside 0 to 29 throws ArrayIndexOutOfBoundsException.
		return customText[index];
	}

	/**
	 * @return the predecessors, or null when the row has none
	 */
	public SXLSRelationList getPredecessors(){
		return predecessors;
	}

	/**
	 * @return the tasks one outline level deeper that follow this one, never null
	 */
	public LinkedList<SXLSTask> getChildTasks(){
		return childTasks;
	}
}
