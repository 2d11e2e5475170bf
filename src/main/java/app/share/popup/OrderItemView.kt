/*
 * Builds one row view for an OrderBean by inflating a layout and filling its title, description,
 * background and avatar from the bean and the colors given to the constructor.
 */
package app.share.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.widget.marquee.ItemViewBase

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.OrderBean

/**
 * Item view for an [OrderBean].
 */
class OrderItemView(mContext: Context?, val textColor: Int, val bgColor: Int) :
    ItemViewBase<RelativeLayout, OrderBean>(mContext) {
    val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun createView(itemBean: OrderBean): RelativeLayout {
        // With a null parent, layout attributes on the root element of the XML are not applied
        // when inflating.
        val view: RelativeLayout = inflater.inflate(R.layout.pay_order_item_layout, null) as RelativeLayout
        // Each lookup uses ?.apply, so a missing id skips that field instead of failing.
        view.findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
           text = itemBean.name
            setTextColor(textColor)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_desc)?.apply {
            text = itemBean.content
            setTextColor(textColor)
        }
        view.findViewById<RelativeLayout>(R.id.layout)?.apply {
            // bgColor is passed as a resource id here, while textColor is passed to setTextColor
            // as a color value.
            setBackgroundResource(bgColor)
        }
        view.findViewById<AppCompatImageView>(R.id.iv_avatar)?.apply {
            setImageResource(itemBean.avatarRes)
        }
        return view
    }

}
