/*
 * Sizes every view uniformly, then overwrites the position and size of each named view with values
 * computed from the width and height arguments. A full-width title strip sits at the top, and a
 * chain of rows is stacked beneath it. Each row reads the already-set top and height of the row
 * above, so the statements must run in this order. Each right-hand row has a left-hand companion
 * that copies its top and height. A bottom strip is pinned to the bottom edge and split into three
 * cells.
 */
package selbevex.shamimplayer.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dsearch {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The explicit setters below overwrite left, top, width and height for every view they
        // name, so this scaling pass only decides the final geometry of views not named here.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // A view name absent from the map makes get return null and the call throws a
        // NullPointerException.
        views.get("title").vw.setLeft(0);
        views.get("title").vw.setWidth((int) (1.0 * width - 0));
        views.get("title").vw.setTop(0);
        // For a width of 1000, the title occupies tops 0 to 150.
        views.get("title").vw.setHeight((int) (0.15 * width - 0));
        views.get("searchtitle").vw.setLeft((int) (0.7 * width));
        views.get("searchtitle").vw.setWidth((int) (1.0 * width - 0.7 * width));
        // The top is the title's bottom plus a gap of 2% of the width: 0 + 150 + 20 = 170 for a
        // width of 1000.
        views.get("searchtitle").vw.setTop((int) (views.get("title").vw.getTop() + views.get("title").vw.getHeight() + 0.02 * width));
        // This is end minus start, which reduces to 0.15 * width (320 - 170 = 150 for a width of
        // 1000). Because of the int cast, fractional pixels are truncated.
        views.get("searchtitle").vw.setHeight((int) (views.get("title").vw.getTop() + views.get("title").vw.getHeight() + 0.17 * width - (views.get("title").vw.getTop() + views.get("title").vw.getHeight() + 0.02 * width)));
        views.get("panel2").vw.setLeft((int) (0.02 * width));
        views.get("panel2").vw.setWidth((int) (0.7 * width - 0.02 * width));
        views.get("panel2").vw.setTop(views.get("searchtitle").vw.getTop());
        // The subtraction cancels out, so panel2 gets exactly searchtitle's height and sits level
        // with it to its left.
        views.get("panel2").vw.setHeight(views.get("searchtitle").vw.getTop() + views.get("searchtitle").vw.getHeight() - views.get("searchtitle").vw.getTop());
        // Unlike the other views, edittext1 gets fixed width fractions rather than values chained
        // to another view.
        views.get("edittext1").vw.setLeft(0);
        views.get("edittext1").vw.setWidth((int) (0.7 * width - 0));
        views.get("edittext1").vw.setTop(0);
        views.get("edittext1").vw.setHeight((int) (0.15 * width - 0));
        views.get("zaker").vw.setLeft((int) (0.65 * width));
        views.get("zaker").vw.setWidth((int) (0.95 * width - 0.65 * width));
        // The row tops build on truncated ints read back from the previous row, so rounding loss
        // can accumulate down the chain. For a width of 1000, zaker starts at 170 + 150 + 20 =
        // 340.
        views.get("zaker").vw.setTop((int) (views.get("searchtitle").vw.getTop() + views.get("searchtitle").vw.getHeight() + 0.02 * width));
        views.get("zaker").vw.setHeight((int) (views.get("searchtitle").vw.getTop() + views.get("searchtitle").vw.getHeight() + 0.17 * width - (views.get("searchtitle").vw.getTop() + views.get("searchtitle").vw.getHeight() + 0.02 * width)));
        // Each ...selected view spans 0 to 0.65 of the width, just left of its row, which spans
        // 0.65 to 0.95.
        views.get("zakerselected").vw.setLeft((int) (0 * width));
        views.get("zakerselected").vw.setWidth((int) (0.65 * width - 0 * width));
        views.get("zakerselected").vw.setTop(views.get("zaker").vw.getTop());
        views.get("zakerselected").vw.setHeight(views.get("zaker").vw.getTop() + views.get("zaker").vw.getHeight() - views.get("zaker").vw.getTop());
        views.get("mozo").vw.setLeft((int) (0.65 * width));
        views.get("mozo").vw.setWidth((int) (0.95 * width - 0.65 * width));
        // The same 0.17-width step repeats for each row: for a width of 1000, mozo starts at 510,
        // monasebat at 680, sabk at 850 and sal at 1020.
        views.get("mozo").vw.setTop((int) (views.get("zaker").vw.getTop() + views.get("zaker").vw.getHeight() + 0.02 * width));
        views.get("mozo").vw.setHeight((int) (views.get("zaker").vw.getTop() + views.get("zaker").vw.getHeight() + 0.17 * width - (views.get("zaker").vw.getTop() + views.get("zaker").vw.getHeight() + 0.02 * width)));
        views.get("mozoselected").vw.setLeft((int) (0 * width));
        views.get("mozoselected").vw.setWidth((int) (0.65 * width - 0 * width));
        views.get("mozoselected").vw.setTop(views.get("mozo").vw.getTop());
        views.get("mozoselected").vw.setHeight(views.get("mozo").vw.getTop() + views.get("mozo").vw.getHeight() - views.get("mozo").vw.getTop());
        views.get("monasebat").vw.setLeft((int) (0.65 * width));
        views.get("monasebat").vw.setWidth((int) (0.95 * width - 0.65 * width));
        views.get("monasebat").vw.setTop((int) (views.get("mozo").vw.getTop() + views.get("mozo").vw.getHeight() + 0.02 * width));
        views.get("monasebat").vw.setHeight((int) (views.get("mozo").vw.getTop() + views.get("mozo").vw.getHeight() + 0.17 * width - (views.get("mozo").vw.getTop() + views.get("mozo").vw.getHeight() + 0.02 * width)));
        views.get("monasebatselected").vw.setLeft((int) (0 * width));
        views.get("monasebatselected").vw.setWidth((int) (0.65 * width - 0 * width));
        views.get("monasebatselected").vw.setTop(views.get("monasebat").vw.getTop());
        views.get("monasebatselected").vw.setHeight(views.get("monasebat").vw.getTop() + views.get("monasebat").vw.getHeight() - views.get("monasebat").vw.getTop());
        views.get("sabk").vw.setLeft((int) (0.65 * width));
        views.get("sabk").vw.setWidth((int) (0.95 * width - 0.65 * width));
        views.get("sabk").vw.setTop((int) (views.get("monasebat").vw.getTop() + views.get("monasebat").vw.getHeight() + 0.02 * width));
        views.get("sabk").vw.setHeight((int) (views.get("monasebat").vw.getTop() + views.get("monasebat").vw.getHeight() + 0.17 * width - (views.get("monasebat").vw.getTop() + views.get("monasebat").vw.getHeight() + 0.02 * width)));
        views.get("sabkselected").vw.setLeft((int) (0 * width));
        views.get("sabkselected").vw.setWidth((int) (0.65 * width - 0 * width));
        views.get("sabkselected").vw.setTop(views.get("sabk").vw.getTop());
        views.get("sabkselected").vw.setHeight(views.get("sabk").vw.getTop() + views.get("sabk").vw.getHeight() - views.get("sabk").vw.getTop());
        views.get("sal").vw.setLeft((int) (0.65 * width));
        views.get("sal").vw.setWidth((int) (0.95 * width - 0.65 * width));
        views.get("sal").vw.setTop((int) (views.get("sabk").vw.getTop() + views.get("sabk").vw.getHeight() + 0.02 * width));
        views.get("sal").vw.setHeight((int) (views.get("sabk").vw.getTop() + views.get("sabk").vw.getHeight() + 0.17 * width - (views.get("sabk").vw.getTop() + views.get("sabk").vw.getHeight() + 0.02 * width)));
        views.get("salselected").vw.setLeft((int) (0 * width));
        views.get("salselected").vw.setWidth((int) (0.65 * width - 0 * width));
        views.get("salselected").vw.setTop(views.get("sal").vw.getTop());
        views.get("salselected").vw.setHeight(views.get("sal").vw.getTop() + views.get("sal").vw.getHeight() - views.get("sal").vw.getTop());
        views.get("taeed").vw.setLeft((int) (0.3 * width));
        views.get("taeed").vw.setWidth((int) (0.7 * width - 0.3 * width));
        // taeed uses a larger gap of 5% of the width but the same 0.15-width height: 1020 + 150 +
        // 50 = 1220, with left 300 and width 400 for a width of 1000.
        views.get("taeed").vw.setTop((int) (views.get("sal").vw.getTop() + views.get("sal").vw.getHeight() + 0.05 * width));
        views.get("taeed").vw.setHeight((int) (views.get("sal").vw.getTop() + views.get("sal").vw.getHeight() + 0.2 * width - (views.get("sal").vw.getTop() + views.get("sal").vw.getHeight() + 0.05 * width)));
        views.get("profile").vw.setLeft(0);
        views.get("profile").vw.setWidth((int) (0.33 * width - 0));
        // The bottom strip is anchored to the height argument rather than to the rows above. For a
        // height of 2000 and a width of 1000, its top is 1850.
        views.get("profile").vw.setTop((int) (1.0 * height - 0.15 * width));
        // This reduces to 0.15 * width, so the strip ends exactly at the bottom edge.
        views.get("profile").vw.setHeight((int) (1.0 * height - (1.0 * height - 0.15 * width)));
        views.get("homee").vw.setLeft((int) (0.33 * width));
        // The cell boundaries at 0.33 and 0.66 leave 330, 330 and 340 pixels for a width of 1000,
        // so the last cell absorbs the remainder.
        views.get("homee").vw.setWidth((int) (0.66 * width - 0.33 * width));
        views.get("homee").vw.setTop((int) (1.0 * height - 0.15 * width));
        views.get("homee").vw.setHeight((int) (1.0 * height - (1.0 * height - 0.15 * width)));
        views.get("srch").vw.setLeft((int) (0.66 * width));
        views.get("srch").vw.setWidth((int) (1.0 * width - 0.66 * width));
        views.get("srch").vw.setTop((int) (1.0 * height - 0.15 * width));
        views.get("srch").vw.setHeight((int) (1.0 * height - (1.0 * height - 0.15 * width)));
        // panel1 covers the same rectangle as the three cells together.
        views.get("panel1").vw.setLeft(0);
        views.get("panel1").vw.setWidth((int) (1.0 * width - 0));
        views.get("panel1").vw.setTop((int) (1.0 * height - 0.15 * width));
        views.get("panel1").vw.setHeight((int) (1.0 * height - (1.0 * height - 0.15 * width)));
    }
}
