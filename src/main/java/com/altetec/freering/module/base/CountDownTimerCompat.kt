/*
 * Abstract CountDownTimer that passes its total duration and tick interval, in milliseconds,
 * straight through.
 */
package com.altetec.freering.module.base

import android.os.CountDownTimer

abstract class CountDownTimerCompat(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
