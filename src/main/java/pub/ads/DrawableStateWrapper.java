package pub.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Each newDrawable variant returns a fresh DrawableWrapper around a fresh drawable from the
 * wrapped state.
 */
class DrawableStateWrapper extends Drawable.ConstantState
{
  private final Drawable.ConstantState wrappedState;
  
  public DrawableStateWrapper(final Drawable.ConstantState wrapped) {
    this.wrappedState = wrapped;
  }
  
  @Override
  public boolean canApplyTheme() {
    return this.wrappedState.canApplyTheme();
  }
  
  @Override
  public int getChangingConfigurations() {
    return this.wrappedState.getChangingConfigurations();
  }
  
  @Override
  public Drawable newDrawable() {
    final DrawableWrapper wrapper = new DrawableWrapper();
    wrapper.innerDrawable = this.wrappedState.newDrawable();
    // Sends invalidate and schedule requests from the inner drawable to wrapper.callback, so they
    // reach the wrapper rather than being lost.
    wrapper.innerDrawable.setCallback(wrapper.callback);
    return (Drawable)wrapper;
  }
  
  @Override
  public Drawable newDrawable(final Resources res) {
    final DrawableWrapper wrapper = new DrawableWrapper();
    wrapper.innerDrawable = this.wrappedState.newDrawable(res);
    wrapper.innerDrawable.setCallback(wrapper.callback);
    return (Drawable)wrapper;
  }
  
  @Override
  public Drawable newDrawable(final Resources res, final Resources.Theme theme) {
    final DrawableWrapper wrapper = new DrawableWrapper();
    wrapper.innerDrawable = this.wrappedState.newDrawable(res, theme);
    wrapper.innerDrawable.setCallback(wrapper.callback);
    return (Drawable)wrapper;
  }
}
