package id.garvilix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LigaReceiver extends BroadcastReceiver {
    private static String tag = DevApi.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences("id.garvilix.shared_preferences", Context.MODE_PRIVATE);
            String appId = sharedPreferences.getString("pref_app_id", "");
            long lastDisconnect = sharedPreferences.getLong("pref_last_disconnect", -1);
            String lastState = sharedPreferences.getString("pref_last_state", "");
            boolean lastConnected = lastState.equals("connected");

            if (!appId.isEmpty()) {
                if (isOnline(context) && !lastConnected) {
                    DevApi devApi = new DevApi(context, appId);
                    if (lastDisconnect > 0) {
                        devApi.onDisconnect(lastDisconnect);
                    }
                    devApi.onConnect();

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("pref_last_state", "connected");
                    editor.commit();
                }
                else if (lastConnected && !isOnline(context)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("pref_last_state", "disconnected");
                    editor.putLong("pref_last_disconnect", System.currentTimeMillis());
                    editor.commit();
                }
            }
        }
    }

    public boolean isOnline(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnected());
    }
}
