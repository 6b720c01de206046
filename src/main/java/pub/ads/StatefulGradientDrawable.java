/*
 * Makes a GradientDrawable that always reports itself as stateful, so views treat it as
 * state-dependent and pass it drawable state changes.
 */
package pub.ads;

import android.graphics.drawable.GradientDrawable;

class StatefulGradientDrawable extends GradientDrawable {
    @Override
    public boolean isStateful(){
        return true;
    }
}
