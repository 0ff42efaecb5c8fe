package com.lorvinia.speedy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lorvinia.speedy.android.friend.QrCodeReaderActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvinia.speedy.android.KVS.AppKeyValue;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.Notebooks;
import stubserver.Store;

/**
 * Base of the job tests that start with a returning user: "me" holds a device session made by the server's own
 * sign_up and kept where ApiParam.execSignIn keeps it, so the app starts signed in; other users sign up the same way
 * and act through the server's endpoints.
 */
public abstract class SignedInJobTest extends AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected Store.User me;
    protected String myToken;

    @Before
    public void signIn() throws Exception {
        JsonObject session = call(null, "POST", "sign_up", "require_uiid", "true");
        myToken = session.get("auth_token").getAsString();
        me = server.store.user(session.get("id").getAsLong());
        call(myToken, "PUT", "my_profile", "user[name]", "Me", "user[country_key]", "US", "user[grade_number]", "8");
        AppKeyValue.setCommon(app, "uiid", session.get("uiid").getAsString());
        AppKeyValue.setCommon(app, "user_login", "");
        AppKeyValue.setCommon(app, "user_id", String.valueOf(me.id));
        AppKeyValue.setCommon(app, "auth_token", myToken);
        AppKeyValue.setCommon(app, "is_uiid_sign_in", "true");
        server.clearRequests();
    }

    /** Another user, signed up through the server, with a name; their token is in {@link #tokenOf}. */
    protected Store.User otherUser(String name) throws Exception {
        JsonObject session = call(null, "POST", "sign_up", "require_uiid", "true");
        String token = session.get("auth_token").getAsString();
        call(token, "PUT", "my_profile", "user[name]", name, "user[country_key]", "US", "user[grade_number]", "8");
        server.clearRequests();
        return server.store.user(session.get("id").getAsLong());
    }

    protected String tokenOf(Store.User u) {
        return server.store.sessions.entrySet().stream().filter(e -> e.getValue() == u.id).findFirst().get().getKey();
    }

    /** A published notebook of {@code author} with one page, as POST contents and the page upload leave it. */
    protected Notebooks.Content publicNotebook(Store.User author, String name, String... tags) {
        Store s = server.store;
        synchronized (s) {
            Notebooks.Content c = new Notebooks.Content();
            c.id = s.nextId();
            c.authorId = author.id;
            c.name = name;
            c.isPublic = true;
            c.countryKey = "US";
            c.languageKey = "en";
            c.gradeNumber = 8;
            c.subjectNumber = 1;
            c.tags.addAll(java.util.List.of(tags));
            Notebooks.Page p = new Notebooks.Page();
            p.id = s.nextId();
            p.contentId = c.id;
            p.fileName = "page.jpg";
            p.width = 600;
            p.height = 800;
            c.pages.add(p);
            c.createdAt = c.updatedAt = c.publishedAt = Store.now();
            s.contents.put(c.id, c);
            return c;
        }
    }

    /** Calls the server as the app would (form POST with _method); answers the JSON body. */
    protected JsonObject call(String token, String method, String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder("_method=" + method + "&app_version=1.0.0&locale=en_US");
        if (token != null) body.append("&auth_token=").append(token);
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(URLEncoder.encode(params[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) URI.create(server.baseUrl() + "/api/v3/" + path + ".json").toURL().openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.transferTo(bytes);
        }
        if (status != 200) throw new AssertionError(method + " " + path + " answered " + status + ": " + bytes);
        return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The program's main screen, signed in, with its first tab loaded and the screens its first start opens put aside. */
    protected TopActivity startTop() {
        server.clearRequests();
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitForRequest("GET", "/timelines.json");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // first-run walk-through and the like
        }
        return top;
    }

    /** A device with a back camera that focuses by itself (QrCodeActivity checks both before it opens the reader). */
    protected void giveTheDeviceABackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
    }

    /**
     * Plays the camera for QrCodeReaderActivity: the surface comes up (preview starts), the user taps the preview to
     * focus, and the camera delivers one preview frame (NV21, as Camera.PreviewCallback does) showing a QR code of
     * {@code text} inside the reader's target square.
     */
    protected static void scanQrCode(QrCodeReaderActivity reader, String text) throws Exception {
        SurfaceView preview = reader.findViewById(R.id.qr_code_reader_preview);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, 0, preview.getWidth(), preview.getHeight());
        }
        Field field = QrCodeReaderActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(reader);
        click(preview);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);

        // the frame is in sensor orientation: the display shows it turned by 90 degrees
        Camera.Size size = camera.getParameters().getPreviewSize();
        View target = reader.findViewById(R.id.qr_code_reader_target);
        android.util.DisplayMetrics dm = reader.getResources().getDisplayMetrics();
        boolean portrait = size.width < size.height;
        float sx = (float) Math.min(size.width, size.height) / dm.widthPixels;
        float sy = (float) Math.max(size.width, size.height) / dm.heightPixels;
        int left = portrait ? (int) (target.getLeft() * sx) : (int) (target.getTop() * sy);
        int top = portrait ? (int) (target.getTop() * sy) : (int) (target.getLeft() * sx);
        int side = (int) (Math.min(target.getWidth(), target.getHeight()) * Math.min(sx, sy));
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xEB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0x10;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        waitUntil(() -> true);
    }

    /** Waits until the screen shows the text (the app's callback runs a moment after the server answered). */
    protected static void waitForText(android.app.Activity screen, String text) {
        try {
            waitUntil(() -> texts(screen).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows " + texts(screen));
        }
    }

    protected static void click(View v) {
        if (!v.performClick()) throw new AssertionError("nothing handles the click on " + v);
        waitUntil(() -> true);
    }
}
