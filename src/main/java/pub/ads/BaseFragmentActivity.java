/*
 * Activity base that lets subclasses supply views during layout inflation and limits request codes
 * to 16 bits. Both onCreateView overloads ask createView first and fall back to the superclass
 * only when it returns null. The request-code check runs before the superclass starts the intent
 * sender.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.support.v4.app.SupportActivity;
import android.util.AttributeSet;
import android.view.View;

abstract class BaseFragmentActivity extends SupportActivity {

    boolean allowAnyRequestCode;

    /**
     * Rejects any code with bits set above the low 16: 0x10000 (65536) throws while 0xFFFF passes.
     * Negative codes also throw, because their high bits are set.
     */
    static void checkRequestCode(int requestCode) {
        if((requestCode & 0xffff0000) != 0)
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        else
            return;
    }

    abstract View createView(View parent, String name, Context context, AttributeSet attrs);

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View handled = createView(parent, name, context, attrs);

        if(handled != null)
            return handled;
        else
            return super.onCreateView(parent, name, context, attrs);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // This overload has no parent view, so createView receives null for it.
        View handled = createView(null, name, context, attrs);

        if(handled != null)
            return handled;
        else
            return super.onCreateView(name, context, attrs);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
        throws android.content.IntentSender.SendIntentException
    {
        // A code of -1 means no result is wanted, so the check is skipped; setting
        // allowAnyRequestCode also turns the check off.
        if(!allowAnyRequestCode && requestCode != -1)
            checkRequestCode(requestCode);
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    BaseFragmentActivity() {}

}
