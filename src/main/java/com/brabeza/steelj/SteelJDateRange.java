/*
 * Holds a start and finish date for one span; both are set only by the constructor and read back
 * through getters.
 */
package com.brabeza.steelj;

import java.util.Date;

public class SteelJDateRange {
	private Date start;
	private Date finish;
	
	/**
	 * Both references are stored as given, with no null check and no check that start precedes
	 * finish.
	 */
	public SteelJDateRange(Date aStart, Date aFinish) {
		this.start = aStart;
		this.finish = aFinish;
	}

	/**
	 * @return the start
	 */
	public Date getStart() {
		return start;
	}

	/**
	 * @return the finish
	 */
	public Date getFinish() {
		return finish;
	}
}
