// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity's root panel. */
public class ActivityWrapper {
    private BA ba;

    /**
     * The eventName is ignored here, so no activity events are raised, unlike B4A.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    /** Only the tool's shell mode calls this, which this runtime never reports. */
    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, this.ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void RemoveAllViews() {
        ba.vg.removeAllViews();
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        ba.vg.setBackground(bitmap == null ? null : new BitmapDrawable(ba.vg.getResources(), bitmap));
    }
}
