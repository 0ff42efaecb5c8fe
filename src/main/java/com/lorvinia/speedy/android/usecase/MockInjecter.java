/*
 * Builds test data from bundled asset files. Each method opens an asset through MockUtil, parses
 * it, and returns the result. Any exception is printed and the method returns null.
 * Try-with-resources closes the streams on both paths.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.SchoolYears;
import com.lorvinia.speedy.android.model.SchoolYearsGen;
import com.lorvinia.speedy.android.util.MockUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONObject;

/**
 * Générateur de JSON de test
 */
public class MockInjecter {

    public static JSONObject injectSubjects(final Context context) {
        JSONObject json = null;
        // The reader wraps the asset stream, and both are closed when the block exits.
        try (InputStream inputStream = MockUtil.openAsset(context, "subjects.json");
             BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder responseStrBuilder = new StringBuilder();

            String inputStr;
            // readLine drops the line breaks, so the lines are joined with no separator; JSON
            // treats line breaks between tokens as whitespace anyway.
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr);
            json = new JSONObject(responseStrBuilder.toString());
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so json is still null here.
        return json;
    }

    /**
     * 利用可能な学校年数を生成する
     * @param context
     * @return
     */
    public static SchoolYears injectSchoolYears(final Context context) {
        // Stays null if opening the asset or parsing it throws, and that null is returned.
        SchoolYears schoolYears = null;
        try (InputStream inputStream = MockUtil.openAsset(context, "school_years.json")) {
            JsonPullParser parser = JsonPullParser.newParser(inputStream);
            schoolYears = SchoolYearsGen.get(parser);
            return schoolYears;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return schoolYears;
    }

    /**
     * 利用不可能な学校年数を生成する
     * @param context
     * @return
     */
    public static SchoolYears injectUnAvailableSchoolYears(final Context context) {
        SchoolYears schoolYears = null;
        // Parses the same way as injectSchoolYears; only the asset name differs.
        try (InputStream inputStream = MockUtil.openAsset(context, "school_years2.json")) {
            JsonPullParser parser = JsonPullParser.newParser(inputStream);
            schoolYears = SchoolYearsGen.get(parser);
            return schoolYears;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return schoolYears;
    }

}
