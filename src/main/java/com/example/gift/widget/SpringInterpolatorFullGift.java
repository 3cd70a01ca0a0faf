/*
 * Computes a damped sine wave that swings around 1 and settles there as input runs from 0 to 1.
 */
package com.example.gift.widget;

import android.view.animation.Interpolator;

/**
 * A spring: overshoots the end and settles on it, the smaller the factor the more it swings.
 */
public class SpringInterpolatorFullGift implements Interpolator {

    private final float factor;

    public SpringInterpolatorFullGift(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 this is sin(-π/2) + 1 = 0, and at input 1 the 2^-10 term leaves it close to
        // 1; factor is the period of the swing in input units.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
