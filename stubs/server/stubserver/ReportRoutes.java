// Part of the stand-in of the app's server: support mails and violation reports (kept in Store for tests to read).
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ReportRoutes {
    private ReportRoutes() {}

    static void register(StubServer s) {
        s.route("POST", "/api/{v}/support_mails", ReportRoutes::supportMail);
        s.route("POST", "/api/{v}/violation_reports", ReportRoutes::violationReport);
        s.route("POST", "/api/{v}/qa_violation_reports", ReportRoutes::qaViolationReport);
    }

    private static final Set<String> CONTENT_TYPES = Set.of("note_book", "note_book_comment");

    /**
     * POST support_mails (SupportMailFormActivity): support_mail[body], support_mail[email] (the
     * account's email when left empty), os_version, model_name. Errors are a 200 with error_code
     * validation_error for the body and email fields.
     */
    static Response supportMail(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        String body = req.param("support_mail[body]", "").trim();
        String email = req.param("support_mail[email]", "").trim();
        if (email.isEmpty() && u.email != null) email = u.email;
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (body.isEmpty()) SessionRoutes.add(errors, "body", "Message can't be blank.");
        else if (body.length() > 5000) SessionRoutes.add(errors, "body", "Message is too long (maximum is 5000 characters).");
        if (email.isEmpty()) SessionRoutes.add(errors, "email", "Email can't be blank.");
        else if (!SessionRoutes.EMAIL.matcher(email).matches()) SessionRoutes.add(errors, "email", "Email is invalid.");
        if (!errors.isEmpty()) return Response.validation(200, errors);
        s.supportMails.add(new Store.SupportMail(s.nextId(), u.id, email, body, req.param("os_version"), req.param("model_name"), Store.now()));
        return Response.json(Json.obj("message", "Thank you. We will reply to " + email + "."));
    }

    /** POST violation_reports (ViolationReportFormActivity): a notebook or notebook comment, violation_report[...]. */
    static Response violationReport(Request req) {
        return report(req, "violation_report", CONTENT_TYPES);
    }

    /**
     * R1 POST qa_violation_reports.json (multipart qa_violation_report[...]): the question, answer
     * or reply must exist. The screen reads only an optional message from the body.
     */
    static Response qaViolationReport(Request req) {
        return report(req, "qa_violation_report", Set.of("qa_question", "qa_answer", "qa_response"));
    }

    private static Response report(Request req, String prefix, Set<String> types) {
        Store s = req.store;
        Store.User u = req.requireUser();
        String type = req.param(prefix + "[reportable_type]", "");
        long id = req.longParam(prefix + "[reportable_id]", 0);
        String violation = req.param(prefix + "[violation_type]", "");
        if (!types.contains(type)) return Response.message(422, "Unknown reportable type: " + type);
        if (violation.isEmpty()) return Response.message(422, "Choose the kind of violation.");
        if (type.startsWith("qa_")) {
            Store.QaPost post = s.qaPosts.get(id);
            if (post == null || !type.equals("qa_" + post.kind)) return Response.notFound();
        }
        s.violationReports.add(new Store.ViolationReport(s.nextId(), u.id, type, id, violation,
                req.param(prefix + "[description]", ""), Store.now()));
        return Response.json(Json.obj("message", "Thank you for your report. We will look into it."));
    }
}
