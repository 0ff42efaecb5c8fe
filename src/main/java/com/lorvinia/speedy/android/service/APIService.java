/*
 * Declares the backend's HTTP endpoints as a Retrofit 1 interface, which ApiClient turns into a
 * working implementation through RestAdapter.create. Every path starts with /api/{version}, and
 * the first argument of each method fills that segment. The GET and DELETE calls send app_version,
 * auth_token and locale as query parameters, while the multipart POST and PUT calls take a Map
 * whose entries become the form parts. Methods ending in a Callback run asynchronously and report
 * back through it. fetchNotebookRankings, one fetchArticle overload and fetchArticleTabs return
 * their result directly and block the calling thread.
 */
package com.lorvinia.speedy.android.service;

import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Answers;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ArticleComments;
import com.lorvinia.speedy.android.model.ArticleSubcategories;
import com.lorvinia.speedy.android.model.Articles;
import com.lorvinia.speedy.android.model.CaizProfileWrapper;
import com.lorvinia.speedy.android.model.Countries;
import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.model.HintImages;
import com.lorvinia.speedy.android.model.MyProfile;
import com.lorvinia.speedy.android.model.NotificationSettings;
import com.lorvinia.speedy.android.model.QaAnswer;
import com.lorvinia.speedy.android.model.QaQuestion;
import com.lorvinia.speedy.android.model.QaResponse;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Questions;
import com.lorvinia.speedy.android.model.Responses;
import com.lorvinia.speedy.android.model.SchoolYears;
import com.lorvinia.speedy.android.model.Setup;
import com.lorvinia.speedy.android.model.Subjects;
import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.ranking.UserRankingResponse;
import com.lorvinia.speedy.android.related_notebook.RelatedNotebookResponse;

import java.util.Map;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.PartMap;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface APIService {
    /**
     * Asynchronous: Retrofit runs the request off the calling thread and invokes the callback with
     * either the converted RelatedNotebookResponse or a RetrofitError. Here offset comes before
     * per. In searchNotebooks and fetchNotebooks the order is reversed, and because both are int,
     * swapped arguments still compile.
     */
    @GET("/api/{version}/related_notebooks.json")
    void fetchRelatedNotebooks(@Path("version") String version,
                               @Query("app_version") String appVersion,
                               @Query("auth_token") String authToken,
                               @Query("locale") String locale,
                               @Query("notebook_id") long notebookId,
                               @Query("offset") int offset,
                               @Query("per") int per,
                               Callback<RelatedNotebookResponse> response);

    @GET("/api/{version}/search_public_contents")
    void searchNotebooks(@Path("version") String version,
                         @Query("app_version") String appVersion,
                         @Query("auth_token") String authToken,
                         @Query("locale") String locale,
                         @Query("per") int per,
                         @Query("offset") int offset,
                         @Query("sort_key") String sortKey,
                         @Query("q") String searchWords,
                         @Query("country_key") String countryKey,
                         @Query("language_key") String languageKey,
                         Callback<ContentsJson> response);
    /**
     * Uses a different endpoint from searchNotebooks and selects by unit_id instead of a search
     * string. unitId is a primitive int, so it is always sent, and this call has no language_key
     * parameter.
     */
    @GET("/api/{version}/search_unit_contents")
    void fetchNotebooks(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Query("per") int per,
                        @Query("offset") int offset,
                        @Query("sort_key") String sortKey,
                        @Query("unit_id") int unitId,
                        @Query("country_key") String countryKey,
                        Callback<ContentsJson> response
                        );



    /**
     * Synchronous: the call blocks until the reply is parsed into UserRankingResponse and throws
     * RetrofitError on network or HTTP failure. On Android it must run off the main thread, where
     * a network call raises NetworkOnMainThreadException.
     */
    @GET("/api/{version}/notebook_rankings")
    UserRankingResponse fetchNotebookRankings(
            @Path("version") String version,
            @Query("app_version") String appVersion,
            @Query("auth_token") String authToken,
            @Query("locale") String locale,
            @Query("country_key") String countryKey,
            @Query("grade_number") int gradeNumber
    );

    /**
     * gradeNumber and subjectNumber are Strings, not ints, so a caller can pass null to omit them.
     * requestSettings is a primitive boolean and is always sent as true or false.
     */
    @GET("/api/{version}/qa_questions.json")
    void fetchQuestions(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Query("request_settings") boolean requestSettings,
                        @Query("q") String query,
                        @Query("language_key") String languageKey,
                        @Query("grade_number") String gradeNumber,
                        @Query("subject_number") String subjectNumber,
                        @Query("status") String status,
                        @Query("offset") int offset,
                        @Query("per") int per,
                        Callback<Questions> response);

    /**
     * qid is a long that fills the {qid} path segment. For example, 42 with version v1 gives
     * /api/v1/qa_questions/42.json.
     */
    @GET("/api/{version}/qa_questions/{qid}.json")
    void fetchQuestion(@Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Path("qid") long qid,
                      Callback<Question> response);

    /**
     * A Retrofit 1 DELETE carries no body, which is why app_version, auth_token and locale travel
     * in the query string here and in the other DELETE calls.
     */
    @DELETE("/api/{version}/qa_answers/{id}.json")
    void deleteAnswer(@Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Path("id") int answer_id,
                      Callback<Void> response);

    @DELETE("/api/{version}/qa_questions/{id}.json")
    void deleteQuestion(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Path("id") int question_id,
                        Callback<Void> response);

    @DELETE("/api/{version}/qa_responses/{id}.json")
    void deleteResponse(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Path("id") int response_id,
                        Callback<Void> response);




    /**
     * This overload of fetchQaSubject adds a columns parameter. Both overloads map to the same
     * URL, and when columns is null this one produces exactly the request of the shorter overload
     * below.
     */
    @GET("/api/{version}/qa_subjects.json")
    void fetchQaSubject(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Query("country_key") String country_key,
                        @Query("grade_number") String gradeNumber,
                        @Query("columns") String columns,
                        Callback<Subjects> response);

    @GET("/api/{version}/qa_subjects.json")
    void fetchQaSubject(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Query("country_key") String country_key,
                        @Query("grade_number") String gradeNumber,
                        Callback<Subjects> response);

    /**
     * question_id is a query parameter here, not a path segment, so this call lists answers
     * filtered by question. fetchAnswer, by contrast, addresses a single answer by its id in the
     * path.
     */
    @GET("/api/{version}/qa_answers.json")
    void fetchAnswers( @Path("version") String version,
                       @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Query("question_id") long question_id,
                      Callback<Answers> answers);

    /**
     * Replies are selected by answer_id. The Responses type is a model class from the model
     * package and is distinct from Retrofit's raw Response.
     */
    @GET("/api/{version}/qa_responses.json")
    void fetchReplies(@Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Query("answer_id") long answerId,
                      Callback<Responses> answers);

    @GET("/api/{version}/qa_answers/{aid}.json")
    void fetchAnswer( @Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Path("aid") long aid, Callback<Answer> answer);

    @PUT("/api/{version}/qa_questions/{qid}/best_answer.json")
    @FormUrlEncoded
    void putBestAnswer( @Path("version") String version,
                        @Field("app_version") String appVersion,
                      @Field("auth_token") String authToken,
                      @Field("locale") String locale,
                      @Path("qid") long qid,
                      @Field("answer_id") long aid,
                      Callback<JSONObject> res);

    /**
     * The multipart body is built entirely from resParams, with each map entry becoming one part.
     * No auth_token, app_version or locale parameter is declared, so anything the server expects
     * beyond the version must already be in the map.
     */
    @Multipart
    @POST("/api/{version}/qa_responses.json")
    void postResponseByMap(@Path("version") String version,
                        @PartMap Map resParams,Callback<QaResponse>
            res);

    /**
     * Has the same multipart shape as postResponseByMap, and the reply is parsed into QaAnswer.
     */
    @Multipart
    @POST("/api/{version}/qa_answers.json")
    void postAnswerByMap(@Path("version") String version,
                          @PartMap Map answerParams, Callback<QaAnswer> res);

    /**
     * Sends the question map by POST to the collection path. putQuestionByMap sends the same kind
     * of map by PUT to a single question's path.
     */
    @Multipart
    @POST("/api/{version}/qa_questions.json")
    void postQuestionByMap(@Path("version") String version,
                           @PartMap Map questionParams, Callback<QaQuestion> res);

    /**
     * question_id is a String here, while fetchQuestion takes a long. Retrofit URL-encodes the
     * path value before placing it in {qid}.
     */
    @Multipart
    @PUT("/api/{version}/qa_questions/{qid}.json")
    void putQuestionByMap(@Path("version") String version,
                               @Path("qid") String question_id,
                               @PartMap Map questionParams, Callback<QaQuestion> res);

    /**
     * A like is added by a multipart POST to .../like.json, and removeLikeFromAnswer sends a
     * DELETE to the same path. The two calls carry credentials differently: in the map here and in
     * the query string there.
     */
    @Multipart
    @POST("/api/{version}/qa_answers/{id}/like.json")
    void postLikeToAnswer(@Path("version") String version,
                                       @Path("id") int id,
                                       @PartMap Map reqParams,
                                       Callback<Object> res);

    /**
     * Follows the same pattern as postLikeToAnswer, but for questions. Callback<Object> lets Gson
     * parse whatever JSON comes back into generic maps, lists and primitives.
     */
    @Multipart
    @POST("/api/{version}/qa_questions/{id}/like.json")
    void postLikeToQuestion(@Path("version") String version,
                          @Path("id") int id,
                          @PartMap Map reqParams,
                          Callback<Object> res);

    @Multipart
    @POST("/api/{version}/qa_responses/{id}/like.json")
    void postLikeToResponse(@Path("version") String version,
                         @Path("id") int id,
                         @PartMap Map reqParams,
                         Callback<Object> res);

    /**
     * Counterpart of postLikeToQuestion on the same path, with the int id filling {id}.
     */
    @DELETE("/api/{version}/qa_questions/{id}/like.json")
    void removeLikeFromQuestion(@Path("version") String version,
                             @Query("app_version") String appVersion,
                             @Query("auth_token") String authToken,
                             @Query("locale") String locale,
                             @Path("id") int id,
                             Callback<Object> res);

    @DELETE("/api/{version}/qa_answers/{id}/like.json")
    void removeLikeFromAnswer(@Path("version") String version,
                              @Query("app_version") String appVersion,
                              @Query("auth_token") String authToken,
                              @Query("locale") String locale,
                              @Path("id") int id,
                              Callback<Object> res);


    @DELETE("/api/{version}/qa_responses/{id}/like.json")
    void removeLikeFromResponse(@Path("version") String version,
                              @Query("app_version") String appVersion,
                              @Query("auth_token") String authToken,
                              @Query("locale") String locale,
                              @Path("id") int id,
                              Callback<Object> res);


    /**
     * ResponseCallback receives the raw Response with no Gson conversion, so its success path does
     * not depend on the reply body being JSON.
     */
    @Multipart
    @POST("/api/{version}/qa_violation_reports.json")
    void postQaViolationReport(@Path("version") String version,
                                @PartMap Map reqParams,
                                ResponseCallback res);

    /**
     * uid fills {uid} as a String that is already formatted, for example "123" for
     * /users/123.json.
     */
    @GET("/api/{version}/users/{uid}.json")
    void fetchMyprofile( @Path("version") String version,
                         @Query("app_version") String appVersion,
                         @Query("auth_token") String authToken,
                         @Query("locale") String locale,
                         @Path("uid") String uid, Callback<MyProfile>
                                 callback);

    @GET("/api/{version}/content_countries.json")
    void fetchCountries(@Path("version") String version,
                         @Query("app_version") String appVersion,
                         @Query("auth_token") String authToken,
                         @Query("locale") String locale,
                         Callback<Countries> res
                       );

    @GET("/api/{version}/content_grades.json")
    void fetchGrades(@Path("version") String version,
                        @Query("app_version") String appVersion,
                        @Query("auth_token") String authToken,
                        @Query("locale") String locale,
                        @Query("country_key") String countryKey,
                        Callback<Grades> res);

    /**
     * grade_number and subject_number are Strings, so either can be null and is then left out of
     * the query, while country_key is handled the same way.
     */
    @GET("/api/{version}/content_school_years")
    void fetchSchoolYears(@Path("version") String version,
                          @Query("app_version") String appVersion,
                          @Query("auth_token") String authToken,
                          @Query("locale") String locale,
                          @Query("country_key") String countryKey,
                          @Query("grade_number") String grade_number,
                          @Query("subject_number") String subject_number,
                         Callback<SchoolYears> res);

    @GET("/api/{version}/notification_setting")
    void fetchNotificationSettings(@Path("version") String version,
                              @Query("app_version") String appVersion,
                              @Query("auth_token") String authToken,
                              @Query("locale") String locale,
                              Callback<NotificationSettings> res);

    @GET("/api/{version}/hint_images")
    void fetchHints(@Path("version") String version,
                         @Query("app_version") String appVersion,
                         @Query("auth_token") String authToken,
                         @Query("locale") String locale,
                         @Query("hint_type") String hintType,
                         Callback<HintImages> res);

    /**
     * Callback<Response> makes Retrofit hand back the raw HTTP response without Gson conversion.
     * putNotificationSettings, by contrast, parses its reply into NotificationSettings.
     */
    @Multipart
    @PUT("/api/{version}/my_profile.json")
    void putMyProfile( @Path("version") String version,
                       @PartMap Map profileReqParams, Callback<Response>
            callback);

    /**
     * Mixes a query parameter with a multipart body: id is appended to the URL while the settings
     * map becomes the parts. Because id is a primitive int, it is always present.
     */
    @Multipart
    @PUT("/api/{version}/notification_setting")
    void putNotificationSettings( @Path("version") String version,
                                  @Query("id") int id,
                                  @PartMap Map settingsReqParams, Callback<NotificationSettings>
                      callback);
    @GET("/api/{version}/users/setup.json")
    void fetchSetupAttributes(@Path("version") String version,
                              @Query("app_version") String appVersion,
                              @Query("auth_token") String authToken,
                              @Query("locale") String locale,
                              Callback<Setup>
                                          res);

    /**
     * categoryId and articleCount are primitive ints, so both always appear in the query. Only the
     * String filters countryKey and languageKey can be left out by passing null.
     */
    @GET("/api/{version}/article_subcategories.json")
    void fetchArticleSubCategories(@Path("version") String version,
                                   @Query("app_version") String appVersion,
                                   @Query("auth_token") String authToken,
                                   @Query("locale") String locale,
                                   @Query("category_id") int categoryId,
                                   @Query("article_count") int articleCount,
                                   @Query("country_key") String countryKey,
                                   @Query("language_key") String languageKey,
                                   Callback<ArticleSubcategories> callback);

    /**
     * Blocking overload of fetchArticle with the same URL as the callback overload below. The
     * parsed Article is returned directly and failures are thrown as RetrofitError, so it must not
     * be called on the main thread.
     */
    @GET("/api/{version}/articles/{id}")
    Article fetchArticle(@Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Path("id") int articleId);
    /**
     * Retrofit decides per method: a void method with a trailing Callback runs asynchronously,
     * while a non-void return runs on the caller's thread.
     */
    @GET("/api/{version}/articles/{id}")
    void fetchArticle(@Path("version") String version,
                      @Query("app_version") String appVersion,
                      @Query("auth_token") String authToken,
                      @Query("locale") String locale,
                      @Path("id") int articleId,
                      Callback<Article> callback);
    /**
     * Returns Retrofit's raw Response rather than a model, so the caller reads and parses the body
     * itself. This call is synchronous and blocks until the response arrives.
     */
    @GET("/api/{version}/article_tabs.json")
    Response fetchArticleTabs(@Path("version") String version,
                          @Query("app_version") String appVersion,
                          @Query("auth_token") String authToken,
                          @Query("locale") String locale,
                          @Query("country_key") String countryKey,
                          @Query("language_key") String languageKey);
    /**
     * categoryId and subcategoryId are ints and are always sent, while tag is a String that is
     * omitted when null. Paging passes offset, then per.
     */
    @GET("/api/{version}/articles.json")
    void fetchArticles(@Path("version") String version,
                       @Query("app_version") String appVersion,
                       @Query("auth_token") String authToken,
                       @Query("locale") String locale,
                       @Query("category_id") int categoryId,
                       @Query("subcategory_id") int subcategoryId,
                       @Query("tag") String tag,
                       @Query("offset") int offset,
                       @Query("per") int per,
                       @Query("country_key") String countryKey,
                       @Query("language_key") String languageKey,
                       Callback<Articles> callback);

    /**
     * The fixed parameters come first, and every entry of argumentsMap is appended as an extra
     * query parameter. This lets callers add keys without changing the signature.
     */
    @GET("/api/{version}/articles/{id}/comments")
    void fetchComments(@Path("version") String version,
                       @Query("app_version") String appVersion,
                       @Query("auth_token") String authToken,
                       @Query("locale") String locale,
                       @Path("id") int articleId,
                       @QueryMap Map argumentsMap,
                       Callback<ArticleComments> callback);
    /**
     * Uses the same path as fetchComments but sends a POST with a multipart body. No credential
     * parameters are declared, so they can only travel in formDataMap.
     */
    @Multipart
    @POST("/api/{version}/articles/{id}/comments")
    void postCommentToArticle( @Path("version") String version,
                               @Path("id") int articleId,
                               @PartMap Map formDataMap,
                               Callback<ArticleComments> callback);

    /**
     * Unlike enterClearForSchool and leaveClearForSchool, this call puts user_id and token in the
     * URL as query parameters, while the remaining fields travel in the multipart map.
     */
    @Multipart
    @POST("/api/{version}/clear_for_school/activate.json")
    void activateClearForSchool(@Path("version") String version,
                                @PartMap Map formDataMap,
                                @Query("user_id") String userId,
                                @Query("token") String token,
                                Callback<CaizProfileWrapper> callback);
    /**
     * enter and leave share the same form-only shape. enter parses its reply into
     * CaizProfileWrapper, and leave parses its reply into a generic Object.
     */
    @Multipart
    @POST("/api/{version}/clear_for_school/enter.json")
    void enterClearForSchool(@Path("version") String version,
                             @PartMap Map formDataMap,
                             Callback<CaizProfileWrapper> callback);
    @Multipart
    @POST("/api/{version}/clear_for_school/leave.json")
    void leaveClearForSchool(@Path("version") String version,
                             @PartMap Map formDataMap,
                             Callback<Object> callback);

    /**
     * gradeNumber, subjectNumber and countryKey are all Strings, so each can be passed as null to
     * leave it out of the query.
     */
    @GET("/api/{version}/tags")
    void fetchTags(@Path("version") String version,
                             @Query("app_version") String appVersion,
                             @Query("auth_token") String authToken,
                             @Query("locale") String locale,
                             @Query("grade_number") String gradeNumber,
                             @Query("subject_number") String subjectNumber,
                             @Query("country_key") String countryKey,
                             Callback<Tags> callback);

    /**
     * Uses the same endpoint as fetchQuestions but without q, status and request_settings, so it
     * filters only by language, grade and subject. offset and per are ints and are always sent.
     */
    @GET("/api/{version}/qa_questions.json")
    void searchQuestion(@Path("version") String version,
                          @Query("app_version") String appVersion,
                          @Query("auth_token") String authToken,
                          @Query("locale") String locale,
                          @Query("language_key") String languageKey,
                          @Query("grade_number") String gradeNumber,
                          @Query("subject_number") String subjectNumber,
                          @Query("offset") int offset,
                          @Query("per") int per,
                          Callback<Questions> response);

}
