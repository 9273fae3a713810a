/*
 * Copies a timephased-work slice's start, finish and total amount once, at construction. The
 * amount is wrapped in a SteelJDuration bound to the file.
 */
package com.brabeza.steelj;

import java.util.Date;

import net.sf.mpxj.TimephasedWork;

/**
 * One slice of a contoured assignment's timephased work: its start, finish and total work.
 */
public class SteelJTimephasedResourceAssignment{
	private Date start = null;
	private Date finish = null;
	private SteelJDuration totalWork = null;

	/**
	 * The slice is read only here, so later changes to it are not seen.
	 */
	public SteelJTimephasedResourceAssignment(TimephasedWork mpxjSlice, SteelJFile steeljFile){
		start = mpxjSlice.getStart();
		finish = mpxjSlice.getFinish();
		totalWork = new SteelJDuration(mpxjSlice.getTotalAmount(), steeljFile);
	}

	public Date getStart(){
		return start;
	}

	public Date getFinish(){
		return finish;
	}

	public SteelJDuration getTotalWork(){
		return totalWork;
	}
}
