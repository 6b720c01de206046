/*
 * Applies the 16-bit request-code limit to the Bundle-taking overloads of startActivityForResult
 * and startIntentSenderForResult. Each overload checks the code unless it is -1 or a flag turns
 * the check off, then calls the superclass.
 */
package pub.ads;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

abstract class RequestCodeActivity extends BaseFragmentActivity {

    boolean allowAnyRequestCodeSender;

    @Override
    public void startActivityForResult(Intent intent, int codeForFragment, Bundle options) {
        // If allowAnyRequestCodeSender is false, a code above 16 bits makes checkRequestCode throw
        // before the superclass runs; if it is true, any code passes through.
        if(!allowAnyRequestCodeSender && codeForFragment != -1)
            checkRequestCode(codeForFragment);
        super.startActivityForResult(intent, codeForFragment, options);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int codeForFragment, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
        throws android.content.IntentSender.SendIntentException
    {
        if(!allowAnyRequestCode && codeForFragment != -1)
            checkRequestCode(codeForFragment);
        super.startIntentSenderForResult(intent, codeForFragment, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

}
