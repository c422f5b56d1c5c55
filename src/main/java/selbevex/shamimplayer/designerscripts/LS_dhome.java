/*
 * Lays out the home screen's named views for any screen size, using the B4A LayoutBuilder helpers.
 * It first runs the library's scaling pass, then sets each view's left, top, width and height from
 * fractions of the width and height passed in. Most sizes follow the width, so bars and buttons
 * keep their proportions, while the total height decides vertical placement. Several views are
 * placed below or beside others by reading bounds already set, so the order of the statements
 * matters.
 */
package selbevex.shamimplayer.designerscripts;

/**
 * Holds only the static layout routine; the empty constructor does nothing.
 */
public class LS_dhome {
    public LS_dhome(){
        
    }
    /**
     * Every key used below must be present in views, since a missing key makes get return null and
     * the .vw access throw. Each double result is cast to int, which truncates; for example 0.88 *
     * 640 = 563.2 becomes 563.
     */
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height, float scale) {
		// The scaling pass runs before any explicit bounds are set, so the bounds set after it
		// replace whatever position and size it gave these views.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// tablighfull is one full screen wide and starts at minus one width, so it sits just off
		// the left edge (left -640 for width 640).
		views.get("tablighfull").vw.setLeft((int)((0d - 1d * width)));
		views.get("tablighfull").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("tablighfull").vw.setTop((int)((0d / 896 * height)));
		views.get("tablighfull").vw.setHeight((int)((896d / 896 * (height - ((0d / 896d * height))))));
		// web is a square, width by width, centred vertically: with 640 by 896 its top is 448 -
		// 320 = 128 and its height is 640.
		views.get("web").vw.setLeft((int)((0d / 640 * width)));
		views.get("web").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("web").vw.setTop((int)((0.5d * height - 0.5d * width)));
		views.get("web").vw.setHeight((int)(((0.5d * height + 0.5d * width) - (0.5d * height - 0.5d * width))));
		// closetabligh shares web's top and left edge, so it sits in the square's top-left corner
		// at 0.12w by 0.16w (76 by 102 at width 640).
		views.get("closetabligh").vw.setLeft((int)((0d / 640 * width)));
		views.get("closetabligh").vw.setWidth((int)((0.12d * width) - ((0d / 640 * width))));
		views.get("closetabligh").vw.setTop((int)((0.5d * height - 0.5d * width)));
		views.get("closetabligh").vw.setHeight((int)(((0.5d * height - 0.5d * width + 0.16d * width) - (0.5d * height - 0.5d * width))));
		// panel_menu is one width wide and starts at x = width, so it sits just off the right
		// edge, mirroring tablighfull.
		views.get("panel_menu").vw.setLeft((int)((640d / 640 * width)));
		views.get("panel_menu").vw.setWidth((int)((1280d / 640 * width) - ((640d / 640 * width))));
		views.get("panel_menu").vw.setTop((int)((0d / 896 * height)));
		views.get("panel_menu").vw.setHeight((int)((896d / 896 * (height - ((0d / 896d * height))))));
		views.get("title").vw.setLeft((int)((0d / 640 * width)));
		views.get("title").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("title").vw.setTop((int)((0d / 896 * height)));
		views.get("title").vw.setHeight((int)((0.15d * width - ((0d / 896d * height)))));
		// drawermenu spans 0.88w to 0.97w across and 0.03w to 0.12w down, a square inside the
		// 0.15w-tall title bar (563, 19, 57 by 57 at width 640).
		views.get("drawermenu").vw.setLeft((int)((0.88d * width)));
		views.get("drawermenu").vw.setWidth((int)((0.97d * width - (0.88d * width))));
		views.get("drawermenu").vw.setTop((int)(0.03d * width));
		views.get("drawermenu").vw.setHeight((int)(0.12d * width - 0.03d * width));
		// scrollview1 fills the space between the 0.15w title bar and the 0.15w bottom panel: 896
		// - 96 - 96 = 704 high at 640 by 896.
		views.get("scrollview1").vw.setLeft((int)((0d / 640 * width)));
		views.get("scrollview1").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("scrollview1").vw.setTop((int)(0.15d * width));
		views.get("scrollview1").vw.setHeight((int)((1d * height - (0.15d * width) - (0.15d * width))));
		// panel is the bottom strip, from height - 0.15w down to the bottom edge (top 800, height
		// 96 at 640 by 896).
		views.get("panel").vw.setLeft((int)((0d / 640 * width)));
		views.get("panel").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("panel").vw.setTop((int)((1d * height - (0.15d * width))));
		views.get("panel").vw.setHeight((int)(((1d * height) - (1d * height - (0.15d * width)))));
		// profile, homee and srch split the width into thirds at 0.33 and 0.66; srch takes the
		// remaining 0.34w so the row reaches the right edge.
		views.get("profile").vw.setLeft((int)((0d / 640 * width)));
		views.get("profile").vw.setWidth((int)((0.33d * width) - ((0d / 640 * width))));
		views.get("profile").vw.setTop((int)((0d / 896 * height)));
		views.get("profile").vw.setHeight((int)(((0d / 896d * height + 0.15d * width) - (0d / 896 * height))));
		views.get("homee").vw.setLeft((int)((0.33d * width)));
		views.get("homee").vw.setWidth((int)((0.66d * width - (0.33d * width))));
		views.get("homee").vw.setTop((int)((0d / 896 * height)));
		views.get("homee").vw.setHeight((int)(((0d / 896d * height + 0.15d * width) - (0d / 896 * height))));
		views.get("srch").vw.setLeft((int)((0.66d * width)));
		views.get("srch").vw.setWidth((int)((640d / 640 * width) - (0.66d * width)));
		views.get("srch").vw.setTop((int)((0d / 896 * height)));
		views.get("srch").vw.setHeight((int)(((0d / 896d * height + 0.15d * width) - (0d / 896 * height))));
		// panelbig starts under the title bar and is twice the screen height tall (the +0.15w and
		// -0.15w cancel), 1792 at height 896.
		views.get("panelbig").vw.setLeft((int)((0d / 640 * width)));
		views.get("panelbig").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		views.get("panelbig").vw.setTop((int)(0.15d * width));
		views.get("panelbig").vw.setHeight((int)((2d * height + (0.15d * width) - (0.15d * width))));
		views.get("felesh").vw.setLeft((int)((0.45d * width)));
		views.get("felesh").vw.setWidth((int)((0.55d * width - (0.45d * width))));
		views.get("felesh").vw.setTop((int)(0.03d * width));
		views.get("felesh").vw.setHeight((int)(0.08d * width - 0.03d * width));
		views.get("titr").vw.setLeft((int)((0.1d * width)));
		views.get("titr").vw.setWidth((int)((0.9d * width - (0.1d * width))));
		// titr starts at felesh's bottom, so felesh must be placed first; the values read back are
		// already truncated ints, so at width 640 titr's top is 19 + 32 = 51.
		views.get("titr").vw.setTop((int)((views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight())));
		views.get("titr").vw.setHeight((int)(((views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight() + 0.15d * width) - (views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight()))));
		views.get("addalbum").vw.setLeft((int)((0.85d * width)));
		views.get("addalbum").vw.setWidth((int)((0.9d * width - (0.85d * width))));
		// addalbum starts 0.03w below felesh's bottom and is 0.09w tall: 51 + 19.2 gives top 70
		// and height 57 at width 640.
		views.get("addalbum").vw.setTop((int)((views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight() + 0.03d * width)));
		views.get("addalbum").vw.setHeight((int)(((views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight() + 0.12d * width) - (views.get("felesh").vw.getTop() + views.get("felesh").vw.getHeight() + 0.03d * width))));
		views.get("matn").vw.setLeft((int)((0.05d * width)));
		views.get("matn").vw.setWidth((int)((0.15d * width - (0.05d * width))));
		// matn's top is height - 0.58w (524 at 640 by 896) and it is 0.13w tall (83); titr3, titr4
		// and playlist are positioned from these values.
		views.get("matn").vw.setTop((int)((1d * height - (0.15d * width) - (0.43d * width))));
		views.get("matn").vw.setHeight((int)(((1d * height - (0.15d * width) - (0.3d * width)) - (1d * height - (0.15d * width) - (0.43d * width)))));
		views.get("titr3").vw.setLeft((int)((0.15d * width)));
		views.get("titr3").vw.setWidth((int)((0.85d * width - (0.15d * width))));
		// titr3 starts 0.05w above matn and its height equals matn's, because the two 0.05w
		// offsets cancel: top 492, height 83 at 640 by 896.
		views.get("titr3").vw.setTop((int)((views.get("matn").vw.getTop() - (0.05d * width))));
		views.get("titr3").vw.setHeight((int)(((views.get("matn").vw.getTop() + views.get("matn").vw.getHeight() - (0.05d * width)) - (views.get("matn").vw.getTop() - (0.05d * width)))));
		views.get("titr4").vw.setLeft((int)((0.15d * width)));
		views.get("titr4").vw.setWidth((int)((0.85d * width - (0.15d * width))));
		// titr4 overlaps titr3's bottom by 0.05w and is 0.1w tall: 492 + 83 - 32 gives top 543,
		// height 64.
		views.get("titr4").vw.setTop((int)((views.get("titr3").vw.getTop() + views.get("titr3").vw.getHeight() - (0.05d * width))));
		views.get("titr4").vw.setHeight((int)(((views.get("titr3").vw.getTop() + views.get("titr3").vw.getHeight() + 0.1d * width - (0.05d * width)) - (views.get("titr3").vw.getTop() + views.get("titr3").vw.getHeight() - (0.05d * width)))));
		views.get("playlist").vw.setLeft((int)((0.85d * width)));
		views.get("playlist").vw.setWidth((int)((0.95d * width - (0.85d * width))));
		// playlist copies matn's top and height directly; both are ints already, so no cast is
		// needed.
		views.get("playlist").vw.setTop(views.get("matn").vw.getTop());
		views.get("playlist").vw.setHeight((views.get("matn").vw.getTop() + views.get("matn").vw.getHeight() - views.get("matn").vw.getTop()));
		
		views.get("seekbar1").vw.setLeft((int)((0.15d * width)));
		views.get("seekbar1").vw.setWidth((int)((0.85d * width - (0.15d * width))));
		// seekbar1 sits right under titr4 (top 607, height 64 at 640 by 896), and label1, label2
		// and panel1 read its bounds, so it must be set before them.
		views.get("seekbar1").vw.setTop((int)((views.get("titr4").vw.getTop() + views.get("titr4").vw.getHeight())));
		views.get("seekbar1").vw.setHeight((int)(((views.get("titr4").vw.getTop() + views.get("titr4").vw.getHeight() + 0.1d * width) - (views.get("titr4").vw.getTop() + views.get("titr4").vw.getHeight()))));
		// label1 and label2 take the 0.15w margins on either side of seekbar1, matching its top
		// and height.
		views.get("label1").vw.setLeft((int)((0d * width)));
		views.get("label1").vw.setWidth((int)((0.15d * width - (0d * width))));
		views.get("label1").vw.setTop(views.get("seekbar1").vw.getTop());
		views.get("label1").vw.setHeight((views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() - views.get("seekbar1").vw.getTop()));
		
		views.get("label2").vw.setLeft((int)((0.85d * width)));
		views.get("label2").vw.setWidth((int)((1d * width - (0.85d * width))));
		views.get("label2").vw.setTop(views.get("seekbar1").vw.getTop());
		views.get("label2").vw.setHeight((views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() - views.get("seekbar1").vw.getTop()));
		
		views.get("panel1").vw.setLeft((int)((0d / 640 * width)));
		views.get("panel1").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		// panel1 is a 0.15w strip directly under seekbar1: top 671, height 96 at 640 by 896.
		views.get("panel1").vw.setTop((int)((views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight())));
		views.get("panel1").vw.setHeight((int)(((views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() + 0.15d * width) - (views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight()))));
		views.get("scrollviewmatn").vw.setLeft((int)((0d / 640 * width)));
		views.get("scrollviewmatn").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		// scrollviewmatn starts 0.05w below panel1; its height reduces to height - 0.5w, since the
		// panel1 and 0.05w terms cancel: top 799, height 576 at 640 by 896.
		views.get("scrollviewmatn").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.05d * width)));
		views.get("scrollviewmatn").vw.setHeight((int)(((1d * height + (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) - 0.5d * width + 0.05d * width) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.05d * width))));
		
		// share, previous, play, nexxt and down split the width into five 0.2w columns, each 0.15w
		// tall with top 0.
		views.get("share").vw.setLeft((int)((0d / 640 * width)));
		views.get("share").vw.setWidth((int)((0.2d * width) - ((0d / 640 * width))));
		views.get("share").vw.setTop((int)((0d / 896 * height)));
		views.get("share").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("previous").vw.setLeft((int)((0.2d * width)));
		views.get("previous").vw.setWidth((int)((0.4d * width - (0.2d * width))));
		views.get("previous").vw.setTop((int)((0d / 896 * height)));
		views.get("previous").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("play").vw.setLeft((int)((0.4d * width)));
		views.get("play").vw.setWidth((int)((0.6d * width - (0.4d * width))));
		views.get("play").vw.setTop((int)((0d / 896 * height)));
		views.get("play").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("nexxt").vw.setLeft((int)((0.6d * width)));
		views.get("nexxt").vw.setWidth((int)((0.8d * width - (0.6d * width))));
		views.get("nexxt").vw.setTop((int)((0d / 896 * height)));
		views.get("nexxt").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("down").vw.setLeft((int)((0.8d * width)));
		views.get("down").vw.setWidth((int)((1d * width - (0.8d * width))));
		views.get("down").vw.setTop((int)((0d / 896 * height)));
		views.get("down").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("panelsmall").vw.setLeft((int)((0d / 640 * width)));
		views.get("panelsmall").vw.setWidth((int)((640d / 640 * width) - ((0d / 640 * width))));
		// panelsmall's top equals the screen height, so it starts right at the bottom edge and is
		// 0.15w tall.
		views.get("panelsmall").vw.setTop((int)((1d * height)));
		views.get("panelsmall").vw.setHeight((int)(((1d * height + 0.15d * width) - (1d * height))));
		// ax is a 0.15w square running from 0.83w to 0.98w.
		views.get("ax").vw.setLeft((int)((0.83d * width)));
		views.get("ax").vw.setWidth((int)((0.98d * width - (0.83d * width))));
		views.get("ax").vw.setTop((int)((0d / 896 * height)));
		views.get("ax").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		// titr1 (0 to 0.08w) and titr2 (0.08w to 0.15w) stack to fill the 0.15w height within the
		// left 0.8w.
		views.get("titr1").vw.setLeft((int)((0d * width)));
		views.get("titr1").vw.setWidth((int)((0.8d * width - (0d * width))));
		views.get("titr1").vw.setTop((int)((0d / 896 * height)));
		views.get("titr1").vw.setHeight((int)((0.08d * width - ((0d / 896d * height)))));
		views.get("titr2").vw.setLeft((int)((0d * width)));
		views.get("titr2").vw.setWidth((int)((0.8d * width - (0d * width))));
		views.get("titr2").vw.setTop((int)(0.08d * width));
		views.get("titr2").vw.setHeight((int)(0.15d * width - 0.08d * width));
		// nextsmall takes the second 0.15w column, beside playsmall in the first.
		views.get("nextsmall").vw.setLeft((int)((0.15d * width)));
		views.get("nextsmall").vw.setWidth((int)((0.3d * width - (0.15d * width))));
		views.get("nextsmall").vw.setTop((int)((0d / 896 * height)));
		views.get("nextsmall").vw.setHeight((int)((0d / 896d * height + 0.15d * width - ((0d / 896 * height)))));
		views.get("playsmall").vw.setLeft((int)((0d / 640 * width)));
		views.get("playsmall").vw.setWidth((int)((0.15d * width) - ((0d / 640 * width))));
		// playsmall is inset by 0.02w from the top and is 0.11w tall, so it ends 0.13w down, 0.02w
		// short of the 0.15w row.
		views.get("playsmall").vw.setTop((int)((0d / 896 * height + 0.02d * width)));
		views.get("playsmall").vw.setHeight((int)((0d / 896d * height + 0.13d * width - ((0d / 896 * height + 0.02d * width)))));
		
    }
}
