/*
 * Reorders share-target apps so that those listed in the asset sns_order.txt come first, in file
 * order, followed by the rest in their original order. getSnsPackages reads the list and reverses
 * it. reSortAppInfoList then walks the reversed list and inserts each match at index 0, which puts
 * the file's first line at the front.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;

import com.lorvinia.speedy.android.data.ShareAppInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnsUtil {

    public static ArrayList<ShareAppInfo> reSortAppInfoList(Context context, ArrayList<ShareAppInfo> originalAppInfoList) {
        ArrayList<ShareAppInfo> result = new ArrayList<>();

        try {
            List<String> snsPackageList = getSnsPackages(context);
            for (int k = 0; k < snsPackageList.size(); k++) {
                String targetedApp = snsPackageList.get(k);

                for (int i = 0; i < originalAppInfoList.size(); i++) {
                    ShareAppInfo shareApp = originalAppInfoList.get(i);
                    if (targetedApp.equals(shareApp.packageName)) {
                        // For example, file lines A,B become B,A after reversal; B is inserted at
                        // 0, then A at 0, giving [A,B].
                        result.add(0, shareApp);
                    }
                }
            }

            for (ShareAppInfo shareApp : result) {
                // This removes the matched entries from the caller's own list, which is then
                // appended after them.
                originalAppInfoList.remove(shareApp);
            }

            result.addAll(originalAppInfoList);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // result is empty when the input was empty or an exception came before any add; in those
        // cases the input list is returned.
        if (result.size() > 0) {
            return result;
        }
        return originalAppInfoList;
    }

    public static List<String> getSnsPackages(Context context) {
        List<String> apps = new ArrayList<>();

        // A missing or unreadable asset yields an empty list, so reSortAppInfoList keeps the
        // original order.
        try {
            InputStream input = MockUtil.openAsset(context, "sns_order.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String line;

            try {
                while ((line = reader.readLine()) != null) {
                    apps.add(line);
                }
            } finally {
                reader.close();
            }
            // The reversal undoes the front insertion in reSortAppInfoList, keeping file order in
            // the final list.
            Collections.reverse(apps);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return apps;
    }
}
