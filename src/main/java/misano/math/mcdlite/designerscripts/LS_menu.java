/*
 * Places a square menu button near the top-left corner and three equal labels centred
 * horizontally, with their vertical centres at 0.33, 0.57 and 0.82 of the height.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
 
LayoutBuilder.setScaleRate(0.3);
	// Height is 0.1 of the screen height, with a floor of 100 on screens above 6 and 45 otherwise;
	// height 800 gives 100.
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6){
		views.get("btnshowmenu").vw.setHeight((int)(Math.max(height*0.1,100))); 
	} else{
		views.get("btnshowmenu").vw.setHeight((int)(Math.max(height*0.1,45))); 
	}
	// Tests the button's top from before it is reset to 5. If top plus height passes 0.3 height,
	// the height becomes height/6, for example 133 at height 800.
	if (views.get("btnshowmenu").vw.getTop() + views.get("btnshowmenu").vw.getHeight() > height*0.3) {
		views.get("btnshowmenu").vw.setHeight((int)(1d*height/6)); 
	}
	// Width copies height, so the button is square.
	views.get("btnshowmenu").vw.setWidth((int)(views.get("btnshowmenu").vw.getHeight())); 
	views.get("btnshowmenu").vw.setTop((int)(5)); 
	views.get("btnshowmenu").vw.setLeft((int)(5)); 




	views.get("lblmenu1").vw.setHeight((int)(0.2*height)); 

	views.get("lblmenu1").vw.setWidth((int)(0.7*width)); 

	views.get("lblmenu1").vw.setLeft((int)(0.5*width-views.get("lblmenu1").vw.getWidth()/2)); 

	views.get("lblmenu1").vw.setTop((int)(0.33*height-views.get("lblmenu1").vw.getHeight()/2)); 

	views.get("lblmenu2").vw.setHeight((int)(views.get("lblmenu1").vw.getHeight())); 

	views.get("lblmenu2").vw.setWidth((int)(views.get("lblmenu1").vw.getWidth())); 

	// The widths are equal, so this left equals the lblmenu1 left and centres lblmenu2 on it.
	views.get("lblmenu2").vw.setLeft((int)(views.get("lblmenu1").vw.getLeft()+views.get("lblmenu1").vw.getWidth()/2-views.get("lblmenu2").vw.getWidth()/2)); 

	views.get("lblmenu2").vw.setTop((int)(0.57*height-views.get("lblmenu2").vw.getHeight()/2)); 

	views.get("lblmenu3").vw.setHeight((int)(views.get("lblmenu1").vw.getHeight())); 

	views.get("lblmenu3").vw.setWidth((int)(views.get("lblmenu1").vw.getWidth())); 

	views.get("lblmenu3").vw.setLeft((int)(views.get("lblmenu1").vw.getLeft()+views.get("lblmenu1").vw.getWidth()/2-views.get("lblmenu3").vw.getWidth()/2)); 

	views.get("lblmenu3").vw.setTop((int)(0.82*height-views.get("lblmenu3").vw.getHeight()/2)); 

    }
}
