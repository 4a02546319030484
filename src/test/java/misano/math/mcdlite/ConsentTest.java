/*
 * Tests the consent panel's buttons and the notice shown outside the EEA. They check the consent
 * state, the settings written to the file, and which activity each button starts. saved reads a
 * setting back from the file, not from memory, so it proves that a choice was stored. Tests that
 * need the outside-EEA path reset the process state and clear the location flag themselves, before
 * the app starts.
 */
package misano.math.mcdlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

/** The consent panel (in the EEA or location unknown) and the cookie notice (outside it). */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** The setting as the file holds it. */
    private static String saved(String key) throws Exception {
        // Dropping the cached settings makes _getsetting reload them from the settings file.
        statemanager._settings = null;
        return statemanager._getsetting(null, key);
    }

    @Test
    public void yesStoresNonPersonalisedConsentAndHidesThePanelForGood() throws Exception {
        main menu = Flows.start();
        menu._lblbtnyes.getObject().performClick();
        Flows.idle(100);
        assertEquals(ConsentManager.STATE_NON_PERSONALIZED, new ConsentManager().getConsentState());
        assertFalse(menu._pnlgdpr.getVisible());
        assertTrue(main._blncontinue);
        assertEquals("true", saved("blnCookieChoices"));
        assertEquals("true", saved("blnConsentForm"));
        // A new process with a stored choice never creates the panel.
        assertFalse(Flows.start()._pnlgdpr.IsInitialized());
    }

    @Test
    public void noClearsTheConsentAndExits() throws Exception {
        main menu = Flows.start();
        menu._lblbtnno.getObject().performClick();
        Flows.idle(100);
        assertEquals(ConsentManager.STATE_UNKNOWN, new ConsentManager().getConsentState());
        assertEquals("false", saved("blnConsentForm"));
        // "No" kills the app's own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void marketAndPrivacyOpenTheirPages() {
        main menu = Flows.start();
        menu._lblbtnmarket.getObject().performClick();
        Flows.idle(100);
        // The market button opens its page but records no cookie choice, so the panel stays up.
        assertEquals("market://details?id=com.exampleapps.mcd", Flows.nextStarted().getDataString());
        assertFalse(modutil._blncookiechoices);
        assertTrue(menu._pnlgdpr.getVisible());
        menu._lblgdpr3.getObject().performClick();
        assertEquals("http://exampleapps.example/privacy/privacy.html", Flows.nextStarted().getDataString());
    }

    @Test
    public void outsideTheEeaGotItStoresTheChoiceAndGoesOn() throws Exception {
        Flows.reset();
        // Set after reset, which turns it back on, and before the app starts.
        ConsentManager.LocationInEeaOrUnknown = false;
        // The answer is queued before the start, so it presses the notice's positive button as
        // soon as the notice shows.
        main menu = Flows.launch(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("We use device identifiers"));
        assertTrue(main._blncontinue);
        assertFalse(menu._pnlgdpr.IsInitialized());
        assertEquals("true", statemanager._getsetting(null, "blnCookieChoices"));
        // Accepting the notice starts no other activity.
        assertNull(Flows.nextStarted());
    }

    @Test
    public void outsideTheEeaFindOutMoreOpensThePolicyInTheAppLanguage() {
        Flows.reset();
        ConsentManager.LocationInEeaOrUnknown = false;
        // The neutral button opens the policy page instead of going on.
        Flows.launch(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(modutil._blncookiechoices);
        assertEquals("http://www.google.com/intl/EN/policies/privacy/", Flows.nextStarted().getDataString());
    }
}
