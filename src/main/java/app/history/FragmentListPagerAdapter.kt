package app.history

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import XfLGMw.RJJk.BaqcOf.zgY

@SuppressLint("WrongConstant")
public class FragmentListPagerAdapter(fm: FragmentManager, var fragments : List<Fragment>)
    : zgY(fm, 1) {

    /**
     * Positions index the list directly. The count below equals its size, so every requested
     * position is in range.
     */
    override fun TdGeX(position: Int): Fragment {
        return fragments[position]
    }
    override fun zKp(): Int {
        return fragments.size
    }
    override fun PZTZmms(obj: Any): Int {
        //最关键的一句，取消掉pagerAdapter的缓存
        return -2
    }

}
