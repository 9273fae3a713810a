/*
 * Loads sample plans and a generated MSPDI plan, then checks how resources, their groups and their
 * assignments are read and linked. Each assignment must point back to both its resource and its
 * task. Timephased planned work exists only for contoured assignments, and their slices must sum
 * to the assignment's work.
 */
package com.brabeza.steelj;

import static com.brabeza.steelj.SteelJTestFiles.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteelJResourceTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsResourcesAndTheirAssignments() throws Exception{
		SteelJFile file = load("sample.mpp");
		assertEquals(2, file.getAllResources().size());
		SteelJResource first = file.getAllResources().get(0);
		assertEquals("First Resource", first.getName());
		assertEquals(2, first.getNumTasksAssignedTo());
		assertEquals(4, file.getAllResourceAssignments().size());
		// The assignment must be reachable from the resource, point back to the same resource
		// object and sit in its task's own assignment list.
		SteelJResourceAssignment assignment = first.getAssignments().get(0);
		assertSame(first, assignment.getResource());
		assertTrue(assignment.getTask().getResourceAssignments().contains(assignment));
		// not contoured: no timephased slices
		assertNull(assignment.getTimephasedPlanned());
		// an unset accrue value is prorated
		assertSame(SteelJAccrueType.PRORATED, SteelJAccrueType.getInstance(0, Locale.ENGLISH));
		// a resource with no name or initials is still found in its list
		List<SteelJResource> resources = load("sample.xml").getAllResources();
		assertNull(resources.get(0).getInitials());
		assertEquals(0, resources.indexOf(resources.get(0)));
	}

	@Test
	public void groupsResources() throws Exception{
		SteelJFile file = new SteelJFile().load(SteelJTestFiles.writePlan(folder.getRoot()), -1);
		assertEquals(Collections.singleton("Builders"), file.getResourceGroupNames());
		assertEquals("Ann", file.getResourcesInGroup("Builders").get(0).getName());
		// An unknown group name gives null rather than an empty list.
		assertNull(file.getResourcesInGroup("Painters"));
	}

	@Test
	public void readsTimephasedWorkOfContouredAssignments() throws Exception{
		SteelJFile file = load("mpp9timephased.mpp");
		int contoured = 0;
		for(SteelJResourceAssignment assignment : file.getAllResourceAssignments()){
			List<SteelJTimephasedResourceAssignment> planned = assignment.getTimephasedPlanned();
			// Assignments without planned slices are not contoured and are skipped, so only the
			// contoured ones are counted and summed.
			if(null == planned) continue;
			contoured++;
			double hours = 0;
			for(SteelJTimephasedResourceAssignment slice : planned){
				assertTrue(!slice.getFinish().before(slice.getStart()));
				hours += slice.getTotalWork().convertUnits(SteelJTimeUnit.HOURS).getDuration();
			}
			// Slice work converted to hours must add up to the assignment's total work within 0.01
			// hours; 5 of the 40 assignments carry slices.
			assertEquals(assignment.getWork().convertUnits(SteelJTimeUnit.HOURS).getDuration(), hours, 0.01d);
			assertNull(assignment.getTimephasedComplete());
		}
		assertEquals(5, contoured);
		assertEquals(40, file.getAllResourceAssignments().size());
	}
}
