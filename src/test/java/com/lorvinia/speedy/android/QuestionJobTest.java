/*
 * Robolectric tests that drive the Q&A screens as the signed-in user against the stub server. Each
 * test first seeds questions, answers and replies through the server's endpoints with `call` and a
 * user's token, then works the screens with clicks and typed text. It checks both the requests the
 * server recorded and the posts in `server.store`. Data is seeded before `openQaTab`, so the tab's
 * first list load already contains it. Activities that a screen starts for a result are not run by
 * Robolectric: the tests build them from the recorded intent and pass their result back with
 * `receiveResult`.
 */
package com.lorvinia.speedy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.cysavio.library.TagGroup;
import com.lorvinia.speedy.android.album.PhotoCropperActivity;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.notebook.ViolationReportFormActivity;

import com.lorvinia.speedy.android.qatab.QAInputActivity;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;
import com.lorvinia.speedy.android.qatab.ReplyAnswerActivity;
import com.lorvinia.speedy.android.ui.KeywordActivity;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Browse and search Q&A; post or edit a question; answer; reply and best answer; like, delete, report. */
public class QuestionJobTest extends SignedInJobTest {

    /** Posts a question as {@code asker} through the server's endpoint; answers its id. */
    private long ask(Store.User asker, String content, String subjectNumber, String tags) throws Exception {
        // Country, language and grade are fixed at US, en and 8; only the subject number and the
        // tag list vary, and an empty tag string is passed as is. The question id is read from the
        // `question` object of the JSON reply.
        return call(tokenOf(asker), "POST", "qa_questions", "content", content, "country_key", "US", "language_key", "en",
                "grade_number", "8", "subject_number", subjectNumber, "tag_list", tags)
                .getAsJsonObject("question").get("id").getAsLong();
    }

    private TopActivity openQaTab() {
        // Waiting for the list request and then for the visible fab lets callers click the fab or
        // read the list as soon as this returns.
        TopActivity top = startTop();
        click(top.findViewById(R.id.main_footer_qa_button));
        waitForRequest("GET", "/qa_questions.json");
        waitUntil(() -> top.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        return top;
    }

    /** The questions the tab's list holds, in order (rows below the fold included). */
    private static List<String> listedQuestions(Activity top) {
        ListView list = top.findViewById(R.id.question_list);
        List<String> out = new ArrayList<>();
        // Walks the adapter rather than the child views, so rows that were never laid out are
        // counted too; items that are not a `Question` are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Question q) out.add(q.content);
        }
        return out;
    }

    private static void pressEnter(View v) {
        // Sends a down and then an up event, as a hardware Enter key does; the trailing
        // `waitUntil` with a condition that is already true is the same step `choose` takes after
        // a pick.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> true);
    }

    /** Picks an entry of a filter's drop-down, as a user taps it open and chooses. */
    private void choose(NiceSpinner spinner, String entry) {
        click(spinner);
        // The popup is the one the spinner's click just opened, so it must be read right after
        // `click`.
        ListPopupWindow popup = shadowOf(app).getLatestListPopupWindow();
        ListView list = popup.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are matched by `String.valueOf` of the adapter item, so the label passed in,
            // such as "Grade 8", must equal the item's string form exactly.
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                waitUntil(() -> true);
                return;
            }
        }
        // Fails loudly when the label is absent, rather than leaving the filter unchanged and
        // letting a later wait time out.
        throw new AssertionError(entry + " is not offered");
    }

    @Test
    public void questionsAreListedFilteredAndSearchedThenOneIsOpened() throws Exception {
        Store.User bob = otherUser("Bob");
        ask(bob, "How do I solve 2x + 3 = 7?", "2", "algebra");
        // Its id is kept so the answers request sent when the question is opened can be checked
        // against it.
        long photosynthesis = ask(bob, "What does a leaf need for photosynthesis?", "3", "biology");

        TopActivity top = openQaTab();
        // The second question asked is expected first, so the tab is expected to list the newer
        // question on top.
        waitUntil(() -> listedQuestions(top).equals(List.of("What does a leaf need for photosynthesis?",
                "How do I solve 2x + 3 = 7?")));
        waitForText(top, "What does a leaf need for photosynthesis?");

        // Clearing recorded requests before each action makes `lastRequest` read the request that
        // this action sent, not the initial load.
        server.clearRequests();
        click(top.findViewById(R.id.question_detail_tab_header).findViewById(R.id.navigation_bar_left_button));
        EditText search = top.findViewById(R.id.question_search_input);
        search.setText("leaf");
        pressEnter(search);
        waitForRequest("GET", "/qa_questions.json");
        // The typed search term travels as the `q` parameter.
        assertEquals("leaf", server.lastRequest("GET", "/qa_questions.json").param("q"));
        waitUntil(() -> listedQuestions(top).equals(List.of("What does a leaf need for photosynthesis?")));

        server.clearRequests();
        choose(top.findViewById(R.id.qa_status_spinner), "Solved");
        waitForRequest("GET", "/qa_questions.json");
        // The "Solved" entry is sent as status `done`; neither seeded question has a best answer,
        // so the empty-result message is expected.
        assertEquals("done", server.lastRequest("GET", "/qa_questions.json").param("status"));
        waitForText(top, app.getString(R.string.qa_empty_result_message));

        choose(top.findViewById(R.id.qa_status_spinner), "Open");
        waitForText(top, "What does a leaf need for photosynthesis?");
        ListView list = top.findViewById(R.id.question_list);
        // Position `getHeaderViewsCount()` is the first data row after any header views; the
        // question_id check below confirms it is the leaf question.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        QuestionDetailActivity detail = nextStartedActivity(QuestionDetailActivity.class);
        waitForRequest("GET", "/qa_answers.json");
        assertEquals(String.valueOf(photosynthesis), server.lastRequest("GET", "/qa_answers.json").param("question_id"));
        waitForText(detail, "What does a leaf need for photosynthesis?");
        waitForText(detail, "Bob");
    }

    /** A photo on the device, as the system picker hands it over. */
    private Uri photoOnDevice() throws Exception {
        File file = new File(app.getCacheDir(), "leaf.jpg");
        // A 400 by 300 bitmap filled with one colour and written as a quality-90 JPEG into the
        // cache dir; its file URI stands in for what the system picker returns.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3A8F3A);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The camera button: album, picker, cropper, as the user goes through them. */
    private void attachPhoto(Activity form, int cameraButtonId) throws Exception {
        // The camera and storage permissions are granted before the button is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form.findViewById(cameraButtonId));
        // Item 0 of the dialog the camera button opens is the entry that starts a picker with
        // `ACTION_GET_CONTENT`, as the next assertion checks.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Returning the photo's URI as the picker's data makes the form start the cropper for a
        // result, which is read next.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photoOnDevice()));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        PhotoCropperActivity cropper =
                Robolectric.buildActivity(PhotoCropperActivity.class, crop.intent).setup().get();
        click(cropper.findViewById(R.id.photo_cropper_use_button));
        shadowOf(form).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void aQuestionCarriesItsKeywordsAndPhotoAndCanBeEditedFromItsPage() throws Exception {
        TopActivity top = openQaTab();
        click(top.findViewById(R.id.fab));
        ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
        QAInputActivity input = Robolectric.buildActivity(QAInputActivity.class, forResult.intent).setup().get();
        NiceSpinner subject = input.findViewById(R.id.qa_input_subject_filter);
        // The subject filter is waited on again after the grade pick, before "Science" is chosen
        // from it.
        waitUntil(() -> subject.getText().length() > 0);
        choose(input.findViewById(R.id.qa_input_grade_filter), "Grade 8");
        waitUntil(() -> subject.getText().length() > 0);
        choose(subject, "Science");
        ((EditText) input.findViewById(R.id.question_input)).setText("Why are leaves green?");

        click(input.findViewById(R.id.tags_container));
        KeywordActivity keywords = nextStartedActivity(KeywordActivity.class);
        addKeyword(keywords, "biology");
        addKeyword(keywords, "plants");
        click(keywords.findViewById(R.id.submit_keyword_button));
        assertTrue(keywords.isFinishing());
        waitForText(input, "plants");

        attachPhoto(input, R.id.qa_camera_button);
        click(input.findViewById(R.id.button_for_question));
        waitForRequest("POST", "/qa_questions.json");
        waitUntil(input::isFinishing);
        // No post is seeded in this test, so the first entry in `qaPosts` is the question just
        // sent.
        Store.QaPost posted = server.store.qaPosts.values().iterator().next();
        assertEquals("Why are leaves green?", posted.content);
        assertEquals(me.id, posted.userId);
        assertEquals(Integer.valueOf(8), posted.gradeNumber);
        assertEquals(List.of("biology", "plants"), posted.tags);
        assertEquals(1, posted.images.size());
        // The upload key is built from the stored image's id and file name, so the photo must have
        // been saved under the question's image path.
        assertTrue(server.store.uploads.containsKey("/uploads/qa_question_image/file/" + posted.images.get(0).id() + "/"
                + posted.images.get(0).fileName()));

        // back in the tab: the list is loaded again with my question; its page offers to edit it
        server.clearRequests();
        // The form's result is handed back to the tab by hand; the tab then shows the success
        // toast and reloads the list.
        shadowOf(top).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals(app.getString(R.string.qa_message_success_submit_question), ShadowToast.getTextOfLatestToast());
        waitForRequest("GET", "/qa_questions.json");
        waitUntil(() -> listedQuestions(top).contains("Why are leaves green?"));
        ListView list = top.findViewById(R.id.question_list);
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        QuestionDetailActivity detail = nextStartedActivity(QuestionDetailActivity.class);
        waitForRequest("GET", "/qa_answers.json");
        // The right text button of the detail header opens the same input form, for a result, in
        // edit mode.
        click(detail.findViewById(R.id.question_detail_tab_header).findViewById(R.id.navigation_bar_right_text_button));
        Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        QAInputActivity edit = Robolectric.buildActivity(QAInputActivity.class, editIntent).setup().get();
        // The edit form loads the question by id before its text field is filled, hence the waits
        // on the request and on the text.
        waitForRequest("GET", "/qa_questions/" + posted.id + ".json");
        EditText text = edit.findViewById(R.id.question_input);
        waitUntil(() -> text.getText().toString().equals("Why are leaves green?"));
        text.setText("Why are most leaves green?");
        // The send button is only clicked once it reports enabled after the text change.
        waitUntil(() -> edit.findViewById(R.id.button_for_question).isEnabled());
        click(edit.findViewById(R.id.button_for_question));
        waitForRequest("PUT", "/qa_questions/" + posted.id + ".json");
        // `posted` is the server's stored object, so after the PUT it reads the new content, and
        // the tags are expected to be unchanged.
        assertEquals("Why are most leaves green?", posted.content);
        assertEquals(List.of("biology", "plants"), posted.tags);
        waitUntil(edit::isFinishing);
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitForText(detail, "Why are most leaves green?");
    }

    private void addKeyword(Activity keywords, String word) {
        TagGroup group = keywords.findViewById(R.id.tag_group);
        // The last child of the `TagGroup` is taken as the input field; the IME done action
        // commits the typed word as a tag.
        EditText field = (EditText) group.getChildAt(group.getChildCount() - 1);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Opens a question's page from the Q&A tab, as a user taps it in the list. */
    private QuestionDetailActivity openQuestion(TopActivity top, String content) {
        waitUntil(() -> listedQuestions(top).contains(content));
        ListView list = top.findViewById(R.id.question_list);
        // Adds the question's place in `listedQuestions` to the header count; this matches the
        // adapter position only while every adapter item is a `Question`.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + listedQuestions(top).indexOf(content));
        // Requests are cleared after the tap, so the wait below sees the detail screen's own
        // answers request.
        server.clearRequests();
        QuestionDetailActivity detail = nextStartedActivity(QuestionDetailActivity.class);
        waitForRequest("GET", "/qa_answers.json");
        return detail;
    }

    private long answer(Store.User answerer, long questionId, String content) throws Exception {
        return call(tokenOf(answerer), "POST", "qa_answers", "question_id", String.valueOf(questionId), "content", content)
                .getAsJsonObject("answer").get("id").getAsLong();
    }

    @Test
    public void iAnswerSomeonesQuestionAndMyAnswerIsListedUnderIt() throws Exception {
        Store.User bob = otherUser("Bob");
        long question = ask(bob, "How do I solve 2x + 3 = 7?", "2", "algebra");

        QuestionDetailActivity detail = openQuestion(openQaTab(), "How do I solve 2x + 3 = 7?");
        // The question has no answers yet, so the empty-answers message shows before anything is
        // posted.
        waitForText(detail, app.getString(R.string.qa_empty_answers));
        click(detail.findViewById(R.id.post_answer_button));
        Intent answerIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        QAInputActivity input = Robolectric.buildActivity(QAInputActivity.class, answerIntent).setup().get();
        waitForText(input, "How do I solve 2x + 3 = 7?");
        ((EditText) input.findViewById(R.id.question_input)).setText("Take 3 from both sides, then halve: x = 2.");
        click(input.findViewById(R.id.button_for_question));
        waitForRequest("POST", "/qa_answers.json");
        waitUntil(input::isFinishing);
        // The only post of kind `answer` in the store is the one just sent from the form.
        Store.QaPost mine = server.store.qaPosts.values().stream().filter(p -> p.kind.equals("answer")).findFirst().get();
        assertEquals(question, mine.parentId);
        assertEquals(me.id, mine.userId);
        // Answering Bob's question records an `AAN` push addressed to Bob.
        assertTrue(server.store.pushes.stream().anyMatch(p -> p.userId() == bob.id && p.ptype().equals("AAN")));

        shadowOf(detail).receiveResult(answerIntent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        waitForText(detail, "Take 3 from both sides, then halve: x = 2.");
    }

    @Test
    public void theAskerRepliesToAnAnswerAndChoosesItAsTheBest() throws Exception {
        Store.User bob = otherUser("Bob");
        long question = ask(me, "What is the capital of Australia?", "4", "");
        long answer = answer(bob, question, "It is Canberra.");

        TopActivity top = openQaTab();
        QuestionDetailActivity detail = openQuestion(top, "What is the capital of Australia?");
        waitForText(detail, "It is Canberra.");
        ListView answers = detail.findViewById(R.id.answer_list);
        // `findViewById` on the list finds the reply button in the first row that holds one, and
        // here there is only one answer.
        click(answers.findViewById(R.id.response_button));
        ReplyAnswerActivity reply = nextStartedActivity(ReplyAnswerActivity.class);
        waitForRequest("GET", "/qa_responses.json");
        waitForText(reply, "It is Canberra.");

        ((EditText) reply.findViewById(R.id.reply_input)).setText("Thanks! Not Sydney then?");
        click(reply.findViewById(R.id.button_for_reply));
        waitForRequest("POST", "/qa_responses.json");
        Store.QaPost replied = server.store.qaPosts.values().stream().filter(p -> p.kind.equals("response")).findFirst().get();
        assertEquals(answer, replied.parentId);
        waitForText(reply, "Thanks! Not Sydney then?");

        click(reply.findViewById(R.id.answer_like_area));
        assertTrue(reply.findViewById(R.id.best_answer).isShown());
        click(reply.findViewById(R.id.best_answer));
        waitForRequest("PUT", "/qa_questions/" + question + "/best_answer.json");
        // The best answer is stored on the question as `bestAnswerId`.
        assertEquals(answer, server.store.qaPosts.get(question).bestAnswerId);
        waitUntil(() -> app.getString(R.string.qa_done_best_answer).equals(ShadowToast.getTextOfLatestToast()));
        // the tab's list marks the question solved
        Question listed = (Question)
                ((ListView) top.findViewById(R.id.question_list)).getAdapter().getItem(
                        ((ListView) top.findViewById(R.id.question_list)).getHeaderViewsCount());
        // The first data row of the tab's list, my question, is expected to carry status `done`.
        assertEquals("done", listed.getStatus());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: every answer row is laid out
    public void postsAreLikedReportedAndDeletedFromTheirMenus() throws Exception {
        Store.User bob = otherUser("Bob");
        long question = ask(bob, "Which planet is the largest?", "3", "");
        long bobsAnswer = answer(bob, question, "I think it is Saturn.");
        long myAnswer = answer(me, question, "Jupiter.");
        // My reply is on Bob's answer; it is removed later from that answer's reply page.
        long myReply = call(myToken, "POST", "qa_responses", "answer_id", String.valueOf(bobsAnswer), "content", "It is not.")
                .getAsJsonObject("response").get("id").getAsLong();

        QuestionDetailActivity detail = openQuestion(openQaTab(), "Which planet is the largest?");
        waitForText(detail, "Jupiter.");

        // The first tap on the like area sends POST like and the second sends DELETE like, so the
        // like toggles on and then off.
        click(detail.findViewById(R.id.question_like_area));
        waitForRequest("POST", "/qa_questions/" + question + "/like.json");
        assertTrue(server.store.qaPosts.get(question).likerIds.contains(me.id));
        click(detail.findViewById(R.id.question_like_area));
        waitForRequest("DELETE", "/qa_questions/" + question + "/like.json");
        assertFalse(server.store.qaPosts.get(question).likerIds.contains(me.id));

        ListView answers = detail.findViewById(R.id.answer_list);
        View bobsRow = rowShowing(answers, "I think it is Saturn.");
        click(bobsRow.findViewById(R.id.qa_misc_answer_button));
        // On Bob's answer, item 0 of the menu opens the report form; on my own answer, item 0
        // deletes it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ViolationReportFormActivity report =
                nextStartedActivity(ViolationReportFormActivity.class);
        // The report form's send button stays disabled until a kind of violation is chosen.
        assertFalse(report.findViewById(R.id.navigation_bar_right_text_button).isEnabled()); // no kind chosen yet
        click(report.findViewById(R.id.violation_report_form_type_select));
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        // The entry is found by its label in the dialog's items; "Personal information" is sent as
        // `sharing_personal_info`.
        shadowOf(kinds).clickOnItem(List.of(shadowOf(kinds).getItems()).indexOf("Personal information"));
        ((EditText) report.findViewById(R.id.violation_report_form_description)).setText("Saturn is smaller.");
        click(report.findViewById(R.id.navigation_bar_right_text_button));
        waitForRequest("POST", "/qa_violation_reports.json");
        // No report is filed earlier in the test, so the first report in the store is this one.
        Store.ViolationReport filed = server.store.violationReports.get(0);
        assertEquals("qa_answer", filed.reportableType());
        assertEquals(bobsAnswer, filed.reportableId());
        assertEquals("sharing_personal_info", filed.violationType());
        waitUntil(report::isFinishing);

        View myRow = rowShowing(answers, "Jupiter.");
        click(myRow.findViewById(R.id.qa_misc_answer_button));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // The delete is sent with no further confirmation step in the test, and the answer
        // disappears from the store and then from the screen.
        waitForRequest("DELETE", "/qa_answers/" + myAnswer + ".json");
        assertFalse(server.store.qaPosts.containsKey(myAnswer));
        waitUntil(() -> !texts(detail).contains("Jupiter."));

        // on Bob's answer's own page: like it, then take back my reply
        click(rowShowing(answers, "I think it is Saturn.").findViewById(R.id.response_button));
        ReplyAnswerActivity replies = nextStartedActivity(ReplyAnswerActivity.class);
        waitForText(replies, "It is not.");
        click(replies.findViewById(R.id.answer_like_area));
        waitForRequest("POST", "/qa_answers/" + bobsAnswer + "/like.json");
        assertTrue(server.store.qaPosts.get(bobsAnswer).likerIds.contains(me.id));
        // The reply's row is looked up in the reply page's own list, whose menu item 0 deletes my
        // reply.
        click(rowShowing(replies.findViewById(R.id.reply_list), "It is not.").findViewById(R.id.qa_misc_reply_button));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitForRequest("DELETE", "/qa_responses/" + myReply + ".json");
        assertFalse(server.store.qaPosts.containsKey(myReply));
        waitUntil(() -> !texts(replies).contains("It is not."));
    }

    /** The list row (an answer cell) that shows the text. */
    private static View rowShowing(ListView list, String text) {
        // Only child views are searched, meaning rows that are currently laid out; a text that is
        // only in the adapter fails the assertion.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (viewTexts(row).contains(text)) return row;
        }
        throw new AssertionError(text + " is in no row");
    }

    @Test
    public void theAskButtonWaitsForTextAndARealSubject() {
        TopActivity top = openQaTab();
        click(top.findViewById(R.id.fab));
        QAInputActivity input = Robolectric.buildActivity(QAInputActivity.class,
                shadowOf(top).getNextStartedActivityForResult().intent).setup().get();
        NiceSpinner subject = input.findViewById(R.id.qa_input_subject_filter);
        View send = input.findViewById(R.id.button_for_question);
        waitUntil(() -> subject.getText().length() > 0);
        // Before a subject is picked, the filter shows the `qa_choice_subject` placeholder, and
        // that does not count as a subject.
        assertEquals(app.getString(R.string.qa_choice_subject), subject.getText().toString());

        EditText text = input.findViewById(R.id.question_input);
        text.setText("What is a prime number?");
        // Text alone does not enable sending; choosing "Math" does, and clearing the text disables
        // it again.
        assertFalse(send.isEnabled());
        choose(subject, "Math");
        assertTrue(send.isEnabled());
        text.setText("");
        assertFalse(send.isEnabled());
        // The header's right button is disabled too, and nothing has been posted to the store.
        assertFalse(input.findViewById(R.id.send_question_area_tab_header).findViewById(R.id.navigation_bar_right_text_button).isEnabled());
        assertTrue(server.store.qaPosts.isEmpty());
    }
}
