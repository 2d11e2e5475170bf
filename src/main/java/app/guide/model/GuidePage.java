package app.guide.model;

import android.view.View;

import com.app.hubert.guide.model.HighLight;

/**
 * One page of a guide: the view it highlights (shape, corner radius and padding around it, and
 * options), the layout shown over it, the ids in that layout that go on to the next page, and
 * the binder (a com.app.hubert.guide.listener.OnLayoutInflatedListener) that wires its buttons.
 */
public class GuidePage {
    public View target;
    public HighLight.Shape shape;
    public int round;
    public int padding;
    public HighlightOptions options;
    public int layoutRes;
    public int[] clickIds = new int[0];
    public Object buttonBinder;

    public void setHighlight(View target, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        this.target = target;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }
}
