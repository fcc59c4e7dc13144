package com.google.android.exoplayer2.source

class i_2 {
    class b_2
}
