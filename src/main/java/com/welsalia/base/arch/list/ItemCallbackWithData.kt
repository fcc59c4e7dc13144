/*
 * An abstract DiffUtil item callback that adds nothing to its parent.
 */
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>()
