/*
 * Serializable profile model holding two flags and a nested school, marked for JSON mapping by the
 * pull parser's annotations.
 */
package com.lorvinia.speedy.android.model;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * With treatUnknownKeyAsError set to false, keys in the input that have no matching field are
 * skipped rather than failing the read.
 */
@JsonModel(treatUnknownKeyAsError = false)
public class CaizProfile implements Serializable {
	boolean succeeded;
	boolean entered;
	School school;

	public boolean isSucceeded() {
		return succeeded;
	}

	public void setSucceeded(boolean succeeded) {
		this.succeeded = succeeded;
	}
	public boolean isEntered() {
		return entered;
	}

	public void setEntered(boolean entered) {
		this.entered = entered;
	}
	public School getSchool() {
		return school;
	}
	public void setSchool(School school) {
		this.school = school;
	}

	/**
	 * Nested model mapped on its own, with just the school's name.
	 */
	@JsonModel
	public static class School implements Serializable {
		public String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
