/*
 * Receives BetaTime's elapsed milliseconds each step, then one completion call.
 */
package com.zenvonix.bikalam.utils;

public interface BetaTimeCallback {
    void onUpdate(int tick);
    void onComplete();
}
