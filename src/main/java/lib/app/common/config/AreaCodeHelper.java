/*
 * Maps the device's country to a telephone calling code through a fixed table, trying three
 * country sources in turn.
 */
package lib.app.common.config;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

/** Calling code of the device's country. */
public final class AreaCodeHelper {
    private static final Map<String, String> CODES = Map.ofEntries(
            Map.entry("CN", "86"), Map.entry("US", "1"), Map.entry("CA", "1"), Map.entry("GB", "44"),
            Map.entry("DE", "49"), Map.entry("FR", "33"), Map.entry("JP", "81"), Map.entry("KR", "82"),
            Map.entry("IN", "91"), Map.entry("AU", "61"), Map.entry("RU", "7"));

    private AreaCodeHelper() {
    }

    /** The code without "+", from the SIM's country, else the network's, else the locale's; "" if unknown. */
    public static String getDefaultAreaCode(Context context) {
        String country = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            country = tm.getSimCountryIso();
            // An empty SIM country falls back to the network's country.
            if (TextUtils.isEmpty(country)) country = tm.getNetworkCountryIso();
        }
        // This is also reached when no TelephonyManager is available, and the locale's country may
        // itself be empty.
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry();
        // The sources may give lower-case codes, so the key is uppercased first: a SIM country of
        // "gb" becomes "GB" and yields "44". A country outside the table, or an empty one, yields
        // null and then "".
        String code = CODES.get(country.toUpperCase(Locale.ROOT));
        return code == null ? "" : code;
    }
}
