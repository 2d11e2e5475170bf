/*
 * Serves a list of fragments to a ViewPager by position, taking the page count from the list size.
 */
package app.history

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@SuppressLint("WrongConstant")
public class FragmentListPagerAdapter(fm: FragmentManager, var fragments : List<Fragment>)
    : FragmentStatePagerAdapter(fm, 1) {

    /**
     * The list's own Fragment instances are returned, not new ones.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
    override fun getCount(): Int {
        return fragments.size
    }
    override fun getItemPosition(obj: Any): Int {
        //最关键的一句，取消掉pagerAdapter的缓存
        return -2
    }

}
