// Plain stand-in for the ad service of the BASIC-for-Android tool: it lets the app run without
// ads. No ad is ever shown.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;

/** A blank banner: every load reports that no ad is available. */
public class AdViewWrapper {
    public static final Object SIZE_BANNER = "BANNER";
    public static final Object SIZE_IAB_BANNER = "IAB_BANNER";
    public static final Object SIZE_IAB_LEADERBOARD = "IAB_LEADERBOARD";
    static final String NO_AD = "No ad available";
    private View view;
    private BA ba;
    private String event;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        view = new View(ba.context);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public boolean IsInitialized() {
        return view != null;
    }

    public void LoadAd() {
        raiseLater(ba, event + "_failedtoreceivead", NO_AD);
    }

    /** Nothing loads in the background, so there is nothing to pause. */
    public void Pause() {
    }

    /** Nothing loads in the background, so there is nothing to resume. */
    public void Resume() {
    }

    public View getObject() {
        return view;
    }

    static void raiseLater(final BA ba, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(null, event, params);
            }
        });
    }

    /** A full-screen ad that never becomes ready. */
    public static class InterstitialAdWrapper {
        private BA ba;
        private String event;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd() {
            raiseLater(ba, event + "_adfailedtoload", NO_AD);
        }

        public boolean getReady() {
            return false;
        }

        /** Never ready, so there is nothing to show. */
        public void Show() {
        }
    }
}
