/*
 * Builds a four-step onboarding guide on SimulTransFragment, each step spotlighting one view from
 * the fragment's binding. Each GuidePage pairs its target view with an overlay layout, a highlight
 * drawer that holds the fragment, click ids and a button binder. Pages are appended in order to
 * the builder's list, and nothing is handed over for display until build runs at the end. The
 * binding is read directly, so its views must already exist when this runs.
 */
package app.ui.listener2;

import android.widget.ImageView;

import com.app.hubert.guide.model.HighLight;
import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import app.guide.core.GuideBuilder;
import app.guide.model.GuidePage;
import app.guide.model.HighlightOptions;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import kotlin.jvm.internal.Intrinsics;

public final class GuideSetupRunnable implements Runnable {

    public final SimulTransFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SimulTransFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BetterBaseActivity requireActivity = this$0.requireBaseActivity();
        GuideBuilder guideBuilder = new GuideBuilder(requireActivity);
        // The guide's key, priority and once-only flag are set on the builder before any page is
        // added.
        guideBuilder.key = "guide1";
        guideBuilder.priority = 3;
        guideBuilder.showOnce = true;
        GuidePage page = new GuidePage();
        ImageView imageView = this$0.binding.imageIconFour;
        HighLight.Shape shape = HighLight.Shape.CIRCLE;
        HighlightOptions options = new HighlightOptions();
        options.drawer = new HighlightDrawer(this$0);
        // All four pages use the same CIRCLE shape, even for the RoundRectView targets. Only the
        // third page passes 10 instead of 30 as the last numeric argument.
        page.setHighlight(imageView, shape, 1, 30, options);
        // clickIds lists the views in the overlay layout that get registered for clicks; the first
        // three pages each register only R.id.next.
        int[] clickIds = {R.id.next};
        page.layoutRes = R.layout.layout_guide_custom1;
        page.clickIds = clickIds;
        page.buttonBinder = SimulTransButtonBinder.INSTANCE;
        guideBuilder.pages.add(page);
        GuidePage page2 = new GuidePage();
        RoundRectView roundRectView = this$0.binding.shapeThree;
        HighlightOptions options2 = new HighlightOptions();
        options2.drawer = new SimulTransDrawer(this$0);
        page2.setHighlight(roundRectView, shape, 1, 30, options2);
        int[] clickIds2 = {R.id.next};
        page2.layoutRes = R.layout.layout_guide_custom2;
        page2.clickIds = clickIds2;
        page2.buttonBinder = SimulTransButtonBinder4.INSTANCE;
        guideBuilder.pages.add(page2);
        GuidePage page3 = new GuidePage();
        ImageView imageView2 = this$0.binding.imageIconOne;
        HighlightOptions options3 = new HighlightOptions();
        options3.drawer = new DecorationDrawer(this$0);
        page3.setHighlight(imageView2, shape, 1, 10, options3);
        int[] clickIds3 = {R.id.next};
        page3.layoutRes = R.layout.layout_guide_custom3;
        page3.clickIds = clickIds3;
        page3.buttonBinder = SimulTransButtonBinder3.INSTANCE;
        guideBuilder.pages.add(page3);
        GuidePage page4 = new GuidePage();
        RoundRectView roundRectView2 = this$0.binding.shapeFour;
        HighlightOptions options4 = new HighlightOptions();
        options4.drawer = new SimulTransFrameDrawer(this$0);
        page4.setHighlight(roundRectView2, shape, 1, 30, options4);
        // The last page registers an empty array, so unlike the others it has no R.id.next entry.
        int[] clickIds4 = new int[0];
        page4.layoutRes = R.layout.layout_guide_custom4;
        page4.clickIds = clickIds4;
        page4.buttonBinder = SimulTransButtonBinder2.INSTANCE;
        guideBuilder.pages.add(page4);
        // The guide is built only after all four pages are in the list; a page added after this
        // call is not part of this build.
        guideBuilder.build();
    }

    public GuideSetupRunnable(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
