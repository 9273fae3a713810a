/*
 * Holds what SXLSReader.readRows builds. The getters return the live lists, so a caller that
 * changes them changes the file.
 */
package com.brabeza.sxls;

import java.util.LinkedList;

/**
 * The tasks, resources and assignments read from a spreadsheet or CSV task list, tasks in row
 * order.
 */
public class SXLSFile{
	/**
	 * The fields are package-private so that the reader can fill them directly.
	 */
	LinkedList<SXLSTask> tasks = new LinkedList<SXLSTask>();
	LinkedList<SXLSResource> resources = new LinkedList<SXLSResource>();
	LinkedList<SXLSResourceAssignment> assignments = new LinkedList<SXLSResourceAssignment>();

	public LinkedList<SXLSTask> getAllTasks(){
		return tasks;
	}

	public LinkedList<SXLSResource> getAllResources(){
		return resources;
	}

	public LinkedList<SXLSResourceAssignment> getAllResourceAssignments(){
		return assignments;
	}
}
