/*
 * Predecessor link read from a Predecessors cell: the predecessor's ID and the link type.
 */
package com.brabeza.sxls;

import net.sf.mpxj.RelationType;

/**
 * A link to a predecessor task.
 */
public class SXLSRelation{
	private Integer taskIDValue;
	private RelationType type;

	SXLSRelation(Integer taskIDValue, RelationType type){
		this.taskIDValue = taskIDValue;
		this.type = type;
	}

	/**
	 * @return the predecessor's ID
	 */
	public Integer getTaskIDValue(){
		return taskIDValue;
	}

	/**
	 * @return the MPXJ RelationType value
	 */
	public int getType(){
		// Returns the MPXJ enum's integer value, not the enum itself.
		return type.getValue();
	}
}
