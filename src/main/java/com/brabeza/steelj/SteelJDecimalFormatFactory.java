package com.brabeza.steelj;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Locale;

import net.sf.mpxj.ProjectFile;

/**************************************************************************
 * This class returns the DecimalFormat object based on the Project File
 * information, or, in case of error, default settings
 **************************************************************************/
public class SteelJDecimalFormatFactory
{
	/**
	 * These messages are shared across all calls and threads. Each holds the most recent failure
	 * and is never cleared after a success.
	 */
	private static String formatExceptionMessage_;
	private static String currencyExceptionMessage_;

	/**************************************************************************
	 * Returns a decimal format object based on the input project file
	 * 
	 * @param projectFile  input project file
	 * @return             decimal format object created from the input project
	 *                     file or from default settings, if data from the file
	 *                     could not be retrieved
	 **************************************************************************/
	public static DecimalFormat create(ProjectFile projectFile)
	{
		DecimalFormat df = null;
		
		// A pattern built from the file that DecimalFormat rejects falls back to the "$#,##0.00"
		// default.
		try
	    {
			df = createFormat(projectFile);
	    }
	    catch (IllegalArgumentException ex)
	    {
	    	df = createDefaultFormat();
	    }
		
		// Runs on both paths, so the file-based format and the default get the same currency
		// handling.
		setDefaultCurrency(df);
		
		return df;
	}


	/**************************************************************************
	 * @param projectFile  project data file provided by user
	 * @return             decimal format object created from the input project
	 *                     file
	 * @throws             IllegalArgumentException
	 **************************************************************************/
	private static DecimalFormat createFormat(ProjectFile projectFile)
	{
		DecimalFormat df = null;

        String currencySymbol =
			projectFile.getProjectProperties().getCurrencySymbol();	
		char thousandsSeparator =
		    projectFile.getProjectProperties().getThousandsSeparator();
		char decimalSeparator =
		    projectFile.getProjectProperties().getDecimalSeparator();
		
		// The characters take DecimalFormat's pattern meaning, with ',' as grouping and '.' as the
		// decimal point. For example, "$", ',' and '.' give "$#,##0.00". The currency symbol is
		// inserted as text.
		String pattern = currencySymbol + "#" + 
    		        thousandsSeparator + "##0" + decimalSeparator + "00";
		
	    try
	    {
	    	df = new DecimalFormat(pattern);
	    }
	    catch (IllegalArgumentException ex)
	    {
	    	formatExceptionMessage_ = ex.getMessage();
	    	// Re-thrown so that create switches to the default format after the message is
	    	// recorded.
	    	throw(ex);
	    }
	    
	    return df;
	}

	
	/**************************************************************************
	 * @return             decimal format object created from the default
	 *                     settings
	 **************************************************************************/
	private static DecimalFormat createDefaultFormat()
	{
		DecimalFormat df = null;
		
        // Builds the fixed pattern "$#,##0.00".
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        sb.append("#");
        sb.append(',');
        sb.append("##0");
        sb.append('.');
        sb.append("00");

	    try
	    {
	    	df = new DecimalFormat(sb.toString());
	    }
	    catch (IllegalArgumentException ex)
	    {
	    	formatExceptionMessage_ = ex.getMessage();
	    }

	    return df;
	}

	
	/**************************************************************************
	 * Sets the currency of the format to the one of the English (US) locale,
	 * recording the error message if that fails
	 * @param df
	 **************************************************************************/
	private static void setDefaultCurrency(DecimalFormat df)
	{
		// A failure is only recorded, and the format is kept without a currency change. The
		// currency affects only the ¤ pattern sign, not the literal symbol already in the pattern.
		Locale locale = Locale.US;
	    try
	    {
	    	df.setCurrency(Currency.getInstance(locale));
	    }
	    catch (IllegalArgumentException ex)
	    {
	    	currencyExceptionMessage_ = ex.getMessage();
	    }
	}

	
	/**************************************************************************
	 * @return  message of the last error raised while creating a format
	 **************************************************************************/
	public static String getFormatExceptionMessage()
	{
		// Null until a pattern has been rejected, after which it keeps the latest message.
		return formatExceptionMessage_;
	}

	
	/**************************************************************************
	 * @return  message of the last error raised while setting the currency
	 **************************************************************************/
	public static String getExceptionMessage()
	{
		// Null until setting the currency has failed, after which it keeps the latest message.
		return currencyExceptionMessage_;
	}

}
