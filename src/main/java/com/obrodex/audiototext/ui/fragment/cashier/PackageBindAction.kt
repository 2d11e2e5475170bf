/*
 * Binds one package card in the cashier's list: the selection highlight, title, per-period price,
 * struck-through old price, badges and a top-margin tweak. It runs for each holder the adapter
 * binds and reads the selected position that PackageSelectAction writes to the cashier, so a full
 * rebind after a tap moves the highlight. The card's badgeCount serves as the index into pkgList,
 * and a card without one is left unbound.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.ui.ext.isVisible
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.CardBinding3
import app.widget.recycler.adapter.BindingHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.global.BPackageYear
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.local.Preferences
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.WeakHashMap

@Suppress("DEPRECATION")
@SuppressLint("SetTextI18n")
class PackageBindAction(private val pkgList: ArrayList<VipPackage>, private val cashier: Cashier2Fragment) : (Any?) -> Unit
{
	// Original top margin of each price view, recorded the first time it is shrunk; weak keys let
	// views that are no longer held be collected.
	private val baseTopMargins = WeakHashMap<View, Int>()

	override operator fun invoke(o: Any?): Unit
	{
		val holder = o as BindingHolder
		val binding = holder.binding as CardBinding3
		binding.badgeCount?.let {i ->
			val pkg = pkgList[i]

			// Compares against layoutPosition, so the highlight follows the row as it is currently
			// displayed.
			binding.container.isSelected = cashier.selectedPosition == holder.layoutPosition

			if (binding.container.isSelected)
			{
				binding.priceText.setTextColor(Color.parseColor("#1675FE"))
			} else
			{
				binding.priceText.setTextColor(Color.parseColor("#333333"))
			}

            binding.tvTitle.text = pkg.title
			val isForever = pkg == BPackageForever
			val isYear = pkg == BPackageYear

            // Formats with up to two decimals and drops trailing zeros: 19.9f gives "19.9" and 30f
            // gives "30".
            val dfa = DecimalFormat("#.##")
            val month: String = dfa.format(pkg.priceOfMonth.toFloat())
            val year: String = dfa.format(pkg.amount.toFloat())

            if (isForever)
            {
                binding.tvNew.text = "￥$month/天"
            } else if (isYear && "A" == "B")
            {
                binding.tvNew.text = "￥$year/2年"
            } else
            {
                binding.tvNew.text = "￥$month/月"
            }
            val dateView = binding.tvOld
            dateView setVisibleOrGone true
            binding.tvNew.visibility =
                if (isYear && !("A" == "A")) View.INVISIBLE else View.VISIBLE
            dateView.text = pkg.deprecatedDesc //套餐价格
            dateView.paint.isAntiAlias = true
            dateView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // With a coupon, priceText shows desc above the struck-through old price; without one,
            // it shows the plain price and hides both comparison labels.
            if (pkg.isSelectCoupon)
            {
                binding.priceText.text = pkg.desc
            } else
            {
                binding.priceText.text = "￥${pkg.deprecatedDesc}"
                dateView setVisibleOrGone false
                binding.tvNew setVisibleOrGone false
            }


			val iconView = binding.ivMark
			iconView setVisibleOrGone (isForever || isYear)
			if (isForever)
			{
				iconView.setImageResource(R.mipmap.img_popular)
			} else
			{
				iconView.setImageResource(R.mipmap.img_popular_bg)
			}

			val priceView = binding.tvNameAni
			// Both labels appear only for the forever package when StringSetting2 is "B", and in
			// that case they replace the icon badge and the title.
			priceView setVisibleOrGone (Preferences.StringSetting2 == "B" && isForever)
			val cornerLabel = binding.tvRecommendLabe
			cornerLabel setVisibleOrGone (Preferences.StringSetting2 == "B" && isForever)
			iconView setVisibleOrGone (!cornerLabel.isVisible && (isForever || isYear))
			val footerText = binding.tvTitle
			footerText setVisibleOrGone !priceView.isVisible
			// The original margin is cached before the first shrink so that repeated binds divide
			// it only once: for example, 30px always becomes 10px, never 3px. Rows without the
			// label restore the cached margin, because views are recycled between rows.
			if (priceView.isVisible)
			{
				val layoutParams = binding.priceText.layoutParams as LinearLayout.LayoutParams
				val baseTop = baseTopMargins.getOrPut(binding.priceText) { layoutParams.topMargin }
				layoutParams.setMargins(layoutParams.leftMargin,
					baseTop / 3,
					layoutParams.rightMargin,
					layoutParams.bottomMargin)
				binding.priceText.layoutParams = layoutParams
			} else baseTopMargins[binding.priceText]?.let { top ->
				val layoutParams = binding.priceText.layoutParams as LinearLayout.LayoutParams
				layoutParams.topMargin = top
				binding.priceText.layoutParams = layoutParams
			}
		}
	}
}
