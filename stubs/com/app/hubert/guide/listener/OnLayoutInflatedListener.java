// Stand-in for the NewbieGuide library (com.app.hubert.guide): called with a guide page's inflated layout and its controller.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
