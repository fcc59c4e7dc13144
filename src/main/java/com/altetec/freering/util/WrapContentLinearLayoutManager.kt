/*
 * A LinearLayoutManager with the default vertical layout and nothing added.
 */
package com.altetec.freering.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context)
