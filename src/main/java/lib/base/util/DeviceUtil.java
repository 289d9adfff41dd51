/*
 * Reads the device's language, id and model from the configuration, system settings and build
 * constants. Only the id can write to preferences, and only when it falls back to a generated
 * value.
 */
package lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/** What the stream server is told about this device. */
public final class DeviceUtil {
    public static final int LANGUAGE_ENGLISH = 0;
    public static final int LANGUAGE_CHINESE = 1;

    private DeviceUtil() {
    }

    public static int getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Only the first locale counts: any Chinese variant maps to LANGUAGE_CHINESE and every
        // other language to LANGUAGE_ENGLISH.
        return "zh".equals(locale.getLanguage()) ? LANGUAGE_CHINESE : LANGUAGE_ENGLISH;
    }

    /** The ANDROID_ID, or where there is none a random id kept in the preferences. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = sp.getString("id", null);
        // The random id is generated once and reused afterwards, so it stays the same across
        // launches until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("id", id).apply();
        }
        return id;
    }

    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
