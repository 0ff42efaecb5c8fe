/*
 * Keeps a process-wide static cache of sticker types fetched from the sticker_types API, along
 * with the purchase map and the image base URL. execute queues the caller's callback, then, by a
 * three-state flag, starts one background download, leaves the callback to wait for the download
 * already running, or runs the queue at once. The download task parses the JSON off the main
 * thread. Its onPostExecute then rebuilds the map in sorted order and runs and clears every queued
 * callback. A failed request or an empty list sets the flag back to NO_DATA, so a later execute
 * retries, and the callbacks already queued wait for that retry.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.json.StickerTypesJson;
import com.lorvinia.speedy.android.json.StickerTypesJsonGen;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

public class StickerTypeManager {
  
  /**
   * Insertion-ordered, so iteration follows the sort applied after download; getStickerTypes hands
   * out this same map.
   */
  private static LinkedHashMap<Integer, StickerTypeJson> data = new LinkedHashMap<Integer, StickerTypeJson>();
  private static HashMap<Integer, String> purchasedMap;
  private static String imageBaseUrl;
  private static List<StickerTypeCallback> callbackList = new ArrayList<StickerTypeCallback>();
  /**
   * Holds NO_DATA, NOW_LOADING or LOADED, and decides what execute does.
   */
  private static int sLoadingFlg = 0;
  private final static int NO_DATA = 0;
  private final static int NOW_LOADING = 1;
  private final static int LOADED = 2;

  /**
   * Shared drawing constants; the dash pattern is 5 on, 5 off, with phase 0.
   */
  public static final RectF rect = new RectF();
  public static final DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5}, 0);
  public static final float RECT_CORNER_RADIUS = 10;
  
  /**
   * While NOW_LOADING the callback is only queued. When LOADED, it and any others still queued run
   * at once on the calling thread. Passing the same callback twice before a load finishes makes it
   * run twice.
   */
  public static void execute(Context context, StickerTypeCallback callback) {
    addCallback(callback);
    
    if (sLoadingFlg == NO_DATA) {
      sLoadingFlg = NOW_LOADING;
      ApiParam apiParam = ApiParam.getInstance(context);
      StickerDownloadTask task = new StickerDownloadTask();
      task.execute(apiParam);
    } else if (sLoadingFlg == LOADED) {
      executeCallbacks();
    }
  }
  
  public static StickerTypeJson getStickerType(Integer stickerTypeId) {
    return data.get(stickerTypeId);
  }
  
  public static LinkedHashMap<Integer, StickerTypeJson> getStickerTypes() {
    return data;
  }
  
  public static HashMap<Integer, String> getPurchasedMap() {
    return purchasedMap;
  }
  
  public static String getImageBaseUrl() {
    return imageBaseUrl;
  }
  
  public static void setImageBaseUrl(String url) {
    imageBaseUrl = url;
  }
  
  private static void addCallback(StickerTypeCallback callback) {
    callbackList.add(callback);
  }
  
  /**
   * Clearing after the loop makes each queued callback run once per addCallback.
   */
  private static void executeCallbacks() {
    for (StickerTypeCallback callback : callbackList) {
      callback.callback();
    }
    callbackList.clear();
  }
  
  private static class StickerDownloadTask extends AsyncTask<ApiParam, StickerTypesJson, StickerTypesJson> {

    @Override
    protected StickerTypesJson doInBackground(ApiParam... params) {
      StickerTypesJson data = null;
      try {
        ApiParam apiParam = params[0];
        String urlStr = apiParam.getGetUrl("sticker_types");
        
        URL url = new URL(urlStr);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        urlConn.setRequestMethod("GET");
        try {
          InputStream in = new BufferedInputStream(urlConn.getInputStream());
          JsonPullParser parser = JsonPullParser.newParser(in);
          data = StickerTypesJsonGen.get(parser);
        } finally {
          urlConn.disconnect();
        }
        
      } catch (JsonFormatException | IOException e) {
        StickerTypeManager.sLoadingFlg = NO_DATA;
      }
      return data;
    }
    
    @Override
    public void onPostExecute(StickerTypesJson results) {
      if (results != null) {
        List<StickerTypeJson> list = results.getStickerTypes();
        // The purchase map is replaced whenever a response parses, even if its sticker list is
        // empty.
        StickerTypeManager.purchasedMap = results.getPurhashedMap();
        
        if (list != null && list.size() != 0) {
          StickerTypeManager.sLoadingFlg = LOADED;
          StickerTypeManager.imageBaseUrl = results.imageBaseUrl;
          
          LinkedHashMap<Integer, StickerTypeJson> dt = new LinkedHashMap<Integer, StickerTypeJson>();
          for (StickerTypeJson jsonData : list) {
            jsonData.setBaseUrl(StickerTypeManager.imageBaseUrl);
            jsonData.setOrderNumber();
            // If two entries share an id, the later one replaces the earlier.
            dt.put(jsonData.id, jsonData);
          }
          StickerTypeManager.data.clear();
          
          // Collections.sort orders by StickerTypeJson's own comparison. The nested loop then
          // finds, by identity, the id of each sorted entry in dt and inserts it, so data iterates
          // in sorted order. For example, entries sorted as B, A, C are inserted with B's id
          // first.
          List<StickerTypeJson> sortedList = new ArrayList<StickerTypeJson>(dt.values());
          Collections.sort(sortedList);
          StickerTypeJson prevData = null;
          for (StickerTypeJson sortJsonData : sortedList) {
            if (prevData != sortJsonData) {
              prevData = sortJsonData;
              for (Integer id : dt.keySet()) {
                if (dt.get(id) == sortJsonData) {
                  StickerTypeManager.data.put(id, sortJsonData);
                }
              }
            }
            
          }
          StickerTypeManager.executeCallbacks();
      
        } else {
          StickerTypeManager.sLoadingFlg = NO_DATA;
        }
      } else {
        StickerTypeManager.sLoadingFlg = NO_DATA;
      }
    }    
  }
  
}
