/*
 * One link is made per resource name on a task's row. Rows that name the same resource share one
 * resource object.
 */
package com.brabeza.sxls;

/**
 * A resource named on a task's row.
 */
public class SXLSResourceAssignment{
	private SXLSTask task;
	private SXLSResource resource;

	SXLSResourceAssignment(SXLSTask task, SXLSResource resource){
		this.task = task;
		this.resource = resource;
	}

	public SXLSTask getTask(){
		return task;
	}

	public SXLSResource getResource(){
		return resource;
	}
}
