/*
 * Callbacks fired while a plan is read or written, one call per task or resource handled.
 */
package com.brabeza.steelj;

/**
 * Listener a caller hands to SteelJFile.addProjectListener to follow reads and writes.
 */
public interface SteelJProjectListener{

	void taskRead();

	void taskWritten();

	void resourceRead();

	void resourceWritten();

	/**
	 * Any other MPXJ object (calendar, assignment, relation) has been read or written.
	 */
	void mpxjProcessingDone();
}
