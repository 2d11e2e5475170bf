/*
 * Binds a three-column grid of image items for a conversion screen. setList keeps the real images
 * in images. It passes the base class a copy of the list with one empty entry added when there are
 * fewer than nine images, and that entry serves as the add cell. bind shows either the add icon or
 * the image with its length and size labels, whose visibility depends on convertType, and wires
 * the delete icon to ConvertImageVmDeleteAction. bindWithPayloads refreshes only the modified-size
 * label.
 */
package app.ui.listener2

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.image.loader.ImageLoader
import app.main.core.databinding.ItemConvertImageBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.ConvertImageInfo
import com.obrodex.audiototext.ui.fragment.ConvertImageVmDeleteAction

class ConvertImageProvider(@JvmField val convertType: Int) :
    BaseBindingFragment<ViewDataBinding, ConvertImageInfo>(R.layout.item_list) {

    /**
     * Holds only the caller's images, never the add entry, so the displayed list can be one item
     * longer than this.
     */
    @JvmField
    val images: ArrayList<ConvertImageInfo> = ArrayList()

    override fun setList(list: List<ConvertImageInfo>) {
        // The copy keeps the add entry out of images and out of the caller's list; for example 4
        // images give 5 cells, while 9 images give 9 cells with no add cell.
        val newList = ArrayList(list)
        images.clear()
        images.addAll(list)
        // Below 9 images an empty entry is appended as the "add" slot
        if (list.size < 9) {
            newList.add(ConvertImageInfo())
        }
        super.setList(newList)
    }

    public override fun getSpanCount(): Int {
        return 3
    }

    override fun bind(
        binding: ViewDataBinding,
        item: ConvertImageInfo,
        itemIndex: Int,
        listIndex: Int
    ) {
        var mBinding = binding as ItemConvertImageBinding
        // A null path marks the add cell, which shows only the add icon and skips image loading
        // and delete wiring.
        if (item.path == null) {
            CommonUtils.setVisibleOrGone(mBinding.flContent, false)
            CommonUtils.setVisibleOrGone(mBinding.ivAdd, true)
        } else {
            CommonUtils.setVisibleOrGone(mBinding.flContent, true)
            CommonUtils.setVisibleOrGone(mBinding.ivAdd, false)
            ImageLoader
                .with(mBinding.ivImage)
                .load(item.path)
                .placeholder(R.drawable.default_pic)
                .centerCrop()
                .into(mBinding.ivImage)
            mBinding.tvOriginLength.text = "原图:${item.length}kb"
            mBinding.tvOriginSize.text = "原尺寸:${item.width}*${item.height}"
            // Types 1 and 5 show the target size, 3 hides both size labels, and 6 to 9 hide the
            // whole info block; any other type leaves label visibility unchanged.
            when (convertType) {
                1 -> {
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvModifySize, true)
                    mBinding.tvModifySize.text = "修改后:${item.targetWidth}*${item.targetHeight}"
                }

                5 -> {
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvOriginLength, false)
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvCompressedLength, false)
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvModifySize, true)
                    mBinding.tvModifySize.text = "修改后:${item.targetWidth}*${item.targetHeight}"
                }

                3 -> {
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvOriginSize, false)
                    CommonUtils
                        .setVisibleOrGone(mBinding.tvModifySize, false)
                }

                6,
                7,
                8,
                9 -> CommonUtils
                    .setVisibleOrGone(mBinding.llInfo, false)
            }
            CommonUtils
                .setOnClickActionCoroutine(
                    mBinding.ivDelete,
                    ConvertImageVmDeleteAction(this, item)
                )
        }
    }

    override fun bindWithPayloads(
        binding: ViewDataBinding,
        item: ConvertImageInfo,
        itemIndex: Int,
        listIndex: Int,
        payloads: List<*>
    ) {
        val mBinding = binding as ItemConvertImageBinding
        mBinding.tvModifySize.text = "修改后：${item.targetWidth}*${item.targetHeight}px"
    }
}
