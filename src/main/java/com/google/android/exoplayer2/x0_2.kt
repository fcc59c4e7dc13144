package com.google.android.exoplayer2

interface x0_2 {
    interface b_2
}
