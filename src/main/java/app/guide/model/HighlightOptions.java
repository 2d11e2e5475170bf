package app.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** How a guide page's highlight is decorated: drawer paints over the highlighted area. */
public class HighlightOptions {
    public OnHighlightDrewListener drawer;
}
