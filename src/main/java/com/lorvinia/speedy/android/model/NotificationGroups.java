/*
 * Builds a fixed tree of notification toggles with localized labels and moves boolean flags
 * between it and a NotificationSettings object. The tree has four sections: admin, note, QA and
 * account. Sections and rows are found only by list position, so the SECTION_* and ROW_* constants
 * must match the order in which the build methods add them. The call order is
 * buildNotificationGroups, then assingNotificationGroup to load flags into the items and set each
 * section's enabled state, then getNotificationSettings to copy item flags back into that same
 * settings object. Section enabled states are derived on load and are not copied back.
 */
package com.lorvinia.speedy.android.model;

import android.content.Context;

import com.lorvinia.speedy.android.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationGroups {

	/**
	 * Section indexes: each equals both the group's position in the list built by
	 * buildNotificationGroups and the id set on that group.
	 */
	public static final int SECTION_ADMIN = 0;
	public static final int ROW_ADMIN = 0;

	public static final int SECTION_NOTE = 1;

	/**
	 * Row indexes inside the note section. They must follow the add order in buildNoteGroup, where
	 * rowNoteCommentAsAnswerItem sits at ROW_NOTE_COMMENT_AS_AUTHOR.
	 */
	public static final int ROW_PUBLICATION = 0;
	public static final int ROW_NOTE_COMMENT_AS_AUTHOR = 1;
	public static final int ROW_NOTE_COMMENT_AS_READER = 2;
	public static final int ROW_NOTE_SHARE_MESSAGE = 3;
	public static final int ROW_NOTE_MESSAGE = 4;

	public static final int SECTION_QA = 2;

	public static final int ROW_QA_ANSWER_OR_RESPONSE = 0;

	public static final int ROW_QA_QUESTION = 1;

	public static final int SECTION_ACCOUNT = 3;
	public static final int ROW_ACCOUNT_BE_FOLLOWED = 0;

	/**
	 * The settings object last passed to assingNotificationGroup. getNotificationSettings writes
	 * into and returns this same instance, so it stays null until that call.
	 */
	private NotificationSettings notificationSettings;

	/**
	 * Groups indexed by the SECTION_* constants; null until setGroups is called.
	 */
	private List<NotificationGroup> groups;

	/**
	 * The add order below fixes each group's list index, which must equal its SECTION_* value for
	 * the positional lookups in the assign and get methods.
	 */
	public static NotificationGroups buildNotificationGroups(Context context) {
		NotificationGroups groups = new NotificationGroups();
		List<NotificationGroup> groupsList = new ArrayList<NotificationGroup>();
		groupsList.add(buildAdminGroup(context));
		groupsList.add(buildNoteGroup(context));
		groupsList.add(buildQAGroup(context));
		groupsList.add(buildAccountGroup(context));

		groups.setGroups(groupsList);
		return groups;
	}

	public static NotificationGroup buildAdminGroup(Context context) {
		NotificationGroup group = new NotificationGroup();
		// With a hidden checkbox, assignAdminItem forces this section enabled whatever the admin
		// flag is.
		group.setHideCheckBox(true);
		group.setId(SECTION_ADMIN);

		NotificationItem rowItem = new NotificationItem();
		group.setName(context
				.getString(R.string.setting_notification_admin_section_title));
		rowItem.setName(context
				.getString(R.string.setting_notification_admin_notice));
		// The parent id is read after setId, so the row carries its section index, here 0.
		// Reversing these steps would copy the id before it is set.
		rowItem.setParentId(group.getId());

		List<NotificationItem> rowItems = new ArrayList<NotificationItem>();
		rowItems.add(rowItem);
		group.setItems(rowItems);
		return group;
	}

	public static NotificationGroup buildNoteGroup(Context context) {
		NotificationGroup group = new NotificationGroup();
		group.setId(SECTION_NOTE);

		NotificationItem rowPublicationItem = new NotificationItem();
		NotificationItem rowNoteCommentAsAnswerItem = new NotificationItem();
		NotificationItem rowNoteCommentAsReaderItem = new NotificationItem();
		NotificationItem rowNoteShareItem = new NotificationItem();
		NotificationItem rowNoteMessageItem = new NotificationItem();

		group.setName(context
				.getString(R.string.setting_notification_note_section_title));
		rowPublicationItem.setName(context
				.getString(R.string.setting_notification_note_publication));
		rowNoteCommentAsAnswerItem.setName(context
				.getString(R.string.setting_notification_note_comment_as_answer));
		rowNoteCommentAsReaderItem.setName(context
				.getString(R.string.setting_notification_note_comment_as_reader));
		rowNoteShareItem
				.setName(context
						.getString(R.string.setting_notification_note_share_note));
		rowNoteMessageItem
				.setName(context
						.getString(R.string.setting_notification_note_note_message));

		rowPublicationItem.setParentId(group.getId());
		rowNoteCommentAsAnswerItem.setParentId(group.getId());
		rowNoteCommentAsReaderItem.setParentId(group.getId());
		rowNoteShareItem.setParentId(group.getId());
		rowNoteMessageItem.setParentId(group.getId());
		// The add order sets row indexes 0 to 4 and must match ROW_PUBLICATION through
		// ROW_NOTE_MESSAGE.
		List<NotificationItem> rowItems = new ArrayList<NotificationItem>();
		rowItems.add(rowPublicationItem);
		rowItems.add(rowNoteCommentAsAnswerItem);
		rowItems.add(rowNoteCommentAsReaderItem);
		rowItems.add(rowNoteShareItem);
		rowItems.add(rowNoteMessageItem);

		group.setItems(rowItems);

		return group;
	}

	public static NotificationGroup buildQAGroup(Context context) {
		NotificationGroup group = new NotificationGroup();
		group.setId(SECTION_QA);
		NotificationItem rowAnswerOrResponseItem = new NotificationItem();
		NotificationItem rowQuestionItem = new NotificationItem();

		group.setName(context
				.getString(R.string.setting_notification_qa_section_title));
		rowAnswerOrResponseItem
				.setName(context
						.getString(R.string.setting_notification_qa_answer_or_response));
		rowQuestionItem.setName(context
				.getString(R.string.setting_notification_qa_question));

		rowAnswerOrResponseItem.setParentId(group.getId());
		rowQuestionItem.setParentId(group.getId());

		// The answer-or-response row lands at index 0 and the question row at index 1, matching
		// the ROW_QA_* constants.
		List<NotificationItem> rowItems = new ArrayList<NotificationItem>();
		rowItems.add(rowAnswerOrResponseItem);
		rowItems.add(rowQuestionItem);

		group.setItems(rowItems);

		return group;
	}

	public static NotificationGroup buildAccountGroup(Context context) {
		NotificationGroup group = new NotificationGroup();
		group.setName(context
				.getString(R.string.footer_user));
		// As in the admin section, a hidden checkbox keeps this section enabled in
		// assignAccountItem.
		group.setHideCheckBox(true);
		group.setId(SECTION_ACCOUNT);

		NotificationItem rowBeFollowedItem = new NotificationItem();

		rowBeFollowedItem.setName(context.getResources().getString(
				R.string.setting_notification_account_followed));
		rowBeFollowedItem.setParentId(group.getId());

		List<NotificationItem> rowItems = new ArrayList<NotificationItem>();
		rowItems.add(rowBeFollowedItem);
		group.setItems(rowItems);
		
		return group;
	}


	/**
	 * Stores the settings for later write-back, then fills each section. The groups must be built
	 * in buildNotificationGroups order: otherwise the positional get calls reach the wrong group,
	 * or throw IndexOutOfBoundsException when the list is too short.
	 */
	public void assingNotificationGroup(NotificationSettings settings) {
		this.notificationSettings = settings;
		assignAdminItem(settings);
		assignNoteItems(settings);
		assignQAItems(settings);
		assignAccountItem(settings);
	}

	private void assignAdminItem(NotificationSettings settings) {

		NotificationGroup group = getGroups().get(
				SECTION_ADMIN);
		NotificationItem adminItem = group.getItems().get(
				ROW_ADMIN);
		adminItem.setEnabled(settings.isAdmin());
		// A section with a hidden checkbox stays enabled. A group as built by buildAdminGroup
		// takes this branch, since that method sets hideCheckBox to true.
		if (group.isHideCheckBox()) {
			group.setEnabled(true);
		} else {
			group.setEnabled(settings.isAdmin());
		}
	}

	private void assignNoteItems(NotificationSettings settings) {
		NotificationGroup group = getGroups().get(
				SECTION_NOTE);

		NotificationItem publicationItem = group.getItems().get(
				ROW_PUBLICATION);
		NotificationItem noteCommentAsAuthorItem = group.getItems().get(
				ROW_NOTE_COMMENT_AS_AUTHOR);
		NotificationItem noteCommentAsReaderItem = group.getItems().get(
				ROW_NOTE_COMMENT_AS_READER);
		NotificationItem noteShareMessageItem = group.getItems().get(
				ROW_NOTE_SHARE_MESSAGE);
		NotificationItem noteMessageItem = group.getItems().get(
				ROW_NOTE_MESSAGE);

		publicationItem.setEnabled(settings.isPublication());
		noteCommentAsAuthorItem.setEnabled(settings.isNoteCommentAsAuthor());
		noteCommentAsReaderItem.setEnabled(settings.isNoteCommentAsReader());
		noteShareMessageItem.setEnabled(settings.isShareNote());
		noteMessageItem.setEnabled(settings.isNoteMessage());

		// The section is enabled when any of the five note flags is set. For example, only
		// noteMessage true still enables it, while all five false disables it.
		group.setEnabled(settings.isNoteEnable());
	}

	private void assignQAItems(NotificationSettings settings) {
		NotificationGroup group = getGroups().get(SECTION_QA);
		NotificationItem qaAnswerOrResponseItem = group.getItems().get(ROW_QA_ANSWER_OR_RESPONSE);
		NotificationItem qaQuestionItem = group.getItems().get(ROW_QA_QUESTION);
		
		qaAnswerOrResponseItem.setEnabled(settings.isQaAnserOrResponse());
		qaQuestionItem.setEnabled(settings.isQaQuestion());
		// Enabled when either QA flag is set: qaQuestion true with qaAnserOrResponse false still
		// enables the section, and both false disable it.
		group.setEnabled(settings.isQaEnable());
	}


	private void assignAccountItem(NotificationSettings settings) {
		NotificationGroup group = getGroups().get(SECTION_ACCOUNT);
		NotificationItem rowAccountBeFollowed = group.getItems().get(ROW_ACCOUNT_BE_FOLLOWED);
		rowAccountBeFollowed.setEnabled(settings.isFollowed());
		if (group.isHideCheckBox()) {
			group.setEnabled(true);
		} else {
			group.setEnabled(settings.isFollowed());
		}
	}

	/**
	 * Copies each row's enabled field back into the stored settings object and returns it.
	 * assingNotificationGroup must have run first, or notificationSettings is still null. The id
	 * field is left untouched, and section states are not read.
	 */
	public NotificationSettings getNotificationSettings() {
		NotificationGroup group = getGroups().get(
				SECTION_ADMIN);
		NotificationItem adminItem = group.getItems().get(
				ROW_ADMIN);
		notificationSettings.setAdmin(adminItem.enabled);

		group = getGroups().get(SECTION_NOTE);
		NotificationItem publicationItem = group.getItems().get(
				ROW_PUBLICATION);
		
		NotificationItem noteCommentAsAuthorItem = group.getItems().get(
				ROW_NOTE_COMMENT_AS_AUTHOR);
		
		NotificationItem noteCommentAsReaderItem = group.getItems().get(
				ROW_NOTE_COMMENT_AS_READER);
		
		NotificationItem noteShareMessageItem = group.getItems().get(
				ROW_NOTE_SHARE_MESSAGE);
		
		NotificationItem noteMessageItem = group.getItems().get(
				ROW_NOTE_MESSAGE);

		notificationSettings.setPublication(publicationItem.enabled);
		notificationSettings.setNoteCommentAsAuthor(noteCommentAsAuthorItem.enabled);
		notificationSettings.setNoteCommentAsReader(noteCommentAsReaderItem.enabled);
		notificationSettings.setShareNote(noteShareMessageItem.enabled);
		notificationSettings.setNoteMessage(noteMessageItem.enabled);

		group = getGroups().get(SECTION_QA);
		NotificationItem qaAnswerOrResponseItem = group.getItems().get(ROW_QA_ANSWER_OR_RESPONSE);
		NotificationItem qaQuestionItem = group.getItems().get(ROW_QA_QUESTION);
		
		notificationSettings.setQaAnserOrResponse(qaAnswerOrResponseItem.enabled);
		notificationSettings.setQaQuestion(qaQuestionItem.enabled);
		
		group = getGroups().get(SECTION_ACCOUNT);
		NotificationItem rowBeFollowed = group.getItems().get(ROW_ACCOUNT_BE_FOLLOWED);
		notificationSettings.setFollowed(rowBeFollowed.enabled);
 
		return notificationSettings;
	}

	public List<NotificationGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<NotificationGroup> groups) {
		this.groups = groups;
	}

	/**
	 * Returns null only when no list has been set. An out-of-range section still throws from
	 * List.get.
	 */
	public NotificationGroup getGroup(int section) {
		List<NotificationGroup> groups = getGroups();
		if (groups == null) {
			return null;
		}
		return groups.get(section);
	}
}
