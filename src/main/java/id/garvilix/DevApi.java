package id.garvilix;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class DevApi {
    private static String tag = DevApi.class.getSimpleName();

    private String deviceId = "";
    private String appId = "";
    private String packageName = "";
    private final byte[] aesKey = new byte[16]; // placeholder for the 16-byte AES key

    private static Executor executor = Executors.newSingleThreadExecutor();

    public DevApi(Context context, String appId) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(deviceId == null || deviceId.isEmpty()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        }

        this.appId = appId;
        packageName = context.getPackageName();

        SharedPreferences sharedPreferences = context.getSharedPreferences("id.garvilix.shared_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pref_app_id", appId);
        editor.commit();
    }

    public void onResume() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                login(deviceId);
            }
        });
    }

    public void onPause() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                disconnect(deviceId, -1);
            }
        });
    }

    public void onConnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                login(deviceId);
            }
        });
    }

    public void onDisconnect(final long time) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                disconnect(deviceId, time);
            }
        });
    }

    private boolean login(String user) {
        boolean success = false;

        List <NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("APP_ID",appId));
        params.add(new BasicNameValuePair("user",user));
        params.add(new BasicNameValuePair("action","LOGIN"));
        params.add(new BasicNameValuePair("pkg",packageName));

        String r = "";
        try {
            // the server URL is stored encrypted
            r = postRequest(decrypt("B5V/vT0EO98bG1HpUbImuqN6vueHWrKVwuteKMSpmDsPLZOOSibr8dBQjwQdIMuHvRXvbk9z7wugVSNV2U07DA=="), params, false);
            if(!isBlankResponse(r)) {
                JSONObject obj = new JSONObject(r);
                String message = obj.optString("message");
                if(message.startsWith("SUCCESS")) {
                    success = true;
                }
            }
        } catch(Exception ex) {
            Log.e(tag, ex.getMessage());
        }

        return success;
    }

    private boolean disconnect(String user, long time) {
        boolean success = false;

        List <NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("APP_ID", appId));
        params.add(new BasicNameValuePair("user", user));
        params.add(new BasicNameValuePair("action", "DISCONNECT"));
        if(time > 0) {
            params.add(new BasicNameValuePair("time", "" + time));
        }
        params.add(new BasicNameValuePair("pkg", packageName));

        String r = "";
        try {
            r = postRequest(decrypt("B5V/vT0EO98bG1HpUbImuqN6vueHWrKVwuteKMSpmDsPLZOOSibr8dBQjwQdIMuHvRXvbk9z7wugVSNV2U07DA=="), params, false);
            if(!isBlankResponse(r)) {
                JSONObject obj = new JSONObject(r);
                String message = obj.optString("message");
                if(message.startsWith("SUCCESS")) {
                    success = true;
                }
            }
        } catch(Exception ex) {
            Log.e(tag, ex.getMessage());
        }

        return success;
    }

    private static String buildQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for(NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    private String postRequest(String strURL, List<NameValuePair> strParams, boolean ssl)
    {
        HttpURLConnection con = null;
        InputStream is = null;
        try {
            con = (HttpURLConnection)(new URL(strURL).openConnection());
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);

            if(strParams.size() > 0) {
                OutputStream os = con.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(buildQuery(strParams));
                writer.flush();
                writer.close();
                os.close();
            }

            boolean error = con.getResponseCode() >= 400;
            if(error) {
                is = con.getErrorStream();
            } else {
                is = con.getInputStream();
            }

            BufferedReader streamReader = new BufferedReader(new InputStreamReader(is));
            String response = "";

            String str;
            while((str = streamReader.readLine()) != null) {
                response += str;
            }
            streamReader.close();
            is.close();
            con.disconnect();

            return response;
        } catch (Exception ex) {
            Log.e(tag, ex.getMessage());
            if(con != null) con.disconnect();
        }

        return null;
    }

    private static boolean isBlankResponse(String response) {
        return TextUtils.isEmpty(response) || response.toLowerCase().equals("null");
    }

    private String decrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)));
    }
}
