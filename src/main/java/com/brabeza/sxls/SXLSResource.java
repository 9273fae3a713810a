/*
 * Resource whose ID counts from 1, in order of first mention in the Resource Names column.
 */
package com.brabeza.sxls;

/**
 * A resource named in the Resource Names column.
 */
public class SXLSResource{
	private Integer id;
	private String name;

	SXLSResource(Integer id, String name){
		this.id = id;
		this.name = name;
	}

	public Integer getId(){
		return id;
	}

	public String getName(){
		return name;
	}
}
