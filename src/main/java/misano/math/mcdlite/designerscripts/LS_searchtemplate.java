/*
 * Sets the scale rate to 0.3, then applies the library's automatic scaling to every view, with no
 * per-view placement.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_searchtemplate {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
 
 LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	
    }
}
