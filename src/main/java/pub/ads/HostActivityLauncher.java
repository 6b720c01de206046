package pub.ads;

import android.content.Intent;

import lvo.host.NativeAdActivity;

final class HostActivityLauncher implements Runnable
{
  @Override
  public void run() {
    try {
      final Intent intent = new Intent(AdManager2.appContext, (Class)NativeAdActivity.class);
      // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a non-Activity
      // context.
      intent.addFlags(268435456);
      AdManager2.appContext.startActivity(intent);
    }
    catch (final Throwable t) {}
  }
}
