package com.brabeza.steelj;

/**
 * <p>SteelJ Exception Class; marks messages of read errors as a possibly corrupt file.</p>
 */


public class SteelJException extends Exception
{

    /**
     * Message texts. getMessage() matches them with exact equals, so editing a read-error text, or
     * passing a message that differs even in whitespace, drops the FILE_CORRUPT prefix.
     */
    public static final String PASSWORD_PROTECTED = "File is password protected";
    public static final String MPXJ_EXCEPTION     = "An MPXJ error occurred when opening the file.";
    public static final String MPX_INVALID_FILE_FORMAT = "Invalid file format";
    public static final String MPX_SUBPROJECT_FILE_NOT_FOUND = "Subproject file not found or invalid.";
    public static final String MPX_RESOURCE_POOL_FILE_NOT_FOUND = "Resource pool file not found or invalid.";
    public static final String FILE_HAS_NO_TASKS = "This project file contains no tasks.";
    /**
     * Ends in a newline so the original text follows on its own line, e.g. "File may be
     * corrupt.\nInvalid date".
     */
    public static final String FILE_CORRUPT = "File may be corrupt.\n";
    public static final String MPX_READ_ERROR = "Error reading file";
    public static final String MPX_MAXIMUM_RECORDS = "Maximum number of records of this type exist";
    public static final String MPX_INVALID_TIME_UNIT = "Invalid time unit";
    public static final String MPX_INVALID_DATE = "Invalid date";
    public static final String MPX_INVALID_NUMBER = "Invalid number or number format";
    public static final String MPX_INVALID_RECORD = "Invalid record";
    public static final String MPX_CALENDAR_ERROR = "Invalid calendar";
    public static final String MPX_INVALID_OUTLINE = "Invalid outline level";
    public static final String MPX_INVALID_FORMAT = "Invalid format";
    public static final String MPX_INVALID_TASK_FIELD_NAME = "Invalid task field name";
    public static final String MPX_INVALID_RESOURCE_FIELD_NAME = "Invalid resource field name";
    public static final String INVALID_FORMAT_FOR_WRITE_XML = "SteelJ can only write MPP files to XML.";
    public static final String WRITE_XML_ERROR = "SteelJ could not write the XML file";
    public static final String CANNOT_OPEN_PROTECTED_FILE = "Cannot open protected file";


    /**
     * convenience constructor to instantiate the Super
     *
     * @param e the java.lang.Exception to be passed up to Super()
     */
    public SteelJException(java.lang.Exception e)
    {
        // The message becomes the cause's toString(), which starts with its class name. It
        // therefore never equals a listed read-error text and never gets the prefix.
        super(e);
    }


    /**
     * Constructor providing a customized message via <code>msg</code>
     *
     * @param e   a java.lang.Exception object whose stack trace is taken over
     * @param msg a custom message to describe the error.
     */
    public SteelJException(java.lang.Exception e, String msg)
    {
        // e supplies only its stack trace. It is not recorded as the cause, so getCause() returns
        // null. e must not be null.
        super(msg);
        this.setStackTrace(e.getStackTrace());
    }


    /**
     * <p>Overridden method to return the message for the Exception that occurred.</p>
     * <p>Messages of read errors are prefixed with FILE_CORRUPT.</p>
     */
    public String getMessage()
    {
        boolean boolAppendCorrupt = false;

        // Requires a non-null message, since equals is called on it.
        String msg = super.getMessage();

        if (
            (msg.equals(SteelJException.MPX_READ_ERROR)) ||
            (msg.equals(SteelJException.MPX_MAXIMUM_RECORDS)) ||
            (msg.equals(SteelJException.MPX_INVALID_TIME_UNIT)) ||
            (msg.equals(SteelJException.MPX_INVALID_DATE)) ||
            (msg.equals(SteelJException.MPX_INVALID_NUMBER)) ||
            (msg.equals(SteelJException.MPX_INVALID_RECORD)) ||
            (msg.equals(SteelJException.MPX_CALENDAR_ERROR)) ||
            (msg.equals(SteelJException.MPX_INVALID_OUTLINE)) ||
            (msg.equals(SteelJException.MPX_INVALID_FORMAT)) ||
            (msg.equals(SteelJException.MPX_INVALID_TASK_FIELD_NAME)) ||
            (msg.equals(SteelJException.MPX_INVALID_RESOURCE_FIELD_NAME))
        )
        {
            boolAppendCorrupt = true;
        }
        // The prefix is built per call and the stored message is left alone, so repeated calls do
        // not stack it.
        if (boolAppendCorrupt) msg = SteelJException.FILE_CORRUPT + msg;

        return msg;
    }
}
