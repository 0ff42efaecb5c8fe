// Part of the stand-in of the app's server: all of its state, in memory.
package stubserver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Plain data: groups read and change the public collections directly (the server runs handlers one
 * at a time, holding this object's lock). A group that needs more state adds its own public final
 * collection here; {@link #reset()} empties every such collection and seeds the master data again.
 * All ids come from one sequence, so an id is unique across kinds.
 */
public class Store {
    public static class User {
        public long id;
        public String uiid;
        public String email;
        public String password;
        public String name = "";
        public String introduction = "";
        public String avatarPath;
        public String countryKey;
        public Integer gradeNumber;
        public String searchId;
        public boolean searchIdEnabled;
        public String deviceKey;
        public String osType;
        public long timelineSeenId;
        public final Set<Long> newContentIds = new LinkedHashSet<>();
        public Instant createdAt;

        public boolean isRegistered() {
            return email != null;
        }
    }

    public static class Follow {
        public long id;
        public long followerId;
        public long followeeId;
        public Instant createdAt;
    }

    /**
     * Something that happened, shown on the timeline of each recipient (see TimelineRoutes for the
     * types it draws: follow, comment, message, content, question, answer, response, hint, and any
     * other type as a plain text row).
     */
    public static class Activity {
        public long id;
        public String type;
        public long actorId;
        public final Set<Long> recipients = new LinkedHashSet<>();
        public long contextId;
        public String contextName;
        public String contextImage;
        public String text;
        public final Map<String, String> data = new LinkedHashMap<>();
        public Instant createdAt;
    }

    public record Upload(byte[] bytes, String contentType, String filename) {}

    // ---- master data (seeded by Seed)

    public record Language(String key, String name) {}

    public record Grade(int number, String name, String color) {}

    public record Subject(int number, String name, String color, List<String> tags) {}

    public static class Country {
        public String key;
        public String name;
        public final List<Language> languages = new ArrayList<>();
        public final List<Grade> grades = new ArrayList<>();
        public final List<Subject> subjects = new ArrayList<>();

        public Grade grade(Integer number) {
            return number == null ? null : grades.stream().filter(g -> g.number() == number).findFirst().orElse(null);
        }

        public Subject subject(Integer number) {
            return number == null ? null : subjects.stream().filter(s -> s.number() == number).findFirst().orElse(null);
        }
    }

    public record Unit(long id, String name) {}

    public record TextBook(long id, String name, List<Unit> units) {}

    public static class SchoolYear {
        public long id;
        public int number;
        public String name;
        public String countryKey;
        public int subjectNumber;
        public final Set<Integer> gradeNumbers = new LinkedHashSet<>();
        public final List<Unit> baseUnits = new ArrayList<>();
        public final List<TextBook> textbooks = new ArrayList<>();
    }

    public record HintLink(int index, String url) {}

    /** Targets empty: the action is for everyone. */
    public record HintAction(int index, String name, int subjectNumber, List<HintTarget> targets) {}

    public record HintTarget(String countryKey, int gradeNumber) {}

    public static class Hint {
        public String type;
        public String title;
        public final List<String> imagePaths = new ArrayList<>();
        public int imageWidth;
        public int imageHeight;
        public final List<HintLink> links = new ArrayList<>();
        public final List<HintAction> actions = new ArrayList<>();
    }

    // ---- Q&A, settings, reports, articles, schools (QaRoutes, SettingRoutes, ReportRoutes, ArticleRoutes, SchoolRoutes)

    /** An image served under /uploads/{dir}/file/{id}/ as {fileName}, thumb_l_{fileName} and thumb_s_{fileName}. */
    public record Image(long id, String dir, String fileName, int width, int height) {}

    /** A Q&A post: kind question, answer (parentId: its question) or response (parentId: its answer). */
    public static class QaPost {
        public long id;
        public String kind;
        public long userId;
        public long parentId;
        public String content = "";
        public final List<String> tags = new ArrayList<>();
        public final List<Image> images = new ArrayList<>();
        public final Set<Long> likerIds = new LinkedHashSet<>();
        public String countryKey;
        public String languageKey;
        public Integer gradeNumber;
        public Integer subjectNumber;
        /** Questions: the chosen best answer, 0 while open. */
        public long bestAnswerId;
        public Instant createdAt;
    }

    /** What would be pushed to a user's device: ptype and oid as GCMIntentService reads them. */
    public record Push(long userId, String deviceKey, String ptype, String oid, String name, Instant createdAt) {}

    public record SupportMail(long id, long userId, String email, String body, String osVersion, String modelName, Instant createdAt) {}

    /** reportableType: note_book, note_book_comment, qa_question, qa_answer or qa_response. */
    public record ViolationReport(long id, long reporterId, String reportableType, long reportableId, String violationType,
                                  String description, Instant createdAt) {}

    public record ArticleCategory(long id, String name, String thumbPath) {}

    public record ArticleSubcategory(long id, long categoryId, String name, String thumbPath) {}

    /** A partner article; countryKey null means every country. */
    public static class Article {
        public long id;
        public long categoryId;
        public long subcategoryId;
        public String title;
        public String description;
        public String body;
        public String coverPath;
        public String sourceName;
        public String authorName;
        public String countryKey;
        public final List<String> tags = new ArrayList<>();
        public long pv;
        public Instant publicStartAt;
    }

    public static class ArticleComment {
        public long id;
        public long articleId;
        public long userId;
        public String message = "";
        public final List<Image> images = new ArrayList<>();
        public Instant createdAt;
    }

    /** A school whose QR code reads caiz:{code}+{token}. */
    public record School(long id, String name, String code, String token) {}

    public static class SchoolMember {
        public long schoolId;
        public boolean entered;
    }

    public String baseUrl = "http://127.0.0.1:" + StubServer.DEFAULT_PORT;
    private long lastId;

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** auth_token to user id. */
    public final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Every device uiid handed out by sign_up. */
    public final Set<String> deviceUiids = new LinkedHashSet<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    /** Upload path (starting with /uploads/) to file. */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();

    public final List<Country> countries = new ArrayList<>();
    public final List<SchoolYear> schoolYears = new ArrayList<>();
    public final Map<String, Hint> hints = new LinkedHashMap<>();

    public final Map<Long, QaPost> qaPosts = new LinkedHashMap<>();
    public final List<Push> pushes = new ArrayList<>();
    /** User id to notification setting (SettingRoutes.KEYS) to on/off; an absent key is on. */
    public final Map<Long, Map<String, Boolean>> notificationSettings = new LinkedHashMap<>();
    public final List<SupportMail> supportMails = new ArrayList<>();
    public final List<ViolationReport> violationReports = new ArrayList<>();
    /** User id to the token in their friend QR code. */
    public final Map<Long, String> qrTokens = new LinkedHashMap<>();
    public final List<ArticleCategory> articleCategories = new ArrayList<>();
    public final List<ArticleSubcategory> articleSubcategories = new ArrayList<>();
    public final Map<Long, Article> articles = new LinkedHashMap<>();
    public final List<ArticleComment> articleComments = new ArrayList<>();
    public final List<School> schools = new ArrayList<>();
    /** User id to the school they activated. */
    public final Map<Long, SchoolMember> schoolMembers = new LinkedHashMap<>();
    /** Notebooks and what belongs to them (classes in Notebooks). */
    public final Map<Long, Notebooks.Content> contents = new LinkedHashMap<>();
    public final List<Notebooks.Like> likes = new ArrayList<>();
    public final Map<Long, Notebooks.Comment> comments = new LinkedHashMap<>();
    public final Map<Long, Notebooks.Message> messages = new LinkedHashMap<>();
    public final Map<Long, Notebooks.Sticker> stickers = new LinkedHashMap<>();
    public final List<Notebooks.StickerType> stickerTypes = new ArrayList<>();
    public final List<Notebooks.Promotion> promotions = new ArrayList<>();

    // ---- billing (BillingRoutes)
    /** Points balance per user id. */
    public final Map<Long, Integer> points = new LinkedHashMap<>();
    /** Accepted purchase receipts by purchase token. */
    public final Map<String, BillingRoutes.Receipt> receipts = new LinkedHashMap<>();
    /** Premium notebooks for sale: content id to price in points. */
    public final Map<Long, Integer> notebookPrices = new LinkedHashMap<>();
    /** Workbooks for sale: workbook id to price in points. */
    public final Map<Long, Integer> workbookPrices = new LinkedHashMap<>();
    /** Contents and workbooks bought with points. */
    public final List<BillingRoutes.Purchase> purchases = new ArrayList<>();
    /** Conversations of the newer modules' my page (MyPageRoutes). */
    public final List<MyPageRoutes.Conversation> conversations = new ArrayList<>();

    public Store() {
        Seed.into(this);
    }

    public synchronized void reset() {
        for (Field f : getClass().getFields()) {
            if (!Modifier.isFinal(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
            try {
                Object v = f.get(this);
                if (v instanceof Map<?, ?> m) m.clear();
                if (v instanceof Collection<?> c) c.clear();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        lastId = 0;
        Seed.into(this);
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    // ---- time and urls

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    public static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    /** The app's time format, e.g. 2024-05-01T09:30:00Z. */
    public static String time(Instant t) {
        return t == null ? null : UTC.format(t);
    }

    /** An absolute URL for a path on this server; full URLs and null pass through. */
    public String url(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.startsWith("http")) return pathOrUrl;
        return baseUrl + pathOrUrl;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomToken() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- users and sessions

    public User newUser() {
        User u = new User();
        u.id = nextId();
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    public User user(long id) {
        return users.get(id);
    }

    public User userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** The device's anonymous account (an account that registered an email no longer counts). */
    public User anonymousUserByUiid(String uiid) {
        if (uiid == null) return null;
        return users.values().stream().filter(u -> uiid.equals(u.uiid) && !u.isRegistered()).findFirst().orElse(null);
    }

    public String openSession(User u) {
        String token = randomToken();
        sessions.put(token, u.id);
        return token;
    }

    public String newUiid() {
        return UUID.randomUUID().toString();
    }

    /** A push key belongs to one user at a time. */
    public void assignDeviceKey(User u, String key, String osType) {
        if (key == null || key.isEmpty()) return;
        users.values().forEach(other -> {
            if (key.equals(other.deviceKey)) other.deviceKey = null;
        });
        u.deviceKey = key;
        if (osType != null) u.osType = osType;
    }

    public Country country(String key) {
        return key == null ? null : countries.stream().filter(c -> c.key.equals(key)).findFirst().orElse(null);
    }

    // ---- follows

    public boolean isFollowing(User follower, User followee) {
        if (follower == null || followee == null) return false;
        return follows.stream().anyMatch(f -> f.followerId == follower.id && f.followeeId == followee.id);
    }

    /** Adds the follow and its timeline activity for the followed user; false if it already existed. */
    public boolean follow(User follower, User followee) {
        if (follower.id == followee.id || isFollowing(follower, followee)) return false;
        Follow f = new Follow();
        f.id = nextId();
        f.followerId = follower.id;
        f.followeeId = followee.id;
        f.createdAt = now();
        follows.add(f);
        Activity a = record("follow", follower, List.of(followee.id));
        a.contextId = followee.id;
        return true;
    }

    public boolean unfollow(User follower, User followee) {
        return follows.removeIf(f -> f.followerId == follower.id && f.followeeId == followee.id);
    }

    /** Users that {@code u} follows, newest follow first. */
    public List<User> followees(User u) {
        List<User> out = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).followerId == u.id) out.add(users.get(follows.get(i).followeeId));
        }
        return out;
    }

    /** Users that follow {@code u}, newest follow first. */
    public List<User> followers(User u) {
        List<User> out = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).followeeId == u.id) out.add(users.get(follows.get(i).followerId));
        }
        return out;
    }

    // ---- timeline activities

    /** Records an activity by {@code actor} (null for the server itself) shown to {@code recipients}. */
    public Activity record(String type, User actor, Collection<Long> recipients) {
        Activity a = new Activity();
        a.id = nextId();
        a.type = type;
        a.actorId = actor == null ? 0 : actor.id;
        a.recipients.addAll(recipients);
        a.createdAt = now();
        activities.add(a);
        return a;
    }

    // ---- uploads

    /** Keeps the bytes under {@code path} (which must start with /uploads/) and returns the path. */
    public String putUpload(String path, byte[] bytes, String contentType, String filename) {
        if (!path.startsWith("/uploads/")) throw new IllegalArgumentException("upload paths start with /uploads/: " + path);
        uploads.put(path, new Upload(bytes, contentType, filename));
        return path;
    }

    public String putUpload(String path, Request.FilePart file) {
        return putUpload(path, file.bytes(), file.contentType(), file.filename());
    }
}
