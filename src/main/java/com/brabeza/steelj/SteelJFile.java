package com.brabeza.steelj;

import com.brabeza.sxls.CSVReader;
import com.brabeza.sxls.HSSFReader;
import com.brabeza.sxls.SXLSFile;
import com.brabeza.sxls.SXLSRelation;
import com.brabeza.sxls.SXLSRelationList;
import com.brabeza.sxls.SXLSResource;
import com.brabeza.sxls.SXLSResourceAssignment;
import com.brabeza.sxls.SXLSTask;
import com.brabeza.sxls.XSSFReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.CustomField;
import net.sf.mpxj.CustomFieldContainer;
import net.sf.mpxj.Day;
import net.sf.mpxj.DayType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.FieldType;
import net.sf.mpxj.FieldTypeClass;
import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.Priority;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectDateFormat;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.ProjectProperties;
import net.sf.mpxj.Rate;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.TaskType;
import net.sf.mpxj.TestOperator;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.View;
import net.sf.mpxj.ViewState;
import net.sf.mpxj.WorkContour;
import net.sf.mpxj.mpp.GanttChartView;
import net.sf.mpxj.mpp.MPPReader;
import net.sf.mpxj.mspdi.MSPDIReader;
import net.sf.mpxj.mspdi.MSPDIWriter;
import net.sf.mpxj.primavera.PrimaveraXERFileReader;
import net.sf.mpxj.reader.AbstractProjectReader;

/**
 * This class represents an entire project file.
 */
public class SteelJFile{
	// PUBLIC CONSTANTS
	public static final String FILE_EXTENSION_XML = ".xml";
	public static final String FILE_EXTENSION_XER = ".xer";
	public static final String FILE_EXTENSION_MPP = ".mpp";
	public static final String FILE_EXTENSION_XLS = ".xls";
	public static final String FILE_EXTENSION_XLSX = ".xlsx";
	public static final String FILE_EXTENSION_SPV = ".spv";
	public static final String FILE_EXTENSION_CSV = ".csv";
	// PACKAGE CONSTANTS
	static final String SUBPROJECT_SEPARATOR = ".";
	static final int DOCUMENT_SUMMARY_INFORMATION_KEY = 200;
	// BRABEZA DOCUMENT INFORMATION STORED IN MPP FILES
	// Project properties containing
	//    document information
	public static final String PROJECT_PROPERTY_SPP_VERSION = "Brabeza SPP Version";
	public static final String PROJECT_PROPERTY_HIDE_COSTS = "Brabeza Hide Costs";
	public static final String PROJECT_PROPERTY_FILTER_NAME = "Brabeza Task Filter";
	// Project properties
	//    not displayed in Document Information
	private static final String DOC_INFO_MPP_PATH = "Brabeza Path";
	private static final String DOC_INFO_UPDATE_EMAIL = "Brabeza Email";
	// Project properties
	//    not displayed in Document Information
	//    Custom property for update rule
	//    (duration or work)
	private static final String DOC_INFO_UPDATE_DURATION_OR_WORK = "Brabeza Duration or Work";
	public static final int BASE_NEW_FILTER_ID = 61440;
	/**
	 * Static and shared by all instances. New filters get IDs from 61440 upward.
	 */
	private static int newFilterId = BASE_NEW_FILTER_ID;
	// PRIVATE ATTRIBUTES
	private ProjectFileTypes openFileType = ProjectFileTypes.NONE;
	private AllTasks allTasks = null;
	private AllResources allResources = null;
	private AllFilters allFilters = null;
	private LinkedList<SteelJResourceAssignment> allResourceAssignments = null;
	private LinkedList<SteelJCalendar> allBaseCalendars = null;
	private NumberFormat currencyFormat = null;
	private Locale locale = null;
	private SteelJTimeUnit defaultWorkUnits = SteelJTimeUnit.HOURS;
	private SearchManager searchManager = null;
	/**
	 * Static, so subfiles loaded by other instances resolve against the main file's folder.
	 */
	private static String parentFilePath = null;
	private Date startDate = null, finishDate = null;
	private LinkedList<SteelJView> listViews = null;
	private boolean modifyOutlineNumbers = false;
	private static String defaultFontName = "SansSerif"; // font name to be used globally
	private ProjectProperties projectHeader = null;
	private int weekStartDay = 1;
	private SteelJDateFormat sjDateFormat = null;
	private HashMap<Object, Object> mapDocumentSummaryInfo = null;
	private Vector<SteelJProjectListener> projectListeners = new Vector<SteelJProjectListener>();
	private String localFilePath = null;
	private LinkedList<SteelJFilterCriteria> listFilterCriteria = null;
	private ArrayList<Integer> arrayListColumnsToHide = new ArrayList<Integer>();
	private boolean hideCosts = false;
	private static boolean canOpenProtectedSubprojectFiles = false;
	// Tasks that link to external subproject files
	private static LinkedList<SteelJTask> listLinkedFileTasks = new LinkedList<SteelJTask>();
	// Wraps the underlying MPXJ file object
	private ProjectFileMediator projectFileMediator;
	// If a resource pool has been read, this is true
	private boolean resourcePoolOpened;
	// Offset added to the unique IDs of resources read from subproject files
	private static int subprojectUniqueIdStartValue = 0x00800000;

	// CONSTRUCTOR

	public SteelJFile(){
		searchManager = new SearchManager();
		listViews = new LinkedList<SteelJView>();
	}

	// SAVE FILE ***************************************************************************

	public void writeXML(String filename) throws SteelJException{

		if(!canWriteXML()){
			throw new SteelJException(new Exception("SteelJ can only write MPP files to XML."));
		}
		try{
			projectFileMediator.writeXML(filename);
		} catch(Throwable e){
			throw new SteelJException(new Exception("SteelJ could not write the XML file"));
		}
	}

	//provide simple method to get to MPXJ layer
	public List getAllGroups(){
		return projectFileMediator.getAllGroups();
	}

	//allow clients to determine what files can be written to xml
	public boolean canWriteXML(){
		return true;
	}


	/** 
	 * Allows the calling program to open a project
	 * file (MPP, SPV, MSPDI XML, XER, XLS, XLSX or CSV).
	 * <p>
	 * The currencyFormat attribute is set here for MPP files
	 * by creating a formatter based on the locale set
	 * in the file.
	 * </p>
	 * @param filePath The complete file path and name.
	 * @param projectId The project to read from an XER file.
	 */

	public SteelJFile load(String filePath, int projectId) throws SteelJException{
		// resetAllSteelJ()
		modifyOutlineNumbers = false;
		//establish a base filepath so linked MPP files can be opened relative to the parent 
		parentFilePath = filePath.substring(0, filePath.lastIndexOf(System.getProperty("file.separator")) + 1);
		// clear saved document information, ready for each file to be set
		if(null != mapDocumentSummaryInfo) mapDocumentSummaryInfo.clear();
		// reset to default
		newFilterId = BASE_NEW_FILTER_ID;
		// clear saved filter criteria and create one criteria that filters on anything
		listFilterCriteria = new LinkedList<SteelJFilterCriteria>();
		listFilterCriteria.add(SteelJFilterCriteria.DEFAULT_CRITERIA);
		// clear saved column hide flags
		arrayListColumnsToHide.clear();
		// reset the hide costs flag
		hideCosts = false;
		canOpenProtectedSubprojectFiles = false;
		listLinkedFileTasks.clear();
		resourcePoolOpened = false;
		subprojectUniqueIdStartValue = 0x00800000;

		return load(filePath, "", projectId);
	}


	/**
	 * An empty uniqueIdOffset means the main file is being loaded. A non-empty one means a
	 * subproject or resource pool, which skips summary info, ghost tasks and final processing.
	 */
	private SteelJFile load(String filePath, String uniqueIdOffset, int projectId) throws SteelJException{

		allTasks = new AllTasks();
		allResources = new AllResources();
		allFilters = new AllFilters();

		// Determine type of file
		String lowercaseFilePath = filePath.toLowerCase();

		// save the path of the opened file
		localFilePath = filePath;

		if(lowercaseFilePath.endsWith(FILE_EXTENSION_MPP) ||
				lowercaseFilePath.endsWith(FILE_EXTENSION_XML) ||
				lowercaseFilePath.endsWith(FILE_EXTENSION_XER) ||
				lowercaseFilePath.endsWith(FILE_EXTENSION_SPV)){		//XML and spv file on MPPJ level have to be reached like MPP files!!!

			loadMPXJFile(filePath, uniqueIdOffset, projectId);
		} else if(lowercaseFilePath.endsWith(FILE_EXTENSION_XLS)){

			HSSFReader sxlsReader = new HSSFReader();
			SXLSFile sxlsFile = null;
			try{
				sxlsFile = sxlsReader.Read(filePath);
			} catch(Exception e){
				throw new SteelJException(e, e.getMessage());
			}
			loadSXLSFile(sxlsFile);
		} else if(lowercaseFilePath.endsWith(FILE_EXTENSION_XLSX)){
			XSSFReader sxlsReader = new XSSFReader();
			SXLSFile sxlsFile = null;
			try{
				sxlsFile = sxlsReader.Read(filePath);
			} catch(Exception e){
				throw new SteelJException(e, e.getMessage());
			}
			loadSXLSFile(sxlsFile);
		} else if(lowercaseFilePath.endsWith(FILE_EXTENSION_CSV)){
			CSVReader csvReader = new CSVReader();
			SXLSFile sxlsFile = null;
			try{
				sxlsFile = csvReader.Read(filePath);
			} catch(Exception e){
				throw new SteelJException(e, e.getMessage());
			}
			loadSXLSFile(sxlsFile);
		} else{
			// Not a supported file type.
			// Throw an exception saying the file
			// is not recognized.
			throw new SteelJException(new Exception(), "Error reading file");
		}

		// Garbage collect file resources
		System.gc();

		return this;
	}


	public HashMap<Integer, String> getProjectIds(String file) throws SteelJException{
		PrimaveraXERFileReader xerReader = new PrimaveraXERFileReader();
		HashMap<Integer, String> hmProjectIds = new HashMap<Integer, String>();

		try(FileInputStream is_tmp = new FileInputStream(file)){

			Map<Integer, String> tmpmap = xerReader.listProjects(is_tmp);
			if(tmpmap.entrySet().size() > 0){
				for(Map.Entry<Integer, String> entry : tmpmap.entrySet()){
					hmProjectIds.put(entry.getKey(), entry.getValue());
				}
			}
		} catch(Exception e){
			throw new SteelJException(e);
		}
		return hmProjectIds;
	}

	private void loadMPXJFile(String filePath, String uniqueIdOffset, int projectId) throws SteelJException{
		AbstractProjectReader mpxjReader;

		File tempFile = new File(filePath);

		if(!tempFile.exists()){
			if(uniqueIdOffset.length() > 0){
				int sepIndex = filePath.lastIndexOf(System.getProperty("file.separator")) + 1;
				filePath = parentFilePath + filePath.substring(sepIndex);
				tempFile = new File(filePath);
			} else throw new SteelJException(new Exception("Error reading file"));
		}

		try{
			//Protect against Path Traversal
			CheckPath(tempFile.getCanonicalPath());
			//get canonical file path
			filePath = tempFile.getCanonicalPath();

			// The reader is picked from the canonical path. Anything not ending in .xer or .xml,
			// .spv included, goes to MPPReader.
			if(filePath.toLowerCase().endsWith(FILE_EXTENSION_XER)){

				mpxjReader = new PrimaveraXERFileReader();
				((PrimaveraXERFileReader) mpxjReader).setProjectID(projectId);
				mpxjReader.addProjectListener(new SteelJMPXJProjectListener(this));

				ProjectFile mpxjProject = mpxjReader.read(new File(filePath));
				projectFileMediator = new ProjectFileMediator(mpxjProject);
			} else if(filePath.toLowerCase().endsWith(FILE_EXTENSION_XML)){
				mpxjReader = new MSPDIReader();
				mpxjReader.addProjectListener(new SteelJMPXJProjectListener(this));
				ProjectFile mpxjProject = mpxjReader.read(new File(filePath));
				projectFileMediator = new ProjectFileMediator(mpxjProject);
			} else{

				// for *.mpp file.
				mpxjReader = new MPPReader();
				((MPPReader) mpxjReader).setPreserveNoteFormatting(true);
				mpxjReader.addProjectListener(new SteelJMPXJProjectListener(this));
				ProjectFile mpxjProject = mpxjReader.read(new File(filePath));
				projectFileMediator = new ProjectFileMediator(mpxjProject);
			}

			projectHeader = projectFileMediator.getProjectHeader();

			String lowercaseFilePath = filePath.toLowerCase();

			// XER files do not change openFileType here, so it stays as it was.
			if(lowercaseFilePath.endsWith(FILE_EXTENSION_MPP) || lowercaseFilePath.endsWith(FILE_EXTENSION_SPV)){
				openFileType = ProjectFileTypes.MPP;

				// open MPP and SPV files using MPXJ
				if(null != projectHeader){
					Map customProperties = projectHeader.getCustomProperties();
					// If loading a subproject, save processing by skipping the following.
					if(0 == uniqueIdOffset.length()){
						mapDocumentSummaryInfo = constructDocSumInfoMap(customProperties);
						// A main file that carries the SPP version is protected.
						if(mapDocumentSummaryInfo.containsKey(PROJECT_PROPERTY_SPP_VERSION)){
							openFileType = ProjectFileTypes.SPP;
							protectFile();
						}
	
						// Get the week start day to display in the
						// Scheduled Duration control.
						Day weekStart = projectHeader.getWeekStartDay();
						if(null != weekStart){
							// MPXJ numbers days from Sunday = 1, so Sunday is stored as 0.
							this.weekStartDay = weekStart.getValue() - 1;
						}
					}
					defaultWorkUnits = SteelJTimeUnit.getInstance(projectHeader.getDefaultWorkUnits());
				} // if
			} else if(lowercaseFilePath.endsWith(FILE_EXTENSION_XML)){
				openFileType = ProjectFileTypes.MSPDI;
			}

		} catch(SteelJException sje){
			throw sje;
		} catch(Exception e){
			// A failing subfile reports its path. A failing main file resets openFileType to NONE.
			if(uniqueIdOffset.length() > 0){
				String msgSubFileNotFound = "Subproject file not found or invalid.: " + filePath;
				throw new SteelJException(e, msgSubFileNotFound);
			} else{

				openFileType = ProjectFileTypes.NONE;
				throw new SteelJException(e);
			}
		}

		// base calendars are used by calendars, so create them first
		allResourceAssignments = new LinkedList<SteelJResourceAssignment>();
		allBaseCalendars = new LinkedList<SteelJCalendar>();
		ProjectCalendar mpxjCalendar;
		for(Iterator mpxjIterCalendars = projectFileMediator.getBaseCalendars().iterator(); mpxjIterCalendars.hasNext();){
			mpxjCalendar = (ProjectCalendar) mpxjIterCalendars.next();
			SteelJCalendar calBase = new SteelJCalendar(mpxjCalendar, this);
			allBaseCalendars.add(calBase);		// add the calendar list
		} // for

		// TASKS
		Task mpxjTask;
		SteelJTask currentTask;
		boolean subproject, isMainProjectTask;
		subproject = false;
		for(Iterator mpxjTaskIterator = projectFileMediator.getAllTasks().iterator(); mpxjTaskIterator.hasNext();){
			currentTask = null;
			mpxjTask = (Task) mpxjTaskIterator.next();
			subproject = (mpxjTask.getSubProject() != null);

			// Test if SteelJTask belongs to main MPP File.
			Integer subTID = mpxjTask.getSubprojectTaskUniqueID();
			// Tasks with no subproject task unique ID, or 0, belong to this file. Others are
			// ghosts from linked files.
			isMainProjectTask = (null == subTID || 0 == subTID.intValue());

			if(isMainProjectTask && uniqueIdOffset.length() == 0){
				// only add the task if it is viewable
				if(allTasks.isTaskViewable(mpxjTask.getUniqueID())){
					currentTask = new SteelJTask(mpxjTask, this);
					allTasks.add(currentTask);
				} else{
					continue;
				}
			} else if(!isMainProjectTask){
				// ghost tasks are only added when the main file is loaded
				if(uniqueIdOffset.length() == 0){
					// ID 0 is left out.
					if(mpxjTask.getID().intValue() != 0 && allTasks.isTaskViewable(mpxjTask.getUniqueID())){
						currentTask = new SteelJTask(mpxjTask, this);
						currentTask.setGhost(true);
						allTasks.add(currentTask);
					} else{
						continue;	// task is not viewable or it is the project summary task
					}
				} else{
					// skip ghost tasks if a sub-project is open to allow all the
					// outline numbers to be settled before adding them ever
				} // else

			} else continue;	// not a viewable task like a ghost

			if(null != currentTask){
				// get all child tasks
				setMPXJChildTasks(mpxjTask, currentTask);

				Task parent = mpxjTask.getParentTask();
				if(null != parent){
					// The parent is found only if it was added earlier in this loop. Otherwise no
					// parent link is set here.
					SteelJTask parentSteel = getTaskByUniqueId(parent.getUniqueID());
					if(null != parentSteel) currentTask.setParentTask(parentSteel);
				} // if

				Integer tempId = mpxjTask.getSubprojectTaskUniqueID();
				// Linked-file tasks are queued only while the main file is loaded and only when it
				// is not SPP.
				if(subproject && (null == tempId || tempId == 0) && uniqueIdOffset.length() == 0 && openFileType != ProjectFileTypes.SPP){
					
					SubProject tempProject = mpxjTask.getSubProject();
					if( tempProject != null) {
						currentTask.setSubproject(tempProject);
						listLinkedFileTasks.add(currentTask);
					}

				} // if

				// for MSPDI files, look for the earliest start and latest finish
				if(openFileType == ProjectFileTypes.MSPDI){
					
					if(null == startDate || ( currentTask.getStart() != null && currentTask.getStart().before(startDate))) startDate = currentTask.getStart();
					if(null == finishDate || (currentTask.getFinish() != null && currentTask.getFinish().after(finishDate))) finishDate = currentTask.getFinish();
					
				} // if
			} // task not null
		} // for tasks

		// PROCESS MPXJ-created tasks list
		LinkedList<SteelJTask> listTasks = allTasks.getListNonBlankTasks();
		for(SteelJTask sjTask : listTasks){
			sjTask.processMpxjChildTasks(this);
		}

		projectFileMediator.processLocaleCurrencyData();

		// RESOURCES
		Resource mpxjResource;
		SteelJResource currentResource;
		for(Iterator mpxjResourceIter = projectFileMediator.getAllResources().iterator(); mpxjResourceIter.hasNext();){
			mpxjResource = (Resource) mpxjResourceIter.next();
			currentResource = new SteelJResource(mpxjResource, this);
			// Resources with a null name are not added.
			if(null != currentResource.getName()) allResources.add(currentResource);
		} // for

		if(uniqueIdOffset.length() == 0){
			// do some final processing if the main file is completely open
			if(modifyOutlineNumbers){
				setAllOutlineNumbers(listTasks);
			}

			//
			// Set resource assignments
			//
			processResourceAssignmentData();
			setAllCosts();  // after resource assignments, this gets the cumulative cost of child tasks
			// Get work done for resources that don't have it yet
			for(SteelJResource resource : allResources.getResourceList()){
				// A resource whose work is exactly 0 gets the sum of its assignments' work.
				// Assignments of 8 and 16 give 24.
				if(resource.getWork().getDuration() == 0.0){
					for(SteelJResourceAssignment assignment : resource.getAssignments())
						resource.getWork().add(assignment.getWork().getDuration());
				}
			}

			// SUCCESSORS
			processSuccessors();
			// Runs after successors are processed.
			processSplitTasks();

			// column aliases
			SteelJColumn.processTaskFieldAliases(projectFileMediator.getTaskFieldAliasMap());
			allFilters.processFilters(projectFileMediator.getAllTaskFilters());

			// VIEWS
			processViewData();

			// date format
			processDateFormat();
		}

		// These header dates replace any dates found above, for every MPXJ file type.
		startDate = projectFileMediator.getProjectHeader().getStartDate();
		finishDate = projectFileMediator.getProjectHeader().getFinishDate();

		testFilters();
	} // loadMPXJFile


	/**
	 * Starts only from tasks whose outline level equals Integer 1. Any other numeric type holding
	 * 1 does not match.
	 */
	private void setAllCosts(){
		for(SteelJTask task : allTasks.getListNonBlankTasks()){
			Object outlineLevel = task.get(SteelJColumn.OUTLINE_LEVEL_VALUE);
			if(outlineLevel != null){
				if(outlineLevel.equals(1)){
					setCosts(task);
				}
			}
		}

	}

	/**
	 * Splits the path on the platform separator and throws IOException as soon as either pattern
	 * finds a match in any part. In loadMPXJFile that exception is wrapped as a SteelJException.
	 */
	public static void CheckPath(String directoryPath) throws IOException{
		String[] fullPathParts = directoryPath.split(Pattern.quote(System.getProperty("file.separator")));
		String regex1 = "[^\\w\\s\\W]", regex2 = "[..][../][..%255c][%00][%252e%252e%255c][.%252e][%252e.]";
		Pattern p1 = Pattern.compile(regex1);
		Pattern p2 = Pattern.compile(regex2);

		for(String str : fullPathParts){
			Matcher matcher1 = p1.matcher(str);
			Matcher matcher2 = p2.matcher(str);
			if(matcher1.find() || matcher2.find()) throw new IOException("Invalid File Name");
		}
	}


	/**
	 * A task with children gets the sum of its children's costs plus its own assignment costs.
	 * Children 100 and 250 with an assignment of 50 give 400. Each child is processed before its
	 * value is read. A task without children takes its MPXJ cost, or 0.
	 */
	private void setCosts(SteelJTask task){

		LinkedList<SteelJTask> childTasks = task.getChildTasks();

		if(childTasks != null && childTasks.size() > 0){
			double cost = 0.0d;
			for(SteelJTask childTask : childTasks){
				setCosts(childTask);
				Double childCost = (Double) childTask.get(SteelJColumn.COST_VALUE);
				if(null != childCost) cost += childCost.doubleValue();
			}

			if(task.getResourceAssignments() != null){
				for(SteelJResourceAssignment assignment : task.getResourceAssignments()){
					Double assignmentCost = assignment.getCost();
					if(assignmentCost != null) cost += assignmentCost.doubleValue();
				}
			}

			task.setCost(new Double(cost));
		} else{
			if(task.getMpxjTask().getCost() != null){
				task.setCost(new Double(task.getMpxjTask().getCost().doubleValue()));
			}
			else{
				task.setCost(new Double(0.0d));
			}
		}
	}


	/**
	 * Builds an in-memory MPXJ project from the spreadsheet data. It uses a fixed "#,##0.00"
	 * format with the default locale's currency, and the locale is always English.
	 */
	private void loadSXLSFile(SXLSFile sxlsFile) throws SteelJException{
		ProjectFile mpxjProject = new ProjectFile();

		//just use default here; the format takes the default locale's currency, if that locale has one
		currencyFormat = new DecimalFormat("#,##0.00");

		ProjectCalendar newMpxjCalendar = mpxjProject.addDefaultBaseCalendar();
		//calendar
		SteelJCalendar calDefault = new SteelJCalendar(this);
		newMpxjCalendar.setName(calDefault.getName());
		newMpxjCalendar.setUniqueID(1);
		DayType type;

		//convert calendar easy...
		for(int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++){
			if(calDefault.getWorkingDay(i) == 0){
				type = DayType.NON_WORKING;
			} else{
				type = DayType.WORKING;
			}
			newMpxjCalendar.setWorkingDay(Day.getInstance(i), type);
		}

		allBaseCalendars = new LinkedList<SteelJCalendar>();
		allBaseCalendars.add(calDefault);

		HashMap<SXLSTask, Task> mapSXLSToMpxj = new HashMap<SXLSTask, Task>();
		HashMap<SteelJTask, SXLSTask> mapSteeljToSxls = new HashMap<SteelJTask, SXLSTask>();

		locale = Locale.ENGLISH;

		// TASKS
		SXLSTask currentTask;
		allTasks = new AllTasks();
		for(Iterator sxlsTaskIterator = sxlsFile.getAllTasks().iterator(); sxlsTaskIterator.hasNext();){
			currentTask = (SXLSTask) sxlsTaskIterator.next();

			Task newMpxjTask = mpxjProject.addTask();
			createMpxjTask(currentTask, newMpxjTask);
			mapSXLSToMpxj.put(currentTask, newMpxjTask);

			SteelJTask newSteelJTask = new SteelJTask(newMpxjTask, this);

			mapSteeljToSxls.put(newSteelJTask, currentTask);
			allTasks.add(newSteelJTask);

			// Each task needs a start and finish, or before/after throws.
			if(null == startDate || newSteelJTask.getStart().before(startDate)) startDate = newSteelJTask.getStart();
			if(null == finishDate || newSteelJTask.getFinish().after(finishDate)) finishDate = newSteelJTask.getFinish();
		}

		//now link the tasks
		SXLSRelationList predList;
		mpxjProject.getProjectProperties().setStartDate(startDate);
		mpxjProject.getProjectProperties().setFinishDate(finishDate);

		// SUCCESSORS
		for(Iterator sxlsTaskIterator = sxlsFile.getAllTasks().iterator(); sxlsTaskIterator.hasNext();){
			currentTask = (SXLSTask) sxlsTaskIterator.next();
			predList = currentTask.getPredecessors();

			Task newMpxjTask = mapSXLSToMpxj.get(currentTask);

			if(null != predList){
				for(Iterator sxlsRelationIterator = predList.getList().iterator(); sxlsRelationIterator.hasNext();){
					SXLSRelation relation = (SXLSRelation) sxlsRelationIterator.next();
					Task predTask = mpxjProject.getTaskByID(relation.getTaskIDValue());

					newMpxjTask.addPredecessor(predTask, RelationType.getInstance(relation.getType()), null);
				} // for
			}
		}

		//set default values
		Duration work = Duration.getInstance(0d, TimeUnit.HOURS);
		Rate groupRate = new Rate(0d, TimeUnit.HOURS);
		AccrueType accrueAt = AccrueType.PRORATED;

		// RESOURCES

		SXLSResource currentResource;
		for(Iterator sxlsResourceIterator = sxlsFile.getAllResources().iterator(); sxlsResourceIterator.hasNext();){
			currentResource = (SXLSResource) sxlsResourceIterator.next();

			Resource newMpxjResource = mpxjProject.addResource();
			//ID, UniqueID and Name
			newMpxjResource.setID(currentResource.getId());
			newMpxjResource.setUniqueID(currentResource.getId());
			newMpxjResource.setName(currentResource.getName());
			// The name must not be empty, because the initials are its first character.
			newMpxjResource.setInitials(currentResource.getName().substring(0, 1));

			//set default values
			newMpxjResource.setGroup("");
			newMpxjResource.setMaxUnits(0);
			newMpxjResource.setStandardRate(groupRate);
			newMpxjResource.setOvertimeRate(groupRate);
			newMpxjResource.setCostPerUse(0);
			newMpxjResource.setAccrueAt(accrueAt);
			newMpxjResource.setWork(work);
			newMpxjResource.setCode("");
			newMpxjResource.setNotes("");
			newMpxjResource.setResourceCalendar(newMpxjCalendar);

			SteelJResource newSteelJResource = new SteelJResource(newMpxjResource, this);
			allResources.add(newSteelJResource);
		}

		//create the ResourceAssignments
		SXLSResourceAssignment currentAssignment;
		allResourceAssignments = new LinkedList<SteelJResourceAssignment>();
		for(Iterator sxlsAssignmentIterator = sxlsFile.getAllResourceAssignments().iterator(); sxlsAssignmentIterator.hasNext();){
			currentAssignment = (SXLSResourceAssignment) sxlsAssignmentIterator.next();
			SteelJTask currentSteelJTask = getTaskByUniqueId(currentAssignment.getTask().getUniqueID());
			if(null != currentSteelJTask){
				Task currentMpxjTask = currentSteelJTask.getMpxjTask();
				if(null != currentMpxjTask){
					// The assignment is created without a resource and linked by unique ID. It has
					// 100 units, a flat contour and zero cost. Actual work is set only when the
					// task is 100% complete.
					ResourceAssignment mpxjRA = currentMpxjTask.addResourceAssignment((Resource) null);

					mpxjRA.setResourceUniqueID(currentAssignment.getResource().getId());
					mpxjRA.setStart(currentMpxjTask.getStart());
					mpxjRA.setFinish(currentMpxjTask.getFinish());
					mpxjRA.setUnits(100d);
					mpxjRA.setWork(currentMpxjTask.getWork());
					mpxjRA.setWorkContour(WorkContour.FLAT);
					mpxjRA.setCost(0d);

					if(currentMpxjTask.getPercentageComplete().equals(100)) mpxjRA.setActualWork(currentMpxjTask.getWork());

				}
			}
		}

		// The mediator is built only after all tasks, resources and assignments exist, because its
		// constructor takes copies of them. processResourceAssignmentData and processSuccessors
		// need the mediator.
		projectFileMediator = new ProjectFileMediator(mpxjProject);
		processResourceAssignmentData();
		processSuccessors();

		List listMpxjChildren = new LinkedList();
		for(SteelJTask currentSteelJTask : allTasks.getListNonBlankTasks()){
			currentSteelJTask.getMpxjTask().setResourceNames((String) currentSteelJTask.get(SteelJColumn.RESOURCE_NAMES_VALUE)); //important for print labels
			listMpxjChildren.clear();
			SXLSTask current = mapSteeljToSxls.get(currentSteelJTask);
			if(null != current){
				for(Iterator it = current.getChildTasks().iterator(); it.hasNext();){
					SXLSTask sxlsChildTask = (SXLSTask) it.next();
					Task mpxjChildTask = mapSXLSToMpxj.get(sxlsChildTask);

					if(null != mpxjChildTask){
						SteelJTask steeljChildTask = getSteeljTaskByMpxjTask(mpxjChildTask);
						if(null != steeljChildTask) steeljChildTask.setParentTask(currentSteelJTask);
						listMpxjChildren.add(mpxjChildTask);
					} // if has tasks
				} // for child sxls tasks
			} // if has any child tasks
			currentSteelJTask.setMPXJChildTasks(listMpxjChildren);
			currentSteelJTask.processMpxjChildTasks(this);
		}
		// set the open file type
		openFileType = ProjectFileTypes.SXLS;
	}

	/**
	 * ID and unique ID are the same number. Percent complete is capped at 100, and the WBS falls
	 * back to the outline number.
	 */
	private void createMpxjTask(SXLSTask sxlsTask, Task mpxjTask){

		//names
		mpxjTask.setName(sxlsTask.getName());

		//IDs
		mpxjTask.setID(sxlsTask.getID());
		mpxjTask.setUniqueID(sxlsTask.getID());

		mpxjTask.setStart(sxlsTask.getStart());
		mpxjTask.setFinish(sxlsTask.getFinish());

		int iComplete = Math.min(sxlsTask.getPercentageComplete().intValue(), 100);

		mpxjTask.setPercentageComplete(Integer.valueOf(iComplete));
		mpxjTask.setPercentageWorkComplete(iComplete);

		mpxjTask.setSummary(sxlsTask.getSummary());
		mpxjTask.setOutlineNumber(sxlsTask.getOutlineNumber());

		String wbs = sxlsTask.getWBS();
		if(wbs == null || wbs.length() == 0){
			wbs = sxlsTask.getOutlineNumber();
		}

		mpxjTask.setWBS(wbs);

		mpxjTask.setOutlineLevel(sxlsTask.getOutlineLevel());

		// Any progress sets the actual start. Only 100 also sets the actual finish.
		if(iComplete > 0){
			mpxjTask.setActualStart(sxlsTask.getStart());
			if(iComplete == 100) mpxjTask.setActualFinish(sxlsTask.getFinish());
		}

		// durations are always read as days
		Duration d = Duration.getInstance(sxlsTask.getDuration().getDuration(), TimeUnit.DAYS);

		mpxjTask.setDuration(d);
		// The day duration is also used as the work.
		mpxjTask.setWork(d);

		mpxjTask.setMilestone(sxlsTask.getMilestone());
		mpxjTask.setNotes(sxlsTask.getNotes());

		//some default values
		mpxjTask.setPriority(Priority.getInstance(Priority.MEDIUM));
		mpxjTask.setType(TaskType.FIXED_UNITS);

		mpxjTask.setCritical(sxlsTask.getCritical());

		//custom Text 1-30
		for(int i = 0; i < 30; i++){
			String text = sxlsTask.getCustomText(i);
			if(text != null){
				mpxjTask.set(TaskField.getInstance(SteelJColumn.getColumn(SteelJColumn.TEXT1_VALUE + i).getMpxjIndex()), text);
			}
		}
	} // create mpxj task

	
	
	
	private void protectFile(){
		ProjectProperties projectHeader = projectFileMediator.getProjectHeader();
		if(projectHeader != null){

			HashMap docProps = constructDocSumInfoMap(projectHeader.getCustomProperties());
			String hideCostsFlag = (String) docProps.get(PROJECT_PROPERTY_HIDE_COSTS);
			if(hideCostsFlag != null && hideCostsFlag.toLowerCase().equals("yes")){
				hideCosts = true;
				Collection<SteelJColumn> listColumns = SteelJColumn.getAllColumns();
				for(SteelJColumn col : listColumns){
					switch(col.getType()){
					case COST:
						arrayListColumnsToHide.add(col.getSteeljIndex());
						break;
					default:
					}
				}

			}
			//If filter exists but it is not a system filter we need to apply it here
			String filterName = (String) docProps.get(PROJECT_PROPERTY_FILTER_NAME);
			Filter tempFilter = projectFileMediator.getFilterByName(filterName);
			if( tempFilter == null){
				for(SteelJSupportedFilters filter: SteelJSupportedFilters.values()){
					if(filter.getName().equals(filterName)){
						filterName = addTaskFilter(filterName,filter.getListFilterCriteria());
						break;
					}
				}
				tempFilter = projectFileMediator.getFilterByName(filterName);
			}
			projectFileMediator.setViewableTasks(tempFilter );
		}


	}

	/**
	 * Renumbers tasks in list order, working from the previous task's number and outline level.
	 * At the same level the last part goes up by one ("2.3" then "2.4"). At a shallower level the
	 * number is cut back to that level and then raised, so "2.3.1" followed by level 2 gives
	 * "2.4". At any deeper level ".1" is appended, however many levels deeper it is.
	 */
	private void setAllOutlineNumbers(LinkedList<SteelJTask> listTasks){
		modifyOutlineNumbers = false;
		SteelJTask prevTask = null;
		for(SteelJTask task : listTasks){
			// first process WBS numbers to fill in the blanks
			// for tasks with a blank outline level, do not set the Wbs
			if(null != prevTask){
				Integer prevLevel = (Integer) prevTask.get(SteelJColumn.OUTLINE_LEVEL_VALUE);
				if(prevLevel == null) prevLevel = 0;

				Integer level = (Integer) task.get(SteelJColumn.OUTLINE_LEVEL_VALUE);
				if(level == null) level = 0;

				String prevWbs = prevTask.getPrefixedOutlineNumber();

				try{
					if(prevLevel.equals(level)){
						// WBS should be simply one number higher than the previous one
						int lastDotPos = prevWbs.lastIndexOf(".");
						if(lastDotPos > -1){
							int lastNumber = Integer.parseInt(prevWbs.substring(lastDotPos + 1)) + 1;
							String temp = prevWbs.substring(0, lastDotPos + 1);
							task.setOutlineNumber(temp + String.valueOf(lastNumber));
						} // if
						else{
							task.setOutlineNumber(String.valueOf(Integer.parseInt(prevWbs) + 1));
						}
					} // if
					else if(prevLevel.intValue() > level.intValue()){
						// WBS is one lower on the outline level and is the next number in the outline level
						prevWbs = stripByOutlineLevel(prevWbs, level);
						int lastDotPos = prevWbs.lastIndexOf(".");
						if(lastDotPos > -1){
							// append the next number after the dot
							int lastNumber = Integer.parseInt(prevWbs.substring(lastDotPos + 1)) + 1;
							StringBuffer temp = new StringBuffer(prevWbs);
							temp.replace((lastDotPos + 1), temp.length(), String.valueOf(lastNumber));
							task.setOutlineNumber(temp.toString());
						} // if
						else{
							task.setOutlineNumber(String.valueOf(Integer.parseInt(prevWbs) + 1));
						}
					} // else
					else{
						// WBS is one higher on the outline level
						// append a dot and 1
						task.setOutlineNumber(prevWbs + ".1");
					} // else
				} catch(NumberFormatException n){
					n.printStackTrace();
				} // try...catch..
			} // if
			else{
				// The first task becomes "1" only when its level is set and not 0. Otherwise it is
				// skipped and does not become prevTask.
				Integer level = (Integer) task.get(SteelJColumn.OUTLINE_LEVEL_VALUE);
				if(level == null) continue;	// don't set WBS for blank tasks
				if(level == 0) continue;		// don't set WBS for blank tasks
				task.setOutlineNumber("1");
			} // else
			prevTask = task;
		} // for
	}


	/**
	 * Returns the part of the number that holds "level" parts: ("2.3.1", 2) gives "2.3" and
	 * ("2.3.1", 1) gives "2". If the number has too few dots it returns "". A level of 0 gives
	 * substring(0, -1), which throws.
	 */
	private String stripByOutlineLevel(String wbs, Integer level){
		int dotCount = 0;
		for(int i = 0; i < wbs.length(); i++){
			if(dotCount == level.intValue()) return wbs.substring(0, i - 1);
			if(wbs.charAt(i) == '.') ++dotCount;
		} // for
		return "";
	}

	/**
	 * Clears and rebuilds the list. Assignments whose task or resource has no SteelJ wrapper are
	 * skipped.
	 */
	private void processResourceAssignmentData(){
		allResourceAssignments.clear();
		for(java.util.Iterator raIter = projectFileMediator.getAllResourceAssignments().iterator(); raIter.hasNext();){
			ResourceAssignment resourceAssignment = (ResourceAssignment) raIter.next();
			SteelJTask currentSteelJTask = allTasks.getTaskByMpxjTask(resourceAssignment.getTask());
			// If the MPXJ resource is not mapped, the lookup falls back to matching name and
			// initials.
			SteelJResource currentSteelJResource = allResources.getResourceByMpxjResource(resourceAssignment.getResource());

			if(null != currentSteelJTask && null != currentSteelJResource){
				SteelJResourceAssignment currentSteelJResourceAssignment = new SteelJResourceAssignment(resourceAssignment, this);
				// add the resource assignment to the task
				currentSteelJTask.addResourceAssignment(currentSteelJResourceAssignment);
				currentSteelJResourceAssignment.setTask(currentSteelJTask);
				// add the resource assignment to the resource
				currentSteelJResource.addAssignment(currentSteelJResourceAssignment);
				currentSteelJResourceAssignment.setResource(currentSteelJResource);
				// store a separate list of resource assignments
				allResourceAssignments.add(currentSteelJResourceAssignment);
			} // if
		} // for
	}

	private void processSuccessors(){
		// Each predecessor relation is registered as a successor on the
		// related task and linked in the underlying MPXJ task.
		for(SteelJTask task : allTasks.getListNonBlankTasks()){
			task.processPredecessors(this);
			SteelJRelationList relList = (SteelJRelationList) task.get(SteelJColumn.PREDECESSORS_VALUE);
			if(null != relList){
				List<SteelJRelation> relations = relList.getRelationList();
				for(SteelJRelation rel : relations){
					try{
						SteelJTask predTask = rel.getSteeljTask();
						if(null != predTask){
							// The MPXJ predecessor is added only when addSuccessor returns true.
							// An exception on one relation is ignored so the rest are still
							// linked.
							if(predTask.addSuccessor(task.getUniqueId().intValue())){
								task.getMpxjTask().addPredecessor(predTask.getMpxjTask(), RelationType.getInstance(rel.getType()), null);
							}
						}
					} catch(Exception e){
					}
				} // end
			} // if
		}
	}

	// GETTERS AND SETTERS *****************************************************************

	public LinkedList<SteelJResource> getAllResources(){
		return allResources.getResourceList();
	}

	public LinkedList<SteelJTask> getAllTasks(){
		return allTasks.getListTasks();
	}

	public LinkedList<SteelJTask> getAllNonBlankTasks(){
		return allTasks.getListNonBlankTasks();
	}

	public LinkedList<SteelJResourceAssignment> getAllResourceAssignments(){
		return allResourceAssignments;
	}

	public Set<String> getResourceGroupNames(){
		return allResources.getResourceGroupNames();
	}

	public LinkedList<SteelJResource> getResourcesInGroup(String groupName){
		return allResources.getResourcesInGroup(groupName);
	}

	public LinkedList<SteelJCalendar> getBaseCalendars(){
		return allBaseCalendars;
	}

	/**
	 * A null name looks up "Standard". Returns null when no calendar matches.
	 */
	public SteelJCalendar getBaseCalendarByName(String calendarName){
		if(null == calendarName) calendarName = "Standard";
		for(SteelJCalendar cal : allBaseCalendars){
			if(calendarName.equals(cal.getName())) return cal;
		}
		return null;
	}

	public NumberFormat getCurrencyFormat(){
		return currencyFormat;
	}

	public Locale getLocale(){
		return locale;
	}

	public SteelJTimeUnit getDefaultWorkUnits(){
		return defaultWorkUnits;
	}

	public SteelJTask getTaskByUniqueId(Integer inUniqueId){
		return allTasks.getTaskByUniqueId(inUniqueId);
	}

	public SteelJResource getResourceByUniqueId(Integer inUniqueId){
		return allResources.getResourceByUniqueId(inUniqueId);
	}

	public SteelJTask getSteeljTaskByMpxjTask(Task inMpxjTask){
		return allTasks.getTaskByMpxjTask(inMpxjTask);
	}

	public SearchManager getSearchManager(){
		return searchManager;
	}

	public Date getFinishDate(){
		return finishDate;
	}

	public Date getStartDate(){
		return startDate;
	}

	/**
	 * Only MPP and SPP files have views. Of those, only GanttChartViews that have a table and
	 * appear in the map are kept.
	 */
	private void processViewData(){

		// VIEWS
		if(!openFileType.containsViewInformation()) return;
		// Only GanttChartViews that have a table become SteelJViews.
		List mpxjViews = projectFileMediator.getViews();
		HashMap mapViews = SteelJView.createMapViews(mpxjViews);
		// Get the default view uniqueId list if there is one.
		ViewState vs = projectFileMediator.getViewState();
		for(Iterator it = mpxjViews.iterator(); it.hasNext();){
			View view = (View) it.next();

			// filter the views we do not want
			if(mapViews.containsKey(view.getName())){
				if(view instanceof GanttChartView){
					GanttChartView gcv = (GanttChartView) view;
					if(null != gcv.getTable()){
						List ids = null;
						// Only the view named in the view state gets its unique ID list. The rest
						// get null.
						if(null != vs){
							String viewName = vs.getViewName();
							if(null != viewName){
								if(viewName.equals(gcv.getName())){
									ids = vs.getUniqueIdList();
								} // if
							} // if
						} // if

						SteelJView sjv = new SteelJView(gcv, ids, this);
						listViews.add(sjv);
					}

				} // if GanttChartView
			} // if views contain this one
		} // for
	}

	public LinkedList<SteelJView> getViews(){
		return listViews;
	}

	/**
	 * Sets the font name for all SteelJ modules.
	 * @param pFontName
	 */
	public static void setDefaultFontName(String pFontName){
		defaultFontName = pFontName;
	}

	public static String getDefaultFontName(){
		return defaultFontName;
	}

	/**
	 * Counts Saturdays and Sundays among the whole days after d1, not d1 itself. Friday to the
	 * next Monday checks Sat, Sun and Mon and gives 2. If d2 is before d1 the result is 0.
	 */
	public static int getNoOfWeekEnds(Date d1, Date d2){
		Calendar prev = Calendar.getInstance();
		prev.setTime(d1);	// set to start date
		int days = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
		int weekends = 0;
		for(int i = 0; i < days; i++){
			prev.add(Calendar.DATE, 1);
			if(prev.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || prev.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) ++weekends;
		} // for
		return weekends;
	}

	public String getProjectName(){
		if(null != projectHeader){
			String projectTitle = projectHeader.getName();
			// Falls back to the project title, and without a header to the file name.
			if(null == projectTitle || projectTitle.length() == 0) projectTitle = projectHeader.getProjectTitle();
			return projectTitle;
		} // if
		else{
			int sepIndex = localFilePath.lastIndexOf(System.getProperty("file.separator")) + 1;
			return localFilePath.substring(sepIndex);
		} // else
	}

	public String getProjectFilePath(){
		try{
			return getStringFromDocSummaryInfo(DOC_INFO_MPP_PATH);
		} catch(java.lang.ClassCastException cce){
			return "";
		}
	}

	public String getProjectUpdateEmail(){
		try{
			// Only MPP and SPP files can carry the email.
			if(!openFileType.canSendTaskUpdate()) return "";	// quick test to only get email from MPP or SPP files
			return getStringFromDocSummaryInfo(DOC_INFO_UPDATE_EMAIL);
		} catch(java.lang.ClassCastException cce){
			return "";
		}
	}

	public boolean getProjectUpdateDuration(){
		try{
			if(!openFileType.canSendTaskUpdate()){
				return true;
			}
			String strUpdateDuration = getStringFromDocSummaryInfo(DOC_INFO_UPDATE_DURATION_OR_WORK);
			// The flag must not be set (empty) or be set to Duration.
			// Otherwise work has been selected.
			return strUpdateDuration.isEmpty() || strUpdateDuration.equalsIgnoreCase("Duration");
		} catch(java.lang.ClassCastException cce){
			return true;
		}
	}

	/**
	 * Returns "" when the key or the map is missing, never null.
	 */
	public Object getValueFromDocSummaryInfo(String key){
		if(null != mapDocumentSummaryInfo){
			if(mapDocumentSummaryInfo.containsKey(key)) return mapDocumentSummaryInfo.get(key);
		} // if
		return "";
	}

	public String getStringFromDocSummaryInfo(String key){
		return getValueFromDocSummaryInfo(key).toString();
	}

	public boolean getBooleanFromDocSummaryInfo(String key){
		String boolString = getStringFromDocSummaryInfo(key);
		// True for exactly "true", or anything starting with "y" in any case.
		return (boolString.equals(Boolean.TRUE.toString()) || (boolString.toLowerCase().startsWith("y")));
	}

	private HashMap<Object, Object> constructDocSumInfoMap(Map inputMap){
		HashMap<Object, Object> retMap = new HashMap<Object, Object>();
		// get a list of keys to loop through
		for(Iterator it = inputMap.keySet().iterator(); it.hasNext();){
			Object key = it.next();
			Object value = inputMap.get(key);
			// Entries with a null key or value are dropped.
			if(null != key && null != value) retMap.put(key, value);
		} // for
		return retMap;
	}

	private void processSplitTasks(){
		processSplitTasks(allTasks.listAllNonBlankTasks);

	}

	private void processSplitTasks(LinkedList<SteelJTask> list){
		for(SteelJTask t : list){
			t.processSplitTasks(this);
		}
	}

	ProjectProperties getProjectHeader(){
		return projectHeader;
	}

	public String getLocalFilePath(){
		return localFilePath;
	}

	public int getWeekStartDay(){
		return weekStartDay;
	}

	public void addProjectListener(SteelJProjectListener projectListener){
		projectListeners.add(projectListener);
	}

	public void removeProjectListener(SteelJProjectListener projectListener){
		projectListeners.remove(projectListener);
	}

	void notifyProjectListeners(Object project, boolean taskWrite){
		if(null != projectListeners){
			for(SteelJProjectListener listener : projectListeners){
				if(project instanceof Task){
					if(taskWrite) listener.taskWritten();
					else listener.taskRead();
				} // task
				else if(project instanceof Resource){
					if(taskWrite) listener.resourceWritten();
					else listener.resourceRead();
				} // resource
				else listener.mpxjProcessingDone();
			} // for
		} // if
	}

	private void processDateFormat(){
		ProjectDateFormat df = projectHeader.getDateFormat();
		// Without a format, DD_MM_YY is used. A null date order would throw in the switch.
		sjDateFormat = SteelJDateFormat.getInstance((df == null) ? SteelJDateFormat.DD_MM_YY.getValue() : df.getValue());
		switch(projectHeader.getDateOrder()){
		case DMY:
			sjDateFormat.setFormatFirst(SteelJDateOrder.DMY);
			break;
		case MDY:
			sjDateFormat.setFormatFirst(SteelJDateOrder.MDY);
			break;
		case YMD:
			sjDateFormat.setFormatFirst(SteelJDateOrder.YMD);
			break;
		}
		sjDateFormat.setDateSeparator(String.valueOf(projectHeader.getDateSeparator()));
	}

	public SteelJDateFormat getDateFormat(){
		return sjDateFormat;
	}

	public double getMinutesPerDay(){
		if(null != projectHeader){
			return projectHeader.getMinutesPerDay().doubleValue();
		} // if
		// 480 minutes is 8 hours.
		return 480.0d;		// default value is 8 hours per day, 40 hours per week		
	}

	double getMinutesPerWeek(){
		if(null != projectHeader){
			return projectHeader.getMinutesPerWeek().doubleValue();
		} // if
		// 2400 minutes is 5 days of 8 hours.
		return 2400.0d;		// default value is 8 hours per day, 40 hours per week
	}

	public ArrayList<Integer> getColumnsToHide(){
		return arrayListColumnsToHide;
	}

	public boolean doHideCosts(){
		return hideCosts;
	}

	public boolean isProtectedFile(){
		return openFileType == ProjectFileTypes.SPP;
	}

	/**
	 * With a null task the file is read as a resource pool. The "0" offset is non-empty, so the
	 * pool loads as a subfile and skips summary info and ghost tasks. Resources with ID 0 or
	 * already in the list are not added.
	 */
	public SteelJFile addFile(SteelJTask currentSteelJTask, String filePath) throws SteelJException{

		if(currentSteelJTask==null)
		{
			// no task given, so the file is a resource pool
			SteelJFile rfile = new SteelJFile().load(filePath, "0", -1);
			for(SteelJResource poolResource : rfile.allResources.getResourceList()){
				if(!allResources.getResourceList().contains(poolResource) && poolResource.getID().intValue() != 0) allResources.add(poolResource);
			}
			projectFileMediator.addResourceAssignments(rfile.projectFileMediator.getAllResourceAssignments());
			processResourceAssignmentData();
			
			resourcePoolOpened = true;
			return rfile;
		}
		
		Task currentMPXJTask = currentSteelJTask.getMpxjTask();

		boolean isSubproject = (currentSteelJTask.getSubproject() != null);

			if(!isSubproject){
				throw new SteelJException(new Exception(), "Subproject file not found or invalid.");
			}

		// Only tasks that belong to the main file, with a subproject task unique ID of null or 0,
		// are expanded. For any other task the method returns null.
		if(currentMPXJTask.getSubprojectTaskUniqueID() == null || currentMPXJTask.getSubprojectTaskUniqueID().intValue() == 0){
			// Open the subproject file as its own SteelJFile

			int startId = currentMPXJTask.getSubprojectTasksUniqueIDOffset();
			
			// Any non-empty offset string marks a subfile. Only its length is checked here, never
			// its numeric value.
			SteelJFile subSjFile = new SteelJFile().load(filePath, String.valueOf(startId), -1);

			// A subfile's resource pool is adopted only if none has been opened and none is set
			// yet.
			if(!resourcePoolOpened){
				SubProject resPool = subSjFile.projectFileMediator.getResourcePool();
				if(resPool != null) projectFileMediator.setResourcePool(resPool);
			} // if

			// remove all non-subproject tasks and load into a list
			LinkedList<Task> subListTasks = null;
			if(subSjFile.openFileType != ProjectFileTypes.NONE){
				
				subListTasks = new LinkedList<Task>();
				// get all the child tasks of the subproject task
				Task childTask;
				SteelJTask tempSjTask;
				Integer subprjTaskUniqueId = null;
				boolean isChildSubproject;
				for(Iterator it = subSjFile.projectFileMediator.getAllTasks().iterator(); it.hasNext();){

					childTask = (Task) it.next();
					subprjTaskUniqueId = childTask.getSubprojectTaskUniqueID();
					// Skips the ID 0 summary task and any task that is itself a ghost in the
					// subfile.
					if(childTask.getID().intValue() != 0 && (null == subprjTaskUniqueId || subprjTaskUniqueId.intValue() == 0)){

						tempSjTask = new SteelJTask(childTask, this);
						isChildSubproject = childTask.getSubProject() != null;	// used for test below

						Integer tempId = childTask.getSubprojectTaskUniqueID();
						// Nested linked-file tasks are queued in the shared static list so they
						// can be opened later. This does not happen when the main file is SPP.
						if(isChildSubproject && (null == tempId || tempId == 0) && openFileType != ProjectFileTypes.SPP){
							
							SubProject tempProject = childTask.getSubProject();
							if( tempProject != null) {
								tempSjTask.setSubproject(tempProject);
								listLinkedFileTasks.add(tempSjTask);
							}

						} // if


						// Shift outline levels by the level of the subproject task
						// for tasks other than blank tasks
						String taskOutlineNumber = "";
						// Blank tasks keep their outline level and an empty number, so they never
						// count as top-level.
						if(!tempSjTask.isBlank()){
							taskOutlineNumber = (String) tempSjTask.get(SteelJColumn.OUTLINE_NUM_VALUE);
							tempSjTask.incrementOutlineLevel((Integer) currentSteelJTask.get(SteelJColumn.OUTLINE_LEVEL_VALUE));
						}

						// Set the parent task to the current subproject task
						// and derive the unique ID from it
						// The parent must be set before setUniqueIdFromParent, which takes the ID
						// from it.
						tempSjTask.setParentTask(currentSteelJTask);
						tempSjTask.setUniqueIdFromParent();

						// Tasks that are not viewable are still processed but are not added to the
						// subfile's lists.
						if(subSjFile.allTasks.isTaskViewable(childTask.getUniqueID())) subSjFile.allTasks.add(tempSjTask);

						// add the MPXJ tasks that represent the child tasks
						setMPXJChildTasks(childTask, tempSjTask);

						// add the task to a sub list of top level tasks, i.e. those whose
						// outline number has no '.', i.e. a simple number like '1'
						if(taskOutlineNumber.indexOf(".") == -1 || null == tempSjTask.getParentTask()){
							subListTasks.add(tempSjTask.getMpxjTask());
						} // if

						// Prefix the child task's WBS with the subproject task's
						tempSjTask.setOutlineNumber(currentSteelJTask.getPrefixedOutlineNumber() + "." + tempSjTask.getPrefixedOutlineNumber());

					} // if
				} // for
			} // if

			// then set MPXJ child tasks using the subList of all top-level tasks
			// and rebuild the parent-child links so that the hierarchy is coherent.
			if(null != subListTasks && subListTasks.size() > 0){
				currentSteelJTask.setMPXJChildTasks(subListTasks);
				
				currentSteelJTask.processMpxjChildTasks(subSjFile);
			}

			for(SteelJTask subTask : subSjFile.allTasks.getListNonBlankTasks()){
				subTask.processMpxjChildTasks(subSjFile);
			}
			
			
			// A task with no MPXJ parent, or whose parent has unique ID 0, is attached to the
			// subproject task instead.
			for(SteelJTask subTask : subSjFile.allTasks.getListTasks()){
				// in some files, the parent task is NULL, but not the task's parent task id attribute
				Task parentTask = subTask.getMpxjTask().getParentTask();
				if(parentTask != null && ! parentTask.getUniqueID().equals(0)){
					subTask.setParentTask(subSjFile.allTasks.getTaskByMpxjTask(parentTask));
				}
				else{
					subTask.setParentTask(currentSteelJTask);
				}

			} // for, tasks in this subproject file

			// Insert the subproject's tasks after the subproject task
			allTasks.insert(currentSteelJTask,subSjFile.allTasks.getListTasks());


			// add its resources with an ID above 0 to this main SteelJFile's list
			for(SteelJResource res : subSjFile.allResources.getResourceList()){
				// Resources with ID 0 are left out. Every other resource's unique ID is shifted by
				// the current offset, so unique ID 5 becomes 8388613 in the first subproject and
				// 12582917 in the second. The offset grows by 4194304 per call, so after 510 calls
				// the int wraps negative and this guard stops any shift.
				if((res.getID().intValue() > 0)){
					if (subprojectUniqueIdStartValue>0){
						int unId = res.getUniqueId();
						res.setUniqueId(subprojectUniqueIdStartValue+unId);
					}
					allResources.add(res);
				}
			}

			// recalculate start and finish dates
			if(subSjFile.startDate.before(startDate)) startDate = subSjFile.startDate;
			if(subSjFile.finishDate.after(finishDate)) finishDate = subSjFile.finishDate;

			// resource assignments
			projectFileMediator.addResourceAssignments(subSjFile.projectFileMediator.getAllResourceAssignments());
			processResourceAssignmentData();
			processSuccessors();
			subprojectUniqueIdStartValue+=0x00400000;  // increment by 4194304
			return subSjFile;

		} // if
		return null;
	} // addFile() method

	
	// Go through the list of the task's child tasks and for each one,
	// add it to the task's list of MPXJ child tasks.
	private void setMPXJChildTasks(Task task, SteelJTask currentSteelJTask){

		List listChildTasks = task.getChildTasks();
		List listChildren = new LinkedList();
		Task temp;
		if(null != listChildTasks && listChildTasks.size() > 0){
			for(Iterator it = listChildTasks.iterator(); it.hasNext();){
				temp = (Task) it.next();
				listChildren.add(temp);
			}
			if(listChildren.size() > 0) currentSteelJTask.setMPXJChildTasks(listChildren);
		}
	}

	public boolean validateFilterName(String name){
		return allFilters.contains(name);
	}

	public static LinkedList<SteelJTask> getLinkedFileTasks(){
		return listLinkedFileTasks;
	}

	/**
	 * Filters are looked up by ID and by name. A later filter with the same ID or name replaces
	 * the earlier one.
	 */
	public class AllFilters{
		private HashMap<Integer, Filter> mapIdToFilter = new HashMap<Integer, Filter>();
		private HashMap<String, Filter> mapNameToFilter = new HashMap<String, Filter>();
		private static final String FILTER_ID_INVALID = "<filterId> invalid in SteelJFile.AllFilters.";

		void processFilters(List listFilters){
			Iterator it = listFilters.iterator();
			Filter tempFilter;
			while(it.hasNext()){
				tempFilter = (Filter) it.next();
				addTaskFilter(tempFilter);
			} // while
		}

		void addTaskFilter(Filter filter){
			mapIdToFilter.put(filter.getID(), filter);
			mapNameToFilter.put(filter.getName(), filter);
		}

		/**
		 * Evaluates a task against the named filter.
		 * @param tempTask
		 * @param filterName
		 */
		public boolean evaluate(SteelJTask tempTask, String filterName){
			// An unknown filter, an "is any value" filter, or a NullPointerException or
			// IndexOutOfBoundsException during evaluation all count as passing.
			Filter tempFilter = mapNameToFilter.get(filterName);
			if(null == tempFilter){
				return true;
			}
			try{
				return (tempFilter.getCriteria().getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue()) || tempFilter.evaluate(tempTask.getMpxjTask(), null);
			} catch(NullPointerException npe){
				return true;
			} catch(IndexOutOfBoundsException ioobe){
				return true;
			}
		}

		/**
		 * Evaluates a task against the criteria of the named filter only.
		 * @param tempTask
		 * @param filterName
		 */
		public boolean evaluateNoChildren(SteelJTask tempTask, String filterName){
			Filter tempFilter = mapNameToFilter.get(filterName);
			if(null == tempFilter){
				return true;
			}
			try{
				GenericCriteria gc = tempFilter.getCriteria();
				// Tests only the filter's top criteria, not the whole filter.
				return (gc.getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue()) || gc.evaluate(tempTask.getMpxjTask(), null);
			} catch(NullPointerException npe){
				return true;
			} catch(IndexOutOfBoundsException ioobe){
				return true;
			}
		}

		/**
		 * Checks the operator and determines if it is "is any value" or not.
		 * @param name
		 * @return true if the operator is "is any value" or the filter is unknown
		 */
		public boolean isFilterAnyValue(String name){
			Filter tempFilter = mapNameToFilter.get(name);
			if(null == tempFilter){
				return true;
			}
			try{
				return tempFilter.getCriteria().getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue();
			} catch(NullPointerException npe){
				return true;
			} catch(IndexOutOfBoundsException ioobe){
				return true;
			}
		}

		/**
		 * Unknown IDs throw IllegalArgumentException instead of returning null.
		 */
		public String getName(Integer filterId) throws IllegalArgumentException{
			Filter tempFilter = mapIdToFilter.get(filterId);
			if(null == tempFilter){
				// ERROR
				throw new IllegalArgumentException("<filterId> invalid in SteelJFile.AllFilters.getName()");
			}
			return tempFilter.getName();
		}

		public boolean getShowRelatedSummaryRows(Integer filterId) throws IllegalArgumentException{
			Filter tempFilter = mapIdToFilter.get(filterId);
			if(null == tempFilter){
				throw new IllegalArgumentException("<filterId> invalid in SteelJFile.AllFilters.getShowRelatedSummaryRows()");
			}
			return tempFilter.getShowRelatedSummaryRows();
		}

		Filter getFilterById(Integer key){
			return mapIdToFilter.get(key);
		}

		boolean contains(String key){
			return mapNameToFilter.containsKey(key);
		}
	} // class AllFilters

	private void testFilters(){
	}

	public String addTaskFilter(SteelJFilterCriteria criteria){
		LinkedList<SteelJFilterCriteria> listCriteria = new LinkedList<SteelJFilterCriteria>();
		listCriteria.add(criteria);
		return addTaskFilter(listCriteria);
	}

	/**
	 * Draws from the static counter and skips any number whose decimal string is already a filter
	 * name. If "61440" is taken, 61441 is tried next. Only names are checked, not IDs. The counter
	 * starts at 61440 again on every public load.
	 */
	private int getNextFilterId(){
		boolean alreadyUsed = true;
		int filterId = newFilterId++;
		while(alreadyUsed){
			String filterName = Integer.valueOf(filterId).toString();

			Filter existingFilter = projectFileMediator.getFilterByName(filterName);
			if(existingFilter == null){
				alreadyUsed = false;
			} else{
				filterId = newFilterId++;
			}
		}
		return filterId;
	}

	public String addTaskFilter(LinkedList<SteelJFilterCriteria> criteria){
		int filterId = getNextFilterId();
		// The filter's name is its ID as a decimal string.
		String filterName = Integer.valueOf(filterId).toString();
		return addTaskFilter(filterId, filterName, criteria);
	}

	public String addTaskFilter(String filterName, LinkedList<SteelJFilterCriteria> criteria){
		// A named filter still takes the next generated ID.
		return addTaskFilter(getNextFilterId(), filterName, criteria);
	}

	/**
	 * The shared listFilterCriteria is replaced by the given criteria. One criterion becomes the
	 * root itself. With more, the first criterion's logicalAnd picks an AND or OR root, and every
	 * criterion is added under it.
	 */
	private String addTaskFilter(Integer id, String filterName, LinkedList<SteelJFilterCriteria> criteria){

		Filter tempFilter = new Filter();

		tempFilter.setID(id);
		tempFilter.setName(filterName);

		listFilterCriteria.clear();

		listFilterCriteria.addAll(criteria);

		int counter = 0;
		GenericCriteria gcParent = null;
		for(Iterator it = listFilterCriteria.iterator(); it.hasNext();){

			GenericCriteria gc = null;

			counter++;

			SteelJFilterCriteria fc = (SteelJFilterCriteria) it.next();

			// The parent is created only when the list has more than one entry.
			if(counter == 1 && counter < listFilterCriteria.size()){
				// must do this to set the and/or logic
				gcParent = projectFileMediator.createFilterCriteria();
				if(fc.logicalAnd) gcParent.setOperator(TestOperator.AND);
				else gcParent.setOperator(TestOperator.OR);
			}

			gc = projectFileMediator.createFilterCriteria();

			gc.setLeftValue(TaskField.getInstance(SteelJColumn.getColumn(fc.leftHandSideColumn).getMpxjIndex()));
			//could be string or TestTaskField
			if(fc.value1 == null && fc.value2 == null && fc.rightHandSideColumn != SteelJColumn.MAX_COLUMN_INDEX){
				Integer rightId = fc.rightHandSideColumn;
				fc.value1 = TaskField.getInstance(SteelJColumn.getColumn(rightId).getMpxjIndex());
			}
			// else the rhs could be a number
			else if(fc.value1 instanceof SteelJConstraintType){
				SteelJConstraintType c = (SteelJConstraintType) fc.value1;
				fc.value1 = c.getValue();
			}

			gc.setRightValue(0, fc.value1);
			gc.setRightValue(1, fc.value2);
			gc.setOperator(fc.operator.getTestOperator());

			if(gcParent == null) gcParent = gc;
			else gcParent.addCriteria(gc);

		} // for Iterator (filter criteria)

		tempFilter.setCriteria(gcParent);
		// Summary rows of matching tasks are always shown.
		tempFilter.setShowRelatedSummaryRows(true);

		// Adds the filter to both the MPXJ project and allFilters.
		projectFileMediator.addFilter(tempFilter);
		return filterName;
	}

	public boolean evaluateTaskByFilterName(SteelJTask task, String filterName){
		return allFilters.evaluate(task, filterName);
	}

	public boolean evaluateTaskByFilterNameNoChildren(SteelJTask task, String filterName){
		return allFilters.evaluateNoChildren(task, filterName);
	}

	public boolean isFilterAnyValue(String filterName){
		return allFilters.isFilterAnyValue(filterName);
	}

	public String getResourcePoolFilename(){
		SubProject rp = projectFileMediator.getResourcePool();
		return (rp != null) ? rp.getFileName() : null;
	}


	/**
	 * If a resource pool exists and has not been opened yet, return true.
	 * @return
	 */
	public boolean hasResourcePool(){
		// True only until a pool has been opened.
		return !resourcePoolOpened && projectFileMediator.getResourcePool() != null;
	}

	/**
	 * Call this method to read a resource pool for 
	 * the project.
	 * Equal to calling addFile with null
	 * as the task parameter.
	 * @param filePath
	 */
	public void addResourcePool(String filePath) throws SteelJException{
		addFile(null, filePath);
	}

	public void updateDateText(SimpleDateFormat format){
		for(SteelJTask task: allTasks.getListNonBlankTasks()){
			task.updateDateText(format);
		}
	}


	/** 
	 * Holds the SteelJ tasks of the file with lookups by unique ID
	 * and by MPXJ task.
	 */

	private class AllTasks{
		private LinkedList<SteelJTask> listAllTasks = null;
		private LinkedList<SteelJTask> listAllNonBlankTasks = null;
		private HashMap<Integer, SteelJTask> mapUniqueIdToSteeljTask = null;
		private HashMap<Task, SteelJTask> mapMpxjTaskToSteeljTask = null;
		private HashMap<Integer, Boolean> mapUniqueIdToViewable = null;

		//Constructor
		public AllTasks(){
			listAllTasks = new LinkedList<SteelJTask>();
			listAllNonBlankTasks = new LinkedList<SteelJTask>();
			mapUniqueIdToSteeljTask = new HashMap<Integer, SteelJTask>();
			mapMpxjTaskToSteeljTask = new HashMap<Task, SteelJTask>();
			mapUniqueIdToViewable = new HashMap<Integer, Boolean>();
		} //Constructor

		void add(SteelJTask memberTask){
			listAllTasks.add(memberTask);
			if(!memberTask.isBlank()) listAllNonBlankTasks.add(memberTask);
			// A repeated unique ID replaces the map entry, but the lists keep both tasks.
			mapUniqueIdToSteeljTask.put(memberTask.getUniqueId(), memberTask);
			mapMpxjTaskToSteeljTask.put(memberTask.getMpxjTask(), memberTask);
		}

		void insert(SteelJTask memberTask){
			SteelJTask parent = memberTask.getParentTask();
			Task mpxjTask = memberTask.getMpxjTask();
			if(parent != null){
				listAllTasks.add(listAllTasks.indexOf(parent) + 1, memberTask);
				if(!memberTask.isBlank()) listAllNonBlankTasks.add(listAllNonBlankTasks.indexOf(parent) + 1, memberTask);
				mapUniqueIdToSteeljTask.put(memberTask.getUniqueId(), memberTask);
				mapMpxjTaskToSteeljTask.put(mpxjTask, memberTask);
			}else{
				add(memberTask);
			}
		}
		
		
		/**
		 * Places the tasks right after the ancestor. An ancestor not in the list gives index 0, so
		 * the tasks go to the front. A null ancestor adds nothing.
		 */
		void insert(SteelJTask ancestor,LinkedList<SteelJTask> memberTasks){
			if(ancestor!=null){
				listAllTasks.addAll(listAllTasks.indexOf(ancestor)+1,memberTasks);
				int indx = listAllNonBlankTasks.indexOf(ancestor)+1;
				for(SteelJTask task : memberTasks){
					if(!task.isBlank()) listAllNonBlankTasks.add(indx++,task);
					mapUniqueIdToSteeljTask.put(task.getUniqueId(), task);
					mapMpxjTaskToSteeljTask.put(task.getMpxjTask(), task);
				}
			}
		}

		SteelJTask getTaskByMpxjTask(Task key){
			if(mapMpxjTaskToSteeljTask.containsKey(key)) return mapMpxjTaskToSteeljTask.get(key);
			return null;
		}

		LinkedList<SteelJTask> getListTasks(){
			return listAllTasks;
		}

		LinkedList<SteelJTask> getListNonBlankTasks(){
			return listAllNonBlankTasks;
		}

		HashMap<Integer, SteelJTask> getMapTasks(){
			return mapUniqueIdToSteeljTask;
		}

		SteelJTask getTaskByUniqueId(Integer key){
			return mapUniqueIdToSteeljTask.get(key);
		}

		/**
		 * Only SPP files consult the map, and there a missing entry means not viewable. Every
		 * other type treats all tasks as viewable.
		 */
		private boolean isTaskViewable(Integer taskUniqueID){
			Boolean isViewable = mapUniqueIdToViewable.get(taskUniqueID);
			if(openFileType == ProjectFileTypes.SPP){
				return isViewable != null && isViewable == true;
			}else{
				return true;
			}
		}

		private void setTaskViewable(Integer taskId, boolean viewable){
			mapUniqueIdToViewable.put(taskId, viewable);
		}
	} // AllTasks

	private class AllResources{

		private LinkedList<SteelJResource> listAllResources = null;
		private HashMap<Integer, SteelJResource> mapAllResources = null;
		private HashMap<Resource, SteelJResource> mapMpxjResourceToSteeljResource = null;
		private HashMap<String, LinkedList<SteelJResource>> mapGroupsToResources = null;

		//Constructor
		public AllResources(){
			listAllResources = new LinkedList<SteelJResource>();
			mapAllResources = new HashMap<Integer, SteelJResource>();
			mapMpxjResourceToSteeljResource = new HashMap<Resource, SteelJResource>();
			mapGroupsToResources = new HashMap<String, LinkedList<SteelJResource>>();
		} //Constructor

		void add(SteelJResource memberResource){
			// Resources already in the list, by equals, are ignored.
			if(listAllResources.contains(memberResource)) return;	// boundary case
			listAllResources.add(memberResource);
			mapAllResources.put(memberResource.getUniqueId(), memberResource);
			mapMpxjResourceToSteeljResource.put(memberResource.getMpxjResource(), memberResource);
			// add to the groups
			String group = memberResource.getGroup();
			if(null != group && group.length() > 0){
				LinkedList<SteelJResource> tempList;
				if(mapGroupsToResources.containsKey(group)){
					tempList = mapGroupsToResources.get(group);
				}
				else{
					tempList = new LinkedList<SteelJResource>();
				}
				tempList.add(memberResource);
				mapGroupsToResources.put(group, tempList);
			} // if has group name
		}

		SteelJResource getResourceByMpxjResource(Resource key){
			if(mapMpxjResourceToSteeljResource.containsKey(key)) return mapMpxjResourceToSteeljResource.get(key);
			else return getResourceByNameAndInitials(key);
		}

		/**
		 * Both name and initials must match; a null name or initials matches only null.
		 */
		SteelJResource getResourceByNameAndInitials(Resource key){
			try{

				for(SteelJResource currentResource : getAllResources()){
					if(Objects.equals(currentResource.getName(), key.getName()) && Objects.equals(currentResource.getInitials(), key.getInitials())) return currentResource;
				} // for
			} // try
			catch(NullPointerException npe){
			}	// catch
			return null;
		} // GetResourceByNameAndInitials

		LinkedList<SteelJResource> getResourceList(){
			return listAllResources;
		}

		HashMap<Integer, SteelJResource> getMapResources(){
			return mapAllResources;
		}

		SteelJResource getResourceByUniqueId(Integer key){
			return mapAllResources.get(key);
		}

		Set<String> getResourceGroupNames(){
			return mapGroupsToResources.keySet();
		}

		LinkedList<SteelJResource> getResourcesInGroup(String groupName){
			return mapGroupsToResources.get(groupName);
		}
	} // class AllResources

	public AllFilters getAllFilters(){
		return allFilters;
	}

	public Duration createDuration(int dur,SteelJTimeUnit unit){
		return SteelJFilterCriteria.createDuration(dur,unit);
	}


	/**
	 * Only MPP and SPP carry views and task-update settings.
	 */
	public enum ProjectFileTypes{
		NONE, SXLS, MPP, MSPDI, SPP;

		public boolean canSendTaskUpdate(){
			switch(this){
			case MPP:
			case SPP:
				return true;
			default:
				return false;
			}
		}

		public boolean containsViewInformation(){
			switch(this){
			case MPP:
			case SPP:
				return true;
			default:
				return false;
			}
		}


	} //ProjectFileTypes


	// This is a wrapper class for the mpxj ProjectFile
	// which simplifies some of the project file access
	// and processing methods into single method calls.
	private class ProjectFileMediator{
		private static final String EMPTY = "";
		private ProjectFile projectFile;
		private LinkedList<Task> listAllTasks;
		private LinkedList<Resource> listAllResources;
		private LinkedList<ResourceAssignment> listAllResourceAssignments;

		/**
		 * The mediator copies the tasks, resources and assignments once, at construction. Anything
		 * added to the ProjectFile later is not seen unless it goes through
		 * addResourceAssignments. Null task names become "", and every task's resource names are
		 * replaced by the joined names of its assignments.
		 */
		ProjectFileMediator(ProjectFile mpxJFile) throws SteelJException{
			projectFile = mpxJFile;

			// Multiple resource assignments of a task are combined
			// as a comma-delimited string in the task's resource names.
			HashMap<Integer, String> mapTaskIdToResources = getMapTaskIdToResources();
			List listTemp = projectFile.getAllTasks();

			// copy MPXJ tasks into a list
			listAllTasks = new LinkedList<Task>();
			String resources;
			for(Iterator it = listTemp.iterator(); it.hasNext();){
				Task nextTask = (Task) it.next();
				// set any null task names to empty strings
				if(nextTask.getName() == null) nextTask.setName(EMPTY);
				resources = mapTaskIdToResources.get(nextTask.getUniqueID());

				// copy over the resource names
				if(resources == null) nextTask.setResourceNames(EMPTY);
				else nextTask.setResourceNames(resources);

				listAllTasks.add(nextTask);
			}

			listAllResources = new LinkedList<Resource>();
			// copy resources
			for(Iterator it = projectFile.getAllResources().iterator(); it.hasNext();){
				Resource r = (Resource) it.next();
				listAllResources.add(r);
			} // for

			// fill the list with unique Resource Assignments
			listAllResourceAssignments = new LinkedList<ResourceAssignment>();
			for(Iterator resassignIter = projectFile.getAllResourceAssignments().iterator(); resassignIter.hasNext();){
				ResourceAssignment r = (ResourceAssignment) resassignIter.next();
				// Assignments already in the list are not added again.
				if(!listAllResourceAssignments.contains(r)) listAllResourceAssignments.add(r);
			}
		} // ProjectFileMediator()

		final LinkedList<Task> getAllTasks(){
			return listAllTasks;
		}

		/**
		 * Joins the resource names of each task's assignments with commas, keyed by task unique
		 * ID: "Ann" then "Bob" gives "Ann,Bob". An assignment whose getResource() call throws, or
		 * whose resource has no name, is skipped.
		 */
		private HashMap<Integer, String> getMapTaskIdToResources(){
			ResourceAssignment resAssign;
			// Merge all the resource assignments
			HashMap<Integer, String> map = new HashMap<Integer, String>();
			// Get all the resource assignments.
			for(Iterator resassignIter = projectFile.getAllResourceAssignments().iterator(); resassignIter.hasNext();){
				resAssign = (ResourceAssignment) resassignIter.next();
				String resources = EMPTY;
				Integer taskId = resAssign.getTask().getUniqueID();	// get the task Id
				String resourceName;
				try{
					resourceName = resAssign.getResource().getName();
				} catch(Exception e){
					continue;
				}
				if(resourceName == null || resourceName.length() == 0) continue;
				if(map.containsKey(taskId)){
					// If there is a resource set for the task then the
					// map will contain the taskId, so append string comma-delim
					resources = map.get(taskId) + "," + resourceName;
				} // if
				else{
					// Else the taskId does not have a resource set yet
					// and this string must be set to the resource name.
					resources = resourceName;
				} // else
				map.put(taskId, resources);
			} // for
			return map;
		} // getMapTaskIdToResources()

		void setViewableTasks(Filter filter){
			for(Task nextTask: listAllTasks){
				if(filter != null){
					if(filter.evaluate(nextTask, null)){
						allTasks.setTaskViewable(nextTask.getUniqueID(), true);
						// set all parents to viewable
						if(filter.getShowRelatedSummaryRows()){
							Task parent = nextTask.getParentTask();
							while(parent != null){
								allTasks.setTaskViewable(parent.getUniqueID(), true);
								parent = parent.getParentTask();
							}
						}
					} else{
						// if the current task is not viewable, set it to false, else leave it unchanged
						// since another filter may have made it viewable
						if(!allTasks.isTaskViewable(nextTask.getUniqueID())){
							allTasks.setTaskViewable(nextTask.getUniqueID(), false);
						} // if
					}
				} // if
				else allTasks.setTaskViewable(nextTask.getUniqueID(), true);		// if no filter, set all tasks as viewable
			} // loop
		}

		void processLocaleCurrencyData(){
			// LOCALE
			locale = Locale.ENGLISH;
			// CURRENCY FORMAT
			currencyFormat = SteelJDecimalFormatFactory.create(projectFile);
		}

		void addResourceAssignments(LinkedList<ResourceAssignment> resourceAssignments){
			for(ResourceAssignment resAssign : resourceAssignments){
				if(!listAllResourceAssignments.contains(resAssign)) listAllResourceAssignments.add(resAssign);
			}
		}

		ProjectProperties getProjectHeader(){
			return projectFile.getProjectProperties();
		}

		List getAllGroups(){
			return projectFile.getGroups();
		}

		List getBaseCalendars(){
			return projectFile.getCalendars();
		}

		LinkedList<Resource> getAllResources(){
			return listAllResources;
		}

		LinkedList<ResourceAssignment> getAllResourceAssignments(){
			return listAllResourceAssignments;
		}

		Map getTaskFieldAliasMap(){
			CustomField cf;
			HashMap<TaskField, String> map = new HashMap<TaskField, String>();
			final CustomFieldContainer customFields = projectFile.getCustomFields();
			if( customFields == null || customFields.size() <=0) return map;
			for(Iterator it = customFields.iterator(); it.hasNext();){
				cf = (CustomField) it.next();
				FieldType type = cf.getFieldType();
				if(type == null){
					continue;
				}

				FieldTypeClass ftc = type.getFieldTypeClass();
				// Only task-class fields are kept, so the cast to TaskField holds.
				if(ftc == FieldTypeClass.TASK){
					map.put((TaskField) type, cf.getAlias());
				} // if
			} // for
			return map;
		} // getTaskFieldAliasMap()

		List getAllTaskFilters(){
			return projectFile.getFilters().getTaskFilters();
		}

		Filter getFilterByName(String filterName){
			return projectFile.getFilters().getFilterByName(filterName);
		} // getFilterByName()

		List getViews(){
			return projectFile.getViews();
		}

		ViewState getViewState(){
			return projectFile.getViews().getViewState();
		}

		void addResourceAssignment(ResourceAssignment ra){
			listAllResourceAssignments.add(ra);
		}

		GenericCriteria createFilterCriteria(){
			return new GenericCriteria(projectFile.getProjectProperties());
		}

		void addFilter(Filter filter){
			projectFile.getFilters().addFilter(filter);
			allFilters.addTaskFilter(filter);
		}

		void writeXML(String path) throws IOException{
			MSPDIWriter writer = new MSPDIWriter();
			writer.write(projectFile, path);
		}

		SubProject getResourcePool(){
			return projectFile.getSubProjects().getResourceSubProject();
		}

		void setResourcePool(SubProject pool){
			// Has no effect once a pool is opened or already set.
			if(!resourcePoolOpened) if(getResourcePool() == null) projectFile.getSubProjects().setResourceSubProject(pool);
		}
	} // PROJECT FILE MEDIATOR

	static void debug(String s){
		System.out.println(s);
	}


}// SteelJFile
