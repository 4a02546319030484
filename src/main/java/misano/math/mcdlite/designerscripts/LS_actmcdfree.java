/*
 * Computes the bounds of every view in one layout from the screen width, height, scale factor and
 * reported screen size, placing most views relative to views already placed above them, so
 * statement order matters. An ad strip sits at the top, then a back button and title, four
 * numbered rows with icons beside them, a plus-minus control, an execute button, a result area
 * down to the bottom edge, and a two-row grid of ten keys in a bottom-aligned panel. Sizes are
 * computed as doubles, some round-tripped through strings with BA.NumberToString and
 * Double.parseDouble, then truncated to int pixels.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_actmcdfree{
public static void LS_general
(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String admobHeight;
if (LayoutBuilder.getScreenSize()<6) {
admobHeight = BA.NumberToString(50.0*scale);
}else if (LayoutBuilder.getScreenSize()> 7.9){
admobHeight = BA.NumberToString(91.0*scale);
}else{
admobHeight = BA.NumberToString(61.0*scale);
}
views.get("pnlads").vw.setTop(0);
views.get("pnlads").vw.setLeft(0);
views.get("pnlads").vw.setHeight((int)(Double.parseDouble(admobHeight)));
views.get("pnlads").vw.setWidth((int)(1*width));
// The back button and title both start 1% of the height below the ad strip. With a 122 px strip
// and height 1000 the top is 132.
views.get("btnback").vw.setTop((int)(Double.parseDouble(admobHeight)+height*0.01));
views.get("btnback").vw.setLeft((int)(5.0*scale));
// This test is strictly greater than 6, so a size of exactly 6 takes the smaller 45*scale cap here
// but the middle band above. With height 800 and scale 2 both branches give min(80, 200 or 90) =
// 80.
if (LayoutBuilder.getScreenSize()>6){
views.get("btnback").vw.setHeight((int)(Math.min(height*0.1,100.0*scale)));
}else{
views.get("btnback").vw.setHeight((int)(Math.min(height*0.1,45.0*scale)));
}
// The width is read back from the truncated int height, which keeps the button square.
views.get("btnback").vw.setWidth(views.get("btnback").vw.getHeight());

views.get("lbltitle").vw.setTop((int)(Double.parseDouble(admobHeight)+height*0.01));
// The title starts at the button's right edge and its width fills the rest of the screen.
views.get("lbltitle").vw.setLeft((int)(views.get("btnback").vw.getLeft() + views.get("btnback").vw.getWidth()));
views.get("lbltitle").vw.setWidth((int)(1*width - views.get("lbltitle").vw.getLeft()));
views.get("lbltitle").vw.setHeight((int)(0.1*height));
//numero 1
views.get("lblnum1").vw.setTop((int)(views.get("lbltitle").vw.getTop() + views.get("lbltitle").vw.getHeight() + height*0.005));
// Row 1 is 7% of the height tall and 37% of the width wide, starting at 13% of the width. Rows 2
// to 4 copy these values and stack with 0.5% gaps.
views.get("lblnum1").vw.setHeight((int)(0.07*height));
views.get("lblnum1").vw.setWidth((int)(0.37*width));
views.get("lblnum1").vw.setLeft((int)(0.13*width));

views.get("imgdel1").vw.setHeight((int)(0.06*height));
views.get("imgdel1").vw.setWidth(views.get("imgdel1").vw.getHeight());
// Centres the icon vertically on its row using int division. A row at top 200 with height 70 and
// an icon 60 tall puts the icon at 200+35-30 = 205.
views.get("imgdel1").vw.setTop(views.get("lblnum1").vw.getTop() + views.get("lblnum1").vw.getHeight()/2 - views.get("imgdel1").vw.getHeight()/2);
// A 1% width gap separates the icon from the row. Rows 2 to 4 reuse this left.
views.get("imgdel1").vw.setLeft((int)(views.get("lblnum1").vw.getLeft() + views.get("lblnum1").vw.getWidth() + 0.01*width));

//numero 2
views.get("lblnum2").vw.setTop((int)(views.get("lblnum1").vw.getTop() + views.get("lblnum1").vw.getHeight() + height*0.005));
views.get("lblnum2").vw.setHeight(views.get("lblnum1").vw.getHeight());
views.get("lblnum2").vw.setWidth(views.get("lblnum1").vw.getWidth());
views.get("lblnum2").vw.setLeft(views.get("lblnum1").vw.getLeft());

views.get("imgdel2").vw.setHeight(views.get("imgdel1").vw.getHeight());
views.get("imgdel2").vw.setWidth(views.get("imgdel1").vw.getWidth());
views.get("imgdel2").vw.setTop(views.get("lblnum2").vw.getTop() + views.get("lblnum2").vw.getHeight()/2 - views.get("imgdel2").vw.getHeight()/2);
views.get("imgdel2").vw.setLeft(views.get("imgdel1").vw.getLeft());

// The control spans rows 1 and 2 and is 2% of the height shorter than the two rows together. With
// row 1 at 200 (height 70) and row 2 at 275 (height 70), at height 1000 it is 275+70-200-20 = 125
// tall.
views.get("b4xplusminus1").vw.setTop(views.get("lblnum1").vw.getTop());
views.get("b4xplusminus1").vw.setHeight((int)(views.get("lblnum2").vw.getTop() + views.get("lblnum2").vw.getHeight() - views.get("lblnum1").vw.getTop() - height*0.02));
views.get("b4xplusminus1").vw.setWidth((int)(0.11*width));
// Centres the control in the space between icon 1's right edge and the screen edge. With width
// 1000 the icon ends at 130+370+10+60 = 570, so the centre is 570+215 = 785 and the left is 785-55
// = 730.
views.get("b4xplusminus1").vw.setLeft((int)((views.get("imgdel1").vw.getLeft() + views.get("imgdel1").vw.getWidth()) + (1.0*width - (views.get("imgdel1").vw.getLeft() + views.get("imgdel1").vw.getWidth()))/2.0 - views.get("b4xplusminus1").vw.getWidth()/2));
//numero 3
views.get("lblnum3").vw.setTop((int)(views.get("lblnum2").vw.getTop() + views.get("lblnum2").vw.getHeight() + height*0.005));
views.get("lblnum3").vw.setHeight(views.get("lblnum1").vw.getHeight());
views.get("lblnum3").vw.setWidth(views.get("lblnum1").vw.getWidth());
views.get("lblnum3").vw.setLeft(views.get("lblnum1").vw.getLeft());

views.get("imgdel3").vw.setHeight(views.get("imgdel1").vw.getHeight());
views.get("imgdel3").vw.setWidth(views.get("imgdel1").vw.getWidth());
views.get("imgdel3").vw.setTop(views.get("lblnum3").vw.getTop() + views.get("lblnum3").vw.getHeight()/2 - views.get("imgdel3").vw.getHeight()/2);
views.get("imgdel3").vw.setLeft(views.get("imgdel1").vw.getLeft());
//numero 4
views.get("lblnum4").vw.setTop((int)(views.get("lblnum3").vw.getTop() + views.get("lblnum3").vw.getHeight() + height*0.005));
views.get("lblnum4").vw.setHeight(views.get("lblnum1").vw.getHeight());
views.get("lblnum4").vw.setWidth(views.get("lblnum1").vw.getWidth());
views.get("lblnum4").vw.setLeft(views.get("lblnum1").vw.getLeft());

views.get("imgdel4").vw.setHeight(views.get("imgdel1").vw.getHeight());
views.get("imgdel4").vw.setWidth(views.get("imgdel1").vw.getWidth());
views.get("imgdel4").vw.setTop(views.get("lblnum4").vw.getTop() + views.get("lblnum4").vw.getHeight()/2 - views.get("imgdel4").vw.getHeight()/2);
views.get("imgdel4").vw.setLeft(views.get("imgdel1").vw.getLeft());

// The full-width panel takes row 3's top and height, so it lies over row 3.
views.get("pnlbtnexe").vw.setTop(views.get("lblnum3").vw.getTop());
views.get("pnlbtnexe").vw.setLeft(0);
views.get("pnlbtnexe").vw.setHeight(views.get("lblnum3").vw.getHeight());
views.get("pnlbtnexe").vw.setWidth((int)(1*width));

views.get("btnexe").vw.setHeight(views.get("pnlbtnexe").vw.getHeight());
// The button gets top 0 and the panel's height.
views.get("btnexe").vw.setTop(0);
views.get("btnexe").vw.setWidth((int)(0.3*width));
// The button's right edge sits at 95% of the width. With width 1000 the left is 950-300 = 650,
// clear of the icon edge at 570.
views.get("btnexe").vw.setLeft((int)(0.95*width - views.get("btnexe").vw.getWidth()));
// If the button would start left of icon 1's right edge, it shrinks once to 27% of the width and
// stays right-aligned. The shrunk position is not tested again.
if (views.get("btnexe").vw.getLeft()<(views.get("imgdel1").vw.getLeft() + views.get("imgdel1").vw.getWidth())){
views.get("btnexe").vw.setWidth((int)(0.27*width));
views.get("btnexe").vw.setLeft((int)(0.95*width - views.get("btnexe").vw.getWidth()));

}
// The image takes exactly the button's final bounds, so it must come after the optional shrink.
views.get("imgbtnexe").vw.setTop(views.get("btnexe").vw.getTop());
views.get("imgbtnexe").vw.setWidth(views.get("btnexe").vw.getWidth());
views.get("imgbtnexe").vw.setHeight(views.get("btnexe").vw.getHeight());
views.get("imgbtnexe").vw.setLeft(views.get("btnexe").vw.getLeft());

// The panel starts 0.5% of the height below the execute panel and spans the full width.
views.get("pnlrslt").vw.setTop((int)(views.get("pnlbtnexe").vw.getTop() + views.get("pnlbtnexe").vw.getHeight() + height*0.005));
views.get("pnlrslt").vw.setLeft(0);
views.get("pnlrslt").vw.setWidth((int)(1*width));
// Height runs from the panel's own top, below the 0.5% gap, to the screen bottom.
views.get("pnlrslt").vw.setHeight((int)(1*height - views.get("pnlrslt").vw.getTop()));
//keyboard
views.get("pnlkeyboard").vw.setWidth((int)(0.7*width));
views.get("pnlkeyboard").vw.setLeft((int)(0.18*width));
// The height is the smaller of two fifths of (panel width - 10*scale) and 27% of the screen
// height. With width 1000, scale 2 and height 1000: min(2*680/5 = 272, 270) = 270.
views.get("pnlkeyboard").vw.setHeight((int)(Math.min(2.0*(views.get("pnlkeyboard").vw.getWidth() - 10.0*scale)/5.0, 0.27*height)));
// Bottom-aligned to the screen, so the panel lies over the lower part of the result panel.
views.get("pnlkeyboard").vw.setTop((int)(1*height - views.get("pnlkeyboard").vw.getHeight()));
//adjust the keys
String keysize = BA.NumberToString(Math.min(Double.parseDouble(BA.NumberToString((views.get("pnlkeyboard").vw.getWidth() -16.0*scale)/5.0)),0.13*height));
//tecla 0
views.get("lbltecla0").vw.setTop((int)Double.parseDouble("0"));
views.get("lbltecla0").vw.setLeft((int)Double.parseDouble("0"));
views.get("lbltecla0").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla0").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 1
views.get("lbltecla1").vw.setTop((int)Double.parseDouble("0"));
// Key n in a row has left n*(keysize + 4*scale). With keysize 130 and scale 2, key 4 starts at 552
// and ends at 682, inside the 700 px panel.
views.get("lbltecla1").vw.setLeft((int)(Double.parseDouble("0") + (Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla1").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla1").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 2
views.get("lbltecla2").vw.setTop((int)Double.parseDouble("0"));
views.get("lbltecla2").vw.setLeft((int)(Double.parseDouble("0") + 2*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla2").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla2").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 3
views.get("lbltecla3").vw.setTop((int)Double.parseDouble("0"));
views.get("lbltecla3").vw.setLeft((int)(Double.parseDouble("0") + 3*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla3").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla3").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 4
views.get("lbltecla4").vw.setTop((int)Double.parseDouble("0"));
views.get("lbltecla4").vw.setLeft((int)(Double.parseDouble("0") + 4*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla4").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla4").vw.setHeight((int)Double.parseDouble(keysize));
	
//segunda fila
//tecla 5
views.get("lbltecla5").vw.setTop((int)Double.parseDouble(keysize));
// The second row starts exactly one key height down with no gap and repeats the first row's lefts.
views.get("lbltecla5").vw.setLeft((int)Double.parseDouble("0"));
views.get("lbltecla5").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla5").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 6
views.get("lbltecla6").vw.setTop((int)Double.parseDouble(keysize));
views.get("lbltecla6").vw.setLeft((int)(Double.parseDouble("0") + (Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla6").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla6").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 7
views.get("lbltecla7").vw.setTop((int)Double.parseDouble(keysize));
views.get("lbltecla7").vw.setLeft((int)(Double.parseDouble("0") + 2*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla7").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla7").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 8
views.get("lbltecla8").vw.setTop((int)Double.parseDouble(keysize));
views.get("lbltecla8").vw.setLeft((int)(Double.parseDouble("0") + 3*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla8").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla8").vw.setHeight((int)Double.parseDouble(keysize));

//tecla 9
views.get("lbltecla9").vw.setTop((int)Double.parseDouble(keysize));
views.get("lbltecla9").vw.setLeft((int)(Double.parseDouble("0") + 4*(Double.parseDouble(keysize) + 4.0*scale)));
views.get("lbltecla9").vw.setWidth((int)Double.parseDouble(keysize));
views.get("lbltecla9").vw.setHeight((int)Double.parseDouble(keysize));

// A square button 7% of the height on each side, top-aligned with the key panel and placed just
// left of it. With width and height 1000 it is 70 px at left 180-70 = 110.
views.get("btnshowhidekeys").vw.setTop(views.get("pnlkeyboard").vw.getTop());
views.get("btnshowhidekeys").vw.setHeight((int)(0.07*height));
views.get("btnshowhidekeys").vw.setWidth(views.get("btnshowhidekeys").vw.getHeight());
views.get("btnshowhidekeys").vw.setLeft(views.get("pnlkeyboard").vw.getLeft() - views.get("btnshowhidekeys").vw.getWidth());


// A 90% width box, centred horizontally, 3% of the height from the result panel's top. Subtracting
// 6% of the height leaves a matching 3% margin below.
views.get("lblrslt").vw.setTop((int)(0.03*height));
views.get("lblrslt").vw.setWidth((int)(0.9*width));
views.get("lblrslt").vw.setLeft((int)(0.5*width - views.get("lblrslt").vw.getWidth()/2));
views.get("lblrslt").vw.setHeight((int)(views.get("pnlrslt").vw.getHeight() - 0.06*height));

// Starts one execute-panel height plus 1% of the height down. Its width is 10% of the screen
// narrower than lblrslt and centred, so at width 1000 it is 800 wide at left 100.
views.get("lblaux").vw.setTop((int)(views.get("pnlbtnexe").vw.getHeight() + 0.01*height));
views.get("lblaux").vw.setWidth((int)(views.get("lblrslt").vw.getWidth()-0.1*width));
views.get("lblaux").vw.setLeft((int)(0.5*width - views.get("lblaux").vw.getWidth()/2));
views.get("lblaux").vw.setHeight((int)(views.get("pnlrslt").vw.getHeight() - views.get("pnlbtnexe").vw.getHeight() - 0.04*height ));
// The scroll view takes lblrslt's bounds, and the panel below copies the scroll view. Both must
// follow lblrslt's placement.
views.get("scv1").vw.setTop(views.get("lblrslt").vw.getTop());
views.get("scv1").vw.setLeft(views.get("lblrslt").vw.getLeft());
views.get("scv1").vw.setHeight(views.get("lblrslt").vw.getHeight());
views.get("scv1").vw.setWidth(views.get("lblrslt").vw.getWidth());

views.get("pnlscv1").vw.setTop(views.get("scv1").vw.getTop());
views.get("pnlscv1").vw.setLeft(views.get("scv1").vw.getLeft());
views.get("pnlscv1").vw.setHeight(views.get("scv1").vw.getHeight());
views.get("pnlscv1").vw.setWidth(views.get("scv1").vw.getWidth());

// The bar is 85% of the width, centred, 2% of the height tall, with top 0.
views.get("anotherprogressbar1").vw.setTop(0);
views.get("anotherprogressbar1").vw.setWidth((int)(1*width - 0.15*width));
views.get("anotherprogressbar1").vw.setLeft((int)(0.5*width - views.get("anotherprogressbar1").vw.getWidth()/2));
views.get("anotherprogressbar1").vw.setHeight((int)(0.02*height));
		
}


}
