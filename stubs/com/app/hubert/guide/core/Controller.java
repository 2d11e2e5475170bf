// Stand-in for the NewbieGuide library (com.app.hubert.guide): the guide on screen, which its pages can close.
package com.app.hubert.guide.core;

public interface Controller {
    void remove();
}
