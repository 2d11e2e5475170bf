/*
 * Pages through OCR results, giving each a new RCCropImageInnerFragment that receives the result
 * under "result" and its position under "index", and when addImageAble is set appends one extra
 * page holding an AddScanImageItem.
 */
package app.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.listener2.AddScanImageItem
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment

public class ResultPagerAdapter(fm: FragmentManager, dataList: ArrayList<RCOcrResultBean>, val addImageAble: Boolean) :
    FragmentStatePagerAdapter(fm, 1) {
    var dataList: ArrayList<RCOcrResultBean> = ArrayList()
    /**
     * Copying into the adapter's own list keeps later changes to the caller's list from altering
     * the pages.
     */
    init {
        this.dataList.clear()
        this.dataList.addAll(dataList)
    }
    fun getDataCount(): Int {
        return dataList.size
    }
    override fun getItem(position: Int): Fragment {
        if (position >= dataList.size) {
            return AddScanImageItem()
        }
        val item = dataList[position]
        val fragment = RCCropImageInnerFragment()
        val args = Bundle()
        args.putParcelable("result", item)
        args.putInt("index", position)
        fragment.arguments = args

        return fragment
    }
    override fun getCount(): Int {
        // With three results and addImageAble set the count is 4, and getItem for position 3 falls
        // past dataList and returns the add page.
        if (addImageAble) {
            return dataList.size + 1
        }
        return dataList.size
    }
    override fun getItemPosition(obj: Any): Int {
        //最关键的一句，取消掉pagerAdapter的缓存
        return -2
    }
}
