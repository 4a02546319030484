/*
 * Robolectric tests that drive the calculator activity as its user does. Each test opens it from a
 * consented menu through Flows, taps inputs and keypad keys, presses the execute button and reads
 * the result text back. The helpers keep the tests short. result turns raised exponent digits into
 * superscript characters, so expected strings can be written as they look. The tests cover GCD,
 * LCM and factorization output, input limits and borders, the keypad sliding, the stepper's
 * layout, and the wake lock on back and in the background.
 */
package misano.math.mcdlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

/** The calculator screen, mcd, opened from the menu as the user does. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Indexed by digit, so KEYS[c - '0'] is the key for the character c.
     */
    private static final int[] KEYS = {R.id.lbltecla0, R.id.lbltecla1, R.id.lbltecla2, R.id.lbltecla3, R.id.lbltecla4,
        R.id.lbltecla5, R.id.lbltecla6, R.id.lbltecla7, R.id.lbltecla8, R.id.lbltecla9};

    /** Taps the input, then the digits on the keypad. */
    private static void type(mcd calc, int input, String digits) {
        // Inputs are numbered from 1. Tapping one selects it for the keypad, so an empty digit
        // string only selects it.
        calc.findViewById(new int[] {R.id.lblnum1, R.id.lblnum2, R.id.lblnum3, R.id.lblnum4}[input - 1]).performClick();
        for (char c : digits.toCharArray())
            calc.findViewById(KEYS[c - '0']).performClick();
    }

    /**
     * Positive counts tap "+" and negative ones tap "-"; -3 taps "-" three times.
     */
    private static void stepper(mcd calc, int steps) {
        for (int i = 0; i < Math.abs(steps); i++)
            (steps > 0 ? calc._b4xplusminus1._lblplus : calc._b4xplusminus1._lblminus).getObject().performClick();
    }

    /** Calculates; the result as shown. */
    private static String calculate(mcd calc) {
        calc.findViewById(R.id.btnexe).performClick();
        // Runs 100 ms of queued main-thread work so that the result is drawn before it is read.
        Flows.idle(100);
        return result(calc);
    }

    /** The result as shown, with the raised digits of the exponents as superscripts. */
    private static String result(mcd calc) {
        // The result is the first child of the scroll view's panel, styled text with spans.
        Spanned text = (Spanned) ((TextView) calc._scv1.getPanel().getObject().getChildAt(0)).getText();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // A new paint for each character keeps one character's spans from shifting the next.
            TextPaint paint = new TextPaint();
            for (MetricAffectingSpan span : text.getSpans(i, i + 1, MetricAffectingSpan.class))
                span.updateDrawState(paint);
            char c = text.charAt(i);
            // A digit counts as an exponent when its spans raise the baseline by at least 10 dip,
            // since a negative shift is upward; c - '0' then picks its superscript glyph.
            shown.append(paint.baselineShift <= -Common.DipToCurrent(10) ? "⁰¹²³⁴⁵⁶⁷⁸⁹".charAt(c - '0') : c);
        }
        return shown.toString();
    }

    @Test
    public void gcdOfThreeNumbersWithFactorizations() {
        // Menu entry 1 opens GCD.
        mcd calc = Flows.calculator(Flows.consented(), 1);
        assertEquals("GCD", calc._lbltitle.getText());
        type(calc, 1, "12");
        type(calc, 2, "18");
        // One step up from the two inputs the screen starts with shows a third.
        stepper(calc, 1);
        type(calc, 3, "30");
        assertEquals("Result = 6 = \n2x3\n\ncommon prime factors raised to the lowest exponent\n\n"
                + "12 = 2²x3\n18 = 2x3²\n30 = 2x3x5\n", calculate(calc));
        // Reselects input 1 without typing, then clears the first three inputs with their delete
        // icons before typing again.
        type(calc, 1, "");
        calc.findViewById(R.id.imgdel1).performClick();
        calc.findViewById(R.id.imgdel2).performClick();
        calc.findViewById(R.id.imgdel3).performClick();
        type(calc, 1, "7");
        type(calc, 2, "14");
        // A result of 7 is shown without a factor line after it.
        assertTrue(calculate(calc).startsWith("Result = 7\n\ncommon"));
    }

    @Test
    public void lcmOfTwoNumbersAndExactlyOfThreeLargePrimes() {
        // Menu entry 2 opens LCM.
        mcd calc = Flows.calculator(Flows.consented(), 2);
        assertEquals("LCM", calc._lbltitle.getText());
        type(calc, 1, "4");
        type(calc, 2, "6");
        assertEquals("Result = 12 = \n2²x3\n\ncommon and non-common prime factors raised to the highest exponent\n\n"
                + "4 = 2²\n6 = 2x3\n", calculate(calc));
        calc.findViewById(R.id.imgdel1).performClick();
        calc.findViewById(R.id.imgdel2).performClick();
        stepper(calc, 1);
        type(calc, 1, "9999991");
        type(calc, 2, "9999973");
        type(calc, 3, "9999971");
        // The product, about 10^21, is past the range of a long, so the expected result only holds
        // if the calculation is exact beyond 64-bit integers.
        assertTrue(calculate(calc).startsWith("Result = 999993500012869992953 = \n9999991x9999973x9999971\n"));
        calc.findViewById(R.id.imgdel2).performClick();
        calc.findViewById(R.id.imgdel3).performClick();
        // With inputs 2 and 3 cleared, the lone remaining input is reported as a prime.
        assertTrue(calculate(calc).startsWith("Result = 9999991 = Prime number\n"));
    }

    @Test
    public void factorizeOneNumberOrSayThatItIsPrimeOrMissing() {
        mcd calc = Flows.calculator(Flows.consented(), 3);
        assertEquals("Factorize", calc._lbltitle.getText());
        type(calc, 1, "360");
        // Factorization puts "Result" on its own line, then the number and its factors.
        assertEquals("Result\n360 = \n2³x3²x5", calculate(calc));
        calc.findViewById(R.id.imgdel1).performClick();
        type(calc, 1, "97");
        assertEquals("Result\n97 = \nPrime number", calculate(calc));
        calc.findViewById(R.id.imgdel1).performClick();
        // Queued before the tap, so the alert raised by the empty input gets its positive button
        // pressed.
        Flows.answer(AlertDialog.BUTTON_POSITIVE);
        calc.findViewById(R.id.btnexe).performClick();
        Flows.idle(100);
        assertEquals("Enter a number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The progress bar stays hidden when there is nothing to calculate.
        assertFalse(calc._anotherprogressbar1._mbase.getVisible());
    }

    @Test
    public void keypadTypesIntoTheSelectedInputOnly() {
        mcd calc = Flows.calculator(Flows.consented(), 1);
        // Leading zeros are dropped and typing stops at seven characters, with a toast.
        type(calc, 1, "00123456789");
        assertEquals("1234567", calc._lblnum1.getText());
        assertEquals("Maximum 7 characters", ShadowToast.getTextOfLatestToast());
        type(calc, 2, "5");
        assertEquals("5", calc._lblnum2.getText());
        // The selected input gets a red border; the others keep navy.
        assertEquals(Color.RED, shadowOf((GradientDrawable) calc._lblnum2.getObject().getBackground()).getStrokeColor());
        assertEquals(Color.rgb(0, 0, 128), shadowOf((GradientDrawable) calc._lblnum1.getObject().getBackground()).getStrokeColor());
        // A delete icon clears only its own input.
        calc.findViewById(R.id.imgdel1).performClick();
        assertEquals("", calc._lblnum1.getText());
        assertEquals("5", calc._lblnum2.getText());
    }

    @Test
    public void keypadSlidesAwayAfterACalculationAndBackOnAnInputTap() {
        mcd calc = Flows.calculator(Flows.consented(), 3);
        // When shown, the keypad's top lies inside the results area.
        int shown = calc._pnlkeyboard.getTop();
        int bottomOfResults = calc._pnlrslt.getTop() + calc._pnlrslt.getHeight();
        assertTrue(shown < bottomOfResults);
        type(calc, 1, "12");
        calculate(calc);
        // After a calculation the keypad drops to the bottom of the results, out of the way.
        assertEquals(bottomOfResults, calc._pnlkeyboard.getTop());
        calc.findViewById(R.id.lblnum1).performClick();
        assertEquals(shown, calc._pnlkeyboard.getTop());
        calc.findViewById(R.id.btnshowhidekeys).performClick();
        assertEquals(bottomOfResults, calc._pnlkeyboard.getTop());
        calc.findViewById(R.id.btnshowhidekeys).performClick();
        assertEquals(shown, calc._pnlkeyboard.getTop());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stepperShowsTwoToFourInputs() {
        // LCM opens with two inputs.
        mcd calc = Flows.calculator(Flows.consented(), 2);
        assertEquals("2", calc._b4xplusminus1._mainlabel.getText());
        for (LabelWrapper symbol : new LabelWrapper[] {calc._b4xplusminus1._lblplus, calc._b4xplusminus1._lblminus}) {
            // Each symbol's line height must fit its label; the native graphics mode gives real
            // font metrics and pixels.
            Paint.FontMetricsInt line = symbol.getObject().getPaint().getFontMetricsInt();
            assertTrue(line.bottom - line.top <= symbol.getHeight());
        }
        assertFalse(calc._lblnum3.getVisible() || calc._imgdel3.getVisible() || calc._lblnum4.getVisible());
        // The execute button takes the place of the first hidden input.
        assertEquals(calc._lblnum3.getTop(), calc._pnlbtnexe.getTop());
        stepper(calc, 1);
        assertTrue(calc._lblnum3.getVisible() && calc._imgdel3.getVisible());
        assertFalse(calc._lblnum4.getVisible());
        stepper(calc, 2);
        assertEquals("4", calc._b4xplusminus1._mainlabel.getText());
        assertTrue(calc._lblnum4.getVisible() && calc._imgdel4.getVisible());
        assertEquals(calc._lblnum4.getTop(), calc._pnlbtnexe.getTop());
        View fourth = calc._lblnum4.getObject();
        Bitmap shot = Bitmap.createBitmap(fourth.getWidth(), fourth.getHeight(), Bitmap.Config.ARGB_8888);
        fourth.draw(new Canvas(shot));
        // Pixel 1 from the left is the navy border; the centre is the white fill.
        assertEquals(Color.rgb(0, 0, 128), shot.getPixel(1, fourth.getHeight() / 2));
        assertEquals(Color.WHITE, shot.getPixel(fourth.getWidth() / 2, fourth.getHeight() / 2));
        // Compares child order, so the inputs and the button are drawn above the results panel.
        ViewGroup screen = (ViewGroup) calc._pnlrslt.getObject().getParent();
        int results = screen.indexOfChild(calc._pnlrslt.getObject());
        for (View above : new View[] {calc._lblnum4.getObject(), calc._imgdel4.getObject(), calc._pnlbtnexe.getObject()})
            assertTrue(screen.indexOfChild(above) > results);
        // With four inputs the scroll view starts at lblaux; with two it starts at lblrslt.
        assertEquals(calc._lblaux.getTop(), calc._scv1.getTop());
        // Three taps down from 4 give 3, then 2, then stay at 2.
        stepper(calc, -3);
        assertEquals("2", calc._b4xplusminus1._mainlabel.getText());
        assertFalse(calc._lblnum3.getVisible() || calc._lblnum4.getVisible());
        assertEquals(calc._lblrslt.getTop(), calc._scv1.getTop());
    }

    @Test
    public void backKeyReleasesTheWakeLocksAndReturnsToTheMenu() {
        mcd calc = Flows.calculator(Flows.consented(), 1);
        // The calculator holds a wake lock while it is in the foreground.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        calc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Flows.idle(100);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(calc.isFinishing());
        // Back sets the flag that the menu reads when it resumes.
        assertTrue(main._blnreturnfrompracticar);
        Flows.screen.pause().stop().destroy();
        Flows.menu.resume();
        Flows.idle(100);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The first return sets the interstitial counter to 4.
        assertEquals(4, main._iinterst);
    }

    @Test
    public void aCalculationSentToTheBackgroundShowsItsResultOnReturn() {
        mcd calc = Flows.calculator(Flows.consented(), 3);
        type(calc, 1, "720");
        calc.findViewById(R.id.btnexe).performClick();
        // The screen is paused and stopped while the calculation runs.
        Flows.screen.pause().stop();
        Flows.idle(100);
        assertFalse("no wake lock in the background", ShadowPowerManager.getLatestWakeLock().isHeld());
        Flows.screen.restart().start().resume();
        Flows.idle(100);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // The result of the background calculation is shown after the screen returns.
        assertEquals("Result\n720 = \n2⁴x3²x5", result(calc));
    }
}
