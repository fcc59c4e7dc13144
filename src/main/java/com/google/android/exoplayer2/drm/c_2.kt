package com.google.android.exoplayer2.drm

interface c_2
