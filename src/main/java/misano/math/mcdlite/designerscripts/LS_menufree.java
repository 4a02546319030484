/*
 * Builds the same menu layout as the plain menu script, plus an ad strip pinned to the bottom. The
 * strip height depends on screen size and scale. The labels are shorter and have vertical centres
 * at 0.33, 0.53 and 0.73 of the height.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menufree {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
 
LayoutBuilder.setScaleRate(0.3);
String AD_Size;
// Strip height is 50, 61 or 91 times scale for screen sizes below 6, in between, or above 7.9. The
// value is formatted as text and parsed back wherever it is used.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6) {
    AD_Size = BA.NumberToString(50d*scale);
} else if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 7.9) {
    AD_Size = BA.NumberToString(91d*scale);
}else {
    AD_Size = BA.NumberToString(61d*scale);
}
		//Make pnlAds
		//=========================
		views.get("pnlads").vw.setTop((int)(1d*height - Double.parseDouble(AD_Size))); 
		views.get("pnlads").vw.setLeft((int)(0)); 
		views.get("pnlads").vw.setHeight((int)(Double.parseDouble(AD_Size))); 
		views.get("pnlads").vw.setWidth((int)(1d*width)); 


		//Make btnShowMenu
		//=======================================
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6){
			views.get("btnshowmenu").vw.setHeight((int)(Math.max(0.1*height,100))); 
		} else{
			views.get("btnshowmenu").vw.setHeight((int)(Math.max(0.1*height,45))); 
		}
		// Uses the button's top from before the reset to 5 below; if its bottom would pass 0.3
		// height, the height drops to height/6.
		if (views.get("btnshowmenu").vw.getTop() + views.get("btnshowmenu").vw.getHeight() > 0.3*height) {
			views.get("btnshowmenu").vw.setHeight((int)(1d*height/6)); 
		}
		views.get("btnshowmenu").vw.setWidth((int)(views.get("btnshowmenu").vw.getHeight())); 
		views.get("btnshowmenu").vw.setTop((int)(5)); 
		views.get("btnshowmenu").vw.setLeft((int)(5)); 


		//Make lblMnu1
		//============
		views.get("lblmenu1").vw.setHeight((int)(0.17*height)); 
		views.get("lblmenu1").vw.setWidth((int)(0.7*width)); 
		views.get("lblmenu1").vw.setLeft((int)(0.5*width-views.get("lblmenu1").vw.getWidth()/2)); 
		views.get("lblmenu1").vw.setTop((int)(0.33*height-views.get("lblmenu1").vw.getHeight()/2)); 


		//Make lblmenu2
		//=============
		views.get("lblmenu2").vw.setHeight((int)(views.get("lblmenu1").vw.getHeight())); 
		views.get("lblmenu2").vw.setWidth((int)(views.get("lblmenu1").vw.getWidth())); 
		// Equal widths make this left match the lblmenu1 left, keeping all three labels on one
		// centre line.
		views.get("lblmenu2").vw.setLeft((int)(views.get("lblmenu1").vw.getLeft()+views.get("lblmenu1").vw.getWidth()/2-views.get("lblmenu2").vw.getWidth()/2)); 
		views.get("lblmenu2").vw.setTop((int)(0.53*height-views.get("lblmenu2").vw.getHeight()/2)); 


		//Make lblmenu3
		//=============
		views.get("lblmenu3").vw.setHeight((int)(views.get("lblmenu1").vw.getHeight())); 
		views.get("lblmenu3").vw.setWidth((int)(views.get("lblmenu1").vw.getWidth())); 
		views.get("lblmenu3").vw.setLeft((int)(views.get("lblmenu1").vw.getLeft()+views.get("lblmenu1").vw.getWidth()/2-views.get("lblmenu3").vw.getWidth()/2)); 
		views.get("lblmenu3").vw.setTop((int)(0.73*height-views.get("lblmenu3").vw.getHeight()/2)); 

    }
}
