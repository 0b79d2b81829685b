/*
 * Holds a row's data binding and uses its root view as the item view.
 */
package com.belneza.utils.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(
    var viewBinding: ViewDataBinding
) : RecyclerView.ViewHolder(viewBinding.root)
