// Plain stand-in for the ad service of the BASIC-for-Android tool: it lets the app run without
// ads. No ad is ever shown.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The user's ad consent, kept on the device. The location is unknown (counted as in the EEA)
 * unless a test sets LocationInEeaOrUnknown.
 */
public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN";
    public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    public static boolean LocationInEeaOrUnknown = true;
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
    }

    /** Raises "eventname_infoupdated(True)" after the caller returns. */
    public void RequestInfoUpdate(List publisherIds) {
        AdViewWrapper.raiseLater(ba, event + "_infoupdated", true);
    }

    private static SharedPreferences store() {
        return BA.applicationContext.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public String getConsentState() {
        return store().getString("state", STATE_UNKNOWN);
    }

    public void setConsentState(String state) {
        store().edit().putString("state", state).apply();
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return LocationInEeaOrUnknown;
    }
}
