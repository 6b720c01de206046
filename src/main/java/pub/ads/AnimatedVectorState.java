/*
 * Holds the shared state of an animated vector drawable: the vector drawable, its animators, the
 * target name for each animator and an AnimatorSet that plays the animators together. The
 * constructor copies another state in depth, giving the new drawable its own mutated vector and
 * cloned animators aimed at the matching targets inside that vector. It then sets the animators up
 * to play.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

class AnimatedVectorState extends Drawable.ConstantState {
    TargetNameMap<Animator, String> targetNames;
    int changingConfigs;
    ArrayList<Animator> animators;
    AnimatorSet animatorSet;
    VectorDrawableImpl vectorDrawable;

    public AnimatedVectorState(Context context, AnimatedVectorState copy,
                               Drawable.Callback owner, Resources res) {
        if (copy != null) {
            changingConfigs = copy.changingConfigs;
            if (copy.vectorDrawable != null) {
                final Drawable.ConstantState vectorState = copy.vectorDrawable.getConstantState();
                if (res != null) {
                    // Builds the copy from res when one is given, otherwise with the no-argument
                    // newDrawable.
                    vectorDrawable = (VectorDrawableImpl) vectorState.newDrawable(res);
                } else {
                    vectorDrawable = (VectorDrawableImpl) vectorState.newDrawable();
                }
                // mutate gives this copy its own state, so changes made to it do not reach other
                // drawables built from the same constant state.
                vectorDrawable = (VectorDrawableImpl) vectorDrawable.mutate();
                vectorDrawable.setCallback(owner);
                vectorDrawable.setBounds(copy.vectorDrawable.getBounds());
                vectorDrawable.setAllowCaching(false);
            }
            if (copy.animators != null) {
                final int numAnimators = copy.animators.size();
                animators = new ArrayList<>(numAnimators);
                targetNames = new TargetNameMap<>(numAnimators);
                for (int i = 0; i < numAnimators; i++) {
                    final Animator anim = copy.animators.get(i);
                    // Each clone is aimed, by the name recorded for the source animator, at the
                    // same-named target in the new vector, so the copy animates its own vector and
                    // not the source's.
                    final Animator animClone = anim.clone();
                    final String targetName = copy.targetNames.get(anim);
                    animClone.setTarget(vectorDrawable.findTarget(targetName));
                    animators.add(animClone);
                    targetNames.put(animClone, targetName);
                }
                playAnimators();
            }
        }
    }

    public void playAnimators() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }
        // Each call schedules the current animators list on the one set, which is created on first
        // use.
        animatorSet.playTogether(animators);
    }

    @Override
    public Drawable newDrawable() {
        // Both newDrawable overloads throw, so no drawable can be built from this state.
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public Drawable newDrawable(Resources res) {
        throw new IllegalStateException("No constant state support for SDK < 24.");
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigs;
    }
}
