/*
 * Drives the shadow, tinted background and show/hide animation of a ShadowView and pushes the
 * results to its ShadowViewHost. setBackgroundTint builds the drawable stack of optional border
 * shadow, tinted oval background and state-coloured border inside a RoundRectShadowDrawable, then
 * gives it to the host. setScale, setShadowSize and the border setters act on that stack, so they
 * only take effect after setBackgroundTint has run. Rotation changes counter-rotate the shadow
 * drawables, a state list holds one 0-to-1 animator per drawable state, and show and hide use
 * animState to avoid restarting a transition already under way.
 */
package pub.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public class ShadowController {

    static final Interpolator interpolator = Easing.standard;

    /**
     * These state sets key the state animators and also pick the border colour in
     * createStateColor.
     */
    static final int[] pressedEnabledState = {android.R.attr.state_pressed, android.R.attr.state_enabled};

    static final int[] focusedEnabledState = {android.R.attr.state_focused, android.R.attr.state_enabled};


    /**
     * Reused on every updatePadding to avoid allocating a Rect, so its contents are only valid
     * until the next call.
     */
    private final Rect tmpRect = new Rect();

    private final AnimationStateList stateAnimator;

    /**
     * Rotation last applied to the shadow drawables; onRotationChanged compares against it to skip
     * repeat work.
     */
    private float lastRotation;

    final ShadowView view;

    final ShadowViewHost viewHost;

    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * hide sets this to 1 and show sets it to 2 before their animations start; 0 is the starting
     * value.
     */
    int animState = 0;

    Drawable backgroundDrawable;

    Drawable borderDrawable;

    float scale;

    /**
     * Outer drawable handed to the host; it is null until setBackgroundTint runs.
     */
    RoundRectShadowDrawable shadowDrawable;

    /**
     * Added to scale to form the second size given to the shadow drawable.
     */
    float shadowSize;

    Drawable layerDrawable;

    /**
     * Null when setBackgroundTint received a stroke width of zero or less.
     */
    ShadowBorderDrawable shadowBorder;

    public ShadowController(final ShadowView view, final ShadowViewHost viewHost) {
        this.view = view;
        this.viewHost = viewHost;
        stateAnimator = new AnimationStateList();
        // Each state gets its own animator and listener instance, so the pressed and focused
        // animators never share a listener.
        stateAnimator.addState(pressedEnabledState, createAnimator(new ActiveStateListener(this)));
        stateAnimator.addState(focusedEnabledState, createAnimator(new ActiveStateListener(this)));
        // The static enabledState and emptyState are declared below but initialised when the class
        // loads, so they are already set here.
        stateAnimator.addState(ShadowController.enabledState, createAnimator(new ProxyFloat(this)));
        stateAnimator.addState(ShadowController.emptyState, createAnimator(new EmptyStateListener(this)));
        // Starting from the view's current rotation means the first onRotationChanged acts only if
        // the rotation has really changed.
        lastRotation = this.view.getRotation();
    }

    static final int[] enabledState = new int[]{android.R.attr.state_enabled};
    static final int[] emptyState = new int[]{};


    /**
     * The same listener is added both as lifecycle listener and as update listener, so each
     * BaseProperty gets start/end and per-frame calls for a 100 ms run from 0 to 1.
     */
    private ValueAnimator createAnimator(BaseProperty listener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(100);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(0.f, 1.f);
        return animator;
    }

    private void updateRotation() {
        // On API 19, for example, a rotation of 45 leaves 45 after % 90 and switches to a software
        // layer, while 180 leaves 0 and returns to no layer.
        if (Build.VERSION.SDK_INT == 19) {
            // On API 19, draw with a software layer while the rotation is not a multiple of 90 degrees.
            if (lastRotation % 90 != 0) {
                if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } else {
                if (view.getLayerType() != View.LAYER_TYPE_NONE) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }

        // The null checks cover the time before setBackgroundTint and a zero stroke width. The
        // drawables get the negated rotation, so a view at 30 degrees sets them to -30.
        if (shadowDrawable != null) {
            shadowDrawable.setRotation(-lastRotation);
        }
        if (shadowBorder != null) {
            shadowBorder.setRotation(-lastRotation);
        }
    }

    private static ColorStateList createStateColor(int color) {
        // ColorStateList takes the first spec that matches, and the empty spec matches every
        // state. So a pressed, enabled view gets the colour, while an enabled, idle view falls
        // through to 0.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int i = 0;

        states[i] = ShadowController.focusedEnabledState;
        colors[i] = color;
        i++;

        states[i] = ShadowController.pressedEnabledState;
        colors[i] = color;
        i++;

        // Default state
        states[i] = new int[]{};
        colors[i] = 0;
        i++;

        return new ColorStateList(states, colors);
    }

    private boolean isLaidOut() {
        // When this is false, show and hide skip animation and apply the final state at once.
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }

    private void ensurePreDrawListener() {
        // Created once and kept until onDetachedFromWindow clears it, so repeated calls reuse the
        // same listener.
        if (preDrawListener == null) {
            preDrawListener = new PreDrawListener(this);
        }
    }

    GradientDrawable createGradientDrawable() {
        return new GradientDrawable();
    }

    /**
     * Always true here, so onAttachedToWindow always registers the pre-draw listener.
     */
    boolean hasShadow() {
        return true;
    }

    public void onCompatShadowChanged() {
    }

    public float getScale() {
        return scale;
    }

    ShadowBorderDrawable createBorderShadow(int borderWidth, ColorStateList borderTint) {
        final Context context = view.getContext();
        ShadowBorderDrawable drawable = createShadowHelper();
        // Padding comes from four dimension resources resolved against the view's context,
        // followed by the given stroke width and tint.
        drawable.setPadding(PermissionUtils.dimen(context, Dimens.paddingLeft),
                PermissionUtils.dimen(context, Dimens.paddingTop),
                PermissionUtils.dimen(context, Dimens.paddingRight),
                PermissionUtils.dimen(context, Dimens.paddingBottom));
        drawable.setBorderWidth(borderWidth);
        drawable.setBorderTint(borderTint);
        return drawable;
    }

    public final void setScale(float scale) {
        // Setting the same value again does nothing; a change resizes the shadow and refreshes the
        // host padding.
        if (this.scale != scale) {
            this.scale = scale;
            updateShadowSize(scale, this.shadowSize);
        }
    }

    void updateShadowSize(float scale, float shadowSize) {
        if (shadowDrawable != null) {
            // Reads the shadowSize field, which setShadowSize stores before calling. With scale 4
            // and shadowSize 2, this passes 4 and 6.
            shadowDrawable.setShadowSize(scale, scale + this.shadowSize);
            updatePadding();
        }
    }

    public void setBorderColor(int color) {
        // Does nothing until setBackgroundTint has created the border drawable.
        if (borderDrawable != null) {
            DrawableUtils.setTint(borderDrawable, createStateColor(color));
        }
    }

    public void setBorderTint(ColorStateList tint) {
        // Tints the background layer and, when present, the border shadow; the border layer keeps
        // its state colours.
        if (backgroundDrawable != null) {
            DrawableUtils.setTint(backgroundDrawable, tint);
        }
        if (shadowBorder != null) {
            shadowBorder.setBorderTint(tint);
        }
    }

    public void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, int strokeColor, int strokeWidth) {
        // Now we need to tint the original background with the tint, using
        // tintMode
        backgroundDrawable = DrawableUtils.wrap(createBackgroundDrawable());
        DrawableUtils.setTint(backgroundDrawable, tint);
        if (tintMode != null) {
            DrawableUtils.setTintMode(backgroundDrawable, tintMode);
        }

        // We then create a new border drawable with the solid border color
        borderDrawable = DrawableUtils.wrap(createBackgroundDrawable());
        DrawableUtils.setTint(borderDrawable, createStateColor(strokeColor));

        final Drawable[] layers;
        // LayerDrawable draws its first item at the bottom, so the border shadow sits under the
        // background, which sits under the border.
        if (strokeWidth > 0) {
            shadowBorder = createBorderShadow(strokeWidth, tint);
            layers = new Drawable[]{shadowBorder, backgroundDrawable, borderDrawable};
        } else {
            shadowBorder = null;
            layers = new Drawable[]{backgroundDrawable, borderDrawable};
        }

        layerDrawable = new LayerDrawable(layers);

        // Uses scale and shadowSize as they are at this moment; later setScale or setShadowSize
        // calls resize it through updateShadowSize.
        shadowDrawable = new RoundRectShadowDrawable(view.getContext(), layerDrawable, viewHost.getCornerRadius(), scale, scale + shadowSize);
        shadowDrawable.setAddPaddingForCorners(false);
        viewHost.setShadowBackground(shadowDrawable);
    }

    public void setBorderTintMode(PorterDuff.Mode tintMode) {
        if (backgroundDrawable != null) {
            DrawableUtils.setTintMode(backgroundDrawable, tintMode);
        }
    }

    void getPadding(Rect rect) {
        // shadowDrawable is not null-checked here, so this requires setBackgroundTint to have run
        // first.
        shadowDrawable.getPadding(rect);
    }

    public void hide(final VisibilityCallback listener, boolean fromUser) {
        // Returns at once when a hide is already running, or when the view is already not visible
        // and no show is pending.
        if (isShown()) return;
        // If the view isn't laid out, or we're in the editor, don't run the animation
        view.animate().cancel();
        if (isLaidOut()) {
            animState = 1;
            view.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .alpha(0)
                    .setDuration(200)
                    .setInterpolator(Easing.standard)
                    .setListener(new HideAnimationListener(this, fromUser, listener));
        } else {
            // A view that is not laid out is hidden at once: GONE when fromUser is true, otherwise
            // 4, the value of View.INVISIBLE. The callback runs straight away.
            view.setVisibilityInternal(fromUser ? View.GONE : (4), fromUser);
            if (listener != null) {
                listener.onHidden();
            }
        }
    }

    public void setStateAnimation(final int[] stateSet) {
        stateAnimator.setState(stateSet);
    }

    GradientDrawable createBackgroundDrawable() {
        GradientDrawable arc = createGradientDrawable();
        arc.setShape(GradientDrawable.OVAL);
        arc.setColor(Color.WHITE);
        return arc;
    }

    void onRotationChanged() {
        final float newRotation = view.getRotation();
        // Only a real change updates the layer type and the drawables.
        if (lastRotation != newRotation) {
            lastRotation = newRotation;
            updateRotation();
        }
    }

    // True when visible and not animating out, or when animating in.
    boolean isHidden() {
        return view.getVisibility() != View.VISIBLE ? animState == 2 : animState != 1;
    }


    ShadowBorderDrawable createShadowHelper() {
        return new ShadowBorderDrawable();
    }

    public void jumpToCurrentState() {
        stateAnimator.jumpToCurrentState();
    }

    public final void setShadowSize(float size) {
        if (this.shadowSize != size) {
            this.shadowSize = size;
            updateShadowSize(this.scale, size);
        }
    }

    void onPaddingUpdated(Rect padding) {
    }

    public void show(final VisibilityCallback listener, boolean fromUser) {
        // Returns at once when a show is already running, or when the view is visible and not
        // being hidden.
        if (isHidden()) return;
        // If the view isn't laid out, or we're in the editor, don't run the animation
        view.animate().cancel();
        if (isLaidOut()) {
            animState = 2;
            // Only a view that is not yet visible starts from zero, so a view caught mid-hide
            // grows back from its current scale and alpha.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setScaleY(0f);
                view.setScaleX(0f);
            }

            view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(Easing.decelerate)
                    .setListener(new AnimationListener(this, fromUser, listener));
        } else {
            // A view that is not laid out is shown at once at full alpha and scale, and the
            // callback runs straight away.
            view.setVisibilityInternal(View.VISIBLE, fromUser);
            view.setAlpha(1f);
            view.setScaleY(1f);
            view.setScaleX(1f);
            if (listener != null) {
                listener.onShown();
            }
        }
    }

    public final void updatePadding() {
        // Padding flows from the shadow drawable through the onPaddingUpdated hook to the host, in
        // that order.
        Rect rect = tmpRect;
        getPadding(rect);
        onPaddingUpdated(rect);
        viewHost.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final Drawable getShadowDrawable() {
        // Returns the inner layer stack, not the RoundRectShadowDrawable that the host received.
        return layerDrawable;
    }

    public void onAttachedToWindow() {
        if (hasShadow()) {
            ensurePreDrawListener();
            // Must be paired with onDetachedFromWindow, which removes the listener and clears it
            // for the next attach.
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void onDetachedFromWindow() {
        if (preDrawListener != null) {
            // Clearing the field makes the next attach build a new listener.
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
    }

    // True when visible and animating out, or when not visible and not animating in.
    boolean isShown() {
        return view.getVisibility() == View.VISIBLE ? animState == 1 : animState != 2;
    }
}
