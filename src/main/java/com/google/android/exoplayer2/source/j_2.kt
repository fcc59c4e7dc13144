package com.google.android.exoplayer2.source

interface j_2
