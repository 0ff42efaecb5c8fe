/*
 * Holds one user's notification switches as flat booleans plus an id, with derived per-section
 * checks and a conversion into request parameters. The @SerializedName values are snake_case keys
 * for Gson, and assignAsParams writes the same style of keys. NotificationSettingsGen instead
 * reads and writes the camelCase field names.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class NotificationSettings {
	/**
	 * Left out of assignAsParams; NotificationSettingsGen reads and writes it as an int.
	 */
	public int id;
	public boolean admin;
	@SerializedName("note_publication")
	public boolean publication;
	@SerializedName("note_comment_as_author")
	public boolean noteCommentAsAuthor;
	@SerializedName("note_comment_as_reader")
	public boolean noteCommentAsReader;
	@SerializedName("note_sharing")
	public boolean shareNote;
	@SerializedName("note_message")
	public boolean noteMessage;
	@SerializedName("qa_answer_or_response")
	public boolean qaAnserOrResponse;
	@SerializedName("qa_question")
	public boolean qaQuestion;
	@SerializedName("account_followed")
	public boolean followed;


	public boolean isFollowed() {
		return followed;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isAdmin() {
		return admin;
	}

	public void setAdmin(boolean admin) {
		this.admin = admin;
	}

	public boolean isPublication() {
		return publication;
	}

	public void setPublication(boolean publication) {
		this.publication = publication;
	}

	public boolean isNoteCommentAsAuthor() {
		return noteCommentAsAuthor;
	}

	public void setNoteCommentAsAuthor(boolean noteCommentAsAuthor) {
		this.noteCommentAsAuthor = noteCommentAsAuthor;
	}

	public boolean isNoteCommentAsReader() {
		return noteCommentAsReader;
	}

	public void setNoteCommentAsReader(boolean noteCommentAsReader) {
		this.noteCommentAsReader = noteCommentAsReader;
	}

	public boolean isShareNote() {
		return shareNote;
	}

	public void setShareNote(boolean shareNote) {
		this.shareNote = shareNote;
	}

	public boolean isNoteMessage() {
		return noteMessage;
	}

	public void setNoteMessage(boolean noteMessage) {
		this.noteMessage = noteMessage;
	}

	public boolean isQaAnserOrResponse() {
		return qaAnserOrResponse;
	}

	public void setQaAnserOrResponse(boolean qaAnserOrResponse) {
		this.qaAnserOrResponse = qaAnserOrResponse;
	}

	public boolean isQaQuestion() {
		return qaQuestion;
	}

	public void setQaQuestion(boolean qaQuestion) {
		this.qaQuestion = qaQuestion;
	}

	/**
	 * Returns isAdmin unchanged, so the admin section has a single flag.
	 */
	public boolean isEnableAdmin() {
		return isAdmin();
	}

	/**
	 * True when any of these five note flags is set; NotificationGroups uses it as the note
	 * section state.
	 */
	public boolean isNoteEnable() {
		return isPublication() || isNoteCommentAsAuthor()
				|| isNoteCommentAsReader() || isShareNote() || isNoteMessage();
	}

	/**
	 * True when either QA flag is set; NotificationGroups uses it as the QA section state.
	 */
	public boolean isQaEnable() {
		return isQaAnserOrResponse() || isQaQuestion();
	}

	public void assignAsParams(Map<String, Object> params) {
		params.put("admin", admin);
		params.put("note_publication", publication);
		params.put("note_comment_as_author", noteCommentAsAuthor);
		params.put("note_comment_as_reader", noteCommentAsReader);
		params.put("note_sharing", shareNote);
		params.put("note_message", noteMessage);
		params.put("qa_answer_or_response", qaAnserOrResponse);
		params.put("qa_question", qaQuestion);
		params.put("account_followed", followed);
	}
}
