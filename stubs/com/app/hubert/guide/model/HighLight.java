// Stand-in for the NewbieGuide library (com.app.hubert.guide, not on Maven Central): the highlight shapes its callers name.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}
