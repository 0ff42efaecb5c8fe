// Part of the stand-in of the app's server: its own master data (countries, grades, subjects, school years, hints).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Fills a Store with master data: three countries with grade ladders from stage and six subjects
 * each, three Japanese math school years whose ids, units and textbook all draw from nextId in
 * turn, and hints whose images are generated and stored as uploads, then runs the route classes'
 * own seed steps. png deflates the raw image, where each row is a zero filter byte followed by
 * width RGB triples. It wraps that in IHDR (8-bit, colour type 2), IDAT and IEND chunks, each
 * written by chunk as length, type, data and a CRC-32 over type and data.
 */
final class Seed {
    private Seed() {}

    static void into(Store s) {
        Store.Country jp = country(s, "JP", "Japan", new Store.Language("ja", "Japanese"));
        stage(jp, 1, 6, "Elementary ", "#F5A623");
        stage(jp, 7, 3, "Junior High ", "#4A90E2");
        stage(jp, 10, 3, "High School ", "#7ED321");
        jp.grades.add(new Store.Grade(13, "University", "#9013FE"));
        jp.grades.add(new Store.Grade(14, "Adult", "#9B9B9B"));
        subjects(jp, "Japanese");

        Store.Country us = country(s, "US", "United States", new Store.Language("en", "English"));
        stage(us, 1, 12, "Grade ", "#4A90E2");
        us.grades.add(new Store.Grade(13, "College", "#9013FE"));
        subjects(us, "English");

        Store.Country tw = country(s, "TW", "Taiwan", new Store.Language("zh_TW", "Chinese (Traditional)"));
        stage(tw, 1, 6, "Elementary ", "#F5A623");
        stage(tw, 7, 3, "Junior High ", "#4A90E2");
        stage(tw, 10, 3, "Senior High ", "#7ED321");
        tw.grades.add(new Store.Grade(13, "University", "#9013FE"));
        subjects(tw, "Chinese");

        schoolYear(s, 1, "Junior High Math 1", "Positive and Negative Numbers", "Linear Equations", "Plane Figures");
        schoolYear(s, 2, "Junior High Math 2", "Simultaneous Equations", "Linear Functions", "Congruence");
        schoolYear(s, 3, "Junior High Math 3", "Square Roots", "Quadratic Equations", "Similarity");

        Store.Hint first = hint(s, "event_first", "Welcome! Here is how to use the app.", 0xF5A623, 0x4A90E2, 0x7ED321);
        // WalkThroughAdapter runs an action whose name is "open_tab" (the public tab of its subject).
        first.actions.add(new Store.HintAction(2, "open_tab", 2, List.of()));
        // WhatsNewActivity asks for android_whats_new + the version without its patch part (1.0.0 gives 1_0).
        hint(s, "android_whats_new1_0", "What's new in 1.0", 0x9013FE, 0x50E3C2);
        // HelpMenuActivity's topics.
        hint(s, "howto_personal_notebook", "How to make your own notebooks", 0x4A90E2, 0x7ED321);
        hint(s, "howto_liked_notebook", "How to keep notebooks you like", 0xD0021B);
        hint(s, "howto_user_account", "How to set up your account", 0x8B572A);
        ArticleRoutes.seed(s);
        SchoolRoutes.seed(s);
        StickerRoutes.seed(s);
        PromotionRoutes.seed(s);
    }

    private static Store.Country country(Store s, String key, String name, Store.Language language) {
        Store.Country c = new Store.Country();
        c.key = key;
        c.name = name;
        c.languages.add(language);
        s.countries.add(c);
        return c;
    }

    private static void stage(Store.Country c, int firstNumber, int years, String prefix, String color) {
        for (int i = 0; i < years; i++) c.grades.add(new Store.Grade(firstNumber + i, prefix + (i + 1), color));
    }

    private static void subjects(Store.Country c, String language) {
        c.subjects.add(new Store.Subject(1, language, "#D0021B", List.of("reading", "writing", "grammar")));
        c.subjects.add(new Store.Subject(2, "Math", "#4A90E2", List.of("equations", "functions", "geometry")));
        c.subjects.add(new Store.Subject(3, c.key.equals("US") ? "Foreign Language" : "English", "#F5A623", List.of("vocabulary", "grammar", "listening")));
        c.subjects.add(new Store.Subject(4, "Science", "#7ED321", List.of("physics", "chemistry", "biology")));
        c.subjects.add(new Store.Subject(5, "Social Studies", "#8B572A", List.of("history", "geography", "civics")));
        c.subjects.add(new Store.Subject(6, "Other", "#9B9B9B", List.of()));
    }

    private static void schoolYear(Store s, int number, String name, String... unitNames) {
        Store.SchoolYear y = new Store.SchoolYear();
        y.id = s.nextId();
        y.number = number;
        y.name = name;
        y.countryKey = "JP";
        y.subjectNumber = 2;
        y.gradeNumbers.addAll(List.of(7, 8, 9));
        for (String u : unitNames) y.baseUnits.add(new Store.Unit(s.nextId(), u));
        List<Store.Unit> textUnits = new java.util.ArrayList<>();
        for (int i = 0; i < unitNames.length; i++) textUnits.add(new Store.Unit(s.nextId(), "Chapter " + (i + 1) + ": " + unitNames[i]));
        y.textbooks.add(new Store.TextBook(s.nextId(), "Standard Math " + number, textUnits));
        s.schoolYears.add(y);
    }

    private static Store.Hint hint(Store s, String type, String title, int... colors) {
        Store.Hint h = new Store.Hint();
        h.type = type;
        h.title = title;
        h.imageWidth = 320;
        h.imageHeight = 480;
        for (int i = 0; i < colors.length; i++) {
            String path = "/uploads/hint_images/" + type + "_" + (i + 1) + ".png";
            s.putUpload(path, png(h.imageWidth, h.imageHeight, colors[i]), "image/png", type + "_" + (i + 1) + ".png");
            h.imagePaths.add(path);
        }
        s.hints.put(type, h);
        return h;
    }

    /** A solid-colour RGB PNG, for placeholder images the server serves itself. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
