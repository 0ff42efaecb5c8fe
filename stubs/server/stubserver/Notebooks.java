// Part of the stand-in of the app's server: the notebook data kept in Store (notebooks, pages, likes, comments, messages, stickers, promotions).
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Plain data, read and changed by ContentRoutes and its sibling groups. */
public final class Notebooks {
    private Notebooks() {}

    /** A notebook: its author, its pages in order, who it is shared with and its public settings. */
    public static class Content {
        public long id;
        public long authorId;
        public String name = "";
        public String description = "";
        /** "typeN" (a built-in cover) or "file" (coverPath). */
        public String coverType = "type1";
        public String coverPath;
        public boolean isPublic;
        public String countryKey;
        public String languageKey;
        public Integer gradeNumber;
        public Integer subjectNumber;
        public long schoolYearId;
        public long textbookId;
        public long unitId;
        /** Shared with memberIds; friendEdit lets them add and change pages. */
        public boolean friendShare;
        public boolean friendEdit;
        public final Set<Long> memberIds = new LinkedHashSet<>();
        public final List<String> tags = new ArrayList<>();
        public final List<Page> pages = new ArrayList<>();
        /** Every page image uploaded, processed or still waiting. */
        public final List<ContentFile> files = new ArrayList<>();
        public long pv;
        /** User id to the newest message and comment id that user has read. */
        public final Map<Long, Long> messagesSeen = new LinkedHashMap<>();
        public final Map<Long, Long> commentsSeen = new LinkedHashMap<>();
        /** The token of the group invitation URL (share_url). */
        public String shareToken;
        public Instant createdAt;
        public Instant updatedAt;
        public Instant publishedAt;
    }

    /** An uploaded page image; it becomes a page once processed (pageId set). */
    public static class ContentFile {
        public long id;
        public String name;
        public String path;
        public int width;
        public int height;
        public long uploaderId;
        public long uploadedAtMillis;
        public Long pageId;
    }

    public static class Page {
        public long id;
        public long contentId;
        public long fileId;
        public String fileName;
        public String path;
        public int width;
        public int height;
    }

    public record Like(long contentId, long userId, Instant createdAt) {}

    public record CommentImage(long id, String fileName, String path) {}

    public static class Comment {
        public long id;
        public long contentId;
        public long userId;
        public String message;
        /** Image names announced with the comment, in order; an uploaded one has a path. */
        public final List<CommentImage> images = new ArrayList<>();
        public Instant createdAt;
    }

    public static class Message {
        public long id;
        public long contentId;
        public long userId;
        /** The page the message is about, -1 for none. */
        public long pageId = -1;
        public String message;
        public Instant createdAt;
    }

    public static class Sticker {
        public long id;
        public long pageId;
        public long userId;
        public int typeId;
        public int offsetX;
        public int offsetY;
        public double scaleX = 1;
        public double scaleY = 1;
        public double angle;
        public String otherText;
        public Integer pointX;
        public Integer pointY;
        public String url;
    }

    /** othersStr: colours as the app reads them (a:r:g:b, links a:r:g:b:a:r:g:b). */
    public record StickerType(int id, String name, String groupKey, int width, int height, int point, String othersStr) {}

    public record PromotionPage(int page, String imagePath, int width, int height, String linkUrl) {}

    public static class PromotionItem {
        public long id;
        public String imagePath;
        public int width;
        public int height;
        public long pv;
        public final Set<Long> likerIds = new LinkedHashSet<>();
        public final List<PromotionPage> pages = new ArrayList<>();
    }

    /** A promotion tab of the public tab: its own subject number and its items. */
    public static class Promotion {
        public int subjectNumber;
        public String name;
        public String color;
        public String bannerPath;
        public int bannerWidth;
        public int bannerHeight;
        /** Where the banner under the tab's items links to (none: the banner opens nothing). */
        public String linkUrl;
        public final List<PromotionItem> items = new ArrayList<>();
    }
}
