// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A view and its place in its panel: left, top, width and height are its layout params, so they
 * can be read back at once after they are set.
 */
public class ViewWrapper<T extends View> {
    public static int lastId;
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /** Creates the view; its click raises "eventname_click" when that sub exists. */
    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        object.setId(++lastId);
        setEvents(ba, eventName);
    }

    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create its view");
    }

    /**
     * Only the click is wired here; B4A's view wrappers also raise LongClick.
     */
    public void setEvents(final BA ba, String eventName) {
        final String sub = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(sub)) {
            object.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, sub);
                }
            });
        }
    }

    public boolean IsInitialized() {
        return object != null;
    }

    private BALayout.LayoutParams place() {
        ViewGroup.LayoutParams lp = object.getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = object.getLayoutParams();
        if (lp == null)
            object.setLayoutParams(lp = new BALayout.LayoutParams(0, 0, 0, 0));
        return lp;
    }

    public int getLeft() {
        return place() == null ? object.getLeft() : place().left;
    }

    public void setLeft(int left) {
        if (place() != null)
            place().left = left;
        object.requestLayout();
    }

    public int getTop() {
        return place() == null ? object.getTop() : place().top;
    }

    public void setTop(int top) {
        if (place() != null)
            place().top = top;
        object.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        object.requestLayout();
    }

    public boolean getVisible() {
        return object.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        object.bringToFront();
    }

    public Object getTag() {
        return object.getTag();
    }

    public void setTag(Object tag) {
        object.setTag(tag);
    }

    public void setBackground(Drawable drawable) {
        object.setBackground(drawable);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        object.setBackground(bitmap == null ? null : new BitmapDrawable(object.getResources(), bitmap));
    }

    /** Moves and sizes the view at once, and slides it from where it was over the duration. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        int fromLeft = getLeft(), fromTop = getTop();
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
        if (duration > 0) {
            TranslateAnimation slide = new TranslateAnimation(fromLeft - left, 0, fromTop - top, 0);
            slide.setDuration(duration);
            object.startAnimation(slide);
        }
    }
}
