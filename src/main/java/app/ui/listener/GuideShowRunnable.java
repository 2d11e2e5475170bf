/*
 * Builds a four-step sequence on the home screen and then calls BaqcOf() on the builder. An object
 * built from the activity gathers four page objects in its HtRB list. Each page is tied to one
 * view of the data binding, the CIRCLE shape, a learning_item layout, an id array, a binder
 * singleton, and an options object holding a drawer made from the activity.
 */
package app.ui.listener;

import android.widget.ImageView;

import com.app.hubert.guide.model.HighLight;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.obrodex.audiototext.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class GuideShowRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public GuideShowRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        VjjViH.cJBB.BaqcOf.BaqcOf.BaqcOf.BaqcOf guideBuilder = new VjjViH.cJBB.BaqcOf.BaqcOf.BaqcOf.BaqcOf(simulHomeActivity2);
        guideBuilder.ZUJf = "guide1";
        guideBuilder.PZTZmms = 3;
        guideBuilder.zKp = true;
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf guidePage = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf();
        ImageView imageView = simulHomeActivity2.getDataBinding().guideIcon;
        HighLight.Shape shape = HighLight.Shape.CIRCLE;
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf highlightOptions = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf();
        highlightOptions.BaqcOf = new SimulHomeDrawListener(simulHomeActivity2);
        // Each page receives its target view, the shape, the number 1, a last number that is 30
        // here, and the options object whose BaqcOf field holds the drawer.
        guidePage.BaqcOf(imageView, shape, 1, 30, highlightOptions);
        int[] iArr = {R.id.btn_delete};
        guidePage.zKp = R.layout.learning_item1;
        guidePage.PZTZmms = iArr;
        guidePage.HtRB = ButtonClickBinder.INSTANCE;
        // Pages are added in this order: guideIcon, cardView, imageTextView, secondCardView.
        guideBuilder.HtRB.add(guidePage);
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf guidePage2 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf();
        RoundRectView roundRectView = simulHomeActivity2.getDataBinding().cardView;
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf highlightOptions2 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf();
        highlightOptions2.BaqcOf = new HomeBubbleDecorator(simulHomeActivity2);
        guidePage2.BaqcOf(roundRectView, shape, 1, 30, highlightOptions2);
        int[] iArr2 = {R.id.btn_delete};
        guidePage2.zKp = R.layout.learning_item2;
        guidePage2.PZTZmms = iArr2;
        guidePage2.HtRB = TransButtonBinder.INSTANCE;
        guideBuilder.HtRB.add(guidePage2);
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf guidePage3 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf();
        ImageTextView imageTextView = simulHomeActivity2.getDataBinding().imageTextView;
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf highlightOptions3 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf();
        highlightOptions3.BaqcOf = new IconBitmapDrawer(simulHomeActivity2);
        // Unlike the other three pages, this one passes 10 rather than 30 as its last number.
        guidePage3.BaqcOf(imageTextView, shape, 1, 10, highlightOptions3);
        int[] iArr3 = {R.id.btn_delete};
        guidePage3.zKp = R.layout.learning_item3;
        guidePage3.PZTZmms = iArr3;
        guidePage3.HtRB = ToolbarButtonBinder.INSTANCE;
        guideBuilder.HtRB.add(guidePage3);
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf guidePage4 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.BaqcOf();
        RoundRectView roundRectView2 = simulHomeActivity2.getDataBinding().secondCardView;
        VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf highlightOptions4 = new VjjViH.cJBB.BaqcOf.BaqcOf.PZTZmms.ZUJf();
        highlightOptions4.BaqcOf = new SimulBackgroundDrawer(simulHomeActivity2);
        guidePage4.BaqcOf(roundRectView2, shape, 1, 30, highlightOptions4);
        // The last page gets an empty id array, while each earlier page lists R.id.btn_delete.
        int[] iArr4 = new int[0];
        guidePage4.zKp = R.layout.learning_item4;
        guidePage4.PZTZmms = iArr4;
        guidePage4.HtRB = ButtonBinder.INSTANCE;
        guideBuilder.HtRB.add(guidePage4);
        // This runs last, after the four add calls, so the HtRB list holds every page when
        // BaqcOf() is reached.
        guideBuilder.BaqcOf();
    }
}
