/*
 * Computes the position and size of each view on one screen from the screen's width and height and
 * a scale factor. It stacks, from top to bottom: a back button and title, four number rows with
 * delete icons and a plus-minus control, an execute strip, a result panel reaching the bottom, and
 * a two-row keypad anchored to the bottom edge. Many views read back geometry that earlier
 * statements set, so the statements must run in this order. Every view is fetched by key, so a
 * missing key makes get return null and the .vw access throw NullPointerException.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actmcd {

/**
 * The scale argument multiplies the fixed constants (5, 45, 100, 4, 10, 16), while fractional
 * constants follow width or height, so margins keep their size across densities.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnback").vw.setTop((int)((5)*scale));
views.get("btnback").vw.setLeft((int)((5)*scale));
//larger screens allow a bigger back button
if (LayoutBuilder.getScreenSize()>(double)(6)) { 
// The height is capped by the scale-based limit: height 800 and scale 2 give min(80, 200) = 80,
// while the else branch with height 1200 gives min(120, 90) = 90.
views.get("btnback").vw.setHeight((int)(Math.min(0.10d*height,100*scale)));
 }else {
views.get("btnback").vw.setHeight((int)(Math.min(0.10d*height,45*scale)));
 };
// The width copies the height set just above, so the button stays square; this must stay after the
// if.
views.get("btnback").vw.setWidth((int)(views.get("btnback").vw.getHeight()));
views.get("lbltitle").vw.setTop((int)((5)*scale));
// The title starts where the back button ends and takes the rest of the width: width 720, left 10
// and button width 80 give a title left of 90 and a width of 630.
views.get("lbltitle").vw.setLeft((int)(views.get("btnback").vw.getLeft()+views.get("btnback").vw.getWidth()));
views.get("lbltitle").vw.setWidth((int)(1d*width-views.get("lbltitle").vw.getLeft()));
views.get("lbltitle").vw.setHeight((int)(height*0.11d));
// Each row's top is the previous view's bottom plus a gap of 0.5% of height: height 800 gives 10 +
// 88 + 4 = 102.
views.get("lblnum1").vw.setTop((int)(views.get("lbltitle").vw.getTop()+views.get("lbltitle").vw.getHeight()+(0.005d *height)));
views.get("lblnum1").vw.setHeight((int)((0.08d*height)));
views.get("lblnum1").vw.setWidth((int)((0.37d*width)));
views.get("lblnum1").vw.setLeft((int)((0.13d*width)));
views.get("imgdel1").vw.setHeight((int)((0.06d*height)));
views.get("imgdel1").vw.setWidth((int)(views.get("imgdel1").vw.getHeight()));
// Centers the icon on the row; int division halves both sizes, so a row of 64 and an icon of 48
// give an offset of 32 - 24 = 8.
views.get("imgdel1").vw.setTop((int)(views.get("lblnum1").vw.getTop()+((views.get("lblnum1").vw.getHeight()/2)-(views.get("imgdel1").vw.getHeight()/2))));
views.get("imgdel1").vw.setLeft((int)(views.get("lblnum1").vw.getLeft()+views.get("lblnum1").vw.getWidth()+0.01d *width));
// Rows 2 to 4 copy row 1's height, width and left, and the icons copy imgdel1, so resizing row 1
// or imgdel1 resizes all of them.
views.get("lblnum2").vw.setTop((int)(views.get("lblnum1").vw.getTop()+views.get("lblnum1").vw.getHeight()+(0.005d *height)));
views.get("lblnum2").vw.setHeight((int)(views.get("lblnum1").vw.getHeight()));
views.get("lblnum2").vw.setWidth((int)(views.get("lblnum1").vw.getWidth()));
views.get("lblnum2").vw.setLeft((int)(views.get("lblnum1").vw.getLeft()));
views.get("imgdel2").vw.setHeight((int)(views.get("imgdel1").vw.getHeight()));
views.get("imgdel2").vw.setWidth((int)(views.get("imgdel1").vw.getWidth()));
views.get("imgdel2").vw.setTop((int)(views.get("lblnum2").vw.getTop()+((views.get("lblnum2").vw.getHeight()/2)-(views.get("imgdel2").vw.getHeight()/2))));
views.get("imgdel2").vw.setLeft((int)(views.get("imgdel1").vw.getLeft()));
views.get("b4xplusminus1").vw.setTop((int)(views.get("lblnum1").vw.getTop()));
// The control runs from row 1's top to row 2's bottom, less 2% of height: with row tops 102 and
// 170, a height of 64 and a screen height of 800, this gives 234 - 102 - 16 = 116.
views.get("b4xplusminus1").vw.setHeight((int)((views.get("lblnum2").vw.getTop()+views.get("lblnum2").vw.getHeight())-views.get("lblnum1").vw.getTop()-(height*.02d)));
views.get("b4xplusminus1").vw.setWidth((int)(0.11d * width));
//centered in the space right of the delete icons
views.get("b4xplusminus1").vw.setLeft((int)(views.get("imgdel1").vw.getLeft()+views.get("imgdel1").vw.getWidth()+((1d*width-(views.get("imgdel1").vw.getLeft()+views.get("imgdel1").vw.getWidth()))/2d)-(views.get("b4xplusminus1").vw.getWidth()/2)));
views.get("lblnum3").vw.setTop((int)(views.get("lblnum2").vw.getTop()+views.get("lblnum2").vw.getHeight()+(0.005d *height)));
views.get("lblnum3").vw.setHeight((int)(views.get("lblnum1").vw.getHeight()));
views.get("lblnum3").vw.setWidth((int)(views.get("lblnum1").vw.getWidth()));
views.get("lblnum3").vw.setLeft((int)(views.get("lblnum1").vw.getLeft()));
views.get("imgdel3").vw.setHeight((int)(views.get("imgdel1").vw.getHeight()));
views.get("imgdel3").vw.setWidth((int)(views.get("imgdel1").vw.getWidth()));
views.get("imgdel3").vw.setTop((int)(views.get("lblnum3").vw.getTop()+((views.get("lblnum3").vw.getHeight()/2)-(views.get("imgdel3").vw.getHeight()/2))));
views.get("imgdel3").vw.setLeft((int)(views.get("imgdel1").vw.getLeft()));
views.get("lblnum4").vw.setTop((int)(views.get("lblnum3").vw.getTop()+views.get("lblnum3").vw.getHeight()+(0.005d *height)));
views.get("lblnum4").vw.setHeight((int)(views.get("lblnum1").vw.getHeight()));
views.get("lblnum4").vw.setWidth((int)(views.get("lblnum1").vw.getWidth()));
views.get("lblnum4").vw.setLeft((int)(views.get("lblnum1").vw.getLeft()));
views.get("imgdel4").vw.setHeight((int)(views.get("imgdel1").vw.getHeight()));
views.get("imgdel4").vw.setWidth((int)(views.get("imgdel1").vw.getWidth()));
views.get("imgdel4").vw.setTop((int)(views.get("lblnum4").vw.getTop()+((views.get("lblnum4").vw.getHeight()/2)-(views.get("imgdel4").vw.getHeight()/2))));
views.get("imgdel4").vw.setLeft((int)(views.get("imgdel1").vw.getLeft()));
// The strip takes row 3's top and height and the full screen width, and the button below is placed
// at top 0 with the strip's height.
views.get("pnlbtnexe").vw.setTop((int)(views.get("lblnum3").vw.getTop()));
views.get("pnlbtnexe").vw.setLeft((int)(0));
views.get("pnlbtnexe").vw.setHeight((int)(views.get("lblnum3").vw.getHeight()));
views.get("pnlbtnexe").vw.setWidth((int)(1d*width));
views.get("btnexe").vw.setHeight((int)(views.get("pnlbtnexe").vw.getHeight()));
views.get("btnexe").vw.setTop((int)(0));
views.get("btnexe").vw.setWidth((int)(0.3d*width));
// Keeps the button's right edge at 95% of width: width 720 gives a width of 216 and a left of 684
// - 216 = 468.
views.get("btnexe").vw.setLeft((int)(0.95d*width-views.get("btnexe").vw.getWidth()));
//narrower button if it would overlap the delete icons
if (views.get("btnexe").vw.getLeft()<views.get("imgdel1").vw.getLeft()+views.get("imgdel1").vw.getWidth()) { 
// One narrowing step only, to 27% of width, with the same right edge; the overlap is not tested
// again afterwards.
views.get("btnexe").vw.setWidth((int)(0.27d*width));
views.get("btnexe").vw.setLeft((int)(0.95d*width-views.get("btnexe").vw.getWidth()));
 };
// The image copies btnexe's geometry, so it must come after the if to pick up a narrowed width.
views.get("imgbtnexe").vw.setTop((int)(views.get("btnexe").vw.getTop()));
views.get("imgbtnexe").vw.setWidth((int)(views.get("btnexe").vw.getWidth()));
views.get("imgbtnexe").vw.setHeight((int)(views.get("btnexe").vw.getHeight()));
views.get("imgbtnexe").vw.setLeft((int)(views.get("btnexe").vw.getLeft()));
views.get("pnlrslt").vw.setTop((int)(views.get("pnlbtnexe").vw.getTop()+views.get("pnlbtnexe").vw.getHeight()+(0.005d *height)));
views.get("pnlrslt").vw.setLeft((int)(0));
views.get("pnlrslt").vw.setWidth((int)(1d *width));
// The result panel's height runs to the bottom of the screen, measured from its own top below the
// 0.5% gap.
views.get("pnlrslt").vw.setHeight((int)(1d *height-views.get("pnlrslt").vw.getTop()));
views.get("pnlkeyboard").vw.setWidth((int)(0.7d*width));
views.get("pnlkeyboard").vw.setLeft((int)(0.18d*width));
// The height is the smaller of two fifths of (width - 10*scale) and 27% of height: width 720,
// scale 2 and height 800 give a panel width of 504, then min(193.6, 216) gives 193 and a top of
// 607.
views.get("pnlkeyboard").vw.setHeight((int)(Math.min((2d *( views.get("pnlkeyboard").vw.getWidth()-10d*scale))/5d,(0.27d* height))));
views.get("pnlkeyboard").vw.setTop((int)(1d*height-views.get("pnlkeyboard").vw.getHeight()));
//size of one key: five keys per row, two rows
String _mw = BA.NumberToString(Math.min(Double.parseDouble(BA.NumberToString(((views.get("pnlkeyboard").vw.getWidth()-16d*scale) /5d))),0.13d*height));
// Key n in the first row sits at left n*(size + 4*scale). Five keys take 5*size + 16*scale, which
// fits the panel width exactly when the width term wins the min.
views.get("lbltecla0").vw.setTop((int)(Double.parseDouble("0")));
views.get("lbltecla0").vw.setLeft((int)(Double.parseDouble("0")));
views.get("lbltecla0").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla0").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla1").vw.setTop((int)(Double.parseDouble("0")));
views.get("lbltecla1").vw.setLeft((int)(Double.parseDouble("0")+(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla1").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla1").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla2").vw.setTop((int)(Double.parseDouble("0")));
views.get("lbltecla2").vw.setLeft((int)(Double.parseDouble("0")+2 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla2").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla2").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla3").vw.setTop((int)(Double.parseDouble("0")));
views.get("lbltecla3").vw.setLeft((int)(Double.parseDouble("0")+3 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla3").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla3").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla4").vw.setTop((int)(Double.parseDouble("0")));
views.get("lbltecla4").vw.setLeft((int)(Double.parseDouble("0")+4 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla4").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla4").vw.setHeight((int)(Double.parseDouble(_mw)));
// The second row starts at top size, with no vertical gap, and reuses the first row's left
// offsets.
views.get("lbltecla5").vw.setTop((int)(Double.parseDouble(_mw)));
views.get("lbltecla5").vw.setLeft((int)(Double.parseDouble("0")));
views.get("lbltecla5").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla5").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla6").vw.setTop((int)(Double.parseDouble(_mw)));
views.get("lbltecla6").vw.setLeft((int)(Double.parseDouble("0")+(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla6").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla6").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla7").vw.setTop((int)(Double.parseDouble(_mw)));
views.get("lbltecla7").vw.setLeft((int)(Double.parseDouble("0")+2 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla7").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla7").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla8").vw.setTop((int)(Double.parseDouble(_mw)));
views.get("lbltecla8").vw.setLeft((int)(Double.parseDouble("0")+3 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla8").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla8").vw.setHeight((int)(Double.parseDouble(_mw)));
views.get("lbltecla9").vw.setTop((int)(Double.parseDouble(_mw)));
views.get("lbltecla9").vw.setLeft((int)(Double.parseDouble("0")+4 *(Double.parseDouble(_mw)+4d*scale)));
views.get("lbltecla9").vw.setWidth((int)(Double.parseDouble(_mw)));
views.get("lbltecla9").vw.setHeight((int)(Double.parseDouble(_mw)));
// A square of 7% of height whose right edge touches the keypad's left edge: 129 - 56 gives a left
// of 73 for 720 by 800.
views.get("btnshowhidekeys").vw.setTop((int)(views.get("pnlkeyboard").vw.getTop()));
views.get("btnshowhidekeys").vw.setHeight((int)(0.07d * height));
views.get("btnshowhidekeys").vw.setWidth((int)(views.get("btnshowhidekeys").vw.getHeight()));
views.get("btnshowhidekeys").vw.setLeft((int)(views.get("pnlkeyboard").vw.getLeft()-views.get("btnshowhidekeys").vw.getWidth()));
// A top of 3% and a height of the panel's height minus 6% leave 3% margins above and below, with
// 90% of width centered.
views.get("lblrslt").vw.setTop((int)(0.03d *height));
views.get("lblrslt").vw.setWidth((int)(0.9d *width));
views.get("lblrslt").vw.setLeft((int)((0.5d *width)-(views.get("lblrslt").vw.getWidth()/2)));
views.get("lblrslt").vw.setHeight((int)(views.get("pnlrslt").vw.getHeight()-0.06d*height));
// Placed below a band as tall as the execute strip and 10% of width narrower than lblrslt,
// centered on the screen.
views.get("lblaux").vw.setTop((int)(views.get("pnlbtnexe").vw.getHeight()+0.01d * height));
views.get("lblaux").vw.setWidth((int)(views.get("lblrslt").vw.getWidth()-(0.10d * width)));
views.get("lblaux").vw.setLeft((int)(0.5d*width-views.get("lblaux").vw.getWidth()/2));
views.get("lblaux").vw.setHeight((int)(views.get("pnlrslt").vw.getHeight()-views.get("pnlbtnexe").vw.getHeight()-0.04d* height));
// scv1 copies lblrslt's geometry and pnlscv1 then copies scv1, so these blocks must stay after
// lblrslt's and keep this order.
views.get("scv1").vw.setTop((int)(views.get("lblrslt").vw.getTop()));
views.get("scv1").vw.setLeft((int)(views.get("lblrslt").vw.getLeft()));
views.get("scv1").vw.setHeight((int)(views.get("lblrslt").vw.getHeight()));
views.get("scv1").vw.setWidth((int)(views.get("lblrslt").vw.getWidth()));
views.get("pnlscv1").vw.setTop((int)(views.get("scv1").vw.getTop()));
views.get("pnlscv1").vw.setLeft((int)(views.get("scv1").vw.getLeft()));
views.get("pnlscv1").vw.setHeight((int)(views.get("scv1").vw.getHeight()));
views.get("pnlscv1").vw.setWidth((int)(views.get("scv1").vw.getWidth()));
// Centered at 85% of width with a top of 0 and a height of 2% of screen height.
views.get("anotherprogressbar1").vw.setTop((int)(0));
views.get("anotherprogressbar1").vw.setWidth((int)(1d*width-(0.15d*width)));
views.get("anotherprogressbar1").vw.setLeft((int)((0.5d*width)-(views.get("anotherprogressbar1").vw.getWidth()/2)));
views.get("anotherprogressbar1").vw.setHeight((int)(0.02d*height));
};
}
