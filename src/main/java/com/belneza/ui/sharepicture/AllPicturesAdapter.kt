/*
 * Binds each shared picture into one cell, showing the user name, an event label with its icon,
 * the relative creation time and the image, which opens a full-screen dialog when tapped. The base
 * adapter creates holders through getItemViewHolder, which inflates the cell binding, and then
 * calls bindCurrentItem for each position. Items are stored as Any and cast to AllPictures when
 * bound.
 */
package com.belneza.ui.sharepicture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.R
import com.belneza.databinding.CellSharePictureAllPicturesBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImageAllPicture
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.AllPictures
import com.belneza.vo.Event

class AllPicturesAdapter : BaseRecyclerViewAdapter<Any, BaseViewHolder>() {

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        // Any item that is not an AllPictures makes this cast throw ClassCastException, so the
        // list may hold only AllPictures.
        currentItem as AllPictures
        val viewBinding = holder.viewBinding as CellSharePictureAllPicturesBinding

        viewBinding.isLastItem = isLastItem(position)
        // The root's selected state follows isAuthor, so state-based styling on the cell marks the
        // author's own pictures.
        viewBinding.root.isSelected = currentItem.isAuthor
        viewBinding.tvUserName.text = currentItem.user.name

        viewBinding.tvEventName.text = UiUtils.getEventText(
            viewBinding.tvEventName.context,
            currentItem.event,
            isGeneralPhoto = currentItem.isGeneral,
            eventsDrawable = if (currentItem.isGeneral) {
                // General photos always use this fixed icon instead of one looked up from the
                // event type.
                R.drawable.ic_general_white
            } else {
                Event.getEventDrawable(currentItem.event.type)
            }
        )

        UiUtils.setRelativeTimeSpanString(viewBinding.tvCreatedAt, currentItem.createdAt)

        // Set image
        setImage(viewBinding, currentItem)
    }

    private fun setImage(viewBinding: CellSharePictureAllPicturesBinding, currentItem: AllPictures) {
        viewBinding.ivPicture.loadImageAllPicture(
            currentItem.imgUrl,
            viewBinding.ivPicturePlaceholder
        )

        // set show fullscreen picture
        viewBinding.ivPicture.setOnClickListener { view ->
            DialogUtils.showPictureDialog(view.context, currentItem.imgUrl)
        }
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewBinding =
            CellSharePictureAllPicturesBinding.inflate(inflater, parent, false)
        return BaseViewHolder(viewBinding)
    }
}
