/*
 * Callback that receives an AdConfig whenever an animation update is reported to it.
 */
package app.listener;

import adconfig.AdConfig;

public interface AnimationUpdateListener {
    void onAnimationUpdate(AdConfig config);
}
