package com.quavinia.fusion.feature.tgvconnect.business;

import android.text.TextUtils;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether the on-board portal reports the user as logged in.
 */
@ExcludeFromProguard
public class TGVConnectBusinessService {

    private static String LOGIN_URL = "https://www.onboard-portal.example/fr/internet/login/form";

    /**
     * Falls back to the fixed portal form when the item has no non-blank connect URL.
     */
    public String getLoginUrl(WifiItem wifiItem) {
        return (wifiItem != null && !StringUtils.isBlank(wifiItem.connectUrl)) ? wifiItem.connectUrl : LOGIN_URL;
    }

    /**
     * Returns true only when the response body parses as JSON with "status_code" equal to 200. A
     * null or empty URL returns false without any request. Any IO or JSON error is logged and
     * returns false.
     */
    public boolean isAuthenticated(String connectStatus) {
        boolean isAuthenticated = false;
        if (connectStatus != null && !TextUtils.isEmpty(connectStatus)) {
            HttpURLConnection httpurlconnection = null;
            try {
                URL url = new URL(connectStatus);
                httpurlconnection = (HttpURLConnection) url.openConnection();
                InputStreamReader streamReader = new InputStreamReader(httpurlconnection.getInputStream());
                BufferedReader br = new BufferedReader(streamReader);
                StringBuilder sb = new StringBuilder();
                String line;
                // The lines are joined with no separator, which does not change how the JSON
                // parses.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                JSONObject jsonObject = new JSONObject(sb.toString());
                if (jsonObject.has("status_code") && jsonObject.getInt("status_code") == 200) {
                    isAuthenticated = true;
                }
            } catch (IOException | JSONException e) {
                Logger.log(e);
            } finally {
                // Runs on every path so the connection is always released.
                if (httpurlconnection != null) {
                    httpurlconnection.disconnect();
                }
            }
        }
        return isAuthenticated;
    }
}
