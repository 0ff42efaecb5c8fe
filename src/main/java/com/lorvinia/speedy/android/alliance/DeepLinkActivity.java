package com.lorvinia.speedy.android.alliance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailActivity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailJBM2Activity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleListActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The DeepLinkDispatch dispatcher that annotation processing would generate (the build runs
 * without it): the routes of the {@code @DeepLink} activities. A VIEW intent whose URI matches one
 * starts that activity with the path parameters and query parameters as string extras, the URI
 * under {@link DeepLink#URI} and {@link DeepLink#IS_DEEP_LINK} set, then closes. The app's own
 * article links (server data, {@code CommonUtil.changeArticleDeepLink}) name the same hosts with the
 * scheme "appservice", so each route is listed under that scheme too.
 */
public class DeepLinkActivity extends Activity {
    private static final String TAG = "DeepLinkActivity";

    private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(
            new DeepLinkEntry("lorbelix://article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailActivity.class, null),
            new DeepLinkEntry("lorbelix://articlejbm2/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailJBM2Activity.class, null),
            new DeepLinkEntry("lorbelix://article_list/{id}", DeepLinkEntry.Type.CLASS, ArticleListActivity.class, null),
            new DeepLinkEntry("appservice://article/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailActivity.class, null),
            new DeepLinkEntry("appservice://articlejbm2/{id}", DeepLinkEntry.Type.CLASS, ArticleDetailJBM2Activity.class, null),
            new DeepLinkEntry("appservice://article_list/{id}", DeepLinkEntry.Type.CLASS, ArticleListActivity.class, null));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchFrom(getIntent());
        finish();
    }

    private void dispatchFrom(Intent source) {
        Uri uri = source.getData();
        if (uri == null) {
            Log.e(TAG, "No Uri in the intent");
            return;
        }
        String uriString = uri.toString();
        for (DeepLinkEntry entry : REGISTRY) {
            if (!entry.matches(uriString)) {
                continue;
            }
            Bundle parameters = source.getExtras() != null ? new Bundle(source.getExtras()) : new Bundle();
            for (Map.Entry<String, String> parameter : entry.getParameters(uriString).entrySet()) {
                parameters.putString(parameter.getKey(), parameter.getValue());
            }
            for (String name : uri.getQueryParameterNames()) {
                parameters.putString(name, uri.getQueryParameter(name));
            }
            parameters.putString(DeepLink.URI, uriString);

            Intent intent = new Intent(this, entry.getActivityClass());
            intent.setAction(source.getAction());
            intent.setData(uri);
            intent.putExtras(parameters);
            intent.putExtra(DeepLink.IS_DEEP_LINK, true);
            intent.putExtra(DeepLink.REFERRER_URI, uri);
            if (getCallingActivity() != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }
            startActivity(intent);
            return;
        }
        Log.e(TAG, "No registered entity to handle deep link: " + uriString);
    }
}
