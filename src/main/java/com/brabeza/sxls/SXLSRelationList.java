/*
 * Predecessor links in cell order; getList returns the live list.
 */
package com.brabeza.sxls;

import java.util.LinkedList;

/**
 * The predecessors of a task.
 */
public class SXLSRelationList{
	LinkedList<SXLSRelation> list = new LinkedList<SXLSRelation>();

	public LinkedList<SXLSRelation> getList(){
		return list;
	}
}
