// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Styled text: each style opens a span over the text appended after it, up to its Pop (or
 * PopAll).
 */
public class CSBuilder {
    private SpannableStringBuilder text;
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, text.length()});
        return this;
    }

    /**
     * Only these styles exist here; B4A's CSBuilder also has Bold, BackgroundColor, Image and
     * Clickable, among others.
     */
    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    /** The text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    /** Moves the text's baseline by shift pixels: a negative shift raises it. */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.baselineShift += shift;
            }
        });
    }

    public CSBuilder Pop() {
        Object[] last = open.remove(open.size() - 1);
        text.setSpan(last[0], (Integer) last[1], text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    public CharSequence getObject() {
        return text;
    }
}
