package com.lorvinia.speedy.android.model;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * Field names match the keys country and grades that GradesGen reads and writes. A null grades
 * list is written as null.
 */
@JsonModel
public class Grades {
	// country attribute
	public String country;

	// grades attribute
	public List<QaGrade> grades;

	/**
	 * Get the property
	 */
	public String getCountry() {
		return this.country;
	}

	/**
	 * Set the property
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Get the property
	 */
	public List<QaGrade> getGrades() {
		return this.grades;
	}

	/**
	 * Set the property
	 */
	public void setGrades(List<QaGrade> grades) {
		this.grades = grades;
	}
}
