/*
 * Holder with a static instance slot and a RenderScript field; both start null.
 */
package app.render.script;

import androidx.renderscript.RenderScript;

public class RenderScriptHolder {
    public static RenderScriptHolder instance;

    public RenderScript renderScript;

}
