/*
 * Tests for the menu activity: its labels in the device's or the chosen language, the strings
 * database across processes, the entries that start the calculator, the quick-actions popup, the
 * quit dialog and the interstitial countdown. Flows.start resets static state, so several calls in
 * one test act as successive processes. Answers to dialogs are queued with Flows.answer before the
 * action that opens the dialog.
 */
package misano.math.mcdlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The menu screen, main, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static String labels(main menu) {
        // Joins the three entries with "|" so one assertion checks all of them.
        return menu._lblmenu1.getText() + "|" + menu._lblmenu2.getText() + "|" + menu._lblmenu3.getText();
    }

    @Test
    public void startShowsTheMenuInTheDeviceLanguageAndTheConsentPanel() {
        main menu = Flows.start();
        assertEquals("GCD|LCM|Factorize", labels(menu));
        assertEquals(View.VISIBLE, menu._pnlgdpr.getObject().getVisibility());
        assertEquals("GDPR Compliance", menu._lbltit.getText());
        assertEquals("Yes, the ads shown are not intrusive.", menu._lblbtnyes.getText());
    }

    @Test
    @Config(qualifiers = "es")
    public void startInSpanishShowsTheSpanishRows() {
        assertEquals("MCD|MCM|Factorizar", labels(Flows.start()));
    }

    private static void execSQL(String sql) {
        // Opens the database file the app uses, to change it behind the app's back.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(modutil._dbfiledir, modutil._dbfilename).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    @Test
    public void aLaterProcessKeepsTheDatabaseUnlessItsVersionIsOlder() {
        Flows.start();
        // A changed row that survives a restart shows that the new process reused the file.
        // Setting the version to 0 makes the next start replace the file, which brings back "GCD".
        execSQL("UPDATE Strings SET Resource = 'Kept' WHERE Languaje = 'EN' AND Name = 'MCD'");
        assertEquals("Kept", Flows.start()._lblmenu1.getText());
        execSQL("UPDATE DBVersion SET version = 0");
        assertEquals("GCD", Flows.start()._lblmenu1.getText());
        assertTrue(new File(modutil._dbfiledir, modutil._dbfilename).exists());
    }

    @Test
    public void menuEntriesSetTheModeAndOpenTheCalculator() {
        main menu = Flows.consented();
        // The mode flags are set at the tap itself; LCM clears both of them.
        menu._lblmenu1.getObject().performClick();
        assertTrue(modutil._blnmcd);
        assertFalse(modutil._blnfactorin);
        menu._lblmenu3.getObject().performClick();
        assertFalse(modutil._blnmcd);
        assertTrue(modutil._blnfactorin);
        menu._lblmenu2.getObject().performClick();
        assertFalse(modutil._blnmcd || modutil._blnfactorin);
        // The calculator is started only after the main thread runs on.
        Flows.idle(100);
        Intent started = Flows.nextStarted();
        assertEquals(mcd.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(mcd.class, started).setup();
        Flows.idle(500);
        assertNull("the timer stops once mcd is created", Flows.nextStarted());
    }

    private static PopupMenu showQuickActions(main menu) {
        menu._btnshowmenu.getObject().performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu popup, int item) {
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
    }

    @Test
    public void quickActionsChangeTheLanguageOpenMoreAppsAndShowTheConsentPanel() {
        main menu = Flows.start();
        // Before a consent choice the button opens no popup.
        assertNull("no menu before the consent choice", showQuickActions(menu));
        menu._lblbtnyes.getObject().performClick();
        Flows.idle(100);
        PopupMenu popup = showQuickActions(menu);
        assertEquals("English", popup.getMenu().getItem(0).getTitle());
        assertEquals("More", popup.getMenu().getItem(1).getTitle());
        assertEquals("GDPR", popup.getMenu().getItem(2).getTitle());
        // Cancelling the language dialog leaves the labels as they were.
        Flows.answer(Flows.CANCEL);
        choose(popup, 0);
        assertEquals("GCD|LCM|Factorize", labels(menu));
        // List item 1 picks German, stored under the lowercase key "lengua".
        Flows.answer(1);
        choose(popup, 0);
        assertEquals("ggT|kgV|Faktorisieren", labels(menu));
        assertEquals("DE", statemanager._settings.getProperty("lengua"));
        popup = showQuickActions(menu);
        assertEquals("Deutsch", popup.getMenu().getItem(0).getTitle());
        choose(popup, 1);
        assertEquals("market://search?q=pub:ExampleApps", Flows.nextStarted().getDataString());
        choose(popup, 2);
        assertTrue(menu._pnlgdpr.getVisible());
        assertEquals("DSGVO-Konformität", menu._lbltit.getText());
    }

    @Test
    public void backKeyAsksBeforeFinishing() {
        main menu = Flows.consented();
        // "No" in the quit dialog keeps the activity running.
        Flows.answer(AlertDialog.BUTTON_NEGATIVE);
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Flows.idle(10);
        assertEquals("Do you want to quit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(menu.isFinishing());
        Flows.answer(AlertDialog.BUTTON_POSITIVE);
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Flows.idle(10);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void anItalianChoiceStaysForTheNextProcess() {
        main menu = Flows.consented();
        // List item 5 picks Italian. Pausing the menu saves it, so the next process starts in
        // Italian.
        Flows.answer(5);
        choose(showQuickActions(menu), 0);
        assertEquals("MCD|MCM|Fattorizzare", labels(menu));
        Flows.menu.pause();
        menu = Flows.start();
        assertEquals("MCD|MCM|Fattorizzare", labels(menu));
        assertEquals("Italiano", showQuickActions(menu).getMenu().getItem(0).getTitle());
        assertEquals("IT", statemanager._settings.getProperty("lengua"));
    }

    @Test
    public void returningFromTheCalculatorRunsTheInterstitialCycleAndPauseSavesTheSettings() throws Exception {
        main menu = Flows.consented();
        // Opening the calculator pauses the menu, which saves the settings; the reload after
        // clearing memory then finds "FR".
        statemanager._setsetting(null, "Lengua", "FR");
        mcd calculator = Flows.calculator(menu, 1);
        statemanager._settings = null;
        assertEquals("FR", statemanager._getsetting(null, "Lengua"));
        calculator.findViewById(R.id.btnback).performClick();
        Flows.idle(100);
        assertTrue(main._blnreturnfrompracticar);
        Flows.screen.pause().stop().destroy();
        Flows.menu.resume();
        Flows.idle(100);
        assertFalse(main._blnreturnfrompracticar);
        assertEquals(4, main._iinterst);
        // Each later return counts down 3, 2, 1, 0, and after 0 the counter goes back to 4.
        for (int expected : new int[] {3, 2, 1, 0, 4}) {
            main._blnreturnfrompracticar = true;
            Flows.menu.pause().resume();
            Flows.idle(100);
            assertEquals(expected, main._iinterst);
        }
    }
}
