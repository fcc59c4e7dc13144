package com.google.android.exoplayer2

class h0_2
