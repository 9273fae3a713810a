/*
 * Parses a CSV file with the Commons CSV default format into rows of strings. The rows go to the
 * shared row reader, which takes the first record as the column titles.
 */
package com.brabeza.sxls;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * Reads a comma-separated task list, double quotes around values holding commas.
 */
public class CSVReader extends SXLSReader{

	public SXLSFile Read(String path) throws Exception{
		List<List<Object>> rows = new ArrayList<List<Object>>();
		// Closing the parser also closes the FileReader, which reads with the platform's default
		// charset.
		try(CSVParser parser = CSVFormat.DEFAULT.parse(new FileReader(path))){
			for(CSVRecord record : parser){
				List<Object> values = new ArrayList<Object>();
				for(String value : record) values.add(value);
				rows.add(values);
			}
		}
		return readRows(rows);
	}
}
