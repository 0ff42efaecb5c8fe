/*
 * Holds one page-list response: an error code and message, the list of PageJson resources, lists
 * of waiting and completed file names, several Boolean flags, a new-message count and the raw
 * content_info object. PagesJsonGen fills it through the setters as it meets each key and reads it
 * back through the getters when encoding, so each property here has a matching JSON key there. The
 * tracking method at the end reads only authorFlg and publicFlg, so both must be set before it is
 * called.
 */
package com.lorvinia.speedy.android.json;

import android.content.Context;
import android.text.TextUtils;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.json.JSONObject;

/**
 * ページ一覧のJSONモデル.
 * 
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PagesJson {

    // エラーコード
    public String errorCode;

    // メッセージ
    public String message;

    // Resourceのリスト
    List<PageJson> resources;

    // 待ち受けファイルのリスト
    List<String> waitingContentFileNames;

    // 完了したファイルのリスト
    List<String> completedContentFileNames;

    // 自己のコンテンツか否か
    public Boolean authorFlg;

    // グループ内共有か否か
    public Boolean groupAccessFlg;

    // 公開・非公開フラグ
    public Boolean publicFlg;

    // 編集権限の有無
    public Boolean editPermission;

    // 新着メッセージ数
    public Integer newMessageCount;

    // 自分のLike状態
    public Boolean contentLike;

    /**
     * Kept as an untyped JsonHash, and PagesJsonGen writes it back unchanged with toJson, or as
     * null when unset.
     */
    public JsonHash contentInfo;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, which is null when the resources key was absent or held JSON
     * null.
     */
    public List<PageJson> getResources() {
        return resources;
    }

    public void setResources(List<PageJson> resources) {
        this.resources = resources;
    }

    public List<String> getWaitingContentFileNames() {
        return waitingContentFileNames;
    }

    /**
     * The parameter name is shorter than the field, but it sets waitingContentFileNames, the list
     * parsed from waiting_content_file_names.
     */
    public void setWaitingContentFileNames(List<String> waitingFileNames) {
        this.waitingContentFileNames = waitingFileNames;
    }

    public List<String> getCompletedContentFileNames() {
        return completedContentFileNames;
    }

    public void setCompletedContentFileNames(List<String> completedContentFileNames) {
        this.completedContentFileNames = completedContentFileNames;
    }

    public Boolean getAuthorFlg() {
        return authorFlg;
    }

    public void setAuthorFlg(Boolean authorFlg) {
        this.authorFlg = authorFlg;
    }

    public Boolean getGroupAccessFlg() {
        return groupAccessFlg;
    }

    public void setGroupAccessFlg(Boolean groupAccessFlg) {
        this.groupAccessFlg = groupAccessFlg;
    }

    public Boolean getPublicFlg() {
        return publicFlg;
    }

    public void setPublicFlg(Boolean publicFlg) {
        this.publicFlg = publicFlg;
    }

    public Boolean getEditPermission() {
        return editPermission;
    }

    public void setEditPermission(Boolean editPermission) {
        this.editPermission = editPermission;
    }

    public Integer getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(Integer newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public Boolean getContentLike() {
        return contentLike;
    }

    public void setContentLike(Boolean contentLike) {
        this.contentLike = contentLike;
    }

    public JsonHash getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(JsonHash contentInfo) {
        this.contentInfo = contentInfo;
    }

    /**
     * Mixpanelにイベントトラックデータを送信します
     * 
     * @param trackingEventName
     *            トラックイベント名
     * @param contentContext
     *            作品のコンテキスト
     */
    public void sendTrackingDataToMixpanel(Context context, String trackingEventName, String contentContext) {
        // Collects the event properties; every put inside the try can throw the checked
        // JSONException of org.json, which is why the block is wrapped.
        JSONObject propertyWrapper = new JSONObject();
        try {

            // 自分の作品か他者の作品か
            String trackingAuthor;
            // authorFlg is a Boolean and is unboxed here, so a null value throws
            // NullPointerException; the catch below reports it and no event is tracked.
            if (authorFlg) {
                trackingAuthor = "自分";
            } else {
                trackingAuthor = "他者";
            }

            // 公開・非公開状態
            String publicStateStr;
            // Same unboxing rule as authorFlg: a null publicFlg ends the method through the catch,
            // before anything is tracked.
            if (publicFlg) {
                publicStateStr = "公開";
            } else {
                publicStateStr = "非公開";
            }

            // 計測用コンテキスト
            if (!TextUtils.isEmpty(contentContext)) {
                // TextUtils.isEmpty is true for both null and "", so the context property is added
                // only when a real value is given.
                propertyWrapper.put("コンテキスト", contentContext);
            }

            // 著者
            propertyWrapper.put("著者", trackingAuthor);

            // 公開状態
            propertyWrapper.put("公開状態", publicStateStr);

            // Sent only after all properties are in place; the event name is passed through
            // unchanged.
            MixpanelUtil.track(context, trackingEventName, propertyWrapper);
        } catch (Exception e) {
            // Any failure, from JSON building, unboxing or the track call, goes to Bugsnag instead
            // of propagating, so callers never see an exception.
            Bugsnag.notify(e);
        }

    }
}
