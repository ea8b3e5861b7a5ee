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
    public void onReceive(Context paramContext, Intent paramIntent)
    {
        String action = paramIntent.getAction();
        if (action.equals("android.net.conn.CONNECTIVITY_CHANGE"))
        {
            SharedPreferences sharedPreferences = paramContext.getSharedPreferences("id.garvilix.shared_preferences", android.content.Context.MODE_PRIVATE);
            String appId = sharedPreferences.getString("pref_app_id", "");
            long lastDisconnect = sharedPreferences.getLong("pref_last_disconnect", -1);
            String lastState = sharedPreferences.getString("pref_last_state", "");
            boolean lastConnected = lastState.equals("connected");

            if (!appId.isEmpty()) {
                if (isOnline(paramContext) && !lastConnected) {
                    DevApi devApi = new DevApi(paramContext, appId);
                    if (lastDisconnect > 0) {
                        devApi.onDisconnect(lastDisconnect);
                    }
                    devApi.onConnect();

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("pref_last_state", "connected");
                    editor.commit();
                }
                else if (lastConnected && !isOnline(paramContext)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("pref_last_state", "disconnected");
                    editor.putLong("pref_last_disconnect", System.currentTimeMillis());
                    editor.commit();
                }
            }
        }
    }

    public boolean isOnline(Context paramContext)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnected());
    }
}
